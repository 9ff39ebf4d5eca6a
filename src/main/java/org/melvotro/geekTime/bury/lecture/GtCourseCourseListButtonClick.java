/*
 * Defines the tracking event for a click on a button in the all-courses list. No parameter keys
 * are declared here, and the public constructor means getInstance is not the only way to build
 * one.
 */
package org.melvotro.geekTime.bury.lecture;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 全部课程列表按钮点击
 */

public class GtCourseCourseListButtonClick extends AbsEvent {

    public GtCourseCourseListButtonClick(Context context) {
        super(context);
    }

    public static GtCourseCourseListButtonClick getInstance(Context context) {
        return new GtCourseCourseListButtonClick(context);
    }

    @Override
    public String eventName() {
        return "gt_course_courselist_button_click";
    }

}
