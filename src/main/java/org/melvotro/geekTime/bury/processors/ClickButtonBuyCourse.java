/*
 * Builds the "click_button_buy_course" event on BaseEvent. Callers chain the typed put methods,
 * each of which stores one fixed key and returns this, and then call report. The Chinese-named
 * constants are value strings, grouped by the comments above them: button names, pages, purchase
 * state and the original-price label.
 */
package org.melvotro.geekTime.bury.processors;

import android.content.Context;

import org.melvotro.geekTime.bury.processors.base.BaseEvent;

/**
 *         课程购买官网事件
 */
public class ClickButtonBuyCourse extends BaseEvent {

    /*** 按钮名称*/
    public static final String 限时特价 = "限时特价";
    public static final String 新人首单 = "新人首单";
    public static final String Qcon = "Qcon+";
    public static final String 拼团弹窗 = "拼团弹窗";
    public static final String 拼团 = "拼团";
    public static final String 无试学额度弹窗 = "无试学额度弹窗";

    /*** 页面名称*/

    public static final String 文章页 = "文章页";

    public static final String 课程详情页 = "课程详情页";

    /*** 用户是否已经购买课程*/
    public static final String 已购买 = "已购买";
    public static final String 未购买 = "未购买";

    /*** 原价*/
    public static final String 原价 = "原价";

    public ClickButtonBuyCourse(Context context) {
        super(context);
    }

    @Override
    public String eventName() {
        return "click_button_buy_course";
    }

    //按钮位置
    public ClickButtonBuyCourse putShow_position(Object value) {
        put("show_position", value);
        return this;
    }

    //商品SKU
    public ClickButtonBuyCourse putGoods_sku(Object value) {
        put("goods_sku", value);
        return this;
    }

    //商品名称
    public ClickButtonBuyCourse putGoods_name(Object value) {
        put("goods_name", value);
        return this;
    }

    //商品原价
    public ClickButtonBuyCourse putGoods_original_price(Object value) {
        put("goods_original_price", value);
        return this;
    }

    //商品优惠价
    public ClickButtonBuyCourse putGoods_promo_price(Object value) {
        put("goods_promo_price", value);
        return this;
    }

    //销售促销
    public ClickButtonBuyCourse putSales_promotion(Object value) {
        put("sales_promotion", value);
        return this;
    }

    //是否已购买
    public ClickButtonBuyCourse putBuy_or_not(Object value) {
        // Takes 已购买 or 未购买.
        put("buy_or_not", value);
        return this;
    }
}
