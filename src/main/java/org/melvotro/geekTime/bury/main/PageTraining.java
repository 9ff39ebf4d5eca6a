/*
 * Defines the page_training tracking event, which declares no keys of its own; getInstance returns
 * a new instance on each call.
 */
package org.melvotro.geekTime.bury.main;

import android.content.Context;

import com.bramelor.AbsEvent;

public class PageTraining extends AbsEvent {


    public PageTraining(Context context) {
        super(context);
    }

    public static PageTraining getInstance(Context context) {
        return new PageTraining(context);
    }

    /**
     * 事件类型
     * 取值：
     * page_training
     */
    @Override
    public String eventName() {
        return "page_training";
    }

}
