/*
 * Defines the click_explore_first_order event, with goods, resource position, product type and
 * button keys. It can only be built through getInstance, since the constructor is private.
 */
package org.melvotro.geekTime.bury.found;

import android.content.Context;

import com.bramelor.AbsEvent;

public class ClickExploreFirstOrder extends AbsEvent{

    /** 商品名字 */
    public static final String PARAM_GOODS_NAME = "goods_name";
    /** 商品类型 */
    public static final String PARAM_GOODS_SPU = "goods_spu";
    /** 商品Id */
    public static final String PARAM_GOODS_SKU = "goods_sku";
    /** 资源位名字 */
    public static final String PARAM_POSITION_NAME = "position_name";
    /** 资源位序号 */
    public static final String PARAM_POSITION_NUM = "position_num";
    /** 商品类型 */
    public static final String PARAM_PRODUCT_TYPE = "product_type";
    /** 按钮名称 */
    public static final String PARAM_BUTTON_NAME = "button_name";

    private ClickExploreFirstOrder(Context context) {
        super(context);
    }

    public static ClickExploreFirstOrder getInstance(Context context) {
        return new ClickExploreFirstOrder(context);
    }

    @Override
    public String eventName() {
        return "click_explore_first_order";
    }

    /**
     * Turns a zero-based index into a one-based label, so position 2 becomes 第3个. The arithmetic
     * is the same as in ClickExploreCandy's helper, so both events label the same slot the same
     * way.
     */
    public static String getPositionNum(int position){
        return "第" + (position + 1) + "个";
    }
}
