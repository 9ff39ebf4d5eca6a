/*
 * Blends two ARGB colors linearly, channel by channel, at a given fraction.
 */
package com.flyco.tablayout.utils;

public class ColorUtils {
    /**
     * Each channel moves that fraction of the way; red from 0 to 255 at 0.5 gives 0+(int)127.5 =
     * 127, and a fraction of 0 returns startValue.
     */
    public static int blendColor(float fraction, int startValue, int endValue) {
        //起点的色值
        int startA = (startValue >> 24) & 0xff;
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = startValue & 0xff;
        //终点的色值
        int endA = (endValue >> 24) & 0xff;
        int endR = (endValue >> 16) & 0xff;
        int endG = (endValue >> 8) & 0xff;
        int endB = endValue & 0xff;
        //过渡的色值
        return (startA + (int) (fraction * (endA - startA))) << 24 | (startR + (int) (fraction * (endR - startR))) << 16
                | (startG + (int) (fraction * (endG - startG))) << 8 | (startB + (int) (fraction * (endB - startB)));
    }
}
