/*
 * Defines the analytics event for a button click in the checkout-counter popup. It carries
 * button-name, goods-name, goods-SKU and product-type keys, with two predefined button values.
 * This is the click counterpart of the show event, whose property keys match apart from the button
 * name.
 */
package org.melvotro.geekTime.bury.vip;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 神策埋点事件实体类，继承AbsEvent
 */
public class PVipPayExitClick extends AbsEvent {

    //埋点事件名称

    /**
     * 点击结算台弹窗按钮
     */
    @Override
    public String eventName() {
        return "click_cashier_popup";
    }

    /**
     * 属性-按钮名称
     */
    public static final String PARAM_BUTTON_NAME = "button_name";
    /**
     * Value for the button that continues payment at the checkout counter.
     */
    public static final String VALUE_BUTTON_NAME_PAY_CONTINUE = "继续支付（结算台）";
    /**
     * Value for the button that gives up payment at the checkout counter.
     */
    public static final String VALUE_BUTTON_NAME_PAY_ABANDON = "忍痛放弃（结算台）";

    /**
     * 属性-商品名称
     */
    public static final String PARAM_GOODS_NAME = "goods_name";

    /**
     * 属性-商品标识
     */
    public static final String PARAM_GOODS_SKU = "goods_sku";

    /**
     * 属性-产品品类
     */
    public static final String PARAM_PRODUCT_TYPE = "product_type";


    public PVipPayExitClick(Context context) {
        super(context);
    }

    /**
     * 注意，不要单例
     */
    public static PVipPayExitClick getInstance(Context context) {
        // A new instance per call, never a shared singleton.
        return new PVipPayExitClick(context);
    }

}
