/*
 * Analytics event "es_area_enter_click" for the enterprise-learner admin entrance; the single
 * parameter key records which of the two entry points was tapped.
 */
package org.melvotro.geekTime.bury.mine;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 点击“企业学员管理后台入口”位置
 */
public class EsAreaEnterClickEvent extends AbsEvent {
    public EsAreaEnterClickEvent(Context context) {
        super(context);
    }

    public static EsAreaEnterClickEvent getInstance(Context context) {
        return new EsAreaEnterClickEvent(context);
    }

    /**
     * Takes one of the two values below: the icon entry or the fixed horizontal bar.
     */
    public static final String PARAM_DL_BUTTON_POSITON = "dl_button_positon";
    public static final String VALUE_DL_BUTTON_POSITON_ICON = "企业学员图标";
    public static final String VALUE_DL_BUTTON_POSITON_HOR = "App 固定横条";

    @Override
    public String eventName() {
        return "es_area_enter_click";
    }
}
