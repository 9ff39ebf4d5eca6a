// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

/** A public chat message of a live room, read from the room's chat message. */
public class ChatMessage {
    private String userId;
    private String userName;
    private String avatar;
    private String userRole;
    private String message;
    private String time;

    public ChatMessage() {
    }

    public ChatMessage(JSONObject json) {
        if (json == null) return;
        userId = json.optString("userId");
        userName = json.optString("userName");
        avatar = json.optString("userAvatar");
        userRole = json.optString("userRole");
        message = json.optString("msg");
        time = json.optString("time");
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }
}
