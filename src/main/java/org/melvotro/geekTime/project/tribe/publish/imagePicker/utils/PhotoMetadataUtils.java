package org.melvotro.geekTime.project.tribe.publish.imagePicker.utils;

import java.text.DecimalFormat;

/**
 * Sizes of picked files as text.
 */
public final class PhotoMetadataUtils {
    private static final long KB = 1024;
    private static final long MB = KB * 1024;

    private PhotoMetadataUtils() {
    }

    /**
     * Bytes as text in B, K or M, e.g. 2000000 gives "1.91M".
     */
    public static String getTextFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.##");
        if (size < KB) {
            return size + "B";
        } else if (size < MB) {
            return df.format((double) size / KB) + "K";
        }
        return df.format((double) size / MB) + "M";
    }
}
