/*
 * Event class named page_general with one page_name key and eight page labels covering dialogs, a
 * toast, the no-plan and has-plan pages, the ranking history page and a checkout dialog.
 */
package org.melvotro.geekTime.bury.studyplan;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 【页面进入】
 * 记录用户进入不同页面的情况
 */
public class PageGeneral extends AbsEvent {
    /**
     * Unlike PageFormulatePlan and PageFormulatePlanSchedule, this class defines no course-name
     * key.
     */
    public static final String PARAM_PAGE_NAME = "page_name";   //页面名称
    public static final String VALUE_PAGE_JOIN_NO_PLAN_DIALOG = "参赛限制提示弹窗";
    public static final String VALUE_PAGE_REVIEW_DIALOG = "学习计划复习弹层";
    public static final String VALUE_PAGE_PROGRESS_DIALOG = "学习进度提醒弹窗";
    public static final String VALUE_PAGE_JOIN_NO_BUY_TOAST = "未购课提示";
    public static final String VALUE_PAGE_NO_PLAN = "未制定计划页";
    public static final String VALUE_PAGE_HAS_PLAN = "已制定计划页";
    public static final String VALUE_PAGE_HISTORY = "历史排位页";
    public static final String VALUE_PAGE_PAY_EXIT_TIPS_DIALOG = "结算台挽留弹窗";
    public PageGeneral(Context context) {
        super(context);
    }

    /**
     * Returns a new instance on every call.
     */
    public static PageGeneral getInstance(Context context) {
        return new PageGeneral(context);
    }

    @Override
    public String eventName() {
        return "page_general";
    }
}
