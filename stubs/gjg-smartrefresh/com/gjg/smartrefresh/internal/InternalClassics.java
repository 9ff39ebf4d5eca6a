// Stand-in for the com.gjg.smartrefresh pull-to-refresh library (an older SmartRefreshLayout under another package), which no
// registry serves: only the members this app calls, built on the served SmartRefreshLayout 2.x (io.github.scwang90).
package com.gjg.smartrefresh.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gjg.smartrefresh.api.RefreshFooter;
import com.gjg.smartrefresh.api.RefreshLayout;
import com.gjg.smartrefresh.constant.RefreshState;
import com.gjg.smartrefresh.constant.SpinnerStyle;
import com.gjg.smartrefresh.util.DensityUtil;
import com.scwang.smart.refresh.classics.ClassicsAbstract;

/**
 * Base of a classic footer in the old API: a centred title with the arrow and the progress image
 * to its left, all in RelativeLayout params. Built on the served ClassicsAbstract; the callbacks
 * the served layout makes are passed on in the old types (the host must be
 * com.gjg.smartrefresh.SmartRefreshLayout), and mSpinnerStyle is the old enum.
 */
public abstract class InternalClassics<T extends ClassicsAbstract<?>> extends ClassicsAbstract<T> implements RefreshFooter {

    /**
     * Hides the served field of the same name: subclasses set the old enum, getSpinnerStyle
     * hands the served style to the layout.
     */
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int drawableSize = DensityUtil.dp2px(20);

        mTitleText = new TextView(context);
        mTitleText.setId(ID_TEXT_TITLE);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        RelativeLayout.LayoutParams lpTitle = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpTitle.addRule(CENTER_IN_PARENT);
        addView(mTitleText, lpTitle);

        mArrowView = new ImageView(context);
        mArrowView.setId(ID_IMAGE_ARROW);
        RelativeLayout.LayoutParams lpArrow = new RelativeLayout.LayoutParams(drawableSize, drawableSize);
        lpArrow.addRule(CENTER_VERTICAL);
        lpArrow.addRule(LEFT_OF, ID_TEXT_TITLE);
        addView(mArrowView, lpArrow);

        mProgressView = new ImageView(context);
        mProgressView.setId(ID_IMAGE_PROGRESS);
        RelativeLayout.LayoutParams lpProgress = new RelativeLayout.LayoutParams(drawableSize, drawableSize);
        lpProgress.addRule(CENTER_VERTICAL);
        lpProgress.addRule(LEFT_OF, ID_TEXT_TITLE);
        mProgressView.setVisibility(GONE);
        addView(mProgressView, lpProgress);

        setMinimumHeight(DensityUtil.dp2px(60));
    }

    @NonNull
    @Override
    public com.scwang.smart.refresh.layout.constant.SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle.toServed();
    }

    @Override
    public void onStartAnimator(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int height, int maxDragHeight) {
        onStartAnimator(asOld(refreshLayout), height, maxDragHeight);
    }

    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        super.onStartAnimator(refreshLayout, height, maxDragHeight);
    }

    @Override
    public int onFinish(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, boolean success) {
        return onFinish(asOld(refreshLayout), success);
    }

    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return super.onFinish(refreshLayout, success);
    }

    @Override
    public void onStateChanged(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout,
                               @NonNull com.scwang.smart.refresh.layout.constant.RefreshState oldState,
                               @NonNull com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        onStateChanged(asOld(refreshLayout), RefreshState.of(oldState), RefreshState.of(newState));
    }

    /**
     * Texts and arrow per state are the subclass's; the base shows nothing of its own.
     */
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    private static RefreshLayout asOld(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        if (refreshLayout instanceof RefreshLayout) {
            return (RefreshLayout) refreshLayout;
        }
        throw new IllegalStateException("an old-API footer needs com.gjg.smartrefresh.SmartRefreshLayout as its host");
    }
}
