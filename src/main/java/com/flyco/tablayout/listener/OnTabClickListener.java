/*
 * Callback interface whose single method receives an int tab position.
 */
package com.flyco.tablayout.listener;

public interface OnTabClickListener {

    void onTabClick(int position);
}
