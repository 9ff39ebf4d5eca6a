/*
 * Names the analytics event for clicking the goods-recommendation entry in a live room. The
 * constructor is private, so getInstance is the only way to create one. PARAM_BUTTOM_NAME maps to
 * the key button_name and has a single fixed value.
 */
package org.melvotro.geekTime.bury.live;

import android.content.Context;

import com.bramelor.AbsEvent;

public class LiveGoodsEntryClick extends AbsEvent {
    public static final String PARAM_ROOM_ID="room_id";
    public static final String PARAM_ROOM_NAME="room_name";
    public static final String PARAM_BUTTOM_NAME="button_name";
    public static final String VALUE_BUTTOM_NAME="好物推荐";

    private LiveGoodsEntryClick(Context context) {
        super(context);
    }

    public static LiveGoodsEntryClick getInstance(Context context) {
        return new LiveGoodsEntryClick(context);
    }
    @Override
    public String eventName() {
        return "live_goods_entry_click";
    }
}
