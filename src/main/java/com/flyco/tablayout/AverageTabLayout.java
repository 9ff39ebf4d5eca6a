/*
 * Builds a horizontally scrolling tab strip tied to a ViewPager, with one tab view per adapter
 * page supplied by a callback. setViewPager or setViewPagerWithFunction rebuilds the tab list,
 * then runs measureTabs, computeTabsContentWidth, attachTabs and applyTabPadding in that order.
 * When width is match_parent and the tabs fit, applyTabPadding spreads the free width across them
 * as horizontal padding. Text colour and size are never applied here; they go to the registered
 * TabRefreshListener, which must be set before binding. Page-scroll callbacks store currentTab and
 * positionOffset, which both scrollToCurrentTab and the indicator drawn in onDraw read.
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

import androidx.viewpager.widget.ViewPager;

import com.bytedance.applog.tracker.Tracker;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.ColorUtils;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Width comes from the XML layout_width, or from the measured width when it is match_parent, and
 * is kept in layoutWidth. Height must be an exact dimension and becomes tabHeight, which every tab
 * measure uses.
 */
public class AverageTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    //指示器样式
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_TRIANGLE = 1;
    public static final int STYLE_BLOCK = 2;

    /**
     * A small page-offset gap; not applied to the font sizes in updateTabStyles.
     */
    private static final float INDICATOR_RIGHT_GAP_SPACE = 0.01f;
    /**
     * Holds tabLayout as the scroll view's single child; tab views are added to tabLayout, never
     * to outerLayout directly.
     */
    public RelativeLayout outerLayout;
    public LinearLayout tabLayout;
    /**
     * True only for an XML match_parent width; it lets onMeasure refresh layoutWidth and allows
     * applyTabPadding to stretch tabs.
     */
    public boolean widthMatchParent;
    /**
     * Pixel width used for padding and scroll limits: the measured width for match_parent, the XML
     * value for an exact width, and 0 for wrap_content or a view built without attrs.
     */
    public int layoutWidth;
    public Context context;
    public ViewPager viewPager;

    /**
     * Kept in the same order as tabLayout's children, so a list index, a child index and a page
     * position all name the same tab.
     */
    public ArrayList<View> tabs = new ArrayList<>();
    public OnTabSelectListener tabSelectListener;
    public TabRefreshListener refreshListener;


    //indicator
    public int indicatorStyle = STYLE_NORMAL;
    public int indicatorColor;
    public float indicatorHeight;
    public float indicatorWidth;
    public float indicatorCornerRadius;
    public float indicatorMarginLeft;
    public float indicatorMarginTop;
    public float indicatorMarginRight;
    public float indicatorMarginBottom;
    public int indicatorGravity;
    /**
     * Only left and right are written, by updateIndicatorBounds; onDraw derives top and bottom
     * from tabHeight, indicatorHeight and the margins.
     */
    public final Rect indicatorRect = new Rect();
    public final GradientDrawable indicatorDrawable = new GradientDrawable();

    //tab
    public float tabPadding;
    //左右两端内边距
    public float outsidePadding;
    //最小tab之间的留白
    public float minTabPadding;
    //字体大小
    public float textSize;
    //被选中时的字体大小
    public float textSelectSize;
    public int textSelectColor;
    public int textUnselectColor;

    /**
     * Previous positionOffsetPixels, kept only so onPageScrolled can tell the swipe direction.
     */
    public float lastScrollOffset;
    /**
     * Fraction of the way from currentTab to the next page, as reported by the last
     * onPageScrolled.
     */
    public float positionOffset;
    public int tabHeight;
    /**
     * Left page of the current scroll pair; it drives the indicator and the scroll position, while
     * selectedPosition only records onPageSelected.
     */
    public int currentTab;
    public int selectedPosition;
    /**
     * Per-position id of a child inside each tab that the indicator should align to; positions
     * past the array end use the whole tab.
     */
    public int[] indicatorFocusIds = {};
    /**
     * Sum of tab widths without their horizontal padding, at whatever text style the tabs
     * currently have.
     */
    public int tabsWidth = 0;
    /**
     * Sum of tab widths with every tab styled at the larger text size, plus minTabPadding on both
     * sides of each inner gap; used to decide whether tabs fit.
     */
    public int tabsContentWidth = 0;

    public AverageTabLayout(Context context) {
        this(context, null);
    }

    public AverageTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AverageTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // onDraw must run for the indicator to appear; fill-viewport stretches outerLayout when
        // the tabs are narrower than the view.
        setWillNotDraw(false);
        setFillViewport(true);
        this.setOverScrollMode(OVER_SCROLL_NEVER);

        this.context = context;

        //init
        outerLayout = new RelativeLayout(context);
        tabLayout = new LinearLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tabLayout.setLayoutParams(params);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        outerLayout.addView(tabLayout);
        addView(outerLayout);

        //get styled attributes
        initAttributes(context,attrs);
        if (attrs == null) {
            return;
        }

        //get layout width and height
        String widthValue = attrs.getAttributeValue(
                "http://schemas.android.com/apk/res/android", "layout_width");
        // The raw attribute values "-1" and "-2" are how match_parent and wrap_content appear; any
        // other value is resolved as a dimension.
        if (widthValue.equals("-1")) {
            widthMatchParent = true;
        } else if (widthValue.equals("-2")) {
            widthMatchParent = false;
        } else {
            int widthSize;
            widthMatchParent = false;
            TypedArray widthAttr = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_width});
            widthSize = widthAttr.getDimensionPixelSize(0, -2);
            widthAttr.recycle();
            layoutWidth = widthSize;
        }
        String heightValue = attrs.getAttributeValue(
                "http://schemas.android.com/apk/res/android", "layout_height");
        // Only an exact height is accepted, because every tab is measured with an EXACTLY spec of
        // tabHeight.
        if (heightValue.equals("-1")) {
            throw new IllegalStateException("tab height must be exactly !");
        } else if (heightValue.equals("-2")) {
            throw new IllegalStateException("tab height must be exactly !");
        } else {
            int heightSize;
            TypedArray heightAttr = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_height});
            heightSize = heightAttr.getDimensionPixelSize(0, -2);
            heightAttr.recycle();
            tabHeight = heightSize;
        }
    }

    public ArrayList<View> getTabs() {
        return tabs;
    }

    /**
     * 设置每个tab中指示器对齐的子控件id，按tab位置排列
     */
    public void setIndicatorFocusId(int... values) {
        // A null argument becomes an empty array, so every position falls back to a focus id of
        // -1.
        indicatorFocusIds = values == null ? new int[0] : values;
    }

    /**
     * Only swaps the list; nothing is measured, attached or padded.
     */
    public void setTabs(ArrayList<View> tabs) {
        this.tabs = tabs;
    }

    /**
     * Gives each tab wrap-content width and full height, then sums the widths without padding into
     * tabsWidth. Example: three tabs measured at 80, 100 and 60 with 10 px padding on each side
     * give 60 + 80 + 40 = 180.
     */
    public final void measureTabs() {
        int popWidth1 = 0;
        for (int index = 0; index < tabs.size(); ++index) {
            View tab = tabs.get(index);
            tab.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int tabWidth = measureTabWidth(tab);
            popWidth1 += tabWidth;
        }
        tabsWidth = popWidth1;
    }

    public final int measureTabWidth(View tab) {
        int hs_up = View.MeasureSpec.makeMeasureSpec(tabHeight, View.MeasureSpec.EXACTLY);
        // A width spec of 0 is UNSPECIFIED, so the tab reports its natural width; subtracting its
        // padding keeps the result independent of any padding applyTabPadding set earlier.
        tab.measure(0, hs_up);
        int width = tab.getMeasuredWidth();
        int popWidth = width - tab.getPaddingLeft() - tab.getPaddingRight();
        return popWidth;
    }

    public int dp2px(float dp) {
        final float scale = this.context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 2 dp at density 2.75 gives 5.5
        // + 0.5 = 6.
        return (int) (dp * scale + 0.5f);
    }

    public int sp2px(float sp) {
        final float scale = this.context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    public final void initAttributes(Context context,AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AverageTabLayout);

        indicatorStyle = ta.getInt(R.styleable.AverageTabLayout_tl_indicator_style, STYLE_NORMAL);

        // The colour and size defaults depend on indicatorStyle, so the style has to be read
        // first.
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
        // Defaults to textSize, so there is no size animation unless a selected size is given.
        textSelectSize = ta.getDimension(R.styleable.AverageTabLayout_tl_text_select_size, textSize);

        textSelectColor = ta.getColor(R.styleable.AverageTabLayout_tl_textSelectColor, Color.parseColor("#ffffff"));
        textUnselectColor = ta.getColor(R.styleable.AverageTabLayout_tl_textUnselectColor, Color.parseColor("#AAffffff"));

        ta.recycle();
    }

    public interface InitTabInterface{
        View getTabView(int position);
    }

    public void setViewPager(ViewPager vp,InitTabInterface initTabInterface) {
        // Checks run in this order: pager and adapter, then the refresh listener, then the tab
        // factory; binding stops at the first failure.
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (refreshListener == null) {
            throw new IllegalStateException("you must use registerRefreshListener at FIRSt !");
        }
        if (initTabInterface==null){
            throw new IllegalStateException("initTabInterface can not be NULL !");
        }

        this.viewPager = vp;
        // Removing before adding keeps repeated binding from registering this listener twice.
        this.viewPager.removeOnPageChangeListener(this);
        this.viewPager.addOnPageChangeListener(this);

        // The list and tabLayout are both emptied before rebuilding, and currentTab is taken from
        // the pager so the first styling matches its page.
        this.tabs.clear();
        this.currentTab = viewPager.getCurrentItem();
        tabLayout.removeAllViews();

        int adapterCount = vp.getAdapter().getCount();
        for (int index = 0; index < adapterCount; index++) {
            View tabView = initTabInterface.getTabView(index);
            // A null tab becomes an empty View so the tab count still equals the adapter count and
            // the indices stay aligned.
            if (tabView ==null){
                tabView= new View(getContext());
            }
            tabs.add(tabView);
        }

        // measureTabs sets layout params and tabsWidth; computeTabsContentWidth needs the refresh
        // listener; attachTabs adds the views and styles them; applyTabPadding then needs both
        // widths.
        measureTabs();
        computeTabsContentWidth();
        attachTabs();
        applyTabPadding();
    }

    /**
     * Same steps as setViewPager, with tab views taken from a Function instead of
     * InitTabInterface.
     */
    public void setViewPagerWithFunction(ViewPager vp, Function<Integer,View> initTabFun) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (refreshListener == null) {
            throw new IllegalStateException("you must use registerRefreshListener at FIRSt !");
        }
        if (initTabFun==null){
            throw new IllegalStateException("initTabFun can not be NULL !");
        }

        this.viewPager = vp;
        this.viewPager.removeOnPageChangeListener(this);
        this.viewPager.addOnPageChangeListener(this);

        this.tabs.clear();
        this.currentTab = viewPager.getCurrentItem();
        tabLayout.removeAllViews();
        int adapterCount = vp.getAdapter().getCount();
        for (int index = 0; index < adapterCount; index++) {
            View tabView = initTabFun.apply(index);
            if (tabView ==null){
                tabView= new View(getContext());
            }
            tabs.add(tabView);
        }
        measureTabs();
        computeTabsContentWidth();
        attachTabs();
        applyTabPadding();
    }

    /**
     * Spreads the free width as padding only when width is match_parent and the widest styling
     * still fits; otherwise it uses fixed tabPadding and relies on scrolling.
     */
    public final void applyTabPadding() {
        if(this.tabs.isEmpty()){
            return;
        }

        // Width inside the scroll view's own padding; the next value also subtracts outsidePadding
        // at both ends.
        int allTabsPadding =  layoutWidth - this.getPaddingLeft() - this.getPaddingRight();

        int allTabsPaddingWithOutside = layoutWidth - this.getPaddingLeft() - this.getPaddingRight()-(int) (outsidePadding * 2);

        // A single tab is centred with equal side padding: 400 available and tabsWidth 100 give
        // 150 on each side. If the tab is wider than the space, its padding is left as it was.
        if (tabs.size()==1&&tabsContentWidth<=allTabsPadding&&widthMatchParent){
           View onlyOneTabView = tabs.get(0);

           if (tabsWidth<=allTabsPadding){
               int padding = (allTabsPadding-tabsWidth ) / 2 ;

               onlyOneTabView.setPadding( padding, 0, padding, 0);
           }
        }
        else if (tabs.size()==2&&tabsContentWidth<=allTabsPaddingWithOutside&&widthMatchParent){
            // Two tabs share four half-gaps. Example: 400 px with outsidePadding 20 leaves 360;
            // two 100 px tabs give padding 40, so 60+100+40+40+100+60 = 400.
            int padding = (allTabsPaddingWithOutside-tabsWidth ) / (4);  //两个tab分摊剩余的Padding

            padding = padding<0 ? 0:padding;
            for (int index = 0; index < tabs.size(); ++index) {
                View view = tabs.get(index);
                if (index==0){
                    view.setPadding((int) (padding + outsidePadding), 0, padding, 0);
                }
                else {
                    view.setPadding( padding, 0, (int) (padding + outsidePadding), 0);
                }
            }
        }
        else if (tabs.size()==3&&tabsContentWidth<=allTabsPaddingWithOutside&&widthMatchParent){
            // Side tabs get outsidePadding on their outer edge and padding inside. Example: 360
            // available and tabsWidth 240 give (360 − 240) / 4 = 30.
            int padding = (allTabsPaddingWithOutside-tabsWidth ) / (4);

            padding = padding<0 ? 0:padding;

            View leftTab = tabs.get(0);
            leftTab.setPadding((int) (outsidePadding), 0, padding, 0);  //左侧的tab右侧＝padding

            View rightTab = tabs.get(2);
            rightTab.setPadding( padding, 0, (int) (outsidePadding), 0);   //右侧的tab左侧＝padding

            View centerTab = tabs.get(1);
            // These are the side tabs' last measured widths, so they come from the most recent
            // measure pass, not from the padding just set.
            int leftTabWidth = leftTab.getMeasuredWidth();
            int rightTabWidth = rightTab.getMeasuredWidth();

            if (leftTabWidth==rightTabWidth){      //中心tab的左右padding就是两端的padding
                centerTab.setPadding( padding, 0, padding, 0);
            }
            else {
                // Half the side tabs' width difference shifts the centre tab. Example: left 60 and
                // right 100 give poorTab 20; with padding 30 the centre tab gets 50 on the left
                // and 10 on the right.
                int poorTab = (Math.max(leftTabWidth, rightTabWidth) - Math.min(leftTabWidth, rightTabWidth)) / 2;
                int lPadding = Math.max(padding-poorTab,0);
                int rPadding = padding+poorTab;
                if (leftTabWidth<rightTabWidth){
                    centerTab.setPadding( rPadding, 0  , lPadding, 0);
                }
                else {
                    centerTab.setPadding( lPadding, 0  , rPadding, 0);
                }
            }
        }
        else if (tabsWidth<=allTabsPaddingWithOutside&&tabsContentWidth<=allTabsPaddingWithOutside&&widthMatchParent){
            // General case: the free width is split into (n − 1) × 2 half-gaps. Example: four
            // tabs, 360 available, tabsWidth 240 give 120 / 6 = 20, so neighbours sit 40 apart.
            int padding = (allTabsPaddingWithOutside-tabsWidth) / ((this.tabs.size() - 1) * 2);

            padding = padding<0 ? 0:padding;
            for (int index = 0; index < tabs.size(); ++index) {
                View view = tabs.get(index);

                if (index==0){
                    view.setPadding((int) (outsidePadding), 0, padding, 0);
                }
                else if(index==tabs.size()-1){
                    view.setPadding(padding, 0, (int) (outsidePadding), 0);
                }
                else {
                    view.setPadding( padding, 0, padding, 0);
                }
            }
        }
        else {
            // Fallback for wrap_content or overflowing content: fixed tabPadding between tabs,
            // outsidePadding only at the two ends.
            if (tabs.size()>1){
                for (int index = 0; index < tabs.size(); ++index) {
                    View view = tabs.get(index);
                    if (index==0){
                        view.setPadding((int) outsidePadding, 0, (int) tabPadding, 0);
                    }
                    else if(index==tabs.size()-1){
                        view.setPadding((int) tabPadding, 0, (int) (outsidePadding), 0);
                    }
                    else {
                        view.setPadding((int) tabPadding, 0, (int) (tabPadding), 0);
                    }
                }
            }
            else {
                View view = tabs.get(0);
                view.setPadding((int) outsidePadding, 0, (int) (outsidePadding), 0);
            }
        }
    }

    /**
     * Measures the widest possible strip: each tab is styled as selected at the larger of the two
     * text sizes, measured, and then set back to unselected. Without a refresh listener only the
     * gap term remains.
     */
    public final void computeTabsContentWidth() {
        tabsContentWidth = 0;

        if(this.tabs.isEmpty()){
            return;
        }

        float textSelectSize = this.textSelectSize;
        float textSize = this.textSize;
        int textSelectColor = this.textSelectColor;
        int textUnselectColor = this.textUnselectColor;

        for (int index = 0; index < tabs.size(); ++index) {
            View layer1 = tabs.get(index);

            if (refreshListener!=null){
                // The larger size is used so the fit test in applyTabPadding holds whichever tab
                // ends up selected.
                float realNeedSize = textSelectSize < textSize?textSize:textSelectSize;
                refreshListener.tabRefresh(index,layer1, textSelectColor, realNeedSize,true,0);

                int popWidth = measureTabWidth(layer1);
                tabsContentWidth += popWidth;
                // Every tab is left unselected here; attachTabs then styles the current one as
                // selected.
                refreshListener.tabRefresh(index,layer1, textUnselectColor, textSize, false, 0);
            }
        }

        // Example: three tabs at 80 px each with minTabPadding 5 give 240 + 5 × 2 × 2 = 260.
        tabsContentWidth = (int) (tabsContentWidth+minTabPadding*2*(tabs.size()-1)); //计算最宽的tabContentWidth
    }

    /**
     * Wires a click handler to each tab, appends it to tabLayout, and applies its first style:
     * selected for currentTab, unselected for the rest.
     */
    public final void attachTabs(){
        for (int index = 0; index < tabs.size(); index++) {
            final int position = index;
            View tabView = tabs.get(index);

            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    if (viewPager == null) {
                        return;
                    }
                    if (tabSelectListener != null) {
                        // A reselect is reported only when the tapped tab is already the pager's
                        // page; setCurrentItem runs either way, and a new selection reaches the
                        // listener through onPageSelected.
                        if (viewPager.getCurrentItem() == position) {
                            tabSelectListener.onTabReselect(position);
                        }
                    }
                    viewPager.setCurrentItem(position,true);
                }
            });

            //添加
            tabLayout.addView(tabView);

            if (refreshListener!=null){
                if(index==currentTab){
                    // The last argument is 1 for the selected tab and 0 for the others, matching
                    // the slide ratios sent by updateTabStyles at rest.
                    refreshListener.tabRefresh(index,tabView , textSelectColor, textSelectSize,true,1);
                }
                else {
                    refreshListener.tabRefresh(index,tabView , textUnselectColor, textSize,false,0);
                }

                // Each iteration sends position 0 with a full ratio of 1.
                refreshListener.indicatorRefresh(0,indicatorColor,0,1f);
            }
        }
    }

    public void setRefreshListener(TabRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Applies the styles this layout computes. The slide ratio is 1 − offset for the left tab of a
     * scroll pair and offset for the right one; at rest it is 1 for the selected tab and 0 for the
     * others.
     */
    public interface TabRefreshListener {
        public void tabRefresh(int position, final View tab, final int textColor, final float textSize, boolean isSelect, float RightSlideRatio);

        public void indicatorRefresh(int position, final int color, final int direction, float slideRatio);
    }

    /**
     * Scrolls so the point between the current tab and the next lies near the viewport centre.
     * Example: tab left 300, width 100, offset 0.5 give 350; a 400 px view with no padding takes
     * it to 150; six tabs with tabsWidth 600 add 50, giving 200.
     */
    public final void scrollToCurrentTab() {
        if(this.tabs.isEmpty()){
            return;
        }

        View currentTabView = tabs.get(currentTab);
        int tabWidth = currentTabView.getWidth();
        int tabWidthOffset = (int) (positionOffset * tabWidth);
        int offsetXLeft = currentTabView.getLeft() + tabWidthOffset;

        int maxOffsetX = 0;
        // The limit is positive only when the tab row is wider than layoutWidth; with layoutWidth
        // 0 it becomes the whole row width.
        if(tabLayout.getWidth()>layoutWidth){
            maxOffsetX = tabLayout.getWidth()-layoutWidth;
        }

        int newOffsetX = offsetXLeft;
        // At the first tab with no offset, the target stays at that tab's left edge.
        if (currentTab > 0 || tabWidthOffset > 0) {
            newOffsetX -= getWidth() / 2 - getPaddingLeft();
            // Half the average tab width; tabs is non-empty here because of the early return
            // above.
            newOffsetX += tabsWidth / tabs.size() / 2;

            newOffsetX = newOffsetX<0?0:newOffsetX;
            newOffsetX = newOffsetX>maxOffsetX?maxOffsetX:newOffsetX;

            // The ends override the centring, so the first tab pins the scroll to 0 and the last
            // one pins it to the maximum.
            if(currentTab==0){
                newOffsetX =  0;
            }

            if(currentTab==tabs.size()-1){
                newOffsetX =  maxOffsetX;
            }
        }

        if (newOffsetX != getScrollX()) {
            smoothScrollTo(newOffsetX, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // 1 when the pixel offset shrank, −1 when it grew, 0 when it is unchanged.
        int direction = lastScrollOffset > positionOffsetPixels ? 1 : (lastScrollOffset < positionOffsetPixels ? -1 : 0);
        lastScrollOffset = positionOffsetPixels;
        // Styles are applied from the position argument before currentTab and positionOffset are
        // updated for scrolling and drawing.
        updateTabStyles(position, direction, positionOffset);

        currentTab = position;
        this.positionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only recorded; tab styling follows onPageScrolled, not this callback.
        selectedPosition = position;
        if (tabSelectListener != null) {
            tabSelectListener.onTabSelect(position);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //绘制指示器
        updateIndicatorBounds();
        if (indicatorHeight > 0) {
            indicatorDrawable.setColor(indicatorColor);

            // Bottom gravity measures up from tabHeight: tabHeight 48, height 2 and bottom margin
            // 0 give 46 to 48. Any other gravity is drawn from the top margin.
            if(indicatorGravity==Gravity.BOTTOM){
                // The left margin is added to the rect's left and the right margin is subtracted
                // from its right, so the margins narrow the indicator.
                indicatorDrawable.setBounds(
                        (int) indicatorMarginLeft + indicatorRect.left,
                        tabHeight-(int) indicatorHeight-(int) indicatorMarginBottom,
                        indicatorRect.right - (int) indicatorMarginRight,
                        tabHeight-(int) indicatorMarginBottom);
            }
            else {
                indicatorDrawable.setBounds(
                        (int) indicatorMarginLeft + indicatorRect.left,
                        (int) indicatorMarginTop,
                        indicatorRect.right - (int) indicatorMarginRight,
                        (int) indicatorHeight + (int) indicatorMarginTop);
            }

            indicatorDrawable.setCornerRadius(indicatorCornerRadius);
            indicatorDrawable.draw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Recomputes tabsWidth the same way measureTabs does and pads again, because onMeasure may
        // just have changed layoutWidth.
        tabsWidth = 0;
        for (int index = 0; index < tabs.size(); ++index) {
            View tab = tabs.get(index);
            int tabWidth = measureTabWidth(tab);
            tabsWidth += tabWidth;
        }

        applyTabPadding();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only match_parent replaces layoutWidth; exact widths keep the XML value.
        if (widthMatchParent) {
            layoutWidth = getMeasuredWidth();
        }
    }

    /**
     * Blends the left tab of the scroll pair from selected toward unselected and the right tab the
     * other way by positionOffset; every other tab is reset to unselected.
     */
    public final void updateTabStyles(int index, int direction, float positionOffset) {
        if (this.tabs.isEmpty()){
            return;
        }

        // The full size difference between the two styles, so size at any offset is a linear step
        // between them.
        float GRADIENT_RATIO =  Math.abs(textSelectSize - textSize);
        float minSize = Math.min(textSelectSize,textSize);
        float maxSize = Math.max(textSelectSize,textSize);

        final View fromTab = tabs.get(index);
        //渐变字体大小
        float realFromSize = textSize;
        if (textSize!=textSelectSize){
            if (textSize<=textSelectSize){
                // Example: sizes 14 → 18 at offset 0.5 give 18 − 4·0.5 = 16.
                // The result is clamped to [14, 18].
                realFromSize = textSelectSize- GRADIENT_RATIO *positionOffset;
            }
            else {
                // Example when the selected size is smaller: select 14 and unselect 18 at offset
                // 0.5 give 14 + 4 × 0.5 = 16.
                realFromSize = textSelectSize+ GRADIENT_RATIO *positionOffset;
            }
        }

        realFromSize = realFromSize>maxSize?maxSize:realFromSize;
        realFromSize = realFromSize<minSize?minSize:realFromSize;

        //渐变字体颜色
        int realFromColor = ColorUtils.blendColor(positionOffset, textSelectColor, textUnselectColor);

        //右侧位置的index（选中位置的下一个）
        int toIndex = -1;

        if (refreshListener != null) {
            // The left tab is reported as selected, with a ratio that falls as the swipe moves
            // right.
            refreshListener.tabRefresh(index,fromTab,realFromColor,realFromSize, true, 1 - positionOffset);
            refreshListener.indicatorRefresh(index,indicatorColor,direction, 1 - positionOffset);
        }

        // The last tab has no right neighbour; toIndex then stays −1, so the reset loop skips only
        // index.
        if (index < tabs.size() - 1) {
            toIndex = index+1;
            final View toTab = tabs.get(toIndex);

            //渐变字体大小
            float realToSize = textSize;
            // Example: 14 to 18 at offset 0.25 gives 14 + 4 × 0.25 = 15; this size is not clamped.
            if (textSize<=textSelectSize){
                realToSize = textSize+GRADIENT_RATIO*positionOffset;
            }else {
                realToSize = textSize-GRADIENT_RATIO*positionOffset;
            }

            int realToColor = ColorUtils.blendColor(positionOffset, textUnselectColor, textSelectColor);

            if (refreshListener != null) {
                refreshListener.tabRefresh(toIndex,toTab ,realToColor,realToSize, false, positionOffset);
            }
        }

        //其余的tab恢复为未选中样式
        for (int e= 0;e<tabs.size();e++){
            if (e==index||e==toIndex){
                continue;
            }

            final View tab = tabs.get(e);
            if (refreshListener != null) {
                refreshListener.tabRefresh(e,tab ,textUnselectColor,textSize, false, 0);
            }
        }
    }

    //重定位指示器的位置
    public final void updateIndicatorBounds() {
        if (tabLayout.getChildCount() == 0 ||
                tabs.isEmpty()) {
            indicatorRect.left = 0;
            indicatorRect.right = 0;
            return;
        }

        //获得当前这个tab
        View currentTabTemp = tabLayout.getChildAt(currentTab);

        //没有对应的焦点ID时为-1，findViewById会返回null
        int focusId = currentTab > indicatorFocusIds.length - 1 ? -1 : indicatorFocusIds[currentTab];

        int tempPaddingLeft = currentTabTemp.getPaddingLeft();
        int tempTabWidth = currentTabTemp.getWidth() - tempPaddingLeft - currentTabTemp.getPaddingRight();
        int tempTabLeft = 0;

        //如果有，就尝试抓取当前tab的具体位置
        if (currentTabTemp.findViewById(focusId) != null) {
            View textView = currentTabTemp.findViewById(focusId);

            //指定左值，取得实际控件的宽度－和内部padding
            int startPoint[] = new int[2];
            textView.getLocationInWindow(startPoint);
            int flagPoint[] = new int[2];
            currentTabTemp.getLocationInWindow(flagPoint);

            tempTabLeft = startPoint[0] - flagPoint[0];
            tempPaddingLeft = textView.getPaddingLeft();
            tempTabWidth = textView.getWidth() - tempPaddingLeft - textView.getPaddingRight();
        }

        // Centres the indicator in the content width: content 80 and indicator 20 give 30, so left
        // = tab left + child offset + padding + 30.
        float hitGapSpace = (tempTabWidth-indicatorWidth)/ 2f;
        float indicatorLeft = currentTabTemp.getLeft() + tempTabLeft + hitGapSpace + tempPaddingLeft;

        //如果有下一个，就根据占比算出后续的偏移量
        int nextIndex = currentTab + 1;
        if (tabLayout.getChildAt(nextIndex) != null) {
            View nextTabTemp = tabLayout.getChildAt(nextIndex);

            int nextFocusId = nextIndex > indicatorFocusIds.length - 1 ? -1 : indicatorFocusIds[nextIndex];

            int nextPaddingLeft = nextTabTemp.getPaddingLeft();
            int nextTabWidth = nextTabTemp.getWidth() - nextPaddingLeft - nextTabTemp.getPaddingRight();
            int rightOffsetDaemonTempLeft = 0;

            if (nextTabTemp.findViewById(nextFocusId) != null) {
                View textView = nextTabTemp.findViewById(nextFocusId);

                //指定左值，取得实际控件的宽度－和内部padding
                int startPoint[] = new int[2];
                textView.getLocationInWindow(startPoint);
                int flagPoint[] = new int[2];
                nextTabTemp.getLocationInWindow(flagPoint);

                rightOffsetDaemonTempLeft = startPoint[0] - flagPoint[0];
                nextPaddingLeft = textView.getPaddingLeft();
                nextTabWidth = textView.getWidth() - nextPaddingLeft - textView.getPaddingRight();
            }

            float hitGapSpace2Right = (nextTabWidth - indicatorWidth ) / 2f;

            //右侧的左坐标
            float indicatorLeft2Right = nextTabTemp.getLeft() + rightOffsetDaemonTempLeft + hitGapSpace2Right + nextPaddingLeft;

            // The step is the absolute distance times the offset, so the indicator always moves
            // right from the current tab as the offset grows.
            indicatorLeft += positionOffset * Math.abs(indicatorLeft2Right - indicatorLeft);
        }

        indicatorRect.left = (int) indicatorLeft;
        // The indicator keeps indicatorWidth; the margins in onDraw narrow it from this rect.
        indicatorRect.right = (int) (indicatorRect.left + indicatorWidth);

    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    /**
     * The new colour shows at the next draw, because onDraw sets it; nothing is invalidated here.
     */
    public void setIndicatorColor(int indicatorColor){
        this.indicatorColor = indicatorColor;
    }

    /**
     * The listener gets onTabSelect from onPageSelected and onTabReselect from taps on the current
     * tab.
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.tabSelectListener = listener;
    }
}
