/*
 * Defines the "click_freshman_candy" tracking event for taps on the learning-card pickup buttons,
 * along with the string keys and values used with it. PARAM_ENTRANCE_SOURCE pairs with the
 * VALUE_ENTRANCE_ strings and PARAM_BUTTON_NAME with the VALUE_BUTTON_NAME_ strings. Every value
 * carries the "V3_" prefix, so using the constants keeps the exact text.
 */
package org.melvotro.geekTime.bury.candy;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 点击领取极客时间学习卡
 */
public class ClickFreshmanCandy extends AbsEvent {

    /**
     * 入口
     */
    public static final String PARAM_ENTRANCE_SOURCE = "entrance_source";

    //////////////////////////////////// entrance_source 入口 ///////////////////////////////////

    /**
     * 全屏登录领取窗口
     */
    public static final String VALUE_ENTRANCE_FULLSCREEN_LOGIN = "V3_全屏登录领取";

    /**
     * 半屏登录领取窗口
     */
    public static final String VALUE_ENTRANCE_HALF_LOGIN = "V3_半屏登录领取";

    /**
     * 讲堂页
     */
    public static final String VALUE_ENTRANCE_LECTURE_HOME = "V3_讲堂页";

    /**
     * 课程方向页
     */
    public static final String VALUE_ENTRANCE_LECTURE_PATH = "V3_课程方向页";

    /**
     * 学习页
     */
    public static final String VALUE_ENTRANCE_STUDY_MAIN = "V3_学习页";

    /**
     * 发现页
     */
    public static final String VALUE_ENTRANCE_FOUND = "V3_发现页";

    /**
     * 我的页
     */
    public static final String VALUE_ENTRANCE_MINE = "V3_我的页";

    /**
     * 文章页
     */
    public static final String VALUE_ENTRANCE_ARTICLE = "V3_文章页";

    /**
     * 按钮名称
     */
    public static final String PARAM_BUTTON_NAME = "button_name";

    //////////////////////////////////// 登录相关 ///////////////////////////////////

    /**
     * 登录领取极客时间学习卡
     */
    public static final String VALUE_BUTTON_NAME_LOGIN_PICK = "V3_登录领取极客时间学习卡";

    /**
     * 放弃登录
     */
    public static final String VALUE_BUTTON_NAME_LOGIN_CANCEL = "V3_放弃登录";

    /**
     * 继续登录
     */
    public static final String VALUE_BUTTON_NAME_LOGIN_CONTINUE = "V3_继续登录";

    //////////////////////////////////// 其他相关 ///////////////////////////////////

    /**
     * 领取极客时间学习卡
     */
    public static final String VALUE_BUTTON_NAME_OTHER = "V3_领取极客时间学习卡";

    /**
     * Public, so callers can build the event directly as well as through getInstance; the context
     * is handed straight to AbsEvent.
     */
    public ClickFreshmanCandy(Context context) {
        super(context);
    }

    /**
     * Builds a new object on every call rather than caching one, so no instance is shared between
     * callers.
     */
    public static ClickFreshmanCandy getInstance(Context context){
        return new ClickFreshmanCandy(context);
    }

    /**
     * Returns a fixed literal, the same for every instance whatever context it was built with.
     */
    @Override
    public String eventName() {
        return "click_freshman_candy";
    }
}
