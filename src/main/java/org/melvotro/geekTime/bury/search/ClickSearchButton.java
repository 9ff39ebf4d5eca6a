/*
 * Event "click_search_button" for the keyboard search key on the search page; the searched text
 * goes under PARAM_SEARCH_CONTENT, whose key string is "search_content1", as in the ad search
 * events.
 */
package org.melvotro.geekTime.bury.search;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 搜索页面的键盘搜索按钮的点击事件
 *
 */
public class ClickSearchButton extends AbsEvent {
    private ClickSearchButton(Context context) {
        super(context);
    }

    public static ClickSearchButton getInstance(Context context) {
        return new ClickSearchButton(context);
    }

    public static final String PARAM_SEARCH_CONTENT  = "search_content1";

    @Override
    public String eventName() {
        return "click_search_button";
    }
}
