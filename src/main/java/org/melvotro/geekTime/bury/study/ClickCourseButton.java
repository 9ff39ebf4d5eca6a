/*
 * Event class whose eventName returns click_course_button, with three parameter keys for position,
 * course type and course name.
 */
package org.melvotro.geekTime.bury.study;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 【点击课程库按钮】
 * 用于记录用户点击课程库按钮的情况
 */
public class ClickCourseButton extends AbsEvent {
    public static final String PARAM_POSITION_NUM = "position_num"; //    点击课程按钮的位号（Position）
    public static final String PARAM_COURSE_TYPE = "course_type";   //    课程类型
    public static final String PARAM_GOODS_NAME = "goods_name"; //    课程名称

    public ClickCourseButton(Context context) {
        super(context);
    }

    /**
     * Each call constructs a new instance with the given Context, and no instance is reused.
     */
    public static ClickCourseButton getInstance(Context context) {
        return new ClickCourseButton(context);
    }

    @Override
    public String eventName() {
        return "click_course_button";
    }
}
