/*
 * Click event "ad_search_click" for search words shown in ad slots. The constructor is private, so
 * instances come only from getInstance, one new event per call. The PARAM_ keys describe the tab,
 * the word, its keyword group, the search page, how the query was entered and where the click
 * leads.
 */
package org.melvotro.geekTime.bury.search;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 广告位中搜索词的点击事件
 *
 */
public class AdSearchClick extends AbsEvent {
    private AdSearchClick(Context context) {
        super(context);
    }

    public static AdSearchClick getInstance(Context context) {
        return new AdSearchClick(context);
    }

    public static final String PARAM_TAB_LOCATION = "tab_location";
    public static final String PARAM_SEARCH_CONTENT1 = "search_content1";
    public static final String PARAM_JUMP = "jump";
    public static final String PARAM_JUMP_URL = "jump_url";
    public static final String PARAM_KEYWORDS_GROUP = "keywords_group";
    public static final String PARAM_SEARCH_PAGE_TITLE = "search_page_title";
    public static final String PARAM_QUERY_INPUT_TYPE = "query_input_type";


    /**
     * Values for the kind of jump: a dialog, a new page or 微信.
     */
    public static final String VALUE_DIALOG = "弹窗";
    public static final String VALUE_URL = "新页面";
    public static final String VALUE_WX = "微信";

    @Override
    public String eventName() {
        return "ad_search_click";
    }




}
