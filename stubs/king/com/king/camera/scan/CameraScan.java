/* Stand-in for zxing-lite and its camera-scan and viewfinder parts (com.king), not taken from the registry here
 * (they need CameraX; the viewfinder view is not served): only the members this app calls. There is no camera
 * here, so a scan screen never sees a code; pictures are decoded for real with ZXing. */
package com.king.camera.scan;

import android.content.Intent;

import com.king.camera.scan.analyze.Analyzer;

/**
 * Runs frames through the analyzer and reports what it finds. With no camera here no frame ever
 * arrives, so no result is reported.
 */
public class CameraScan<T> {
    public static final String SCAN_RESULT = "SCAN_RESULT";

    /** Told of each result found. */
    public interface OnScanResultCallback<T> {
        void onScanResultCallback(AnalyzeResult<T> result);
    }

    private Analyzer<T> analyzer;
    private OnScanResultCallback<T> callback;
    private boolean analyzeImage = true;
    private boolean playBeep;

    public static String parseScanResult(Intent data) {
        return data == null ? null : data.getStringExtra(SCAN_RESULT);
    }

    public CameraScan<T> setAnalyzer(Analyzer<T> analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    public CameraScan<T> setOnScanResultCallback(OnScanResultCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    /** Whether frames are analysed; off, frames are dropped. */
    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        this.analyzeImage = analyze;
        return this;
    }

    public CameraScan<T> setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    /** There is no camera to open here; the scan waits without frames. */
    public void startCamera() {
    }

    public void release() {
        analyzer = null;
        callback = null;
    }
}
