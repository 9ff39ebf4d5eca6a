/*
 * Event class named click_study_course with five parameter keys (position, course type, button
 * text, course name and learn mode) and eight button-label constants.
 */
package org.melvotro.geekTime.bury.study;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 【点击学习页课程功能按钮】
 * 用于记录用户点击学习页课程功能按钮的情况
 */
public class ClickStudyCourse extends AbsEvent {
    public static final String VALUE_PLAY = "播放";
    public static final String VALUE_VIEW_COURSES = "查看课程";
    public static final String VALUE_TRY_TO_LEARN = "试学";
    /**
     * These two labels add a suffix, so they differ from the bare ClickStudy.VALUE_LEARNING_TRACK
     * text and separate a tap on the track button from a tap on its content.
     */
    public static final String VALUE_LEARNING_TRACK_BTN = "学习轨迹按钮";
    public static final String VALUE_LEARNING_TRACK_CONTENT = "学习轨迹内容";
    /**
     * Same text as the event name of ClickLastTimeStudy describes, but here it is only a button
     * value under button_name.
     */
    public static final String VALUE_LAST_LEARNED = "上次学到";
    public static final String VALUE_MAKE_NOW = "立即制定";
    public static final String VALUE_LEARN_NOW = "立即学习";
    public static final String PARAM_POSITION_NUM = "position_num"; //    课程占位号（Position）
    public static final String PARAM_COURSE_TYPE = "course_type"; //    课程类型
    public static final String PARAM_BUTTON_NAME = "button_name"; //    按钮显示的文字名称
    public static final String PARAM_GOODS_NAME = "goods_name"; //    课程名称
    public static final String PARAM_LEARN_MODE = "learn_mode"; // 当前学习模式
    public ClickStudyCourse(Context context) {
        super(context);
    }

    /**
     * Each call returns a new instance bound to the supplied Context.
     */
    public static ClickStudyCourse getInstance(Context context) {
        return new ClickStudyCourse(context);
    }

    @Override
    public String eventName() {
        return "click_study_course";
    }
}
