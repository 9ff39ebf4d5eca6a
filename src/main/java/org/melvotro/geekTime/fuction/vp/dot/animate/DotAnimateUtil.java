/*
 * Folds or unfolds the dot list of a DotViewFactory by animating its layout width over 200 ms. On
 * each frame, the update listener rewrites the width. On the last frame, it sets the factory's
 * extend state, re-enables the left button and notifies the DotViewListener.
 */
package org.melvotro.geekTime.fuction.vp.dot.animate;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.fuction.vp.dot.view.DotViewFactory;

public class DotAnimateUtil {

    /**
     * 收起/释放RecyclerView
     */
    public static void retractAndRelease(DotViewFactory dotViewFactory) {
        // The direction follows the current state: when not extended, the width grows from 0 to
        // maxWidth; otherwise it shrinks from maxWidth to 0.
        boolean isRetract = !dotViewFactory.isExtend();

        int maxWidth = dotViewFactory.getCatchRvWidth();

        RecyclerView dotList = dotViewFactory.getDotList();
        View dotLeftBtnWrapper = dotViewFactory.getDotLeftBtnWrapper();

        // A zero cached width means viewInit has not yet measured the list, so there is no target
        // width to animate toward.
        if (dotLeftBtnWrapper == null || dotList == null || maxWidth == 0) return;

        // The button stays disabled until the final frame re-enables it, so repeated taps cannot
        // start overlapping animations.
        dotLeftBtnWrapper.setEnabled(false);

        ValueAnimator valueAnimator;
        if (isRetract) {
            valueAnimator = ValueAnimator.ofInt(0, maxWidth);
        } else {
            valueAnimator = ValueAnimator.ofInt(maxWidth, 0);
        }

        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(animation -> {
            int w = (Integer) animation.getAnimatedValue();
            View dotListInner = dotViewFactory.getDotList();
            if (dotListInner == null) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = dotListInner.getLayoutParams();
            if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                return;
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            params.width = w;
            // While growing, setExtendWithUI(true) runs on every frame, so the list is visible
            // from the first frame. At full width, the layout goes back to WRAP_CONTENT and the
            // list scrolls back to the current dot.
            if (isRetract) {
                dotViewFactory.setExtendWithUI(true);
                if (w >= maxWidth) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    dotViewFactory.scrollToPosition(dotViewFactory.getCurrentPosition());
                    dotViewFactory.getDotLeftBtnWrapper().setEnabled(true);

                    if (dotViewFactory.getDotViewListener() != null) {
                        dotViewFactory.getDotViewListener().extendChanged(true);
                    }
                }
            } else {
                // While shrinking, the list stays visible until the width reaches 0, and only then
                // is the folded UI shown.
                if (w <= 0) {
                    dotViewFactory.setExtendWithUI(false);
                    dotViewFactory.getDotLeftBtnWrapper().setEnabled(true);

                    if (dotViewFactory.getDotViewListener() != null) {
                        dotViewFactory.getDotViewListener().extendChanged(false);
                    }
                }
            }
            dotListInner.setLayoutParams(layoutParams);
        });
        valueAnimator.start();

    }


}
