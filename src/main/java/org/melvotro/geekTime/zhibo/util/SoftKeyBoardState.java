package org.melvotro.geekTime.zhibo.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a root view on each global layout: reports the soft keyboard coming up or going down
 * (with its height), and, while no keyboard is up, a change of the space the system bars take at
 * the bottom (with the change in pixels).
 */
public class SoftKeyBoardState implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnSoftKeyBoardStateChangeListener {
        void onChange(boolean isShow, int height);

        void onNavChange(int height);
    }

    private View mRoot;
    private boolean isSoftKeyBoardShow;
    private int lastBottomGap = -1;
    private OnSoftKeyBoardStateChangeListener mListener;

    public void setOnSoftKeyBoardStateChangeListener(OnSoftKeyBoardStateChangeListener listener) {
        mListener = listener;
    }

    public void setRootInfo(View root) {
        mRoot = root;
        mRoot.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void release() {
        if (mRoot != null) {
            mRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            mRoot = null;
        }
    }

    @Override
    public void onGlobalLayout() {
        if (mRoot == null) {
            return;
        }
        Rect visible = new Rect();
        mRoot.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        mRoot.getLocationInWindow(location);
        int rootBottom = location[1] + mRoot.getHeight();
        int bottomGap = Math.max(0, rootBottom - visible.bottom);
        int threshold = mRoot.getHeight() / 4;

        if (!isSoftKeyBoardShow && bottomGap > threshold) {
            isSoftKeyBoardShow = true;
            if (mListener != null) {
                mListener.onChange(true, bottomGap);
            }
        } else if (isSoftKeyBoardShow && bottomGap < threshold) {
            isSoftKeyBoardShow = false;
            if (mListener != null) {
                mListener.onChange(false, bottomGap);
            }
        }

        if (!isSoftKeyBoardShow) {
            if (lastBottomGap >= 0 && bottomGap != lastBottomGap && mListener != null) {
                mListener.onNavChange(bottomGap - lastBottomGap);
            }
            lastBottomGap = bottomGap;
        }
    }
}
