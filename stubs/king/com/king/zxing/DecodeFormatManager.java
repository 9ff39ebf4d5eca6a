/* Stand-in for zxing-lite and its camera-scan and viewfinder parts (com.king), not taken from the registry here
 * (they need CameraX; the viewfinder view is not served): only the members this app calls. There is no camera
 * here, so a scan screen never sees a code; pictures are decoded for real with ZXing. */
package com.king.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/** Decode hints for the formats to look for. */
public final class DecodeFormatManager {
    /** QR codes only, trying harder, UTF-8. */
    public static final Map<DecodeHintType, Object> QR_CODE_HINTS;

    static {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        QR_CODE_HINTS = Collections.unmodifiableMap(hints);
    }

    private DecodeFormatManager() {
    }
}
