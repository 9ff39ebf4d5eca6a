/*
 * Event class named page_new_study, with a page_name key and two page labels for browse mode and
 * immersion mode.
 */
package org.melvotro.geekTime.bury.study;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 【页面进入】
 * 用于记录用户进入不同页面的情况
 */
public class PageNewStudy extends AbsEvent {

    /**
     * These labels end in 页, so they differ from ClickStudy's 浏览模式 and 沉浸模式 strings.
     */
    public static final String VALUE_BROWSE_MODE = "浏览模式页";
    public static final String VALUE_IMMERSION_MODE = "沉浸模式页";
    public static final String PARAM_PAGE_NAME = "page_name"; //    当前页面名称
    public PageNewStudy(Context context) {
        super(context);
    }

    /**
     * Returns a fresh object each time.
     */
    public static PageNewStudy getInstance(Context context) {
        return new PageNewStudy(context);
    }

    @Override
    public String eventName() {
        return "page_new_study";
    }
}
