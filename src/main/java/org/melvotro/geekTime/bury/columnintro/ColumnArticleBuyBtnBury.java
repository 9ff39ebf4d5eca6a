/*
 * Defines the "click_article_button_buy" event. It has a goods SKU key and a key whose value marks
 * whether the order is a newcomer's first order.
 */
package org.melvotro.geekTime.bury.columnintro;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 入口：文章详情页
 * 功能：点击购买按钮
 */
public class ColumnArticleBuyBtnBury extends AbsEvent {

    // 商品sku
    public static final String PARAM_GOODS_SKU = "goods_sku";

    // 是否是新人首单
    public static final String PARAM_IS_COUPLE_FIRST_SINGLE = "is_couple_first_single";

    /**
     * These are the two values for PARAM_IS_COUPLE_FIRST_SINGLE. That key holds one of them per
     * event.
     */
    public static final String VALUE_FIRST_SINGLE = "新人首单";
    public static final String VALUE_NOT_FIRST_SINGLE = "非新人首单";

    public ColumnArticleBuyBtnBury(Context context) {
        super(context);
    }

    /**
     * Returns a new instance each call.
     */
    public static ColumnArticleBuyBtnBury getInstance(Context context) {
        return new ColumnArticleBuyBtnBury(context);
    }

    @Override
    public String eventName() {
        return "click_article_button_buy";
    }
}
