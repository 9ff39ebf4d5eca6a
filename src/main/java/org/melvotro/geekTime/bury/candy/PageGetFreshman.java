/*
 * Defines the "page_get_freshman" event with keys for goods, articles and a list position.
 * position_name takes one of two V3_ values, and the text for position_num is built by
 * getPositionNum from a numeric order.
 */
package org.melvotro.geekTime.bury.candy;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 【页面】领取中页面
 */
public class PageGetFreshman extends AbsEvent {

    /**
     * 课程SPU
     */
    public static final String PARAM_GOODS_SPU = "goods_spu";

    /**
     * 文章标题
     */
    public static final String PARAM_ARTICLE_TITLE = "article_title";

    /**
     * 商品名称
     */
    public static final String PARAM_GOODS_NAME = "goods_name";

    /**
     * 课程SKU
     */
    public static final String PARAM_GOODS_SKU = "goods_sku";

    /**
     * 位置名称
     */
    public static final String PARAM_POSITION_NAME = "position_name";

    /////////////////////////////////////////////// position_name ////////////////////////////////////////////

    /**
     * 热门文章
     */
    public static final String VALUE_POSITION_NAME_ARTICLE = "V3_热门文章";

    /**
     * 大家都在看
     */
    public static final String VALUE_POSITION_NAME_PRODUCT = "V3_大家都在看";

    /**
     * 位置序号
     */
    public static final String PARAM_POSITION_NUM = "position_num";

    /**
     * 文章ID
     */
    public static final String PARAM_ARTICLE_ID = "article_id";

    /**
     * Private, so getInstance is the only way to obtain an instance from outside the class.
     */
    private PageGetFreshman(Context context) {
        super(context);
    }

    /**
     * Creates a new instance on every call.
     */
    public static PageGetFreshman getInstance(Context context){
        return new PageGetFreshman(context);
    }

    /**
     * position_num 固定传值"第1个"、"第2个"、"第3个"...依次类推
     * @param order 位置
     * @return 位置的描述文案
     */
    public static String getPositionNum(int order){
        // Plain string concatenation with no range check. Order 3 gives "第3个", and zero or
        // negative numbers pass through unchanged, so -1 gives "第-1个".
        return "第"+order+"个";
    }

    /**
     * Fixed literal event name.
     */
    @Override
    public String eventName() {
        return "page_get_freshman";
    }
}
