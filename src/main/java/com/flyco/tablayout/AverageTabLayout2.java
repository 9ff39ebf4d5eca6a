/*
 * Lays out caller-supplied tab views in a horizontally scrolling row, keeps them in step with a
 * ViewPager2, and draws a sliding indicator under or over the current tab. setupWithViewPager or
 * setupWithFunction builds one tab per adapter item, then measures the tabs, wires clicks and adds
 * them to the inner LinearLayout, and spreads free width as tab padding. onMeasure records the
 * view's width when it is match_parent, and onLayout re-measures the tabs and re-applies that
 * padding. While pages scroll, ViewPager2Listener updates currentPosition and positionOffset,
 * restyles tabs through TabRefreshListener, scrolls the current tab into view and invalidates so
 * onDraw recomputes the indicator. A TabRefreshListener must be registered before either setup
 * call.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.applog.tracker.Tracker;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.ColorUtils;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * 配合 ViewPager2 使用的 Tab 控件，Tab 的 View 由外部提供（Tab 和 View 合二为一）
 * 宽度足够时 Tab 平均分布居中，选中时自动滚动到当前 Tab
 */
public class AverageTabLayout2 extends HorizontalScrollView {
    /**
     * The style only chooses default values in initAttributes; onDraw draws the same rounded
     * rectangle whichever style is set.
     */
    public static final int STYLE_NORMAL = 0; //正常
    public static final int STYLE_TRIANGLE = STYLE_NORMAL + 1; //三角形
    public static final int STYLE_BLOCK = STYLE_TRIANGLE + 1; //圆角

    /**
     * Null until a setup method runs; tab clicks are ignored until then.
     */
    public ViewPager2 viewPager;
    public Context context;
    public LinearLayout tabLayout; //放Tab的控件
    public RelativeLayout tabContainer; //放Indicator的容器
    /**
     * Kept in the same order as the children of tabLayout, because calcIndicatorRect indexes
     * tabLayout while scrolling and restyling index this list.
     */
    public ArrayList<View> tabs = new ArrayList<>(); //tabs
    /**
     * Decided from the raw layout_width string in the constructor; when true, onMeasure overwrites
     * layoutWidth, and only then does applyTabPadding spread tabs across the width.
     */
    public boolean matchParentWidth; //外层HorizontalScrollView(本类)的宽度如果是matchParent,就记为true
    /**
     * Stays 0 for wrap_content or without XML attributes.
     */
    public int layoutWidth; //外层HorizontalScrollView(本类)的宽度

    public int indicatorStyle = STYLE_NORMAL;
    /**
     * Exact pixel height from XML; measureTabWidth uses it as an EXACTLY height spec, and onDraw
     * places a bottom indicator against it.
     */
    public int tabHeight;
    ///////////////////// indicator
    public int indicatorColor; //指示器颜色
    public float indicatorHeight; //指示器高度
    /**
     * A negative value makes calcIndicatorRect size the indicator to the tab's content width.
     */
    public float indicatorWidth; //指示器宽度
    public float indicatorCornerRadius; //指示器边角
    public float indicatorMarginLeft; //指示器margin
    public float indicatorMarginTop;
    public float indicatorMarginRight;
    public float indicatorMarginBottom;
    public int indicatorGravity; //指示器在tab下面还是上面
    /**
     * Entry i is a view id inside tab i; when that view is found, the indicator is sized and
     * centred on it instead of the whole tab. Positions past the end of the array look up -1.
     */
    public int[] indicatorFocusIds = new int[0];  //如果tab的布局是复杂布局的时候，使用这个，来添加indicator
    /**
     * Only left and right are written, by calcIndicatorRect; onDraw derives the vertical bounds.
     */
    public final Rect indicatorRect = new Rect();
    public final GradientDrawable indicatorDrawable = new GradientDrawable();
    ///////////////////// tab
    public float tabPadding; //tab之间的padding
    public float outsidePadding; //两边外层的padding
    public float minTabPadding; //最小的padding
    public float textSize; //文字大小
    public float textSelectSize;
    public int textSelectColor;
    public int textUnselectColor;
    /**
     * Summed from measureTabWidth, so each tab's own padding is excluded; recomputed by layoutTabs
     * and onLayout.
     */
    public int tabsWidth = 0; //全部tab的宽度，没有padding
    /**
     * Example: three tabs measuring 100 px at the selected size with minTabPadding 10 give 300 +
     * 10 * 2 * 2 = 340.
     */
    public int contentWidth = 0; //全部tab按选中大小测量后的总宽度，加上最小padding
    /**
     * Set from the pager at setup and from onPageScrolled, where it is the left page of the pair
     * being scrolled.
     */
    public int currentPosition; //当前选中的
    public int selectedPosition; //这目前没用到
    /**
     * Holds the previous positionOffsetPixels so the next callback can tell the scroll direction.
     */
    public float scrollOffset; //ViewPager 滚动偏移像素
    public float positionOffset; //ViewPager 滚动偏移比例
    public final ViewPager2Listener pageChangeListener = new ViewPager2Listener(); //滚动Listener
    public TabRefreshListener tabRefreshListener;
    public OnTabSelectListener tabSelectListener; //Tab选择点击Listener

    public AverageTabLayout2(Context context) {
        this(context, null);
    }

    public AverageTabLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AverageTabLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setWillNotDraw(false); //这个是因这个VG需要画indicator-indicatorRect...
        setFillViewport(true); //如果滚动的内容没有填满，就是要充满下面地方，即铺满
        setOverScrollMode(OVER_SCROLL_NEVER); //自带的过度滚动，理论不需要

        this.context = context;

        tabContainer = new RelativeLayout(context);

        tabLayout = new LinearLayout(context);
        RelativeLayout.LayoutParams rlpc = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        tabLayout.setLayoutParams(rlpc); //里面放置Tab

        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.addView(tabLayout);
        // The tab container is the single child this scroll view holds.
        addView(tabContainer);

        //获取xml配置
        initAttributes(context, attrs);
        // Without XML attributes, matchParentWidth stays false and layoutWidth and tabHeight stay
        // 0.
        if (attrs == null) {
            return;
        }

        // The raw string is compared with "-1" and "-2", the values of MATCH_PARENT and
        // WRAP_CONTENT; any other value is resolved to pixels below.
        String widthVal = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_width");

        //外层HorizontalScrollView(本类)的宽度
        if (widthVal.equals("-1")) { //外层HorizontalScrollView(本类)的宽度是matchParent,因为下面组装Tab的时候要用到
            matchParentWidth = true;
        } else if (widthVal.equals("-2")) {
            matchParentWidth = false;
        } else { //指定宽度
            matchParentWidth = false;
            int[] attribute = new int[]{android.R.attr.layout_width};
            TypedArray a = context.obtainStyledAttributes(attrs, attribute);
            layoutWidth = a.getDimensionPixelSize(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            a.recycle();
        }

        String heightVal = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_height");

        //外层HorizontalScrollView(本类)的高度
        if (heightVal.equals("-1")) {
            // Both match_parent and wrap_content are rejected because tabHeight must be a known
            // pixel height for measuring tabs and placing the indicator.
            throw new IllegalStateException("tab height must be exactly !");
        } else if (heightVal.equals("-2")) {
            throw new IllegalStateException("tab height must be exactly !");
        } else {
            //指定tab的高度
            int[] attribute = new int[]{android.R.attr.layout_height};
            TypedArray a = context.obtainStyledAttributes(attrs, attribute);
            tabHeight = a.getDimensionPixelSize(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            a.recycle();
        }
    }

    //得到设定的color数据------------------------------------------------------------------------
    public int getIndicatorColor() {
        return indicatorColor;
    }

    public ArrayList<View> getTabs() {
        return this.tabs;
    }

    //初始化点击事件之类的-----------------------------------------------------------------------
    public final void initTabViews() {
        // Adds each tab to tabLayout, so it relies on the setup methods having emptied tabLayout
        // first; a view that already has a parent cannot be added again.
        for (int i = 0; i < tabs.size(); i++) {
            View tabView = tabs.get(i);
            final int position = i;
            // The listener captures its index. A tap on the tab that is already the current page
            // reports a reselect, and setCurrentItem is still called; onPageSelected then reports
            // the selection.
            tabView.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    Tracker.onClick(v);
                    if (viewPager == null)
                        return;
                    if (tabSelectListener != null) {
                        if (viewPager.getCurrentItem() == position) {
                            tabSelectListener.onTabReselect(position);
                        }
                    }
                    viewPager.setCurrentItem(position, true);
                }
            });
            tabLayout.addView(tabView);
            // Initial styling: the current tab gets the selected color and size with weight 1,
            // every other tab the unselected ones with weight 0. indicatorRefresh is sent on each
            // pass with position 0, dx 0 and weight 1.
            if (tabRefreshListener != null) {
                if (i == currentPosition) {
                    tabRefreshListener.tabRefresh(i, tabView, textSelectColor, textSelectSize, true, 1.0f);
                } else {
                    tabRefreshListener.tabRefresh(i, tabView, textUnselectColor, textSize, false, 0.0f);
                }
                tabRefreshListener.indicatorRefresh(0, indicatorColor, 0, 1.0f);
            }
        }
    }

    //计算Indicator的left、right(top、bottom在onDraw中计算)--------------
    public final void calcIndicatorRect() {
        // With no tabs, the indicator collapses to zero width.
        if (tabLayout.getChildCount() == 0 || tabs.isEmpty()) {
            indicatorRect.left = 0;
            indicatorRect.right = 0;
            return;
        }

        // tabLayout children are in the order of tabs, so the index matches currentPosition.
        View currentTab = tabLayout.getChildAt(currentPosition);
        int left;
        //indicator最后的样子
        float indicatorLeft;
        int indicatorRight;

        int dlx = 0;
        int dw = 0;
        int dlp = 0;
        int drp = 0;

        // A position past the end of indicatorFocusIds looks up -1.
        int currentPosTab = currentPosition > indicatorFocusIds.length - 1 ? -1 : indicatorFocusIds[currentPosition]; //当前Tab
        // left first holds the tab's content width: for a 120 px tab with 20 px padding each side
        // it is 80.
        left = currentTab.getWidth();
        dlp = currentTab.getPaddingLeft(); //padding
        left = left - dlp - currentTab.getPaddingRight();
        // When the focus view exists, dlx is its horizontal offset from the tab's left edge in
        // window coordinates, and left and dlp switch to that inner view's content width and left
        // padding.
        if (currentTab.findViewById(currentPosTab) != null) { //说明用了复杂模式(布局比较复杂)
            View innerView = currentTab.findViewById(currentPosTab);

            int[] location = new int[2];
            innerView.getLocationInWindow(location); //控件顶点(左上角)，相对Window的位置
            int[] location_tab = new int[2];
            currentTab.getLocationInWindow(location_tab); //控件顶点(左上角)，相对Window的位置
            dlx = location[0] - location_tab[0];
            dw = innerView.getWidth();
            dlp = innerView.getPaddingLeft(); //padding
            drp = innerView.getPaddingRight(); //padding
            left = dw - dlp - drp;
        }

        //都是根据CurrentPosition计算的left、right
        float width = indicatorWidth < 0 ? left : indicatorWidth;
        // Centres the indicator in the content area. Example: tab left 300, dlx 0, padding 20,
        // content 80, width 40 gives 300 + 0 + 20 + 20 = 340, spanning 340 to 380.
        indicatorLeft = currentTab.getLeft() + dlx + (left - width) / 2 + dlp;

        //如果不是最后一个(系统从左往右给的布局):计算绘制的位置
        if (tabLayout.getChildAt(currentPosition + 1) != null) {
            // Clears the current tab's offsets so they do not carry over when the next tab has no
            // focus view.
            dlx = 0;
            dw = 0;
            drp = 0;

            View nextTab = tabLayout.getChildAt(currentPosition + 1);
            int nextTabLeft = nextTab.getWidth();
            dlp = nextTab.getPaddingLeft(); //padding
            nextTabLeft = nextTabLeft - dlp - nextTab.getPaddingRight();
            int nextPosTab = currentPosition + 1 > indicatorFocusIds.length - 1 ? -1 : indicatorFocusIds[currentPosition + 1]; //下一个Tab
            if (nextTab.findViewById(nextPosTab) != null) { //说明用了复杂模式(布局比较复杂)
                View innerView = nextTab.findViewById(nextPosTab);
                int[] location = new int[2];
                innerView.getLocationInWindow(location); //控件顶点(左上角)，相对Window的位置
                int[] location_tab = new int[2];
                nextTab.getLocationInWindow(location_tab); //控件顶点(左上角)，相对Window的位置
                dlx = location[0] - location_tab[0];
                dw = innerView.getWidth();
                dlp = innerView.getPaddingLeft(); //padding
                drp = innerView.getPaddingRight(); //padding
                nextTabLeft = dw - dlp - drp;
            }

            float nextTabLeftAll = nextTab.getLeft() + dlx + (nextTabLeft - (indicatorWidth < 0 ? nextTabLeft : indicatorWidth)) / 2 + dlp;

            //平滑过渡(像平移)
            indicatorLeft += positionOffset * Math.abs(nextTabLeftAll - indicatorLeft);
        }

        // Left is cast to int before adding the width, so right - left equals the indicator width
        // after truncation.
        indicatorRight = (int) ((int) indicatorLeft + width);
        indicatorRect.left = (int) indicatorLeft;
        indicatorRect.right = indicatorRight;
    }

    //计算内容区的宽度----------------------------------------------------------------------------
    public final void calcContentWidth() {
        // Reset first so repeated setup calls do not accumulate.
        contentWidth = 0;
        if (tabs.isEmpty()) {
            return; //没有tab直接返回--容错
        }

        //tabs在外面已经添加完了，这里刷新下tabs的textSize、textColor
        for (int i = 0; i < tabs.size(); i++) {
            View tabView = tabs.get(i);
            // Each tab is styled as selected at the larger of the two text sizes, measured, then
            // restored to unselected, so contentWidth is the width the row would need if every tab
            // were at its largest. Nothing is summed when no refresh listener is set.
            if (tabRefreshListener != null) { //可以不设置该View数据刷新Listener
                float textSize_ = textSelectSize < textSize ? textSize : textSelectSize;
                tabRefreshListener.tabRefresh(i, tabView, textSelectColor, textSize_, true, 0);
                int measureTabWidth = measureTabWidth(tabView); //测量Tab的宽度和高度
                contentWidth += measureTabWidth;
                tabRefreshListener.tabRefresh(i, tabView, textUnselectColor, textSize, false, 0);
            }
        }
        // Each of the size - 1 gaps holds two paddings, the right of one tab and the left of the
        // next; the compound assignment truncates the float sum to int.
        contentWidth += minTabPadding * 2 * (tabs.size() - 1); //中间padding可以变为0，所以minTabPadding乘两倍
    }

    //调整padding,使其能充满ViewGroup(HorizontalScrollView|外部)-------------------------------------
    public final void applyTabPadding() {
        // With no tabs there is nothing to pad, and the branches below read tabs.get(0).
        if (tabs.isEmpty()) {
            return;
        }
        //HScrollView可用空间的宽度,指这个，本身去掉另两边的 padding
        int hScrollViewWidth = layoutWidth - getPaddingLeft() - getPaddingRight();
        // Example: layoutWidth 1080, no view padding and outsidePadding 30 give 1080 and 1020.
        // Branches are tried in order, and the first four all require a match_parent width.
        int hScrollViewWidth_padding = hScrollViewWidth - (int) (outsidePadding * 2);
        //整体宽度小于HScrollView|tab只有一个|外部是matchParent
        if (tabs.size() == 1 && contentWidth <= hScrollViewWidth && matchParentWidth) {
            //HScrollView宽度(去掉所有padding) - tab宽度 后平分为两份，左右各一份
            View view = tabs.get(0);
            // A single tab that fits gets the free width split evenly left and right, without
            // outsidePadding: 1080 - 200 gives 440 each side.
            if (tabsWidth <= hScrollViewWidth) {
                int padding = (hScrollViewWidth - tabsWidth) / 2;
                view.setPadding(padding, 0, padding, 0);
            }
        }
        //整体宽度小于HScrollView|tab有两个|tab的宽度是wrap_content|外部是matchParent，有两个外部padding(outsidePadding)
        else if (tabs.size() == 2 && contentWidth <= hScrollViewWidth_padding && matchParentWidth) {
            //1.tabsWidth是计算时候所有tab宽度的和
            //2.是否包括TextView的padding，按理说不需要把TextView的padding算进去(TextView的事)
            int padding = (hScrollViewWidth_padding - tabsWidth) / 4; //4份
            // Two fitting tabs share the free width in quarters, with outsidePadding added on the
            // outer sides. Example: (1020 - 420) / 4 = 150, so tab 0 gets 180 and 150, tab 1 gets
            // 150 and 180, filling 1080.
            if (padding < 0) {
                padding = 0; //大概都不会
            }
            for (int i = 0; i < tabs.size(); i++) {
                View view = tabs.get(i);
                if (i == 0) {
                    view.setPadding((int) (padding + outsidePadding), 0, padding, 0);
                } else {
                    view.setPadding(padding, 0, (int) (padding + outsidePadding), 0);
                }
            }
        }
        //整体宽度小于HScrollView|tab有三个|tab的宽度是wrap_content|外部是matchParent，有两个外部padding(outsidePadding)
        else if (tabs.size() == 3 && contentWidth <= hScrollViewWidth_padding && matchParentWidth) {
            //同两个标签，平分padding
            int padding = (hScrollViewWidth_padding - tabsWidth) / 4;
            // Three fitting tabs use the same quarter split; the outer sides get only
            // outsidePadding, which together with four quarters fills the width.
            if (padding < 0) {
                padding = 0; //大概都不会
            }

            View tab0 = tabs.get(0);
            tab0.setPadding((int) outsidePadding, 0, padding, 0);

            View tab2 = tabs.get(2);
            tab2.setPadding(padding, 0, (int) outsidePadding, 0);

            //中间的按两边实际大小的差值调整左右padding
            View tabMid = tabs.get(1);
            // These widths come from the last measure, which includes the padding set at that
            // time.
            int tab0Width = tab0.getMeasuredWidth();
            int tab2Width = tab2.getMeasuredWidth();
            if (tab0Width == tab2Width) {
                tabMid.setPadding(padding, 0, padding, 0);
            } else {
                // Half the width difference between the neighbours goes to the middle tab's side
                // next to the narrower one and is taken from the other side, floored at 0.
                // Example: neighbours 200 and 260 with padding 100 give 130 left and 70 right.
                int widthDiff = (Math.max(tab0Width, tab2Width) - Math.min(tab0Width, tab2Width)) / 2;
                int paddingS = Math.max(padding - widthDiff, 0); //小的去了余量
                int paddingBig = padding + widthDiff; //大的拿到余量
                if (tab0Width < tab2Width) {
                    tabMid.setPadding(paddingBig, 0, paddingS, 0);
                } else {
                    tabMid.setPadding(paddingS, 0, paddingBig, 0);
                }
            }
        }
        //如果tabs的宽度小于HScrollView的宽度|content的宽度小于HScrollView的宽度|tab的宽度是wrap_content|外层是matchParent|有两个外部padding
        else if ((tabsWidth <= hScrollViewWidth_padding) && (contentWidth <= hScrollViewWidth_padding) && matchParentWidth) {
            //tab之间是匀称的，除了第一个和最后一个特殊
            //1.tabsWidth是计算时候所有tab宽度的和
            //2.是否包括TextView的padding，按理说不需要把TextView的padding算进去(TextView的事)
            int padding = (hScrollViewWidth_padding - tabsWidth) / (tabs.size() - 1 /* 两边需要计算*/) / 2 /* 分两份*/;
            // Four or more fitting tabs split the free width over size - 1 gaps and halve it per
            // side. Example: four tabs, (1020 - 600) / 3 / 2 = 70; the integer division drops any
            // remainder.
            if (padding < 0) {
                padding = 0; //大概都不会
            }
            for (int i = 0; i < tabs.size(); i++) {
                View view = tabs.get(i);
                if (i == 0) {
                    view.setPadding((int) outsidePadding, 0, padding, 0);
                } else if (i == tabs.size() - 1) {
                    view.setPadding(padding, 0, (int) outsidePadding, 0); //最后一个标签右边加outsidePadding
                } else {
                    view.setPadding(padding, 0, padding, 0);
                }
            }
        } else {
            //如果内容大小大于HScrollView大小,tab之间的padding为固定值，第一个和最后一个特殊
            if (tabs.size() <= 1) {
                View view = tabs.get(0);
                view.setPadding((int) outsidePadding, 0, (int) outsidePadding, 0);
            } else {
                for (int i = 0; i < tabs.size(); i++) {
                    View view = tabs.get(i);
                    if (i == 0) {
                        view.setPadding((int) outsidePadding, 0, (int) tabPadding, 0);
                    } else if (i == tabs.size() - 1) {
                        view.setPadding((int) tabPadding, 0, (int) outsidePadding, 0); //最后一个标签右边加outsidePadding
                    } else {
                        view.setPadding((int) tabPadding, 0, (int) tabPadding, 0);
                    }
                }
            }
        }
    }

    //draw,将Indicator画到Canvas
    @Override public void onDraw(Canvas canvas) {
        // The indicator is recomputed on every draw from the layout and positionOffset, so a page
        // scroll only needs invalidate.
        super.onDraw(canvas);
        calcIndicatorRect();

        // A height of 0 or less draws nothing. The horizontal margins shrink the rect. With BOTTOM
        // gravity the drawable sits above tabHeight minus the bottom margin, e.g. tabHeight 120
        // and height 6 give 114 to 120; otherwise it hangs from the top margin.
        if (indicatorHeight > 0) {
            indicatorDrawable.setColor(indicatorColor);
            if (indicatorGravity == Gravity.BOTTOM) {
                indicatorDrawable.setBounds((int) indicatorMarginLeft + indicatorRect.left,
                        tabHeight - (int) indicatorHeight - (int) indicatorMarginBottom,
                        indicatorRect.right - (int) indicatorMarginRight,
                        tabHeight - (int) indicatorMarginBottom);
            } else {
                indicatorDrawable.setBounds((int) indicatorMarginLeft + indicatorRect.left,
                        (int) indicatorMarginTop,
                        indicatorRect.right - (int) indicatorMarginRight,
                        (int) indicatorHeight + (int) indicatorMarginTop);
            }
            indicatorDrawable.setCornerRadius(indicatorCornerRadius);
            indicatorDrawable.draw(canvas);
        }
    }

    //测量Tab宽度并调整padding
    @Override public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Runs after the width is known from onMeasure, so the padding is recomputed against the
        // real layoutWidth instead of the value available at setup.
        super.onLayout(changed, l, t, r, b);
        tabsWidth = 0;
        for (int i = 0; i < tabs.size(); i++) {
            View v = tabs.get(i);
            int measureTabWidth = measureTabWidth(v); //测量Tab的宽度和高度
            tabsWidth += measureTabWidth;
        }
        applyTabPadding(); //均分宽度
    }

    //测量自身宽度
    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For a match_parent width, the measured width becomes layoutWidth for applyTabPadding and
        // scrollToCurrentTab.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (matchParentWidth) {
            layoutWidth = getMeasuredWidth();
        }
    }

    //设置Tab的LayoutParams，并计算tabsWidth
    public final void layoutTabs() {
        // Tabs get wrap_content width and match_parent height inside the row; tabsWidth restarts
        // from 0 because tabs may have changed since the last call.
        tabsWidth = 0; //可能因为外部变化，非初始化
        for (int i = 0; i < tabs.size(); i++) {
            View tabView = tabs.get(i);
            LinearLayout.LayoutParams lp_tab = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            tabView.setLayoutParams(lp_tab);
            int measureTabWidth = measureTabWidth(tabView); //测量Tab的宽度和高度
            tabsWidth += measureTabWidth;
        }
    }

    /**
     * A width spec of 0 is UNSPECIFIED, so the tab takes its natural width at the exact tabHeight.
     * The tab's current padding is subtracted, so the result does not depend on padding applied
     * earlier: 200 measured with 40 each side returns 120. The measure also updates the tab's
     * measured width, which applyTabPadding reads.
     */
    public final int measureTabWidth(View tabView) {
        //测量Tab的宽度和高度
        tabView.measure(0, MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY));
        int txtWidth = tabView.getMeasuredWidth();
        int paddingLeft = tabView.getPaddingLeft();
        int paddingRight = tabView.getPaddingRight();
        txtWidth = txtWidth - paddingLeft - paddingRight;
        return txtWidth;
    }

    /**
     * Adding 0.5 before the int cast rounds positive values: 2 dp at density 2.75 gives 5.5 + 0.5,
     * so 6.
     */
    public int dp2px(float dp) { //dp转px
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AverageTabLayout);

        // The style is read first because the defaults of several attributes below depend on it.
        indicatorStyle = ta.getInt(R.styleable.AverageTabLayout_tl_indicator_style, STYLE_NORMAL);
        indicatorColor = ta.getColor(R.styleable.AverageTabLayout_tl_indicator_color, Color.parseColor(indicatorStyle == STYLE_BLOCK ? "#4B6A87" : "#ffffff"));
        indicatorHeight = ta.getDimension(R.styleable.AverageTabLayout_tl_indicator_height, dp2px(indicatorStyle == STYLE_TRIANGLE ? 4 : (indicatorStyle == STYLE_BLOCK ? -1 : 2)));
        indicatorWidth = ta.getDimension(R.styleable.AverageTabLayout_tl_indicator_width, dp2px(indicatorStyle == STYLE_TRIANGLE ? 10 : -1));
        indicatorCornerRadius = ta.getDimension(R.styleable.AverageTabLayout_tl_indicator_corner_radius, dp2px(indicatorStyle == STYLE_BLOCK ? -1 : 0));
        indicatorMarginLeft = ta.getDimension(R.styleable.AverageTabLayout_tl_indicator_margin_left, dp2px(0));
        indicatorMarginTop = ta.getDimension(R.styleable.AverageTabLayout_tl_indicator_margin_top, dp2px(indicatorStyle == STYLE_BLOCK ? 7 : 0));
        indicatorMarginRight = ta.getDimension(R.styleable.AverageTabLayout_tl_indicator_margin_right, dp2px(0));
        indicatorMarginBottom = ta.getDimension(R.styleable.AverageTabLayout_tl_indicator_margin_bottom, dp2px(indicatorStyle == STYLE_BLOCK ? 7 : 0));
        indicatorGravity = ta.getInt(R.styleable.AverageTabLayout_tl_indicator_gravity, Gravity.BOTTOM);

        tabPadding = ta.getDimension(R.styleable.AverageTabLayout_tl_tab_padding, dp2px(20));
        outsidePadding = ta.getDimension(R.styleable.AverageTabLayout_tl_outside_padding, 0);
        minTabPadding = ta.getDimension(R.styleable.AverageTabLayout_tl_min_tab_padding, dp2px(5));

        textSize = ta.getDimension(R.styleable.AverageTabLayout_tl_textsize, sp2px(14));
        // Defaults to textSize, so text size does not change on selection unless this attribute is
        // set.
        textSelectSize = ta.getDimension(R.styleable.AverageTabLayout_tl_text_select_size, textSize);
        textSelectColor = ta.getColor(R.styleable.AverageTabLayout_tl_textSelectColor, Color.parseColor("#ffffff"));
        textUnselectColor = ta.getColor(R.styleable.AverageTabLayout_tl_textUnselectColor, Color.parseColor("#AAffffff"));

        ta.recycle();
    }

    public int sp2px(float sp) { //sp转px
        // scaledDensity follows the user's font scale, unlike dp2px.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    /**
     * 使用复杂布局时使用
     */
    public void setIndicatorFocusId(int... indicatorFocusIds) {
        // Null becomes an empty array so calcIndicatorRect can check the length.
        this.indicatorFocusIds = indicatorFocusIds == null ? new int[]{} : indicatorFocusIds;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.tabSelectListener = listener;
    }

    public void setTabs(ArrayList<View> tabViews) {
        // The setup methods clear and refill this same list, so a list passed here is changed by
        // them.
        this.tabs = tabViews;
    }

    /**
     * 注册View数据刷新接口
     */
    public void setTabRefreshListener(TabRefreshListener listener) {
        this.tabRefreshListener = listener;
    }

    /**
     * 需要把 tabs 创建好，并返回
     */
    public interface InitTabInterface {
        /**
         * May return null; the setup methods put an empty View in that slot.
         */
        View getTabView(int position);
    }

    /**
     * 重新加载Tabs
     */
    public void setupWithViewPager(ViewPager2 viewPager, InitTabInterface initTabInterface) {
        // The checks run before any state changes, so a failed call leaves the previous tabs in
        // place.
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (tabRefreshListener == null) {
            throw new IllegalStateException("you must use registerRefreshListener at FIRSt !");
        }
        if (initTabInterface == null) {
            throw new IllegalStateException("initTabInterface can not be NULL !");
        }
        this.viewPager = viewPager;
        //注册 ViewPager OnPageChangeListener
        //只可以是有一个Listener
        viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        this.viewPager.registerOnPageChangeCallback(pageChangeListener);
        tabs.clear();
        // Read before initTabViews so the initial styling marks the pager's current page.
        currentPosition = this.viewPager.getCurrentItem(); //重新设置选中
        //初始化，填充Tab
        tabLayout.removeAllViews();
        int itemCount = viewPager.getAdapter().getItemCount();
        View tabView;
        for (int i = 0; i < itemCount; i++) {
            tabView = initTabInterface.getTabView(i);
            // An empty placeholder keeps one tab per adapter item, so indices still match pages.
            if (tabView == null)
                tabView = new View(getContext());
            tabs.add(tabView);
        }
        // The order matters: layoutTabs sets layout params and tabsWidth, calcContentWidth needs
        // the refresh listener to size tabs, initTabViews adds the tabs to the row, and
        // applyTabPadding uses both widths. Before the first measure layoutWidth may still be 0;
        // onLayout applies the padding again.
        layoutTabs(); //调整数据，并计算tabsWidth
        calcContentWidth(); //计算content的宽度
        initTabViews(); //设置data
        applyTabPadding(); //重新计算Tab长度
    }

    /**
     * 重新加载Tabs
     *
     * @param initTabEachFun 根据位置返回tab的view
     */
    public void setupWithFunction(ViewPager2 viewPager, Function<Integer, View> initTabEachFun) {
        // Same sequence as setupWithViewPager, with the tab views coming from a Function keyed by
        // position.
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (tabRefreshListener == null) {
            throw new IllegalStateException("you must use registerRefreshListener at FIRSt !");
        }
        if (initTabEachFun == null) {
            throw new IllegalStateException("initTabFun can not be NULL !");
        }
        this.viewPager = viewPager;
        //注册 ViewPager OnPageChangeListener
        //只可以是有一个Listener
        viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        this.viewPager.registerOnPageChangeCallback(pageChangeListener);
        tabs.clear();
        currentPosition = this.viewPager.getCurrentItem(); //重新设置选中
        //初始化，填充Tab
        tabLayout.removeAllViews();
        int itemCount = viewPager.getAdapter().getItemCount();
        View tabView;
        for (int i = 0; i < itemCount; i++) {
            tabView = initTabEachFun.apply(i);
            if (tabView == null)
                tabView = new View(getContext());
            tabs.add(tabView);
        }
        layoutTabs(); //调整数据，并计算tabsWidth
        calcContentWidth(); //计算content的宽度
        initTabViews(); //设置data
        applyTabPadding(); //重新计算Tab长度
    }

    /**
     * 动态刷新Tab(Content)的Scroll
     */
    public final void scrollToCurrentTab() {
        // Targets the current tab's left edge plus positionOffset of its width, moved back by half
        // the visible width minus left padding and forward by half the average tab content width,
        // then clamped.
        if (tabs.isEmpty()) {
            return;
        }
        View tabView = tabs.get(currentPosition);
        int scrollPos = tabView.getWidth();
        int lp = (int) (positionOffset * scrollPos); //滚动左偏移距离(动态)
        int lpp = tabView.getLeft(); //当前Tab的左边距离
        scrollPos = lpp + lp; //总距离，后面再加上tabsWidth/tabs.size()/2
        //滚动长度，内容宽度大于控件宽度 ？ （总宽度 - 控件宽度）：0
        int scrollMax = tabLayout.getWidth() > layoutWidth ? tabLayout.getWidth() - layoutWidth : 0;
        // Example: tab left 500, width 200 and offset 0.5 give 600; minus 540 for a 1080 view,
        // plus 800 / 4 / 2 = 100, gives 160. The first and last tab pin the scroll to 0 and to the
        // maximum.
        if (currentPosition > 0 || lp > 0) {
            scrollPos -= getWidth() / 2 - getPaddingLeft();
            scrollPos += tabsWidth / tabs.size() / 2; //除padding外的宽度 / tab数量 / 2
            if (scrollPos < 0) scrollPos = 0;
            if (scrollPos > scrollMax) scrollPos = scrollMax;
            //首尾特殊处理
            if (currentPosition == 0) {
                scrollPos = 0;
            }
            if (currentPosition == tabs.size() - 1) {
                scrollPos = scrollMax;
            }
        }
        // Scrolling only when the target differs avoids restarting a smooth scroll on every
        // callback.
        if (scrollPos != getScrollX()) { //值与原来不一样，刷新
            smoothScrollTo(scrollPos, 0);
        }
    }

    /**
     * 动态刷新TabText选中和非选中状态的color,size以及底部下划线
     */
    public final void updateTabsOnScroll(int position, int dx, float positionOffset) {
        // position is the left page and positionOffset the fraction toward position + 1; the left
        // tab fades from selected to unselected and the right tab the other way.
        if (tabs.isEmpty()) {
            return;
        }
        float sp = Math.abs(textSelectSize - textSize);
        float min = Math.min(textSelectSize, textSize); //谁小是谁
        float max = Math.max(textSelectSize, textSize);
        //左边选中、非选中
        View tabView_Left = tabs.get(position);
        float textSize_L = textSize; //上次选中的tabText大小
        if (textSize != textSelectSize) {
            // The size moves from the selected size by (0.01 + offset) of the gap, then is
            // truncated and clamped: sizes 42 and 54 at offset 0.5 give 54 - 6.12, so 47.
            textSize_L = (int) (textSize > textSelectSize ? textSelectSize + (0.01f + positionOffset) * sp : textSelectSize - (0.01f + positionOffset) * sp);
        }
        if (textSize_L > max) {
            textSize_L = max;
        } else if (textSize_L < min) {
            textSize_L = min;
        }
        // The blend takes positionOffset with the selected color first here and the unselected
        // color first for the right tab.
        int color = ColorUtils.blendColor(positionOffset, textSelectColor, textUnselectColor);
        if (tabRefreshListener != null) {
            // The left tab's weight is 1 - positionOffset, while isSelect stays true for it and
            // false for the right tab whatever the offset.
            float self = 1 - positionOffset;
            tabRefreshListener.tabRefresh(position, tabView_Left, color, textSize_L, true, self);
            tabRefreshListener.indicatorRefresh(position, indicatorColor, dx, self);
        }
        //右边选中、非选中
        int nextPos = -1; //避免多次刷新,记下下个位置
        if ((position < tabs.size() - 1)) {
            nextPos = position + 1;
            View tabView_Right = tabs.get(nextPos);
            float textSize_R = textSize; //上次选中的tabText大小
            if (textSize <= textSelectSize) {
                // The right tab's size is linear and neither truncated nor clamped: 42 + 12 * 0.5
                // = 48.
                textSize_R = textSize + sp * positionOffset;
            } else {
                textSize_R = textSize - sp * positionOffset;
            }
            color = ColorUtils.blendColor(positionOffset, textUnselectColor, textSelectColor);
            if (tabRefreshListener != null) {
                tabRefreshListener.tabRefresh(nextPos, tabView_Right, color, textSize_R, false, positionOffset);
            }
        }
        //其他Tab恢复默认状态
        for (int i = 0; i < tabs.size(); i++) {
            // Tabs away from the scrolling pair are reset to unselected on each callback.
            if (i == position || i == nextPos) { //最新的已设置
                continue;
            }
            View tabView = tabs.get(i);
            if (tabRefreshListener != null) {
                tabRefreshListener.tabRefresh(i, tabView, textUnselectColor, textSize, false, 0);
            }
        }
    }

    /**
     * Shares this view's fields; the private constructor leaves the field initializer as the only
     * instance, which the setup methods register.
     */
    public class ViewPager2Listener extends ViewPager2.OnPageChangeCallback {

        private ViewPager2Listener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int dx = 0;
            // dx is 1 when the pixel offset shrank since the last callback, -1 when it grew and 0
            // when unchanged.
            if (scrollOffset > positionOffsetPixels) {
                dx = 1;
            } else if (scrollOffset < positionOffsetPixels) {
                dx = -1;
            } else {
                dx = 0;
            }
            scrollOffset = positionOffsetPixels;
            updateTabsOnScroll(position, dx, positionOffset);
            //ViewPager 滚动时的偏移量
            currentPosition = position;
            AverageTabLayout2.this.positionOffset = positionOffset; //ViewPager 滚动偏移比例
            // scrollToCurrentTab and onDraw read currentPosition and positionOffset, so both are
            // stored before these calls; updateTabsOnScroll takes its values as arguments.
            scrollToCurrentTab(); //动态刷新Tab(Content)的Scroll
            invalidate(); //内容修改，刷新一下
        }

        /**
         * Scroll state changes are ignored; styling follows onPageScrolled only.
         */
        @Override public void onPageScrollStateChanged(int arg0) {
        }

        /**
         * Only records the position and notifies the listener; tab styling and the indicator
         * follow onPageScrolled.
         */
        @Override public void onPageSelected(int position) {
            selectedPosition = position;
            if (tabSelectListener != null) {
                tabSelectListener.onTabSelect(position);
            }
        }
    }

    /**
     * Applies styling to caller-owned tab views. The weight passed as self stays between 0 and 1,
     * meaning unselected to fully selected.
     */
    public interface TabRefreshListener {
        /**
         * dx carries the scroll direction as 1, 0 or -1 from onPageScrolled.
         */
        void indicatorRefresh(int holdPosition, int indicatorColor, int dx, float self);

        void tabRefresh(int position, View tabView, int color, float textSize, boolean isSelect, float self);
    }
}
