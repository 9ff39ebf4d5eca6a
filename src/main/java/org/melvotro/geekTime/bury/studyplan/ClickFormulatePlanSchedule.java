/*
 * Event class named click_formulate_plan_schedule with button_name and goods_name keys and ten
 * button labels.
 */
package org.melvotro.geekTime.bury.studyplan;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 【点击计划进行中页功能按钮】
 * 用于记录用户点击计划状态页功能按钮的情况
 */
public class ClickFormulatePlanSchedule extends AbsEvent {
    public static final String PARAM_BUTTON_NAME = "button_name";   //  按钮名称
    public static final String PARAM_GOODS_NAME = "goods_name"; //   课程名称
    /**
     * The same text as FormulateSchedule.VALUE_BUTTON_JOIN_SX_QUALIFYING, while the next label
     * equals ClickFormulatePlan.VALUE_BUTTON_MAKE_PLAN.
     */
    public static final String VALUE_BUTTON_JOIN_SX_RANK = "参与SX排位赛";
    public static final String VALUE_BUTTON_MAKE_PLAN = "制定计划";
    /**
     * Settings actions carry a 设置- prefix, which keeps 设置-从头制定计划 distinct from the plain 重新制定计划
     * label below.
     */
    public static final String VALUE_BUTTON_SETTING_DEL_PLAN = "设置-删除计划";
    public static final String VALUE_BUTTON_DETAIL = "查看详情";
    public static final String VALUE_BUTTON_SETTING_REMAKE_PLAN = "设置-从头制定计划";
    public static final String VALUE_BUTTON_MY_STUDY_PLAN = "我的学习计划";
    public static final String VALUE_BUTTON_REVIZE_PLAN = "调整计划";
    public static final String VALUE_BUTTON_REMAKE_PLAN = "重新制定计划";
    public static final String VALUE_BUTTON_FOCUS_ON_THIS_WEEK = "聚焦本周";
    public static final String VALUE_BUTTON_ALL_TASKS = "全部任务";

    public ClickFormulatePlanSchedule(Context context) {
        super(context);
    }

    /**
     * A new object is built on every call.
     */
    public static ClickFormulatePlanSchedule getInstance(Context context) {
        return new ClickFormulatePlanSchedule(context);
    }

    @Override
    public String eventName() {
        return "click_formulate_plan_schedule";
    }
}
