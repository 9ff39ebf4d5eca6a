/*
 * Event class named formulate_schedule with button_name and page_name keys, eleven button labels
 * and two page labels for a running or finished ranking.
 */
package org.melvotro.geekTime.bury.studyplan;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 【参与计划（卡片）】
 * 用于记录用户在计划卡片的各点击操作
 */
public class FormulateSchedule extends AbsEvent {
    public static final String VALUE_BUTTON_JOIN_SX_QUALIFYING = "参与SX排位赛";
    /**
     * This label and the next begin with a space that belongs to the string, so any exact
     * comparison must include that space.
     */
    public static final String VALUE_BUTTON_RANK_SHARE = " 排位榜单页分享";
    public static final String VALUE_BUTTON_PROGRESS_SHARE = " 排位赛进度页分享";
    public static final String VALUE_BUTTON_SHOW_OFF = "炫耀一下";
    public static final String VALUE_BUTTON_RANK_LIST = "排位榜单";
    /**
     * The history labels carry a 历史排位页 prefix, so they stay distinct from VALUE_BUTTON_SHOW_OFF.
     */
    public static final String VALUE_BUTTON_HISTORY_LOOK_DETAIL = "历史排位页查看详情";
    public static final String VALUE_BUTTON_HISTORY_SHOW_OFF = "历史排位页炫耀一下";
    public static final String PARAM_BUTTON_NAME = "button_name";   //按钮文字
    public static final String PARAM_PAGE_NAME = "page_name";   //页面名称
    public static final String VALUE_BUTTON_FIRE_DETAIL = "火苗明细";
    public static final String VALUE_BUTTON_HISTORY = "历史排位成绩";
    public static final String VALUE_BUTTON_LEARN_NOW = "立即学习";
    public static final String VALUE_BUTTON_MAKE_MORE = "制定更多计划";
    /**
     * These page strings differ from PageFormulatePlanSchedule's page labels, although both sets
     * are recorded under the key text page_name.
     */
    public static final String VALUE_PAGE_PLANING = "排位赛进行中";
    public static final String VALUE_PAGE_PLAN_END = "排位赛结束";
    public FormulateSchedule(Context context) {
        super(context);
    }

    /**
     * Returns a newly constructed object.
     */
    public static FormulateSchedule getInstance(Context context) {
        return new FormulateSchedule(context);
    }

    @Override
    public String eventName() {
        return "formulate_schedule";
    }
}
