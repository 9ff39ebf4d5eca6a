// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

/** A viewer's question in a live room, read from the room's question message. */
public class Question {
    private String id;
    private String content;
    private String questionUserId;
    private String questionUserName;
    private String time;

    public Question(JSONObject json) {
        if (json == null) return;
        id = json.optString("id");
        content = json.optString("content");
        questionUserId = json.optString("userId");
        questionUserName = json.optString("userName");
        time = json.optString("time");
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getQuestionUserId() {
        return questionUserId;
    }

    public String getQuestionUserName() {
        return questionUserName;
    }

    public String getTime() {
        return time;
    }
}
