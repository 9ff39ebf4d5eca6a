/*
 * Defines a tracking event named "click_freshman_candy", together with the parameter keys and the
 * values a caller pairs with them. getInstance builds an instance by passing the given context to
 * the AbsEvent constructor.
 */
package org.melvotro.geekTime.bury.found;

import android.content.Context;

import com.bramelor.AbsEvent;

public class ClickFreshmanCandy extends AbsEvent {

    /**
     * This key takes one of the VALUE_BUTTON_NAME constants below. Each of those carries a "V2_"
     * prefix, while the VALUE_ENTRANCE_SOURCE values do not.
     */
    public static final String PARAM_BUTTON_NAME = "button_name";
    public static final String PARAM_ENTRANCE_SOURCE = "entrance_source";

    /**关闭弹窗*/
    public static final String VALUE_BUTTON_NAME_CLOSE_DIALOG = "V2_关闭弹窗";
    /**限时领取*/
    public static final String VALUE_BUTTON_NAME_TIME_GET = "V2_限时领取";
    /**发现页一键领取*/
    public static final String VALUE_BUTTON_NAME_FOUND_GET = "V2_发现页一键领取";
    /**发现页任选2门课卡片*/
    public static final String VALUE_BUTTON_NAME_FOUND_CARD = "V2_发现页任选2门课卡片";
    /**文章页横条*/
    public static final String VALUE_BUTTON_NAME_ARTICLE_TIP = "V2_文章页横条";

    /**新人糖果弹窗*/
    public static final String VALUE_ENTRANCE_SOURCE_DIALOG = "新人糖果弹窗";
    /**发现页任选2门课卡片*/
    public static final String VALUE_ENTRANCE_SOURCE_FOUND = "发现页任选2门课卡片";
    /**文章页横条*/
    public static final String VALUE_ENTRANCE_SOURCE_ARTICLE = "文章页横条";

    @Override
    public String eventName() {
        return "click_freshman_candy";
    }

    public ClickFreshmanCandy(Context context) {super(context);}

    /**
     * Returns a new object on every call, so no two events share an instance.
     */
    public static ClickFreshmanCandy getInstance(Context context){
        return new ClickFreshmanCandy(context);
    }
}
