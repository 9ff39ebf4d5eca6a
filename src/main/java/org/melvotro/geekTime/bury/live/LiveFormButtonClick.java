/*
 * Names the analytics event for a button click on a live-room form, keyed by room id, room name,
 * live status and button name. No value constants are defined, so every parameter value comes from
 * the caller; getInstance simply calls the public constructor.
 */
package org.melvotro.geekTime.bury.live;

import android.content.Context;

import com.bramelor.AbsEvent;

public class LiveFormButtonClick extends AbsEvent {
    public static final String PARAM_ROOM_ID="room_id";
    public static final String PARAM_ROOM_NAME="room_name";
    public static final String PARAM_LIVE_STATUS="live_status";
    public static final String PARAM_BUTTON_NAME="button_name";

    public LiveFormButtonClick(Context context) {
        super(context);
    }

    public static LiveFormButtonClick getInstance(Context context) {
        return new LiveFormButtonClick(context);
    }
    @Override
    public String eventName() {
        return "live_form_button_click";
    }
}
