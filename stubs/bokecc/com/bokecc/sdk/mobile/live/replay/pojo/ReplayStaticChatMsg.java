// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayStaticChatMsg {
    /** Reads a JSON array of records; text that is not a JSON array is refused. */
    public static java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticChatMsg> toReplayChatMsgTreeSet(String p0) throws org.json.JSONException {
        org.json.JSONArray array = new org.json.JSONArray(p0);
        java.util.ArrayList<ReplayStaticChatMsg> list = new com.google.gson.Gson().fromJson(array.toString(),
                new com.google.gson.reflect.TypeToken<java.util.ArrayList<ReplayStaticChatMsg>>() {
                }.getType());
        return list == null ? new java.util.ArrayList<ReplayStaticChatMsg>() : list;
    }
}
