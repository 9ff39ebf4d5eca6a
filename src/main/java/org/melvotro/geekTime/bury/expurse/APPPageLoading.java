/*
 * Defines the APP_pageloading event, with one page_title parameter key and a single preset title
 * value. getInstance returns a new event each time.
 */
package org.melvotro.geekTime.bury.expurse;

import android.content.Context;

import com.bramelor.AbsEvent;

public class APPPageLoading extends AbsEvent{

    public static final String PAGE_TITLE = "page_title";
    /** 消息中心 */
    public static final String VALUE_PAGE_TITLE_MSG_CENTER = "消息中心";

    public APPPageLoading(Context context) {
        super(context);
    }

    public static APPPageLoading getInstance(Context context) {
        return new APPPageLoading(context);
    }

    @Override
    public String eventName() {
        return "APP_pageloading";
    }
}
