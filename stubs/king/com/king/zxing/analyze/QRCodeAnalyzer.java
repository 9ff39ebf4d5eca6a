/* Stand-in for zxing-lite and its camera-scan and viewfinder parts (com.king), not taken from the registry here
 * (they need CameraX; the viewfinder view is not served): only the members this app calls. There is no camera
 * here, so a scan screen never sees a code; pictures are decoded for real with ZXing. */
package com.king.zxing.analyze;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.DecodeConfig;
import com.king.zxing.util.CodeUtils;

/** Decodes a QR code in the configured part of a frame. */
public class QRCodeAnalyzer implements Analyzer<Result> {
    private final DecodeConfig config;

    public QRCodeAnalyzer(DecodeConfig config) {
        this.config = config == null ? new DecodeConfig() : config;
    }

    @Override
    public Result analyze(Bitmap frame) {
        if (frame == null) {
            return null;
        }
        Bitmap area = frame;
        if (!config.isFullAreaScan()) {
            int size = (int) (Math.min(frame.getWidth(), frame.getHeight()) * config.getAreaRectRatio());
            int left = Math.max(0, Math.min(frame.getWidth() - size, (frame.getWidth() - size) / 2 + config.getAreaRectHorizontalOffset()));
            int top = Math.max(0, Math.min(frame.getHeight() - size, (frame.getHeight() - size) / 2 + config.getAreaRectVerticalOffset()));
            if (size > 0) {
                area = Bitmap.createBitmap(frame, left, top, size, size);
            }
        }
        return CodeUtils.parseCode(area, config.getHints());
    }
}
