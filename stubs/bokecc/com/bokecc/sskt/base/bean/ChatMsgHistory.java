// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.bean;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A room's chat history, oldest message first. */
public class ChatMsgHistory {
    private final List<JSONObject> messages = new ArrayList<>();

    public List<JSONObject> getMessages() {
        return messages;
    }
}
