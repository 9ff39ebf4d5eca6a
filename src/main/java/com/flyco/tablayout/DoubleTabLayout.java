/*
 * Two-tab switcher view that inflates a left and a right tab, each with a main text and a small
 * text, and reads text sizes and colors from XML attributes. Selecting a tab, by a click or by
 * setCurrentTab, stores currentTab, gives that side the selected size and color and the other side
 * the unselected ones, then notifies the registered onTabChangeListener. The constructor must run
 * initView, initAttrs and setListeners in that order, because the last one needs both the views
 * and the small text size.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.StrOperationUtil;

public class DoubleTabLayout extends FrameLayout {

    public RelativeLayout leftTabLayout;
    public RelativeLayout rightTabLayout;
    public TextView leftSmallText;
    public TextView rightSmallText;

    public TextView leftText;
    public TextView rightText;

    /**
     * -1 means nothing is chosen yet, so neither main text has the selected or unselected style
     * until setCurrentTab runs.
     */
    public int currentTab = -1;
    public float selectTextSize;
    public float unSelectTextSize;
    public float smallTextSize;
    public int selectTextColor;
    public int unSelectTextColor;

    /**
     * There is one listener slot: a later set replaces the earlier listener, and null turns
     * notifications off.
     */
    public onTabChangeListener tabChangeListener;

    public interface onTabChangeListener {
        void onTabChange(int index);
    }

    public DoubleTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public DoubleTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
        setListeners();
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the inflated root is returned, searched for its children, and
        // only then attached by addView.
        View viewRoot = inflater.inflate(R.layout.layout_double_tab, this, false);

        leftTabLayout = viewRoot.findViewById(R.id.rl_left_tab);
        leftText = viewRoot.findViewById(R.id.tv_left);
        leftSmallText = viewRoot.findViewById(R.id.tv_left_small);

        rightTabLayout = viewRoot.findViewById(R.id.rl_right_tab);
        rightText = viewRoot.findViewById(R.id.tv_right);
        rightSmallText = viewRoot.findViewById(R.id.tv_right_small);

        addView(viewRoot);
    }

    public final void setListeners() {
        // The small text size is applied here rather than in initAttrs, so it relies on initAttrs
        // having run first; otherwise smallTextSize is still 0 px.
        leftSmallText.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize);

        rightSmallText.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize);

        leftTabLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                setCurrentTab(0);
            }
        });

        rightTabLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                setCurrentTab(1);
            }
        });
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DoubleTabLayout);
        // getDimension returns pixels, so the sp defaults are converted too; for example,
        // sp2px(14) at scaledDensity 3.0 gives 14*3+0.5 = 42.5, cast to 42.
        selectTextSize = array.getDimension(R.styleable.DoubleTabLayout_double_tab_select_text_size, sp2px(14));
        unSelectTextSize = array.getDimension(R.styleable.DoubleTabLayout_double_tab_un_select_text_size, sp2px(11));
        smallTextSize = array.getDimension(R.styleable.DoubleTabLayout_double_tab_small_text_size, sp2px(8));
        selectTextColor = array.getColor(R.styleable.DoubleTabLayout_double_tab_select_text_color, Color.parseColor("#353535"));
        unSelectTextColor = array.getColor(R.styleable.DoubleTabLayout_double_tab_un_select_text_color, Color.parseColor("#b2b2b2"));
        array.recycle();
    }

    /**
     * A title that StrOperationUtil treats as empty hides its TextView with GONE, so it takes no
     * space; otherwise the view is shown with the text. Sizes and colors are left as they are.
     */
    public void setTitles(String left, String right, String leftSml, String rightSml) {
        if (!StrOperationUtil.isEmpty(left)) {
            leftText.setVisibility(VISIBLE);
            leftText.setText(left);
        } else {
            leftText.setVisibility(GONE);
        }
        if (!StrOperationUtil.isEmpty(right)) {
            rightText.setVisibility(VISIBLE);
            rightText.setText(right);
        } else {
            rightText.setVisibility(GONE);
        }

        if (!StrOperationUtil.isEmpty(leftSml)) {
            leftSmallText.setVisibility(VISIBLE);
            leftSmallText.setText(leftSml);
        } else {
            leftSmallText.setVisibility(GONE);
        }

        if (!StrOperationUtil.isEmpty(rightSml)) {
            rightSmallText.setVisibility(VISIBLE);
            rightSmallText.setText(rightSml);
        } else {
            rightSmallText.setVisibility(GONE);
        }
    }

    public void setCurrentTab(int index) {
        // Indexes 0 and 1 skip the same-tab check, so picking the current tab again still restyles
        // and fires the listener. Any other index returns early only when it already equals
        // currentTab.
        if ((index == 0 || index == 1)) {

        } else {
            if (currentTab == index)
                return;
        }

        currentTab = index;

        // An index other than 0 or 1 matches no case: it is still stored and reported to the
        // listener, but no text is restyled.
        switch (currentTab) {
            case 0:
                setLeftSelectedStyle();
                break;
            case 1:
                setRightSelectedStyle();
                break;
        }

        if (tabChangeListener != null) {
            tabChangeListener.onTabChange(currentTab);
        }
    }

    /**
     * The selected side gets the selected size and color on its main text and the color alone on
     * its small text, which keeps smallTextSize in both states. setRightSelectedStyle mirrors
     * this.
     */
    public final void setLeftSelectedStyle() {
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize);
        leftText.setTextColor(selectTextColor);
        leftSmallText.setTextColor(selectTextColor);

        rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectTextSize);
        rightText.setTextColor(unSelectTextColor);
        rightSmallText.setTextColor(unSelectTextColor);
    }

    public final void setRightSelectedStyle() {
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize);
        rightText.setTextColor(selectTextColor);
        rightSmallText.setTextColor(selectTextColor);

        leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectTextSize);
        leftText.setTextColor(unSelectTextColor);
        leftSmallText.setTextColor(unSelectTextColor);
    }


    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel; scaledDensity
     * includes the user's font scale.
     */
    public int sp2px(float sp) {
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * Rounds the same way but uses density, which ignores font scale; for example, 10 dp at
     * density 2.75 gives 27.5+0.5 = 28.
     */
    public int dp2px(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public void setOnTabChangeListener(onTabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }
}
