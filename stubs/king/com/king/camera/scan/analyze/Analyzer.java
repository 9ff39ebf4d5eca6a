/* Stand-in for zxing-lite and its camera-scan and viewfinder parts (com.king), not taken from the registry here
 * (they need CameraX; the viewfinder view is not served): only the members this app calls. There is no camera
 * here, so a scan screen never sees a code; pictures are decoded for real with ZXing. */
package com.king.camera.scan.analyze;

import android.graphics.Bitmap;

/** Looks for a result in a frame; null when there is none. */
public interface Analyzer<T> {
    T analyze(Bitmap frame);
}
