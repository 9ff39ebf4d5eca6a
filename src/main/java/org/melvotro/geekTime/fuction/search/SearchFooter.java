/*
 * A pull-up-to-load footer for a refresh layout, built on the library's classic footer base. The
 * constructor fills the shared static captions once, lays out the arrow and progress views from
 * styled attributes, and hides the arrow. The mNoMoreData flag gates the start animation, the
 * finish caption and state handling: while it is set, those callbacks do nothing and onFinish
 * returns 0. setNoMoreData is the only place that flag changes.
 */
package org.melvotro.geekTime.fuction.search;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.gjg.smartrefresh.api.RefreshFooter;
import com.gjg.smartrefresh.api.RefreshLayout;
import com.gjg.smartrefresh.constant.RefreshState;
import com.gjg.smartrefresh.constant.SpinnerStyle;
import com.gjg.smartrefresh.footer.ClassicsFooter;
import com.gjg.smartrefresh.internal.ArrowDrawable;
import com.gjg.smartrefresh.internal.InternalClassics;
import com.gjg.smartrefresh.internal.ProgressDrawable;
import com.gjg.smartrefresh.util.DensityUtil;

import org.melvotro.geekTime.R;

/**
 * 经典加载底部
 */
public class SearchFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {


    /**
     * Captions shared by every instance. The first constructor fills any that are still null from
     * one string resource, so later instances reuse them, and a value assigned before construction
     * is kept.
     */
    public static String REFRESH_FOOTER_PULLING = null;
    public static String REFRESH_FOOTER_RELEASE = null;
    public static String REFRESH_FOOTER_LOADING = null;
    public static String REFRESH_FOOTER_REFRESHING = null;
    public static String REFRESH_FOOTER_FINISH = null;
    public static String REFRESH_FOOTER_FAILED = null;
    public static String REFRESH_FOOTER_NOTHING = null;
    public SearchFooter(Context context) {
        this(context, null);
    }

    public SearchFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (REFRESH_FOOTER_PULLING == null) {
            REFRESH_FOOTER_PULLING = context.getString(R.string.srl_footer_show_all);
        }
        if (REFRESH_FOOTER_RELEASE == null) {
            REFRESH_FOOTER_RELEASE = context.getString(R.string.srl_footer_show_all);
        }
        if (REFRESH_FOOTER_LOADING == null) {
            REFRESH_FOOTER_LOADING = context.getString(R.string.srl_footer_show_all);
        }
        if (REFRESH_FOOTER_REFRESHING == null) {
            REFRESH_FOOTER_REFRESHING = context.getString(R.string.srl_footer_show_all);
        }
        if (REFRESH_FOOTER_FINISH == null) {
            REFRESH_FOOTER_FINISH = context.getString(R.string.srl_footer_show_all);
        }
        if (REFRESH_FOOTER_FAILED == null) {
            REFRESH_FOOTER_FAILED = context.getString(R.string.srl_footer_show_all);
        }
        if (REFRESH_FOOTER_NOTHING == null) {
            REFRESH_FOOTER_NOTHING = context.getString(R.string.srl_footer_show_all);
        }

        View thisView = mArrowView;
        View progressView = mProgressView;
        DensityUtil util = new DensityUtil();
        mTitleText.setTextColor(0xff666666);
        // The layout editor shows the loading caption; at runtime the pulling caption shows.
        mTitleText.setText(isInEditMode() ? REFRESH_FOOTER_LOADING : REFRESH_FOOTER_PULLING);

        // numeric indices into the ClassicsFooter styleable
        TypedArray ta = context.obtainStyledAttributes(attrs, com.gjg.smartrefresh.R.styleable.ClassicsFooter);
        // Arrow and progress share one right margin, which falls back to 20dp converted to pixels
        // when the attribute is absent.
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) thisView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        lpProgress.rightMargin = ta.getDimensionPixelSize(4, util.dip2px(20));
        lpArrow.rightMargin = lpProgress.rightMargin;

        // Each getLayoutDimension call keeps the current size when its index has no value. Index 7
        // is read after 3 and 6, so when it is set it decides both views' sizes.
        lpArrow.width = ta.getLayoutDimension(3, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(3, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(6, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(6, lpProgress.height);

        lpArrow.width = ta.getLayoutDimension(7, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(7, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);

        mFinishDuration = ta.getInt(8, mFinishDuration);
        // The stored int is used as a SpinnerStyle ordinal. Passing the current ordinal as the
        // default leaves the style unchanged when the attribute is absent.
        mSpinnerStyle = SpinnerStyle.values()[ta.getInt(1, mSpinnerStyle.ordinal())];

        // A supplied drawable replaces the arrow image; otherwise a gray ArrowDrawable is created
        // and kept in mArrowDrawable.
        if (ta.hasValue(2)) {
            mArrowView.setImageDrawable(ta.getDrawable(2));
        } else {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(0xff666666);
            mArrowView.setImageDrawable(mArrowDrawable);
        }

        if (ta.hasValue(5)) {
            mProgressView.setImageDrawable(ta.getDrawable(5));
        } else {
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(0xff666666);
            mProgressView.setImageDrawable(mProgressDrawable);
        }

        // A supplied size is already in pixels, hence COMPLEX_UNIT_PX. Otherwise setTextSize(16)
        // uses the default unit, scaled pixels.
        if (ta.hasValue(10)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(10, DensityUtil.dp2px(16)));
        } else {
            mTitleText.setTextSize(16);
        }

        // Colors are applied only when present, so the 0 defaults never reach the setters.
        if (ta.hasValue(9)) {
            setPrimaryColor(ta.getColor(9, 0));
        }
        if (ta.hasValue(0)) {
            setAccentColor(ta.getColor(0, 0));
        }

        // Recycle only after every read; ta must not be used afterwards.
        ta.recycle();


        // The arrow starts hidden; onStateChanged shows it again on None once more data can load.
        mArrowView.setVisibility(GONE);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int footerHeight, int extendHeight) {
        // No start animation runs while mNoMoreData is set.
        if (!mNoMoreData) {
            super.onStartAnimator(refreshLayout, footerHeight, extendHeight);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // With mNoMoreData set, this returns 0 and leaves the caption as it is. Otherwise it shows
        // the finish or failed caption and then delegates.
        if (!mNoMoreData) {
            mTitleText.setText(success ? REFRESH_FOOTER_FINISH : REFRESH_FOOTER_FAILED);
            return super.onFinish(refreshLayout, success);
        }
        return 0;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // Background colors are passed on only for the FixedBehind spinner style; any other style
        // ignores the call.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }

    /**
     * Starts true, so animations, finish captions and state changes are skipped until
     * setNoMoreData(false) is called.
     */
    protected boolean mNoMoreData = true;

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
        }
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View thisView = mArrowView;
        if (!mNoMoreData) {
            // States without a case leave the views untouched.
            switch (newState) {
                // None shows the arrow, then falls through to set the pulling caption and turn the
                // arrow to 180 degrees.
                case None:
                    thisView.setVisibility(VISIBLE);
                    // falls through
                case PullUpToLoad:
                    mTitleText.setText(REFRESH_FOOTER_PULLING);
                    thisView.animate().rotation(180);
                    break;
                // Loading and LoadReleased hide the arrow and show the loading caption.
                case Loading:
                case LoadReleased:
                    thisView.setVisibility(GONE);
                    mTitleText.setText(REFRESH_FOOTER_LOADING);
                    break;
                // Rotating back to 0 pairs with the 180 turn on PullUpToLoad, so the arrow flips
                // between the pull and release states.
                case ReleaseToLoad:
                    mTitleText.setText(REFRESH_FOOTER_RELEASE);
                    thisView.animate().rotation(0);
                    break;
                case Refreshing:
                    mTitleText.setText(REFRESH_FOOTER_REFRESHING);
                    thisView.setVisibility(GONE);
                    break;
            }
        }
    }
}
