/*
 * Defines the tracking event for a click on the course NPS survey prompt: its fixed name, the
 * goods keys, and the button key with its two preset labels. Instances come only from getInstance,
 * one new object per call.
 */
package org.melvotro.geekTime.bury.lecture;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 埋点:你想要的课程成功开课，根据订阅情况给出的NPS(净推荐值)调研点击
 */

public class NpsClick extends AbsEvent {

    public static final String PARAM_GOODS_NAME = "goods_name";   //商品名称
    public static final String PARAM_GOODS_SKU = "goods_sku";   //商品分类ID

    /**
     * Set to VALUE_BUTTON_NAME_APPRAISAL or VALUE_BUTTON_NAME_CLOSE to tell which button was
     * clicked.
     */
    public static final String PARAM_BUTTON_NAME = "button_name"; //点击按钮名称（评价课程，关闭）
    public static final String VALUE_BUTTON_NAME_APPRAISAL = "评价课程";
    public static final String VALUE_BUTTON_NAME_CLOSE = "关闭";

    private NpsClick(Context context) {
        super(context);
    }

    public static NpsClick getInstance(Context context) {
        return new NpsClick(context);
    }

    @Override
    public String eventName() {
        return "nps_click";
    }

}
