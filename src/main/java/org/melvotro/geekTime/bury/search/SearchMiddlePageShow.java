/*
 * Exposure event "search_middle_page_show" for the intermediate search page; it defines no
 * parameter keys of its own, and getInstance returns a new event on each call.
 */
package org.melvotro.geekTime.bury.search;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 搜索结果中间页的曝光事件
 *
 */
public class SearchMiddlePageShow extends AbsEvent {
    private SearchMiddlePageShow(Context context) {
        super(context);
    }

    public static SearchMiddlePageShow getInstance(Context context) {
        return new SearchMiddlePageShow(context);
    }

    @Override
    public String eventName() {
        return "search_middle_page_show";
    }

}
