/*
 * Builds one vertical child view per CustomTabEntity, holding an icon, a title or both, and lays
 * the children out at equal widths. currentTab indexes both tabEntities and the child views.
 * Clicks, setCurrentTab and setTabData change it and then recolour titles and swap icons, while
 * onDraw paints the indicator centred under the current child. When fragments were given, each
 * accepted selection is also passed to FragmentChangeManager.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.FragmentChangeManager;

import java.util.ArrayList;

/**
 * A row of equally wide tabs built from CustomTabEntity items (icon and/or title), the current one
 * in the selected colour and icon with an indicator under it. With fragments given, choosing a tab
 * shows its fragment.
 */
public class CommonTabLayout extends LinearLayout {
    /**
     * Own list of the entities; setTabData copies the caller's entries into it, so later changes
     * to the caller's list do not reach the tabs.
     */
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private int currentTab;
    private int indicatorColor;
    private float indicatorHeight;
    /**
     * A value of 0 or below makes the indicator as wide as the tab (see onDraw).
     */
    private float indicatorWidth;
    private float textSize;
    private int textSelectColor;
    private int textUnselectColor;
    private final GradientDrawable indicatorDrawable = new GradientDrawable();
    private OnTabSelectListener onTabSelectListener;
    /**
     * Stays null unless the four-argument setTabData ran; after that, every setCurrentTab also
     * switches fragments.
     */
    private FragmentChangeManager fragmentChangeManager;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // the tab attributes are the ones AverageTabLayout declares (tl_...)
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AverageTabLayout);
        indicatorColor = ta.getColor(R.styleable.AverageTabLayout_tl_indicator_color, Color.parseColor("#FA8919"));
        indicatorHeight = ta.getDimension(R.styleable.AverageTabLayout_tl_indicator_height, 2 * density);
        indicatorWidth = ta.getDimension(R.styleable.AverageTabLayout_tl_indicator_width, 16 * density);
        // Sizes are kept in pixels: the 14sp default at a scaledDensity of 3 gives 42px, which
        // addTab applies with COMPLEX_UNIT_PX.
        textSize = ta.getDimension(R.styleable.AverageTabLayout_tl_textsize, 14 * getResources().getDisplayMetrics().scaledDensity);
        textSelectColor = ta.getColor(R.styleable.AverageTabLayout_tl_textSelectColor, Color.parseColor("#353535"));
        textUnselectColor = ta.getColor(R.styleable.AverageTabLayout_tl_textUnselectColor, Color.parseColor("#888888"));
        ta.recycle();
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        this.tabEntities.clear();
        if (tabEntities != null) {
            this.tabEntities.addAll(tabEntities);
        }
        // Old tab views are dropped so that children and entities stay index-aligned.
        removeAllViews();
        for (int i = 0; i < this.tabEntities.size(); i++) {
            addTab(i, this.tabEntities.get(i));
        }
        // An earlier selection is kept while it is still in range. A shorter list falls back to 0,
        // and an empty list also leaves 0, so onDraw then finds no child.
        if (currentTab >= this.tabEntities.size()) {
            currentTab = 0;
        }
        // Only colours and icons are refreshed here; the fragment manager is not told of the
        // selection.
        updateTabSelection();
    }

    /** Tabs that switch among fragments shown in containerViewId of fa. */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        // The manager is set before the tabs are built, so any later setCurrentTab call already
        // switches fragments.
        fragmentChangeManager = new FragmentChangeManager(fa.getSupportFragmentManager(), containerViewId, fragments);
        setTabData(tabEntities);
    }

    private void addTab(final int position, CustomTabEntity entity) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        // showType 0 gives a title only, 1 gives an icon only, and any other value gives an icon
        // above the title. The tags let updateTabSelection find these views later.
        if (entity.getShowType() != 0) {
            ImageView icon = new ImageView(getContext());
            icon.setTag("icon");
            tab.addView(icon);
        }
        if (entity.getShowType() != 1) {
            TextView title = new TextView(getContext());
            title.setTag("title");
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            title.setText(entity.getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.addView(title);
        }
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the current tab only reports a reselect. For any other tab, a listener
                // that returns false vetoes the change.
                if (currentTab == position) {
                    if (onTabSelectListener != null) {
                        onTabSelectListener.onTabReselect(position);
                    }
                    return;
                }
                if (onTabSelectListener != null && !onTabSelectListener.onTabSelect(position)) {
                    return;
                }
                setCurrentTab(position);
            }
        });
        // Zero width with weight 1 shares the row equally among the tabs.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    private void updateTabSelection() {
        // Both bounds keep each entity paired with its view even if their counts disagree.
        for (int i = 0; i < getChildCount() && i < tabEntities.size(); i++) {
            View tab = getChildAt(i);
            boolean selected = i == currentTab;
            CustomTabEntity entity = tabEntities.get(i);
            TextView title = tab.findViewWithTag("title");
            if (title != null) {
                title.setTextColor(selected ? textSelectColor : textUnselectColor);
            }
            ImageView icon = tab.findViewWithTag("icon");
            if (icon != null) {
                icon.setImageDrawable(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            }
        }
        // Redraws so that onDraw moves the indicator under the new current tab.
        invalidate();
    }

    public void setCurrentTab(int currentTab) {
        // Out-of-range indexes are ignored, so nothing happens while there are no tabs.
        if (currentTab < 0 || currentTab >= tabEntities.size()) {
            return;
        }
        this.currentTab = currentTab;
        if (fragmentChangeManager != null) {
            fragmentChangeManager.setFragments(currentTab);
        }
        updateTabSelection();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabEntities.size();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabSelection();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        this.textUnselectColor = textUnselectColor;
        updateTabSelection();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt gives null for an index with no child.
        View current = getChildAt(currentTab);
        if (current == null || indicatorHeight <= 0) {
            return;
        }
        // For a tab spanning 100 to 300 with an indicator 48px wide, the centre is 200 and the bar
        // covers 176 to 224 on the layout's bottom edge.
        float center = (current.getLeft() + current.getRight()) / 2f;
        float width = indicatorWidth > 0 ? indicatorWidth : current.getWidth();
        indicatorDrawable.setColor(indicatorColor);
        indicatorDrawable.setBounds((int) (center - width / 2f), (int) (getHeight() - indicatorHeight), (int) (center + width / 2f), getHeight());
        indicatorDrawable.draw(canvas);
    }
}
