package org.melvotro.utils;

/**
 * Java access to the screen-size and dp helpers of DisplayUtilKt.kt (system display metrics).
 */
public final class DisplayUtilKt {

    private DisplayUtilKt() {
    }

    /**
     * Screen width in pixels.
     */
    public static int SCREEN_WIDTH() {
        return DisplayUtilKtKt.SCREEN_WIDTH();
    }

    /**
     * dp to whole pixels.
     */
    public static int dp2px(int dp) {
        return DisplayUtilKtKt.dp2px(dp);
    }

    /**
     * dp to pixels, unrounded.
     */
    public static float dp2px(float dp) {
        return DisplayUtilKtKt.dp2px(dp);
    }
}
