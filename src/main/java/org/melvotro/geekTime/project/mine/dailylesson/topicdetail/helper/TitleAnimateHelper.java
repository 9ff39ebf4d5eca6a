/*
 * Shows and hides one view with the toolbar_in and toolbar_out animations, loading each animation
 * on first use. isSHow holds the requested state, and isAnimating is set by the animation
 * listeners. Together they make either call do nothing while an animation runs or when the view is
 * already in the requested state. The view starts hidden as GONE.
 */
package org.melvotro.geekTime.project.mine.dailylesson.topicdetail.helper;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import org.melvotro.geekTime.R;

public class TitleAnimateHelper {
    private View animateView;
    private Context mContext;
    private Animation showAnimate;
    private Animation hideAnimate;
    private boolean isAnimating;
    private boolean isSHow;

    public TitleAnimateHelper(View animateView) {
        this.animateView = animateView;
        // With a null view, show and hide both do nothing.
        if(animateView == null){
            return;
        }
        mContext = animateView.getContext();
        animateView.setVisibility(isSHow?View.VISIBLE:View.GONE);
    }

    public void hide(){
        if(animateView == null || isAnimating || !isSHow){
            return;
        }
        if(hideAnimate == null){
            hideAnimate = AnimationUtils.loadAnimation(mContext, R.anim.toolbar_out);
            hideAnimate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isAnimating = false;
                    // The view becomes GONE only when the hide animation ends, and only if no show
                    // has been recorded since.
                    if(!isSHow){
                        animateView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    isAnimating = true;
                }
            });
        }
        // The state changes before the animation starts, so a repeated hide returns early.
        isSHow = false;
        animateView.startAnimation(hideAnimate);
    }

    public void show(){
        if(animateView == null || isAnimating || isSHow){
            return;
        }
        if(showAnimate == null){
            animateView.setVisibility(View.VISIBLE);
            showAnimate = AnimationUtils.loadAnimation(mContext, R.anim.toolbar_in);
            showAnimate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isAnimating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    isAnimating = true;
                }
            });
        }
        isSHow = true;
        // Made visible before the animation starts, because a GONE view would not draw the
        // animation.
        animateView.setVisibility(View.VISIBLE);
        animateView.startAnimation(showAnimate);
    }
}
