/*
 * Event class named page_formulate_plan_schedule with page and course-name keys and three page
 * labels for a plan in progress, succeeded or failed.
 */
package org.melvotro.geekTime.bury.studyplan;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 【页面进入】
 * 用于记录用户进入计划状态页的情况
 */
public class PageFormulatePlanSchedule extends AbsEvent {
    public static final String PARAM_PAGE_NAME = "page_name";   //页面名称
    public static final String PARAM_GOODS_NAME = "goods_name";   //课程名称
    /**
     * The success and failure labels also appear verbatim as entrance sources in
     * PageFormulatePlan, while the in-progress label does not.
     */
    public static final String VALUE_PAGE_PLANING = "计划进行页";
    public static final String VALUE_PAGE_PLAN_SUCCESS = "计划成功页";
    public static final String VALUE_PAGE_PLAN_FAILD = "计划失败页";

    public PageFormulatePlanSchedule(Context context) {
        super(context);
    }

    /**
     * Each call constructs a new object.
     */
    public static PageFormulatePlanSchedule getInstance(Context context) {
        return new PageFormulatePlanSchedule(context);
    }

    @Override
    public String eventName() {
        return "page_formulate_plan_schedule";
    }
}
