/*
 * Event class named click_u_geek_renew that pairs the current course's name, SPU and SKU keys with
 * a second set for the renewal course chosen.
 */
package org.melvotro.geekTime.bury.study;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 【点击U院续费按钮】
 * 用于记录用户点击U院续费按钮的情况
 */
public class ClickUniversityRenew extends AbsEvent {

    public static final String PARAM_BUTTON_NAME = "button_name"; //	按钮文字
    public static final String PARAM_GOODS_NAME = "goods_name"; //	课程名称
    public static final String PARAM_GOODS_SPU = "goods_spu"; //	课程spu
    public static final String PARAM_GOODS_SKU = "goods_sku"; //	课程sku
    /**
     * The renew_ keys add a prefix to goods_name, goods_spu and goods_sku, so both courses can be
     * given in one event without their keys colliding.
     */
    public static final String PARAM_RENEW_GOODS_NAME = "renew_goods_name";// 所选续费课程名称
    public static final String PARAM_RENEW_GOODS_SPU = "renew_goods_spu"; // 所选续费课程spu
    public static final String PARAM_RENEW_GOODS_SKU = "renew_goods_sku"; // 所选续费课程sku
    public ClickUniversityRenew(Context context) {
        super(context);
    }

    /**
     * A new instance is created on every call.
     */
    public static ClickUniversityRenew getInstance(Context context) {
        return new ClickUniversityRenew(context);
    }

    @Override
    public String eventName() {
        return "click_u_geek_renew";
    }
}
