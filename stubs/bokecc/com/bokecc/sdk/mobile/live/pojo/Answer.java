// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

/** A teacher's answer to a question in a live room, read from the room's answer message. */
public class Answer {
    private String questionId;
    private String content;
    private String answerUserName;

    public Answer(JSONObject json) {
        if (json == null) return;
        questionId = json.optString("questionId");
        content = json.optString("content");
        answerUserName = json.optString("userName");
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getContent() {
        return content;
    }

    public String getAnswerUserName() {
        return answerUserName;
    }
}
