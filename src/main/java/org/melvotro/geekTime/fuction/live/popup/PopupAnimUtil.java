/*
 * Builds scale animations that pivot at the centre of the animated view, a new one on each call,
 * so two popups never share one animation's state.
 */
package org.melvotro.geekTime.fuction.live.popup;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Default popup animations: grow from the centre on enter, shrink to it on exit.
 */
public class PopupAnimUtil {

    /**
     * In milliseconds, as setDuration expects.
     */
    private static final long DURATION = 200;

    public static Animation getDefScaleEnterAnim() {
        Animation anim = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(DURATION);
        return anim;
    }

    public static Animation getDefScaleExitAnim() {
        Animation anim = new ScaleAnimation(1f, 0f, 1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(DURATION);
        return anim;
    }
}
