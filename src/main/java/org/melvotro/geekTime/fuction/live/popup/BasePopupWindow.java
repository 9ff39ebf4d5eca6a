package org.melvotro.geekTime.fuction.live.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * A full-screen popup built from a layout: the subclass names the layout, the enter and exit
 * animations, and fills its views once the layout is inflated.
 */
public abstract class BasePopupWindow {

    protected Context mContext;
    private final View mPopupView;
    private final PopupWindow mPopupWindow;

    public BasePopupWindow(Context context) {
        mContext = context;
        mPopupView = LayoutInflater.from(context).inflate(getContentView(), null);
        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        onViewCreated();
    }

    public abstract int getContentView();

    public abstract Animation getEnterAnimation();

    public abstract Animation getExitAnimation();

    public abstract void onViewCreated();

    public View findViewById(int id) {
        return mPopupView.findViewById(id);
    }

    /**
     * Shows the popup over the window of the given view and plays the enter animation.
     */
    public void showPopupWindow(View parent) {
        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        Animation enter = getEnterAnimation();
        if (enter != null) {
            mPopupView.startAnimation(enter);
        }
    }

    /**
     * Plays the exit animation, then closes the popup.
     */
    public void dismiss() {
        Animation exit = getExitAnimation();
        if (exit == null || !mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        }
        exit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mPopupWindow.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mPopupView.startAnimation(exit);
    }
}
