// Stand-in for the WebRTC library, which no registry serves: only the members this app calls.
package org.webrtc;

/** Camera helpers. */
public class CameraEnumerationAndroid {
    /** A capture size and frame rate range (fps x 1000). */
    public static class CaptureFormat {
        public final int width;
        public final int height;
        public final int minFramerate;
        public final int maxFramerate;

        public CaptureFormat(int width, int height, int minFramerate, int maxFramerate) {
            this.width = width;
            this.height = height;
            this.minFramerate = minFramerate;
            this.maxFramerate = maxFramerate;
        }
    }
}
