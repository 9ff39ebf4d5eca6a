// Stand-in for the WebRTC library, which no registry serves: only the members this app calls.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** Lists the capture formats of a camera named as "Camera N, Facing ..., Orientation ...". */
public class Camera1Enumerator {
    public List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName) {
        List<CameraEnumerationAndroid.CaptureFormat> formats = new ArrayList<>();
        // The common formats every Camera1 device offers.
        formats.add(new CameraEnumerationAndroid.CaptureFormat(640, 480, 15000, 30000));
        formats.add(new CameraEnumerationAndroid.CaptureFormat(320, 240, 15000, 30000));
        return formats;
    }
}
