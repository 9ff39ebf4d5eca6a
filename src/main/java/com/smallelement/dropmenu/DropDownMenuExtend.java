/*
 * Lays out a horizontal row of tabs built from TabBeans, with a 1-pixel transparent divider
 * between neighbours, and shows each tab's pop view inside a container view owned by the caller.
 * Taps go to openMenu or closeMenu, which update current_tab_position and redraw the affected tabs
 * through refreshTab. refreshTab picks the text colour and arrow from the bean's state and whether
 * the tab is open. The listener hears true when a pop view first opens and false when it closes;
 * switching tabs while open sends nothing.
 */
package com.smallelement.dropmenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of filter tabs, each with a text and an arrow. Tapping a tab shows its pop view in the
 * given container (tapping it again, or the container around the pop view, closes it). Tabs sit at
 * even child positions with dividers between them, so the tab at index i has position 2 * i.
 */
public class DropDownMenuExtend extends LinearLayout {
    /**
     * Copies of the caller's lists, so later changes to those lists do not reach the menu.
     */
    private final List<TabBean> tabBeans = new ArrayList<>();
    private final List<View> popupViews = new ArrayList<>();
    private ViewGroup popContainer;
    /** Child position of the open tab, -1 when closed. */
    private int current_tab_position = -1;
    private onPopListener onPopListener;

    public DropDownMenuExtend(Context context) {
        this(context, null);
    }

    public DropDownMenuExtend(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenuExtend(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Told when a pop view opens (true) or closes (false). */
    public interface onPopListener {
        void onPopExtend(boolean isShow);
    }

    /** One tab: its text, state, and the colour and arrow resources of each state. */
    public static class TabBean {
        /**
         * State precedence in refreshTab: disabled over selected-or-open over normal.
         */
        public static final int STATE_NORMAL = 0;
        public static final int STATE_SELECTED = 1;
        public static final int STATE_DISABLED = 2;

        private String tabText;
        private int state = STATE_NORMAL;
        /**
         * Colours are colour resource ids passed to ContextCompat.getColor; 0 leaves the tab's
         * current text colour.
         */
        private int normalTextColor;
        private int selectedTextColor;
        private int disabledTextColor;
        /**
         * Icons are drawable resource ids shown to the right of the text; 0 shows no arrow.
         */
        private int normalDownIcon;
        private int normalUpIcon;
        private int selectedDownIcon;
        private int selectedUpIcon;
        private int disabledIcon;
        private int tabType;

        public TabBean() {
        }

        public TabBean(String tabText) {
            this.tabText = tabText;
        }

        public String getTabText() {
            return tabText;
        }

        public void setTabText(String tabText) {
            this.tabText = tabText;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /** What the tab is for, as the caller numbers it (e.g. 0 category, 1 order, 2 filter). */
        public void setTabType(int tabType) {
            this.tabType = tabType;
        }

        public void setNormalTextColor(int normalTextColor) {
            this.normalTextColor = normalTextColor;
        }

        public void setSelectedTextColor(int selectedTextColor) {
            this.selectedTextColor = selectedTextColor;
        }

        public void setDisabledTextColor(int disabledTextColor) {
            this.disabledTextColor = disabledTextColor;
        }

        public void setNormalDownIcon(int normalDownIcon) {
            this.normalDownIcon = normalDownIcon;
        }

        public void setNormalUpIcon(int normalUpIcon) {
            this.normalUpIcon = normalUpIcon;
        }

        public void setSelectedDownIcon(int selectedDownIcon) {
            this.selectedDownIcon = selectedDownIcon;
        }

        public void setSelectedUpIcon(int selectedUpIcon) {
            this.selectedUpIcon = selectedUpIcon;
        }

        public void setDisabledIcon(int disabledIcon) {
            this.disabledIcon = disabledIcon;
        }

        /**
         * Alias of setNormalDownIcon; the other Arrow setters below likewise forward to the icon
         * setters.
         */
        public void setNormalArrowDown(int icon) {
            setNormalDownIcon(icon);
        }

        public void setNormalArrowUp(int icon) {
            setNormalUpIcon(icon);
        }

        public void setSelectedArrowDown(int icon) {
            setSelectedDownIcon(icon);
        }

        public void setSelectedArrowUp(int icon) {
            setSelectedUpIcon(icon);
        }

        public void setDisabledArrowDown(int icon) {
            setDisabledIcon(icon);
        }
    }

    /** Builds one tab per bean; popViews[i] is shown in popContainer for tab i. */
    public void setDropDownMenu(List<TabBean> tabs, List<View> popViews, ViewGroup popContainer) {
        removeAllViews();
        tabBeans.clear();
        popupViews.clear();
        tabBeans.addAll(tabs);
        popupViews.addAll(popViews);
        this.popContainer = popContainer;
        // Reset because the old tab children are gone; a stale position would make a first tap
        // close instead of open.
        current_tab_position = -1;
        for (int i = 0; i < tabBeans.size(); i++) {
            // A divider precedes every tab but the first, so tab i has i tabs and i dividers
            // before it and sits at child 2 * i; tab 2 is child 4.
            if (i > 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(Color.TRANSPARENT);
                addView(divider, new LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            addTab(i);
        }
        if (popContainer != null) {
            popContainer.setVisibility(GONE);
            // The container closes the menu on a tap around the pop view; openMenu makes the pop
            // view clickable, so taps on it are taken by the pop view and do not close it.
            popContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeMenu();
                }
            });
        }
    }

    private void addTab(final int index) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setCompoundDrawablePadding((int) (3 * getResources().getDisplayMetrics().density));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled tabs ignore taps entirely.
                if (tabBeans.get(index).getState() == TabBean.STATE_DISABLED) {
                    return;
                }
                // current_tab_position is a child position, so it is compared with index * 2.
                if (current_tab_position == index * 2) {
                    closeMenu();
                } else {
                    openMenu(index);
                }
            }
        });
        addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        refreshTab(index);
    }

    private TextView tabView(int index) {
        View view = getChildAt(index * 2);
        return view instanceof TextView ? (TextView) view : null;
    }

    private void refreshTab(int index) {
        TextView tab = tabView(index);
        // tabView gives null for a position past the row.
        if (tab == null || index >= tabBeans.size()) {
            return;
        }
        TabBean bean = tabBeans.get(index);
        boolean open = current_tab_position == index * 2;
        tab.setText(bean.tabText);
        int color;
        int icon;
        if (bean.state == TabBean.STATE_DISABLED) {
            color = bean.disabledTextColor;
            icon = bean.disabledIcon;
        } else if (bean.state == TabBean.STATE_SELECTED || open) {
            color = bean.selectedTextColor;
            icon = open ? bean.selectedUpIcon : bean.selectedDownIcon;
        } else {
            color = bean.normalTextColor;
            icon = bean.normalDownIcon;
        }
        if (color != 0) {
            tab.setTextColor(ContextCompat.getColor(getContext(), color));
        }
        tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
    }

    private void openMenu(int index) {
        // previous is a child position; the new position is stored before redrawing, so previous /
        // 2 is drawn closed and index is drawn open.
        int previous = current_tab_position;
        current_tab_position = index * 2;
        if (previous >= 0) {
            refreshTab(previous / 2);
        }
        refreshTab(index);
        // With fewer pop views than tabs, a tab without one still shows as open, but nothing
        // appears in the container.
        if (popContainer != null && index < popupViews.size()) {
            View pop = popupViews.get(index);
            // Removes the previous tab's pop view, so the container holds one pop view at a time.
            popContainer.removeAllViews();
            if (pop.getParent() instanceof ViewGroup) {
                ((ViewGroup) pop.getParent()).removeView(pop);
            }
            pop.setClickable(true);
            popContainer.addView(pop);
            popContainer.setVisibility(VISIBLE);
        }
        // Only the move from closed to open is reported, not a switch between tabs.
        if (onPopListener != null && previous < 0) {
            onPopListener.onPopExtend(true);
        }
    }

    /** Closes the open pop view, if any. */
    public void closeMenu() {
        if (current_tab_position < 0) {
            return;
        }
        int previous = current_tab_position;
        // Cleared before refreshTab so the tab redraws closed.
        current_tab_position = -1;
        refreshTab(previous / 2);
        if (popContainer != null) {
            popContainer.removeAllViews();
            popContainer.setVisibility(GONE);
        }
        if (onPopListener != null) {
            onPopListener.onPopExtend(false);
        }
    }

    public boolean isShowing() {
        return current_tab_position >= 0;
    }

    /**
     * A child position, twice the tab index, or -1.
     */
    public int getCurrent_tab_position() {
        return current_tab_position;
    }

    /** The pop view of the tab at index, or null. */
    public View getPopupView(int index) {
        return index >= 0 && index < popupViews.size() ? popupViews.get(index) : null;
    }

    /** Shows text on the open tab and marks it as chosen (state 0 back to normal). */
    public void setTabText(String text, int state) {
        int index = current_tab_position / 2;
        // The explicit check matters: -1 / 2 is 0 in Java, so a closed menu would otherwise write
        // to the first tab.
        if (current_tab_position < 0 || index >= tabBeans.size()) {
            return;
        }
        tabBeans.get(index).setTabText(text);
        // 0 gives normal and any other value selected; the tab stays open, so it still draws as
        // selected until closed.
        tabBeans.get(index).setState(state == 0 ? TabBean.STATE_NORMAL : TabBean.STATE_SELECTED);
        refreshTab(index);
    }

    public void updateTabText(String text, int state) {
        setTabText(text, state);
    }

    public void setOnPopListener(onPopListener onPopListener) {
        this.onPopListener = onPopListener;
    }
}
