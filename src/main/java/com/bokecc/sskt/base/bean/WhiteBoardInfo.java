/*
 * Reads a whiteboard activity record from a JSONObject: its status, duration, id, public_user_id
 * and public_user_name values, and start time. These are then exposed through getters and setters.
 * The status constants name the six status values 0 through 5.
 */
package com.bokecc.sskt.base.bean;

import com.bokecc.robust.ChangeQuickRedirect;

import org.json.JSONObject;

public class WhiteBoardInfo {
    /**
     * setStatus and the constructor accept any int, including values outside 0 to 5, without
     * checking them against these constants.
     */
    public static final int STATUS_CLOSE = 0;
    public static final int STATUS_COLLECTION = 3;
    public static final int STATUS_OPEN = 1;
    public static final int STATUS_PUBLISH = 4;
    public static final int STATUS_RELEASE = 2;
    public static final int STATUS_REPUBLISH = 5;
    public static ChangeQuickRedirect changeQuickRedirect;
    private String activity;
    private int duration;
    private String public_user_id;
    private String public_user_name;
    private long start_time;
    private int status;

    /**
     * Uses the opt getters, so missing keys never throw. An absent status reads as 0, which equals
     * STATUS_CLOSE; duration and start_time read as 0, and the strings as empty. The JSON key id
     * is stored as activity.
     */
    public WhiteBoardInfo(JSONObject jsonObject) {
        setStatus(jsonObject.optInt("status"));
        setDuration(jsonObject.optInt("duration"));
        setActivity(jsonObject.optString("id"));
        setPublic_user_id(jsonObject.optString("public_user_id"));
        setPublic_user_name(jsonObject.optString("public_user_name"));
        setStart_time(jsonObject.optLong("start_time"));
    }

    public String getActivity() {
        return this.activity;
    }

    public int getDuration() {
        return this.duration;
    }

    public String getPublic_user_id() {
        return this.public_user_id;
    }

    public String getPublic_user_name() {
        return this.public_user_name;
    }

    public long getStart_time() {
        return this.start_time;
    }

    public int getStatus() {
        return this.status;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPublic_user_id(String publicUserId) {
        this.public_user_id = publicUserId;
    }

    public void setPublic_user_name(String publicUserName) {
        this.public_user_name = publicUserName;
    }

    public void setStart_time(long startTime) {
        this.start_time = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
