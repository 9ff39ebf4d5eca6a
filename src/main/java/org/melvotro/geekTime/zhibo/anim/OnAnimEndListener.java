package org.melvotro.geekTime.zhibo.anim;

import android.view.animation.Animation;

public abstract class OnAnimEndListener implements Animation.AnimationListener{
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
