/*
 * Names the analytics event for clicking a goods item in a live room, keyed by room, goods name,
 * SKU and live_goods_id. The constructor is private, so instances are created only through
 * getInstance, which returns a new object on each call.
 */
package org.melvotro.geekTime.bury.live;

import android.content.Context;

import com.bramelor.AbsEvent;

public class LiveGoodsClick extends AbsEvent {
    public static final String PARAM_ROOM_ID="room_id";
    public static final String PARAM_ROOM_NAME="room_name";
    public static final String PARAM_GOODS_NAME="goods_name";
    public static final String PARAM_GOODS_SKU="goods_sku";
    public static final String PARAM_LIVE_GOODS_ID="live_goods_id";

    private LiveGoodsClick(Context context) {
        super(context);
    }

    public static LiveGoodsClick getInstance(Context context) {
        return new LiveGoodsClick(context);
    }
    @Override
    public String eventName() {
        return "live_goods_click";
    }
}
