package com.flyco.tablayout.listener;

/**
 * Told when a tab is chosen. onTabSelect answers whether the tab layout should go on to show that
 * tab; onTabReselect is for a tap on the tab already shown.
 */
public interface OnTabSelectListener {

    boolean onTabSelect(int position);

    void onTabReselect(int position);
}
