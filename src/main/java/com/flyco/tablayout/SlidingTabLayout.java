/*
 * Holds a horizontal LinearLayout of tab frames inside a scroll view and rebuilds it in
 * notifyDataSetChanged from explicit titles or the ViewPager adapter. The layout registers itself
 * as the pager's page-change listener. onPageScrolled moves currentTab and records the fraction
 * toward the next page, so onDraw can slide the indicator between two tabs and the row can scroll
 * that tab toward the middle. onPageSelected restyles the titles. When a pager is bound, tab
 * clicks go through it, so the pager's callbacks move the selection. Each frame holds the title at
 * child 0 and, optionally, a bubble after it.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabClickListener;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling row of text tabs bound to a ViewPager: one tab per page (titled by the adapter or by
 * the given titles), the current one in the selected colour with an indicator under it that
 * follows the paging. A TabModel can add an icon after a tab's title.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Holds one FrameLayout per tab in page order; getTitleView, updateTabStyles and showBubble
     * rely on that shape.
     */
    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    private List<String> titles;
    private List<TabModel> tabModels;
    /**
     * Index of the tab under the indicator. While a page is dragged, it is the pager's left-hand
     * page of the pair, not necessarily the selected one.
     */
    private int currentTab;
    /**
     * Fraction, from 0 up to below 1, of the way from currentTab to the next tab. onPageScrolled
     * sets it and setCurrentTab clears it.
     */
    private float currentPositionOffset;
    /**
     * Number of tabs built by the last notifyDataSetChanged.
     */
    private int tabCount;

    private int indicatorColor;
    private float indicatorHeight;
    private float indicatorWidth;
    private float indicatorCornerRadius;
    private float indicatorMarginBottom;
    private float tabPadding;
    private float textSize;
    /**
     * Size of the selected title. It defaults to textSize, so titles keep one size unless the
     * attribute is set.
     */
    private float textSelectSize;
    private int textSelectColor;
    private int textUnselectColor;
    private boolean smoothScrollOnTabClick = true;
    private final GradientDrawable indicatorDrawable = new GradientDrawable();

    private OnTabSelectListener onTabSelectListener;
    private OnTabClickListener onTabClickListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        // With fillViewport, the row stretches to at least the scroll view's width when the tabs
        // are narrower.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Unclipped children keep a bubble visible when it is drawn past a tab's edge.
        tabsContainer.setClipChildren(false);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // the tab attributes are the ones AverageTabLayout declares (tl_...)
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AverageTabLayout);
        indicatorColor = ta.getColor(R.styleable.AverageTabLayout_tl_indicator_color, Color.parseColor("#FA8919"));
        indicatorHeight = ta.getDimension(R.styleable.AverageTabLayout_tl_indicator_height, dp2px(2));
        indicatorWidth = ta.getDimension(R.styleable.AverageTabLayout_tl_indicator_width, dp2px(16));
        indicatorCornerRadius = ta.getDimension(R.styleable.AverageTabLayout_tl_indicator_corner_radius, dp2px(1));
        indicatorMarginBottom = ta.getDimension(R.styleable.AverageTabLayout_tl_indicator_margin_bottom, 0);
        tabPadding = ta.getDimension(R.styleable.AverageTabLayout_tl_tab_padding, dp2px(12));
        textSize = ta.getDimension(R.styleable.AverageTabLayout_tl_textsize, sp2px(15));
        textSelectSize = ta.getDimension(R.styleable.AverageTabLayout_tl_text_select_size, textSize);
        textSelectColor = ta.getColor(R.styleable.AverageTabLayout_tl_textSelectColor, Color.parseColor("#353535"));
        textUnselectColor = ta.getColor(R.styleable.AverageTabLayout_tl_textUnselectColor, Color.parseColor("#888888"));
        ta.recycle();
    }

    /** An icon shown after a tab's title; 0 for none. */
    public static class TabModel {
        public final int iconRes;

        public TabModel(int iconRes) {
            this.iconRes = iconRes;
        }
    }

    /**
     * With a pager bound, the tabs are rebuilt at once; otherwise the models wait for the next
     * notifyDataSetChanged.
     */
    public void setTabModels(List<TabModel> tabModels) {
        this.tabModels = tabModels;
        if (viewPager != null) {
            notifyDataSetChanged();
        }
    }

    public List<TabModel> getTabModels() {
        return tabModels;
    }

    /** One tab per page of vp, titled by its adapter's page titles. */
    public void setViewPager(ViewPager vp) {
        setViewPager(vp, (String[]) null);
    }

    /** One tab per title, bound to vp. */
    public void setViewPager(ViewPager vp, String[] titles) {
        // Both overloads need a pager with an adapter. The one-argument form passes null titles,
        // so the adapter's page titles are used.
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter can not be null");
        }
        this.viewPager = vp;
        // Titles from an earlier call are dropped, and the given array is copied into a new list.
        this.titles = null;
        if (titles != null) {
            this.titles = new ArrayList<>();
            for (String title : titles) {
                this.titles.add(title);
            }
        }
        // Removing first keeps a second call with the same pager from registering this listener
        // twice.
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the titles or the adapter. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        // Given titles take priority, and their count sets tabCount even when the adapter has a
        // different number of pages. With neither a pager nor titles there are no tabs, so the
        // loop never dereferences a null adapter.
        tabCount = titles != null ? titles.size() : (adapter != null ? adapter.getCount() : 0);
        for (int i = 0; i < tabCount; i++) {
            CharSequence title = titles != null ? titles.get(i) : adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title.toString());
        }
        if (viewPager != null) {
            // Clamps the pager's page into the tab range: page 5 with 3 tabs selects tab 2, and
            // with no tabs max keeps the index at 0.
            currentTab = Math.min(viewPager.getCurrentItem(), Math.max(0, tabCount - 1));
        }
        updateTabStyles();
    }

    private void addTab(final int position, String title) {
        FrameLayout tabFrame = new FrameLayout(getContext());
        tabFrame.setClipChildren(false);
        TextView tabView = new TextView(getContext());
        tabView.setGravity(Gravity.CENTER);
        tabView.setSingleLine(true);
        tabView.setText(title);
        tabView.setPadding((int) tabPadding, 0, (int) tabPadding, 0);
        // A model applies only when the list reaches this position, the entry is non-null and its
        // iconRes is non-zero.
        if (tabModels != null && position < tabModels.size() && tabModels.get(position) != null
                && tabModels.get(position).iconRes != 0) {
            // The icon is drawn to the right of the title text, 2dp away from it.
            tabView.setCompoundDrawablesWithIntrinsicBounds(0, 0, tabModels.get(position).iconRes, 0);
            tabView.setCompoundDrawablePadding(dp2px(2));
        }
        tabFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener hears every tap, including reselects and taps that the select
                // listener then vetoes.
                if (onTabClickListener != null) {
                    onTabClickListener.onTabClick(position);
                }
                if (currentTab == position) {
                    if (onTabSelectListener != null) {
                        onTabSelectListener.onTabReselect(position);
                    }
                    return;
                }
                if (onTabSelectListener != null && !onTabSelectListener.onTabSelect(position)) {
                    return;
                }
                // With a pager, the move goes through setCurrentItem, whose page callbacks update
                // currentTab and the styles; without a pager, the tab is selected directly.
                if (viewPager != null) {
                    viewPager.setCurrentItem(position, smoothScrollOnTabClick);
                } else {
                    setCurrentTab(position);
                }
            }
        });
        // The frame wraps the title so a bubble can later be layered over it without changing the
        // row's layout.
        tabFrame.addView(tabView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        tabsContainer.addView(tabFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // Treats every child as a title frame; selected titles get the select colour and size.
            TextView tabView = getTitleView(i);
            boolean selected = i == currentTab;
            tabView.setTextColor(selected ? textSelectColor : textUnselectColor);
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? textSelectSize : textSize);
            // setSelected lets state-list colours or drawables on the title follow the selection
            // too.
            tabView.setSelected(selected);
        }
        invalidate();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabCount;
    }

    public void setCurrentTab(int currentTab) {
        setCurrentTab(currentTab, true);
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        // When tabCount is 0, any non-negative index passes this check.
        if (currentTab < 0 || (tabCount > 0 && currentTab >= tabCount)) {
            return;
        }
        this.currentTab = currentTab;
        // Clearing the fraction puts the indicator squarely under the chosen tab.
        currentPositionOffset = 0;
        // Skipping the call when the pager already shows this page avoids a redundant page change.
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab, smoothScroll);
        }
        updateTabStyles();
        scrollToCurrentTab();
    }

    /** The tab's title view, or null. */
    public TextView getTitleView(int tab) {
        View view = tabsContainer.getChildAt(tab);
        // Child 0 of each frame is the title TextView that addTab added.
        return view instanceof FrameLayout ? (TextView) ((FrameLayout) view).getChildAt(0) : null;
    }

    /**
     * Shows bubble (e.g. a small label) at the top right of the tab's title, overlapping it by
     * overlap pixels; it replaces any bubble the tab had.
     */
    public void showBubble(int tab, View bubble, int overlap) {
        View view = tabsContainer.getChildAt(tab);
        if (!(view instanceof FrameLayout) || bubble == null) {
            return;
        }
        FrameLayout tabFrame = (FrameLayout) view;
        // Every child after the title is an earlier bubble, so only child 0 is kept.
        while (tabFrame.getChildCount() > 1) {
            tabFrame.removeViewAt(1);
        }
        // A view can have only one parent, so the bubble is detached from any earlier parent
        // before being added here.
        if (bubble.getParent() instanceof ViewGroup) {
            ((ViewGroup) bubble.getParent()).removeView(bubble);
        }
        TextView title = (TextView) tabFrame.getChildAt(0);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        // An unspecified measure gives the title's natural width even before layout has run.
        title.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // moved, not laid out, beside the title, so the tab keeps its size
        bubble.setTranslationX(title.getMeasuredWidth() - title.getPaddingRight() - overlap);
        tabFrame.addView(bubble, lp);
    }

    public void setSmoothScrollOnTabClick(boolean smoothScrollOnTabClick) {
        this.smoothScrollOnTabClick = smoothScrollOnTabClick;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabStyles();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        this.textUnselectColor = textUnselectColor;
        updateTabStyles();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    /**
     * Moves the row so the tab, shifted by the drag fraction, sits in the middle of the visible
     * width.
     */
    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        int offset = (int) (currentPositionOffset * tab.getWidth());
        // Example: a tab at left 400, 100 wide, with fraction 0.5 in a 300px view gives 400 + 50 -
        // 100 = 350. Tabs near the start give negative targets, which max turns into 0.
        int target = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager reports the left-hand page of the two in view, so the indicator tracks the
        // drag. Titles are restyled only in onPageSelected.
        currentTab = position;
        currentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Restyles the titles once the pager settles on a page, whether it was reached by a swipe,
        // a click or setCurrentTab.
        currentTab = position;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = tabsContainer.getChildAt(currentTab);
        if (current == null || indicatorHeight <= 0) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        // While dragging, both edges move linearly toward the next tab. For example, current 0 to
        // 100 and next 100 to 250 at fraction 0.5 give 50 to 175, with the centre at 112.5.
        View next = tabsContainer.getChildAt(currentTab + 1);
        if (currentPositionOffset > 0 && next != null) {
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        float center = (left + right) / 2f;
        // A width of 0 or below makes the bar as wide as the interpolated tab.
        float width = indicatorWidth > 0 ? indicatorWidth : right - left;
        // The bar's bottom is raised by indicatorMarginBottom from the view's bottom edge.
        int bottom = (int) (getHeight() - indicatorMarginBottom);
        indicatorDrawable.setColor(indicatorColor);
        indicatorDrawable.setCornerRadius(indicatorCornerRadius);
        indicatorDrawable.setBounds((int) (center - width / 2f), (int) (bottom - indicatorHeight), (int) (center + width / 2f), bottom);
        indicatorDrawable.draw(canvas);
    }

    private int dp2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 2dp at density 2.625 gives 5.25 + 0.5, truncated
        // to 5.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int sp2px(float sp) {
        return (int) (sp * getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
