package org.melvotro.geekTime.fuction.live.anim;

import android.view.animation.Animation;

/**
 * Leaves only onAnimationEnd abstract, so subclasses implement just the end callback.
 */
public abstract class OnAnimEndListener implements Animation.AnimationListener{
	
	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Invoked as soon as the animation begins
	}
}
