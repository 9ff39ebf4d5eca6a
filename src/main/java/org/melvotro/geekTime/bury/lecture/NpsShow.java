/*
 * Defines the tracking event for the course NPS survey prompt being shown: its fixed name, goods
 * keys and button key. Instances come only from getInstance, which builds a new one on each call.
 */
package org.melvotro.geekTime.bury.lecture;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 埋点:你想要的课程成功开课，根据订阅情况给出的NPS(净推荐值)调研展示
 */

public class NpsShow extends AbsEvent {

    public static final String PARAM_GOODS_NAME = "goods_name";   //商品名称
    public static final String PARAM_GOODS_SKU = "goods_sku";   //商品分类ID
    public static final String PARAM_BUTTON_NAME = "button_name";   //按钮名称

    /**
     * The only preset button value here; it holds the same text as
     * NpsClick.VALUE_BUTTON_NAME_APPRAISAL.
     */
    public static final String VALUE_BUTTON_NAME = "评价课程";

    private NpsShow(Context context) {
        super(context);
    }

    public static NpsShow getInstance(Context context) {
        return new NpsShow(context);
    }

    @Override
    public String eventName() {
        return "nps_show";
    }

}
