/*
 * Extends CoordinatorLayout to animate a dragged content view to a target top through
 * MyVerticalDragHelper and to report a 0–1 progress rate. contentDrag stores the helper and starts
 * the settle. computeScroll then calls continueSettling on every frame, telling the fling listener
 * each time, until the helper reports the settle is done. updateScrollRate turns a BgScrollView
 * and a DragLayout into separate rates and passes the larger to the DragRateListener. The getters
 * give the content's initial top, minimum height and minimum top from dimension resources and the
 * status bar height.
 */
package org.melvotro.geekTime.project.mine.dailylesson.topicdetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;

import java.math.BigDecimal;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.draghelper.MyVerticalDragHelper;

public class MyCoordinator extends CoordinatorLayout {
    private DragRateListener dragRateListener;
    private final Context mContext;
    private MyVerticalDragHelper mViewDragHelper;
    private FlingListener flingListener;

    public MyCoordinator(Context context) {
        super(context);
        mContext = context;
    }

    public MyCoordinator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public MyCoordinator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * Gives 1 at minRateTop, falling to 0 at the far bound; for example, 150 of 300 gives 0.5. A
     * negative currentTop gives more than 1, and a zero span gives 1.
     */
    private float dragRateUpdate(float currentTop, float maxTopMinTopDy){
        if (maxTopMinTopDy == 0){
            return 1.0f;
        }
        if (currentTop >= maxTopMinTopDy){
            return 0f;
        } else {
            // Routed through String.valueOf so BigDecimal rounds the printed float half-up to two
            // places; 1 - 100/300 = 0.6666667 becomes 0.67.
            return new BigDecimal(String.valueOf(1 - currentTop / maxTopMinTopDy))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        }
    }

    /**
     * Scroll-view progress, capped at 1 and 0 when the maximum is 0; for example, 55 of 110 gives
     * 0.5.
     */
    private float updateDragRate(float mixtureRateTop, float maxRateScrollY) {
        float rate = 0f;
        if (maxRateScrollY != 0){
            if (mixtureRateTop >= maxRateScrollY) {
               rate = 1f;
            } else {
                rate = new BigDecimal(String.valueOf(mixtureRateTop / maxRateScrollY)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            }
        }
        return rate;
    }

    @Override
    public void computeScroll() {
        // continueSettling returns true while the animation is still running; once it returns
        // false no further invalidate is posted, and the per-frame loop ends.
        if (mViewDragHelper != null && mViewDragHelper.continueSettling(this, true)) {
            if (flingListener != null){
                flingListener.contentFlingUpdated();
            }
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void contentDrag(MyVerticalDragHelper viewDragHelper,View dragView,int finalTop) {
        // Keeps the most recent helper so that computeScroll keeps driving the latest settle.
        if (mViewDragHelper != viewDragHelper){
            mViewDragHelper = viewDragHelper;
        }
        viewDragHelper.forceSettleCapturedViewAt(dragView,finalTop);
        // Posting an invalidate makes the framework call computeScroll, which runs the settle
        // frames.
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public int getContentInitTop() {
        return ResUtil.getResDimensionPixelOffset(mContext,R.dimen.dp_300);
    }

    public int getContentMinHeight() {
        return ResUtil.getResDimensionPixelOffset(mContext,R.dimen.dp_53);
    }

    public int getContentMinTop() {
        // The minimum top is the title bar height plus the status bar height, which keeps the
        // content below both.
        return ResUtil.getResDimensionPixelOffset(mContext,R.dimen.title_bar_height) + getStatusBarHeight();
    }

    public int getStatusBarHeight(){
        return StatusBarCompatUtil.getStatusBarHeight(mContext);
    }

    public void setFlingListener(FlingListener flingListener){
        this.flingListener = flingListener;
    }

    public void setScrollRateListener(DragRateListener listener) {
        dragRateListener = listener;
    }

    /**
     * 入参为 0-1 代表整体接受点到边缘状态
     */
    public interface DragRateListener {
        void dragRateChanged(float rate);
    }

    public interface FlingListener{
        void contentFlingUpdated();
    }

    public void updateScrollRate(BgScrollView scrollView,DragLayout dragLayout) {
        float rate1 = 0;
        if (scrollView != null){
            rate1 = updateDragRate(scrollView.getMixtureRateTop(),scrollView.getMaxRateScrollY());
        }
        float rate2 = 0;
        if (dragLayout != null){
            rate2 = dragRateUpdate(dragLayout.getRateCurrentTop(),dragLayout.getRateDy());
        }
        // The larger rate wins, so rate1 0.3 and rate2 0.8 report 0.8; a null argument adds 0.
        float max = Math.max(rate1,rate2);
        if (dragRateListener != null) {
            dragRateListener.dragRateChanged(max);
        }
    }

}
