// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.doc.docsdk.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** One replay stroke record: its time (s), time in ms, and the record as the page script reads it. */
public class ReplayDrawData {
    private int time;
    private int timeMills;
    private JSONObject raw = new JSONObject();

    public int getTime() {
        return time;
    }

    public int getTimeMills() {
        return timeMills;
    }

    public JSONObject getRaw() {
        return raw;
    }

    static ReplayDrawData fromJson(JSONObject json) {
        ReplayDrawData data = new ReplayDrawData();
        data.raw = json;
        data.time = json.optInt("time");
        data.timeMills = json.optInt("timeMillis", json.optInt("timeMills", data.time * 1000));
        return data;
    }

    /** Reads a global draw file: a JSON array of records (or an object holding one as "draws"). */
    public static List<ReplayDrawData> toGlobalList(String json) throws JSONException {
        String text = json.trim();
        JSONArray array = text.startsWith("[") ? new JSONArray(text) : new JSONObject(text).optJSONArray("draws");
        List<ReplayDrawData> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    list.add(fromJson(item));
                }
            }
        }
        return list;
    }

    /** The records as the JSON array the page script takes. */
    public static String listToJsonString(List<ReplayDrawData> list) {
        JSONArray array = new JSONArray();
        if (list != null) {
            for (ReplayDrawData data : list) {
                array.put(data.raw);
            }
        }
        return array.toString();
    }
}
