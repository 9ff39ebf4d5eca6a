/*
 * Defines the click_general tracking event for generic button taps. Its only declared key is the
 * button name, with three fixed values for choices on the checkout screen. getInstance builds a
 * new instance for each call.
 */
package org.melvotro.geekTime.bury.main;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 通用点击
 */
public class ClickGeneral extends AbsEvent {
    /**
     * "取值：
     * 忍痛放弃(结算台)
     * 继续支付(结算台)
     * 返回上一页(结算台)"
     */
    public final static String PARAM_BUTTON_NAME = "button_name";

    public final static String VALUE_BUTTON_PAY_ABANDON = "忍痛放弃(结算台)";
    public final static String VALUE_BUTTON_PAY_CONTINUE = "继续支付(结算台)";
    public final static String VALUE_BUTTON_PAY_BACK = "返回上一页(结算台)";


    public ClickGeneral(Context context) {
        super(context);
    }

    public static ClickGeneral getInstance(Context context) {
        return new ClickGeneral(context);
    }


    /**
     * 事件类型
     * 取值：
     * click_general
     */
    @Override
    public String eventName() {
        return "click_general";
    }

}
