// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.example.ccchatlibrary;

import com.bokecc.sskt.base.bean.ChatMsgHistory;

import org.json.JSONArray;
import org.json.JSONObject;

/** Turns the room's chat log into a ChatMsgHistory; entries that are not objects are skipped. */
public class ChatHistoryParser {
    public static ChatMsgHistory parseChatHistory(JSONArray chatLog) {
        ChatMsgHistory history = new ChatMsgHistory();
        for (int i = 0; i < chatLog.length(); i++) {
            JSONObject item = chatLog.optJSONObject(i);
            if (item != null) {
                history.getMessages().add(item);
            }
        }
        return history;
    }
}
