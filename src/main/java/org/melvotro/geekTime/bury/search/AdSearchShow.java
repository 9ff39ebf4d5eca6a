/*
 * Exposure event "ad_search_show", the counterpart of AdSearchClick. Its keys drop the PARAM_
 * prefix but send the same strings as the click event's tab location, search content and keyword
 * group keys.
 */
package org.melvotro.geekTime.bury.search;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 广告位中搜索词的曝光事件
 *
 */
public class AdSearchShow extends AbsEvent {
    private AdSearchShow(Context context) {
        super(context);
    }

    public static AdSearchShow getInstance(Context context) {
        return new AdSearchShow(context);
    }

    public static final String TAB_LOCATION = "tab_location";
    public static final String SEARCH_CONTENT1 = "search_content1";
    public static final String KEYWORDS_GROUP = "keywords_group";

    @Override
    public String eventName() {
        return "ad_search_show";
    }
}
