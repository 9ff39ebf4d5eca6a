/*
 * Defines the click_explore_ranking event, with keys for ranking ID, name, sequence, show
 * position, position number and goods. Two preset show positions cover the discovery page list and
 * the ranking detail page. The class has a public constructor as well as getInstance. The ranking
 * ID key string keeps an uppercase ID, while every other key here is lowercase.
 */
package org.melvotro.geekTime.bury.found;

import android.content.Context;

import com.bramelor.AbsEvent;

public class ClickExploreRanking extends AbsEvent {

    // 榜单id
    public static final String PARAM_RANKING_ID = "ranking_ID";
    // 榜单名称
    public static final String PARAM_RANKING_NAME = "ranking_name";
    // 展示位置
    public static final String PARAM_SHOW_POSITION = "show_position";
    // 位置序号
    public static final String PARAM_POSITION_NUM = "position_num";
    // 榜单序号
    public static final String PARAM_RANKING_SEQUENCE = "ranking_sequence";


    /**
     * These are values for show_position. The discovery page text is identical to the one in
     * ClickExploreGeekLive and ClickExploreResource.
     */
    public static final String VALUE_SHOW_POSITION_FOUND = "发现页"; // 对应发现页榜单
    public static final String VALUE_SHOW_POSITION_RANK_DETAIL = "榜单详情页"; // 对应榜单详情页


    /** 商品类型 */
    public static final String PARAM_GOODS_SPU = "goods_spu";
    /** 课程唯一标识 */
    public static final String PARAM_GOODS_SKU = "goods_sku";
    /** 课程名字 */
    public static final String PARAM_GOODS_NAME = "goods_name";

    public ClickExploreRanking(Context context) {
        super(context);
    }

    public static ClickExploreRanking getInstance(Context context) {
        return new ClickExploreRanking(context);
    }

    @Override
    public String eventName() {
        return "click_explore_ranking";
    }
}
