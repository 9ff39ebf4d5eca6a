/*
 * Defines the "coupon_get_click" event, with keys for the goods, the coupon's ID, name and amount,
 * and where it was shown. Only one show-position value exists here: the course detail dialog.
 */
package org.melvotro.geekTime.bury.columnintro;

import android.content.Context;

import com.bramelor.AbsEvent;

public class CouponGetClick extends AbsEvent {

    // 入口
    public static final String PARAM_SHOW_POSITION = "show_position";
    /**
     * The sole value defined for PARAM_SHOW_POSITION.
     */
    public static final String VALUE_SHOW_POSITION_COLUMN_INTRO_DIALOG = "轻课详情页弹窗";

    // 商品名称
    public static final String PARAM_GOODS_NAME = "goods_name";

    // 商品sku
    public static final String PARAM_GOODS_SKU = "goods_sku";

    // 优惠券ID
    public static final String PARAM_COUPON_ID = "coupon_id";

    // 优惠券名称
    public static final String PARAM_COUPON_NAME = "coupon_name";

    // 优惠券金额
    public static final String PARAM_COUPON_AMOUNT = "coupon_amount";

    /**
     * Private; instances come only from getInstance.
     */
    private CouponGetClick(Context context) {
        super(context);
    }

    public static CouponGetClick getInstance(Context context) {
        return new CouponGetClick(context);
    }

    /**
     * Fixed literal event name.
     */
    @Override
    public String eventName() {
        return "coupon_get_click";
    }
}
