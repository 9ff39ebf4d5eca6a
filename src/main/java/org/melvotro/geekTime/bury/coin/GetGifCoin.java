/*
 * Defines the "get_giftcoin" event, whose single key PARAM_SHOW_POSITION takes one of four
 * position strings. Unlike the candy events, these values have no V3_ prefix.
 */
package org.melvotro.geekTime.bury.coin;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 获得礼品币
 */
public class GetGifCoin extends AbsEvent{

    /**
     * Key for where the coin was shown; its value is one of the VALUE_POSITION_ strings below.
     */
    public static final String PARAM_SHOW_POSITION = "show_position";

    //插屏
    public static final String VALUE_POSITION_INTERSTITIAL  = "插屏";
    //我的课程
    public static final String VALUE_POSITION_MINE_COLUMN   = "我的课程";
    //学习页
    public static final String VALUE_POSITION_STUDY         = "学习页";
    //课程目录页
    public static final String VALUE_POSITION_CATEGORY      = "课程目录页";

    public GetGifCoin(Context context) {
        super(context);
    }

    /**
     * New instance per call.
     */
    public static GetGifCoin getInstance(Context context) {
        return new GetGifCoin(context);
    }

    @Override
    public String eventName() {
        return "get_giftcoin";
    }
}
