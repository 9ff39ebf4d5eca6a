/*
 * Defines the tracking event sent when the learning-path entry is clicked, with its fixed name and
 * the parameter keys and preset values callers attach. Each getInstance call builds a new event
 * for the given Context.
 */
package org.melvotro.geekTime.bury.learnpath;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 埋点:学习路径入口点击
 */

public class ClickLearningPath extends AbsEvent {

    public static final String PARAM_POSITION_NUM = "position_num"; //所在位置
    public static final String PARAM_LEARNING_PATH_NAME = "learning_path_name"; //学习路径名称全称
    public static final String PARAM_CONTENT_PROMOTION = "click_content_promotion"; //点击的内容提示文案

    /**
     * Preset values for the click_content_promotion key, telling apart a click on the
     * learning-path label from a click on the view-all label.
     */
    public static final String VALUE_CONTENT_PROMOTION_LEARN_PATH = "学习路径"; //内容提示_学习路径
    public static final String VALUE_CONTENT_PROMOTION_GET_ALL = "查看全部"; //内容提示_查看全部

    public ClickLearningPath(Context context) {
        super(context);
    }

    public static ClickLearningPath getInstance(Context context) {
        return new ClickLearningPath(context);
    }

    @Override
    public String eventName() {
        return "click_learning_path";
    }

}
