/*
 * Event "search_the_entrance_click" for tapping a search entry, carrying the page the entry sits
 * on and the default word shown; SearchEntranceShow is the exposure event with the same two key
 * strings.
 */
package org.melvotro.geekTime.bury.search;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 点击搜索入口的事件
 *
 */
public class EnterSearchFunction extends AbsEvent {
    private EnterSearchFunction(Context context) {
        super(context);
    }

    public static EnterSearchFunction getInstance(Context context) {
        return new EnterSearchFunction(context);
    }

    public static final String PARAM_SEARCH_PAGE_TITLE = "search_page_title";
    public static final String PARAM_THE_DEFAULT_WORD = "the_default_word";

    @Override
    public String eventName() {
        return "search_the_entrance_click";
    }
}
