/*
 * Exposure event "popup_training_ad" for the related-recommendation popup. It carries where the
 * popup appeared, the goods SKU, SPU and name, and the search keyword group and content.
 */
package org.melvotro.geekTime.bury.search;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 相关推荐弹框的曝光事件
 *
 */
public class PopupTrainingAd extends AbsEvent {
    private PopupTrainingAd(Context context) {
        super(context);
    }

    public static PopupTrainingAd getInstance(Context context) {
        return new PopupTrainingAd(context);
    }

    public static final String PARAM_SHOW_POSITION = "show_position";
    public static final String PARAM_GOODS_SKU = "goods_sku";
    public static final String PARAM_GOODS_SPU = "goods_spu";
    public static final String PARAM_GOODS_NAME = "goods_name";
    public static final String KEYWORDS_GROUP = "keywords_group";
    public static final String SEARCH_CONTENT1 = "search_content1";

    /**
     * Values for PARAM_SHOW_POSITION: the search results page, or after adding to favourites.
     */
    public static final String VALUE_SHOW_POSITION_SEARCH = "搜索结果页";
    public static final String VALUE_SHOW_POSITION_FAV = "收藏后";

    @Override
    public String eventName() {
        return "popup_training_ad";
    }

}
