/*
 * Event class named page_formulate_plan with four keys, six page labels for the make-plan and
 * revise-plan flows, eight entrance-source labels and two first-order labels.
 */
package org.melvotro.geekTime.bury.studyplan;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 【页面进入】
 * 用于记录用户进入制定/调整计划流程各页面的情况
 */
public class PageFormulatePlan extends AbsEvent {
    public static final String PARAM_PAGE_NAME = "page_name";   //页面名称
    public static final String PARAM_GOODS_NAME = "goods_name";   //课程名称
    public static final String PARAM_ENTRANCE_SOURCE = "entrance_source";   //开启计划入口来源：文章页顶部横条、目录页、学习页、制定全部计划页、计划成功页、计划失败页、计划进行中、订阅课程后
    public static final String PARAM_FRIST_ORDER_OR_NOT = "frist_order_or_not";   //首单课程、非首单课程
    /**
     * The labels number steps one to three for each flow, so a revise step reports a different
     * string from the same step of making a plan.
     */
    public static final String VALUE_PAGE_MAKE_FIRST = "制定计划第一页";
    public static final String VALUE_PAGE_MAKE_SECOND = "制定计划第二页";
    public static final String VALUE_PAGE_MAKE_THIRD = "制定计划第三页";
    public static final String VALUE_PAGE_REVISE_FIRST = "调整计划第一页";
    public static final String VALUE_PAGE_REVISE_SECOND = "调整计划第二页";
    public static final String VALUE_PAGE_REVISE_THIRD = "调整计划第三页";
    /**
     * There is one constant for each source listed in the PARAM_ENTRANCE_SOURCE comment, eight in
     * all and in the same order.
     */
    public static final String VALUE_ENTRANCE_SOURCE_ARTICLE_TOP_BAR = "文章页顶部横条";
    public static final String VALUE_ENTRANCE_SOURCE_CONTENTS = "目录页";
    public static final String VALUE_ENTRANCE_SOURCE_STUDY = "学习页";
    public static final String VALUE_ENTRANCE_SOURCE_MAKE_ALL_PLAN = "制定全部计划页";
    /**
     * The success and failure entries reuse PageFormulatePlanSchedule's page names, but
     * VALUE_ENTRANCE_SOURCE_PLAN_IN (计划进行中) differs from its 计划进行页.
     */
    public static final String VALUE_ENTRANCE_SOURCE_PLAN_SUCCESS = "计划成功页";
    public static final String VALUE_ENTRANCE_SOURCE_PLAN_FAILD = "计划失败页";
    public static final String VALUE_ENTRANCE_SOURCE_PLAN_IN = "计划进行中";
    public static final String VALUE_ENTRANCE_SOURCE_AFTER_SUB = "订阅课程后";
    /**
     * The same strings as in ClickFormulatePlan.
     */
    public static final String VALUE_FRIST_ORDER_TRUE = "首单课程";
    public static final String VALUE_FRIST_ORDER_FALSE = "非首单课程";
    public PageFormulatePlan(Context context) {
        super(context);
    }

    /**
     * Creates a new instance per call.
     */
    public static PageFormulatePlan getInstance(Context context) {
        return new PageFormulatePlan(context);
    }

    @Override
    public String eventName() {
        return "page_formulate_plan";
    }
}
