/*
 * Defines the tracking event for a click on the all-courses filter bar. It declares no parameter
 * keys, and its public constructor allows direct creation as well as getInstance.
 */
package org.melvotro.geekTime.bury.lecture;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 全部课程筛选栏点击
 */

public class GtCourseFilterClick extends AbsEvent {

    public GtCourseFilterClick(Context context) {
        super(context);
    }

    public static GtCourseFilterClick getInstance(Context context) {
        return new GtCourseFilterClick(context);
    }

    @Override
    public String eventName() {
        return "gt_course_filter_click";
    }

}
