/*
 * Event class named click_study_tab with a button_name key and nine label constants.
 */
package org.melvotro.geekTime.bury.study;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 【点击学习页Tab】
 * 用于记录用户点击学习页Tab的情况
 */
public class ClickStudyTab extends AbsEvent {

    public static final String VALUE_STUDY = "学习";
    public static final String VALUE_LEARNING_TRACK = "学习轨迹";
    public static final String VALUE_WEEK_LENGTH = "本周时长";
    public static final String VALUE_LOGIN = "立即登录";
    /**
     * VALUE_MESSAGE and VALUE_COLLECTION hold the same texts as ClickStudy.VALUE_MSG and
     * ClickStudy.VALUE_COLLECT under different constant names.
     */
    public static final String VALUE_MESSAGE = "留言";
    public static final String VALUE_NOTE = "笔记";
    public static final String VALUE_COLLECTION = "收藏";
    public static final String VALUE_DOWNLOAD = "下载";
    public static final String VALUE_CHECK_ALL = "查看全部";
    public static final String PARAM_BUTTON_NAME = "button_name"; //    按钮显示的文字名称
    public ClickStudyTab(Context context) {
        super(context);
    }

    /**
     * Always constructs a new object.
     */
    public static ClickStudyTab getInstance(Context context) {
        return new ClickStudyTab(context);
    }

    @Override
    public String eventName() {
        return "click_study_tab";
    }
}
