package com.core.util;

import java.math.BigDecimal;

/**
 * Turns a size in bytes into text.
 */
public enum SizeConverter {

    /**
     * Megabytes with at most two decimals and no trailing zeros, e.g. 1572864 gives "1.5MB".
     */
    MBTrimDIV {
        @Override
        public String convert(float size) {
            BigDecimal mb = new BigDecimal(size / 1024f / 1024f).setScale(2, BigDecimal.ROUND_HALF_UP);
            BigDecimal trimmed = mb.stripTrailingZeros();
            if (trimmed.scale() < 0) {
                trimmed = trimmed.setScale(0);
            }
            return trimmed.toPlainString() + "MB";
        }
    };

    public abstract String convert(float size);
}
