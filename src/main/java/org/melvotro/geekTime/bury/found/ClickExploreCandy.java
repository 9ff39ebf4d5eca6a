/*
 * Defines the click_explore_candy event, with keys for goods, resource position, product type and
 * button. It also has a helper that turns a zero-based index into a one-based position label.
 * Creation goes through getInstance, since the constructor is private.
 */
package org.melvotro.geekTime.bury.found;

import android.content.Context;

import com.bramelor.AbsEvent;

public class ClickExploreCandy extends AbsEvent{

    /**
     * 商品名字
     */
    public static final String PARAM_GOODS_NAME = "goods_name";
    /**
     * 商品类型
     */
    public static final String PARAM_GOODS_SPU = "goods_spu";
    /**
     * 商品Id
     */
    public static final String PARAM_GOODS_SKU = "goods_sku";
    /**
     * 资源位名字
     */
    public static final String PARAM_POSITION_NAME = "position_name";
    /**
     * 资源位序号
     */
    public static final String PARAM_POSITION_NUM = "position_num";
    /**
     * 商品类型
     */
    public static final String PARAM_PRODUCT_TYPE = "product_type";
    /**
     * 按钮名称
     */
    public static final String PARAM_BUTTON_NAME = "button_name";

    private ClickExploreCandy(Context context) {
        super(context);
    }

    public static ClickExploreCandy getInstance(Context context) {
        return new ClickExploreCandy(context);
    }

    /**
     * Adds one before building the label, so index 0 gives 第1个 and index 4 gives 第5个. A negative
     * index yields 第0个 or lower.
     */
    public static String getPositionNum(int position){
        return "第" + (position + 1) + "个";
    }

    @Override
    public String eventName() {
        return "click_explore_candy";
    }
}
