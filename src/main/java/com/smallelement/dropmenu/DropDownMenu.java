/*
 * Builds a vertical layout of a tab row, a thin line and a container. setDropDownMenu fills the
 * row with equal-width tabs and stacks the content, a dim mask and a frame of hidden pop views in
 * the container. A tab tap goes through switchMenu, which colours that tab and shows only its pop
 * view and the mask; closeMenu hides them again. currentTabPosition holds the open tab, and
 * lastTabPosition the last one opened, which setTabText writes to.
 */
package com.smallelement.dropmenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A tab bar over a content view: tapping a tab drops its pop view down over the content behind a
 * dim mask; tapping the tab again or the mask closes it.
 */
public class DropDownMenu extends LinearLayout {
    private static final int TEXT_SELECTED = Color.parseColor("#FA8919");
    private static final int TEXT_UNSELECTED = Color.parseColor("#353535");

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /** Index of the open tab, -1 when closed. */
    private int currentTabPosition = -1;
    /**
     * Kept after closing, so setTabText still reaches the last tab opened; before any tab is
     * opened it points at the first.
     */
    private int lastTabPosition = 0;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        // The tab row is 44 dp tall; on a density of 3 that is 132 pixels.
        addView(tabMenuView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * getResources().getDisplayMetrics().density)));
        View underline = new View(context);
        underline.setBackgroundColor(Color.parseColor("#F6F6F6"));
        addView(underline, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** One tab per text; popupViews[i] drops down for tab i over contentView. */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Checked before anything is cleared, so a mismatch leaves the old menu in place.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        tabMenuView.removeAllViews();
        containerView.removeAllViews();
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
        }
        // A view can have only one parent, so it is detached from any old one before being added
        // here; the same is done for each pop view below.
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        // The container's child order sets drawing order: content at 0, mask at 1, pop frame at 2,
        // so pop views sit above the mask and the mask above the content.
        containerView.addView(contentView, 0);

        maskView = new View(getContext());
        maskView.setBackgroundColor(Color.parseColor("#88888888"));
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        maskView.setVisibility(GONE);
        containerView.addView(maskView, 1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, 2, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Pop views go in the same order as tabs, so pop view i belongs to tab i; all start
        // hidden.
        for (View popup : popupViews) {
            if (popup.getParent() instanceof ViewGroup) {
                ((ViewGroup) popup.getParent()).removeView(popup);
            }
            popup.setVisibility(GONE);
            popupMenuViews.addView(popup, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void addTab(String text, final int index) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(TEXT_UNSELECTED);
        tab.setText(text);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(index);
            }
        });
        // Zero width with weight 1 shares the row equally among the tabs.
        tabMenuView.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
    }

    private void switchMenu(int index) {
        // Tapping the open tab closes it; tapping another tab switches straight to it without
        // closing first.
        if (currentTabPosition == index) {
            closeMenu();
            return;
        }
        currentTabPosition = index;
        lastTabPosition = index;
        for (int i = 0; i < tabMenuView.getChildCount(); i++) {
            ((TextView) tabMenuView.getChildAt(i)).setTextColor(i == index ? TEXT_SELECTED : TEXT_UNSELECTED);
        }
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }

    /** Closes the dropped-down view, if any. */
    public void closeMenu() {
        // Nothing is open, so there is no tab colour to reset.
        if (currentTabPosition < 0) {
            return;
        }
        ((TextView) tabMenuView.getChildAt(currentTabPosition)).setTextColor(TEXT_UNSELECTED);
        currentTabPosition = -1;
        if (popupMenuViews != null) {
            popupMenuViews.setVisibility(GONE);
        }
        if (maskView != null) {
            maskView.setVisibility(GONE);
        }
    }

    public boolean isShowing() {
        return currentTabPosition >= 0;
    }

    /** Shows text on the tab last opened. */
    public void setTabText(String text) {
        // getChildAt gives null for an index outside the row, which the instanceof check skips.
        View tab = tabMenuView.getChildAt(lastTabPosition);
        if (tab instanceof TextView) {
            ((TextView) tab).setText(text);
        }
    }
}
