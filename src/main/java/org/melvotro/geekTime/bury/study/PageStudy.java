/*
 * Names the study-channel exposure event and its single is_course parameter; each getInstance call
 * yields a new event.
 */
package org.melvotro.geekTime.bury.study;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 学习频道曝光
 */
public class PageStudy extends AbsEvent {

    public static final String PARAM_IS_COURSE = "is_course";

    public PageStudy(Context context) {
        super(context);
    }
    public static PageStudy getInstance(Context context){
        return new PageStudy(context);
    }

    @Override
    public String eventName() {
        return "page_study";
    }
}
