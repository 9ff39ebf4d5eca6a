/*
 * Defines the page_opencourse tracking event, which declares no keys of its own; getInstance
 * returns a new instance on each call.
 */
package org.melvotro.geekTime.bury.main;

import android.content.Context;

import com.bramelor.AbsEvent;

public class PageOpencourse extends AbsEvent {


    public PageOpencourse(Context context) {
        super(context);
    }

    public static PageOpencourse getInstance(Context context) {
        return new PageOpencourse(context);
    }

    /**
     * 事件类型
     * 取值：
     * page_opencourse
     */
    @Override
    public String eventName() {
        return "page_opencourse";
    }

}
