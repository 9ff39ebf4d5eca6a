/*
 * Names the analytics event for pushing a goods item in a live room, with room keys, goods name,
 * SKU, live_goods_id and push_type. push_type takes one of two constants, automatic or manual.
 * Creation goes through getInstance because the constructor is private.
 */
package org.melvotro.geekTime.bury.live;

import android.content.Context;

import com.bramelor.AbsEvent;

public class LiveGoodsPush extends AbsEvent {
    public static final String PARAM_ROOM_ID="room_id";
    public static final String PARAM_ROOM_NAME="room_name";
    public static final String PARAM_GOODS_NAME="goods_name";
    public static final String PARAM_GOODS_SKU="goods_sku";
    public static final String PARAM_LIVE_GOODS_ID="live_goods_id";
    public static final String PARAM_PUSH_TYPE="push_type";
    public static final String VALUE_PUSH_TYPE_AUTO="自动推送";
    public static final String VALUE_PUSH_TYPE_MANU="手动推送";

    private LiveGoodsPush(Context context) {
        super(context);
    }

    public static LiveGoodsPush getInstance(Context context) {
        return new LiveGoodsPush(context);
    }
    @Override
    public String eventName() {
        return "live_goods_push";
    }
}
