// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream.live.rtc;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** One member of the speaking (mic) list pushed by the room. */
public class SpeakPeer {
    private boolean online;
    private String role;
    private String peerId;

    /** Reads the pushed list: a JSON array of {"id","role","online"} (or an object holding it as "peers"). */
    public static List<SpeakPeer> parseList(String json) throws JSONException {
        String text = json == null ? "[]" : json.trim();
        JSONArray array = text.startsWith("[") ? new JSONArray(text) : new JSONObject(text).optJSONArray("peers");
        List<SpeakPeer> peers = new ArrayList<>();
        if (array == null) {
            return peers;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            SpeakPeer peer = new SpeakPeer();
            peer.peerId = item.optString("id", item.optString("peerId"));
            peer.role = item.optString("role");
            peer.online = item.optBoolean("online", true);
            peers.add(peer);
        }
        return peers;
    }

    public boolean isOnline() {
        return online;
    }

    public String getRole() {
        return role;
    }

    public String getPeerId() {
        return peerId;
    }
}
