/*
 * Event "search_tab_click" for tapping a result-type tab, carrying the tab name under
 * PARAM_TAB_NAME; the private constructor leaves getInstance as the only way to create one.
 */
package org.melvotro.geekTime.bury.search;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 搜索结果的类型tab的点击事件
 *
 */
public class SearchTabClick extends AbsEvent {
    private SearchTabClick(Context context) {
        super(context);
    }

    public static SearchTabClick getInstance(Context context) {
        return new SearchTabClick(context);
    }

    public static final String PARAM_TAB_NAME = "tab_name";

    @Override
    public String eventName() {
        return "search_tab_click";
    }
}
