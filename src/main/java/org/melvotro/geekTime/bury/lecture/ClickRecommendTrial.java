/*
 * Defines the tracking event for a click on a trial-listen button: its fixed name, keys for the
 * goods, product type and article, and the preset values for where the button was shown.
 */
package org.melvotro.geekTime.bury.lecture;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 记录点击试听按钮
 */

public class ClickRecommendTrial extends AbsEvent {

    public static final String PARAM_SHOW_POSITION = "show_position";   // 展示位置

    /**
     * Goods keys and article keys sit side by side, so one event class serves both a goods card
     * and an article entry in a list.
     */
    public static final String PARAM_GOODS_NAME = "goods_name";   //商品名称
    public static final String PARAM_GOODS_SPU = "goods_spu";   //商品ID
    public static final String PARAM_GOODS_SKU = "goods_sku";   //商品分类ID
    public static final String PARAM_PRODUCT_TYPE = "product_type";   //产品类型

    public static final String PARAM_ARTICLE_ID = "article_id";   //文章ID
    public static final String PARAM_ARTICLE_TITLE = "article_title";   //文章标题

    /**
     * Preset values for show_position: the catalogue list or the recommendation card.
     */
    public static final String VALUE_SHOW_POSITION_CATEGORY_LIST = "目录列表";
    public static final String VALUE_SHOW_POSITION_RECOMMEND_CARD = "推荐卡片";

    /**
     * Private, so instances come only from getInstance, one new object per call.
     */
    private ClickRecommendTrial(Context context) {
        super(context);
    }

    public static ClickRecommendTrial getInstance(Context context) {
        return new ClickRecommendTrial(context);
    }

    @Override
    public String eventName() {
        return "click_recommend_trial";
    }

}
