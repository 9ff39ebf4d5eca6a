/*
 * Event class named entrance_qualifying with page type, course name and button keys, plus three
 * page labels and four button labels.
 */
package org.melvotro.geekTime.bury.studyplan;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 【排位赛入口】
 * 记录点击排位赛各入口的情况
 */
public class EntranceQualifying extends AbsEvent {
    public static final String PARAM_PAGE_TYPE = "page_type";   //页面类型
    public static final String PARAM_GOODS_NAME = "goods_name"; //课程名称
    public static final String PARAM_BUTTON_NAME = "button_name";   //按钮文字
    /**
     * The page labels split the entrances into the join dialog, the honor dialog and the
     * study-page module shown before joining.
     */
    public static final String VALUE_PAGE_JOIN_DIALOG = "参与排位赛弹层";
    public static final String VALUE_PAGE_HONOR_DIALOG = "排位荣誉弹窗";
    public static final String VALUE_PAGE_STUDY_JOIN_RANK = "学习页排位赛未参与模块";
    public static final String VALUE_BUTTON_DIAOG_RULES = "详细规则";
    /**
     * Both join buttons name their location (dialog or study page), so the button value alone
     * tells the two entrances apart.
     */
    public static final String VALUE_BUTTON_DIALOG_JOIN = "弹层中立即参与";
    public static final String VALUE_BUTTON_DIALOG_NO_NEED = "我自律不需要";
    public static final String VALUE_BUTTON_STUDY_JOIN = "学习页立即参与";
    public EntranceQualifying(Context context) {
        super(context);
    }

    /**
     * Each call yields a new instance.
     */
    public static EntranceQualifying getInstance(Context context) {
        return new EntranceQualifying(context);
    }

    @Override
    public String eventName() {
        return "entrance_qualifying";
    }
}
