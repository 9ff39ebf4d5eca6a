/*
 * Defines the analytics event reported when the checkout-counter popup is shown. It has the same
 * goods-name, goods-SKU and product-type keys as the matching click event, but no button property,
 * because the popup has only been displayed.
 */
package org.melvotro.geekTime.bury.vip;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 神策埋点事件实体类，继承AbsEvent
 */
public class PVipPayExitShow extends AbsEvent {

    //埋点事件名称

    /**
     * 上报结算台弹窗的展示
     */
    @Override
    public String eventName() {
        return "view_cashier_popup";
    }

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


    public PVipPayExitShow(Context context) {
        super(context);
    }

    /**
     * 注意，不要单例
     */
    public static PVipPayExitShow getInstance(Context context) {
        // Each call returns a new event rather than a cached one.
        return new PVipPayExitShow(context);
    }

}
