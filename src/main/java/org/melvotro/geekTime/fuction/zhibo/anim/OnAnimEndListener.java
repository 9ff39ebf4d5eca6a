/*
 * Implements Animation.AnimationListener with empty start and repeat callbacks, so a subclass only
 * has to supply onAnimationEnd.
 */
package org.melvotro.geekTime.fuction.zhibo.anim;

import android.view.animation.Animation;

public abstract class OnAnimEndListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
