/*
 * Names the analytics event for submitting a live-room form, carrying room keys, the live status,
 * a submit-success flag and a failure reason. is_submit_success takes one of the two text
 * constants below, not a boolean.
 */
package org.melvotro.geekTime.bury.live;

import android.content.Context;

import com.bramelor.AbsEvent;

public class LiveFormSubmit extends AbsEvent {
    public static final String PARAM_ROOM_ID="room_id";
    public static final String PARAM_ROOM_NAME="room_name";
    public static final String PARAM_LIVE_STATUS="live_status";
    public static final String PARAM_IS_SUBMIT_SUCCESS="is_submit_success";
    /**
     * Key for the failure reason; no constant here limits its values.
     */
    public static final String PARAM_FALSE_REASON="false_reason";
    public static final String VALUE_IS_SUBMIT_SUCCESS_SUCCESS="成功";
    public static final String VALUE_IS_SUBMIT_SUCCESS_FAILURE="失败";

    public LiveFormSubmit(Context context) {
        super(context);
    }

    public static LiveFormSubmit getInstance(Context context) {
        return new LiveFormSubmit(context);
    }
    @Override
    public String eventName() {
        return "live_form_submit";
    }
}
