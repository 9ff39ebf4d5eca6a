/*
 * Describes the analytics event reported when a recommended live-page item is clicked. The static
 * keys name its parameters, and some keys have fixed values beside them. Callers chain put calls
 * on a fresh instance and then call report, as MoreRecommendFragment does.
 */
package org.melvotro.geekTime.bury.live;

import android.content.Context;

import com.bramelor.AbsEvent;

public class ClickGeekLiveAd extends AbsEvent {
    public static final String PARAM_POSITION_TYPE = "position_type";//广告归属App
    public static final String VALUE_POSITION_TYPE_APP = "极客时间App";

    public static final String PARAM_POSITION_NUM = "position_num";//广告位第几位
    public static final String PARAM_ROOM_ID = "room_id";//直播间 ID
    public static final String PARAM_ROOM_NAME = "room_name";//直播间名
    public static final String PARAM_GOODS_SKU = "goods_sku";//广告 sku
    public static final String PARAM_GOODS_SPU = "goods_spu";//广告 spu
    public static final String PARAM_GOODS_NAME = "goods_name";//广告商品名

    public static final String PARAM_POSITION_NAME = "position_name";//广告位名
    public static final String VALUE_POSITION_NAME_RECOMEND_1 = "直播页更多推荐一";//直播页更多推荐一
    public static final String VALUE_POSITION_NAME_RECOMEND_2 = "直播页更多推荐二";//直播页更多推荐二
    public static final String VALUE_POSITION_NAME_SUSPEND = "直播动态悬浮";//直播动态悬浮


    public ClickGeekLiveAd(Context context) {
        super(context);
    }

    /**
     * Builds a new event on every call, so each click starts from an empty set of parameters.
     */
    public static ClickGeekLiveAd getInstance(Context context) {
        return new ClickGeekLiveAd(context);
    }

    @Override
    public String eventName() {
        return "click_geek_live_ad";
    }

}
