/*
 * Event class named click_formulate_plan that holds six parameter keys and label groups for button
 * names, page types, progress choices and first-order flags.
 */
package org.melvotro.geekTime.bury.studyplan;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 【点击制定计划页功能按钮】
 * 用于记录用户点击制定计划页功能按钮的情况
 */
public class ClickFormulatePlan extends AbsEvent {
    public static final String PARAM_BUTTON_NAME = "button_name";   //功能按钮名称
    public static final String PARAM_GOODS_NAME = "goods_name"; //课程名称
    public static final String PARAM_PAGE_TYPE = "page_type";   //页面性质：制定计划、调整计划、从头制定计划
    /**
     * This class defines no entrance-source labels of its own, while PageFormulatePlan defines
     * them under the same key string.
     */
    public static final String PARAM_ENTRANCE_SOURCE = "entrance_source";   //    开启计划入口来源
    public static final String PARAM_FRIST_ORDER_OR_NOT = "frist_order_or_not"; //	首单课程、非首单课程
    public static final String PARAM_LEARN_PROGRAM = "learn_program";  //进入该计划时的学习进度
    public static final String VALUE_BUTTON_DEFAULT_TARGET = "默认目标";
    public static final String VALUE_BUTTON_CUSTOMIZE_TARGET = "自定义目标";
    public static final String VALUE_BUTTON_MAKE_PLAN = "制定计划";
    public static final String VALUE_BUTTON_SAVE = "保存";
    public static final String VALUE_BUTTON_NEXT = "下一步";
    public static final String VALUE_BUTTON_SUBMIT = "提交计划";
    public static final String VALUE_BUTTON_GENERATE_MY_PLAN = "生成我的学习计划";
    public static final String VALUE_BUTTON_WANT_CHALLENGE = "我也想挑战";
    /**
     * VALUE_TYPE_MAKE_PLAN equals VALUE_BUTTON_MAKE_PLAN (both 制定计划), so the value alone does not
     * show which key it was stored under.
     */
    public static final String VALUE_TYPE_MAKE_PLAN = "制定计划";
    public static final String VALUE_TYPE_MODIFY_PLAN = "调整计划";
    public static final String VALUE_TYPE_REMAKE_PLAN = "从头制定计划";
    /**
     * Progress labels for learn_program: either continuing from the last point or starting over
     * from the opening article.
     */
    public static final String VALUE_PROGRAM_CONTINUE = "接着学习";
    public static final String VALUE_PROGRAM_START = "从开篇词学起";
    /**
     * The same strings as the first-order labels in PageFormulatePlan, which uses the same key
     * text.
     */
    public static final String VALUE_FRIST_ORDER_TRUE = "首单课程";
    public static final String VALUE_FRIST_ORDER_FALSE = "非首单课程";

    public ClickFormulatePlan(Context context) {
        super(context);
    }

    /**
     * Creates a new instance per call.
     */
    public static ClickFormulatePlan getInstance(Context context) {
        return new ClickFormulatePlan(context);
    }

    @Override
    public String eventName() {
        return "click_formulate_plan";
    }
}
