package com.vp.core.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;
import android.view.View;

/**
 * Turns a video screen between portrait and landscape: on request (the full-screen button, back) and, while
 * enabled, with the device's own rotation.
 */
public class OrientationUtils {

    /** getIsLand(): 0 portrait, 1 landscape, 2 reverse landscape. */
    private static final int LAND_TYPE_NULL = 0;
    private static final int LAND_TYPE_NORMAL = 1;
    private static final int LAND_TYPE_REVERSE = 2;
    /** Time the screen needs to turn back, handed to callers that wait for it. */
    private static final int BACK_DELAY_MS = 500;

    private Activity activity;
    private final View videoView;
    private OrientationEventListener orientationEventListener;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private int isLand = LAND_TYPE_NULL;
    private int portraitSystemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE;
    private boolean clickLand = false;
    private boolean clickPort = false;
    private boolean enable = true;

    public OrientationUtils(Activity activity, View videoView) {
        this.activity = activity;
        this.videoView = videoView;
        initGravity(activity);
    }

    private void initGravity(Activity activity) {
        orientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN || OrientationUtils.this.activity == null) {
                    return;
                }
                if ((rotation >= 0 && rotation <= 30) || rotation >= 330) {
                    // Device upright: back to portrait unless the user just chose landscape by hand.
                    if (clickLand) {
                        if (isLand > 0) {
                            return;
                        }
                        clickLand = false;
                    }
                    clickPort = false;
                    if (isLand > 0) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        isLand = LAND_TYPE_NULL;
                    }
                } else if (rotation >= 230 && rotation <= 310) {
                    if (clickPort) {
                        if (isLand == LAND_TYPE_NULL) {
                            return;
                        }
                        clickPort = false;
                    }
                    if (isLand != LAND_TYPE_NORMAL) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        isLand = LAND_TYPE_NORMAL;
                        clickLand = false;
                    }
                } else if (rotation > 30 && rotation < 95) {
                    if (clickPort) {
                        if (isLand == LAND_TYPE_NULL) {
                            return;
                        }
                        clickPort = false;
                    }
                    if (isLand != LAND_TYPE_REVERSE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        isLand = LAND_TYPE_REVERSE;
                        clickLand = false;
                    }
                }
            }
        };
        orientationEventListener.enable();
    }

    private void setRequestedOrientation(int orientation) {
        screenType = orientation;
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
    }

    /** Full-screen button: portrait turns landscape and landscape turns portrait. */
    public void resolveByClick() {
        clickLand = true;
        if (isLand == LAND_TYPE_NULL) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isLand = LAND_TYPE_NORMAL;
            clickPort = false;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (activity != null) {
                activity.getWindow().getDecorView().setSystemUiVisibility(portraitSystemUiVisibility);
            }
            isLand = LAND_TYPE_NULL;
            clickPort = true;
        }
    }

    /**
     * Turns a landscape screen back to portrait.
     *
     * @return the time in milliseconds the turn takes, 0 when the screen already was portrait
     */
    public int backToProtVideo() {
        if (isLand > 0) {
            clickLand = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (activity != null) {
                activity.getWindow().getDecorView().setSystemUiVisibility(portraitSystemUiVisibility);
            }
            isLand = LAND_TYPE_NULL;
            clickPort = false;
            return BACK_DELAY_MS;
        }
        return 0;
    }

    /** Follows the device's rotation (true) or not (false). */
    public void setEnable(boolean enable) {
        this.enable = enable;
        if (orientationEventListener == null) {
            return;
        }
        if (enable) {
            orientationEventListener.enable();
        } else {
            orientationEventListener.disable();
        }
    }

    public int getIsLand() {
        return isLand;
    }

    /** The system UI flags to restore when the screen turns back to portrait. */
    public void setPortraitSystemUiVisibility(int portraitSystemUiVisibility) {
        this.portraitSystemUiVisibility = portraitSystemUiVisibility;
    }

    /** Stops following the device and lets go of the Activity. */
    public void releaseListener() {
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
        activity = null;
    }
}
