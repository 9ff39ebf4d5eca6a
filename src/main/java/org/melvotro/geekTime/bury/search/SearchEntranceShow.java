/*
 * Exposure event "search_entrance_show" for a search entry; THE_DEFAULT_TITLE sends the key
 * "the_default_word", the same key EnterSearchFunction uses for the default word.
 */
package org.melvotro.geekTime.bury.search;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 搜索入口的曝光事件
 *
 */
public class SearchEntranceShow extends AbsEvent {
    private SearchEntranceShow(Context context) {
        super(context);
    }

    public static SearchEntranceShow getInstance(Context context) {
        return new SearchEntranceShow(context);
    }

    public static final String THE_DEFAULT_TITLE = "the_default_word";
    public static final String SEARCH_PAGE_TITLE = "search_page_title";

    @Override
    public String eventName() {
        return "search_entrance_show";
    }
}
