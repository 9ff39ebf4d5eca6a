/* Stand-in for the Umeng SDK (push), which no registry serves: only the members this app calls. */
package com.umeng.message.entity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public String msg_id;
    public String title;
    public String text;
    public String custom;
    public String url;
    public String activity;
    public String after_open;
    public Map<String, String> extra = new HashMap<>();
    private JSONObject raw;

    public UMessage() {
    }

    /** A message as the push channel delivered it; getRaw gives the JSON back. */
    public UMessage(JSONObject raw) {
        this.raw = raw;
    }

    public JSONObject getRaw() {
        return raw;
    }
}
