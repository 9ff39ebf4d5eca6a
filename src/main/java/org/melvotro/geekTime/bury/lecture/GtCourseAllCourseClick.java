/*
 * Defines the tracking event for a click in the all-courses view. It declares no parameter keys of
 * its own, and its constructor is public, so it can be built directly or through getInstance.
 */
package org.melvotro.geekTime.bury.lecture;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 全部课程点击
 */

public class GtCourseAllCourseClick extends AbsEvent {

    public GtCourseAllCourseClick(Context context) {
        super(context);
    }

    public static GtCourseAllCourseClick getInstance(Context context) {
        return new GtCourseAllCourseClick(context);
    }

    @Override
    public String eventName() {
        return "gt_course_allcourse_click";
    }

}
