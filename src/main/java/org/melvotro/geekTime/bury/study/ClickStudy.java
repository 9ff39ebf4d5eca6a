/*
 * Event class named click_study with a single button_name key and fifteen label constants for the
 * tapped button.
 */
package org.melvotro.geekTime.bury.study;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 【点击我的学习页功能按钮】
 * 用于记录用户点击我的学习页功能按钮的情况
 */
public class ClickStudy extends AbsEvent {

    /**
     * Several labels repeat texts held in ClickStudyTab: VALUE_LEARNING_TRACK, VALUE_NOTE,
     * VALUE_DOWNLOAD and VALUE_CHECK_ALL match exactly, and VALUE_MSG and VALUE_COLLECT equal its
     * VALUE_MESSAGE and VALUE_COLLECTION.
     */
    public static final String VALUE_PLAY_AUDIO = "音频播放";
    public static final String VALUE_IMMERSION_MODE = "沉浸模式";
    public static final String VALUE_LEARNING_STATISTICS = "学习统计";
    public static final String VALUE_LEARNING_TRACK = "学习轨迹";
    public static final String VALUE_LOGIN_TO_VIEW_MY_STUDIES = "登录查看我的学习";
    /**
     * The parenthesised module name is part of the string itself.
     */
    public static final String VALUE_VIEW_RANK = "排位赛（轻松坚持学模块）";
    public static final String VALUE_VIEW_STUDY_PLAN = "学习计划（轻松坚持学模块）";
    public static final String VALUE_VIEW_MORE_COURSES = "查看更多课程";
    public static final String VALUE_NOTE = "笔记";
    public static final String VALUE_MSG = "留言";
    public static final String VALUE_COLLECT = "收藏";
    public static final String VALUE_DOWNLOAD = "下载";
    public static final String VALUE_CHECK_ALL = "查看全部";
    public static final String VALUE_BROWSE_MODE = "浏览模式";
    public static final String VALUE_BROWSE_COURSE_LIBRARY = "浏览课程库";
    public static final String PARAM_BUTTON_NAME = "button_name"; //	功能按钮名称
    public ClickStudy(Context context) {
        super(context);
    }

    /**
     * Creates a new event object each time it is called.
     */
    public static ClickStudy getInstance(Context context) {
        return new ClickStudy(context);
    }

    @Override
    public String eventName() {
        return "click_study";
    }
}
