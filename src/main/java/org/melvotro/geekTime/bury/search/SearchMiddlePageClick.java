/*
 * Event "search_middle_page_click" for taps on the intermediate search page, carrying the tapped
 * content under CONTENT_NAME; getInstance returns a new event on each call.
 */
package org.melvotro.geekTime.bury.search;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 搜索结果中间页的点击事件
 *
 */
public class SearchMiddlePageClick extends AbsEvent {
    private SearchMiddlePageClick(Context context) {
        super(context);
    }

    public static SearchMiddlePageClick getInstance(Context context) {
        return new SearchMiddlePageClick(context);
    }

    public static final String CONTENT_NAME = "content_name";

    @Override
    public String eventName() {
        return "search_middle_page_click";
    }

}
