/*
 * Event class named click_last_time_study that uses the same three key strings as
 * ClickCourseButton.
 */
package org.melvotro.geekTime.bury.study;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 【点击上次学到】
 * 用于记录用户点击上次学到的情况
 */
public class ClickLastTimeStudy extends AbsEvent {
    /**
     * Other events in this package share this key text, so the event name, not the key, tells
     * their records apart.
     */
    public static final String PARAM_POSITION_NUM = "position_num"; //	课程标题位号（Position）
    public static final String PARAM_COURSE_TYPE = "course_type"; //	课程类型
    public static final String PARAM_GOODS_NAME = "goods_name"; //	课程名称

    public ClickLastTimeStudy(Context context) {
        super(context);
    }

    /**
     * Returns a new object per call.
     */
    public static ClickLastTimeStudy getInstance(Context context) {
        return new ClickLastTimeStudy(context);
    }

    @Override
    public String eventName() {
        return "click_last_time_study";
    }
}
