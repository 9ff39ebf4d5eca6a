/*
 * Declares the event whose eventName() returns click_learning_list, along with the string keys and
 * values to attach to it. There are two groups: a position_name key listed with two position
 * strings, and a button_name key with six button labels for opening the menu, download, share,
 * pin, unpin and removal from the list.
 */
package org.melvotro.geekTime.bury.studyplan;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 学习专栏设置弹窗页
 */
public class StudyColumnSettingDialogShow extends AbsEvent {

    public static final String PARAM_POSITION_NAME = "position_name";
    public static final String PARAM_POSITION_MENU = "学习菜单";
    public static final String PARAM_POSITION_LEARNING = "正在学习";

    public static final String PARAM_BUTTON_NAME = "button_name";
    public static final String VALUE_BUTTON_OPEN_MENU = "呼出弹窗";
    public static final String VALUE_BUTTON_DOWNLOAD = "下载";
    public static final String VALUE_BUTTON_SHARE = "分享";
    public static final String VALUE_BUTTON_TO_TOP = "置顶";
    public static final String VALUE_BUTTON_NOT_TOP = "取消置顶";
    public static final String VALUE_BUTTON_DELETE = "从列表中移除";

    public StudyColumnSettingDialogShow(Context context) {
        super(context);
    }

    /**
     * Creates a fresh object on every call instead of reusing one, so two calls never share an
     * instance.
     */
    public static StudyColumnSettingDialogShow getInstance(Context context) {
        return new StudyColumnSettingDialogShow(context);
    }

    @Override
    public String eventName() {
        return "click_learning_list";
    }
}
