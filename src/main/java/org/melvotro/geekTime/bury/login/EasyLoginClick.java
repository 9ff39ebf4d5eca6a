/*
 * Defines the easy_login_click tracking event for taps on the one-tap login overlay. It holds key
 * constants for the privacy checkbox state, whether the overlay showed for the first time and
 * which button was tapped, plus the fixed string values each key accepts. Callers get an instance
 * from getInstance and fill it with these keys and values.
 */
package org.melvotro.geekTime.bury.login;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 一键登录浮层点击
 */
public class EasyLoginClick extends AbsEvent {
    /**
     * 隐私协议是否勾选
     */
    public final static String PARAM_IS_PRIVACY_CHECKED = "is_privacy_checked";
    /**
     * 是否第一次弹出浮层
     */
    public final static String PARAM_FIRST_TIME_SHOW = "first_time_show";
    /**
     * 点击按钮名称
     * 取值：
     * 关闭弹窗
     * 一键登录
     * 第三方登录
     * 其它方式登录
     */
    public final static String PARAM_BUTTON_NAME = "button_name";

    /**
     * The privacy-checked and first-time keys use the same yes and no strings, "是" and "否".
     */
    public final static String VALUE_PRIVACY_CHECKED = "是";
    public final static String VALUE_PRIVACY_UNCHECKED = "否";

    public final static String VALUE_FIRST_TIME_SHOW_YES = "是";
    public final static String VALUE_FIRST_TIME_SHOW_NO = "否";

    public final static String VALUE_BUTTON_NAME_CLOSE = "关闭弹窗";
    public final static String VALUE_BUTTON_NAME_EASY_LOGIN = "一键登录";
    public final static String VALUE_BUTTON_NAME_THIRD_LOGIN = "第三方登录";
    public final static String VALUE_BUTTON_NAME_OTHER_LOGIN = "其它方式登录";

    public EasyLoginClick(Context context) {
        super(context);
    }

    /**
     * Returns a new instance on every call, so one report never shares event state with another.
     */
    public static EasyLoginClick getInstance(Context context) {
        return new EasyLoginClick(context);
    }

    /**
     * 事件类型
     * easy_login_click
     */
    @Override
    public String eventName() {
        return "easy_login_click";
    }


}
