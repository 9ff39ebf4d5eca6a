/*
 * Defines the tracking event for the all-courses view being shown. It declares no parameter keys,
 * and its constructor is public, so both new and getInstance produce an instance.
 */
package org.melvotro.geekTime.bury.lecture;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 全部课程展示
 */

public class GtCourseAllCourseExp extends AbsEvent {

    public GtCourseAllCourseExp(Context context) {
        super(context);
    }

    public static GtCourseAllCourseExp getInstance(Context context) {
        return new GtCourseAllCourseExp(context);
    }

    @Override
    public String eventName() {
        return "gt_course_allcourse_exp";
    }

}
