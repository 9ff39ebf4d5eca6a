/*
 * Event "click_search_result" for tapping a result on the search results page. It carries the page
 * title, the tab, the result name, its type and its rank. It is created only through getInstance,
 * one new instance per call.
 */
package org.melvotro.geekTime.bury.search;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 搜索结果页的搜索内容点击事件
 */
public class ClickSearchResult extends AbsEvent {
    private ClickSearchResult(Context context) {
        super(context);
    }

    public static ClickSearchResult getInstance(Context context) {
        return new ClickSearchResult(context);
    }

    public static final String PARAM_SEARCH_PAGE_TITLE = "search_page_title";
    /**
     * Sends the same "tab_location" key as AdSearchClick's PARAM_TAB_LOCATION.
     */
    public static final String PARAP_TAB_LOCATION = "tab_location";
    /**
     * The key sent is "search_result_name1".
     */
    public static final String PARAM_SEARCH_RESULT_TITLE = "search_result_name1";
    public static final String PARAM_SEARCH_RESULT_TYPE = "result_type";
    public static final String PARAM_RESULT_RANGE = "result_range";
    public static final String PARAM_QUERY_INPUT_TYPE = "query_input_type";

    @Override
    public String eventName() {
        return "click_search_result";
    }
}
