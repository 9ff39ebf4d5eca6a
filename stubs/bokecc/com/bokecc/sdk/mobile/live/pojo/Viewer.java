// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

/** The signed-in viewer, read from the login answer's "viewer" object. */
public class Viewer {
    private String id;
    private String name;
    private String key;

    public Viewer(JSONObject json) {
        if (json == null) return;
        id = json.optString("id");
        name = json.optString("name");
        key = json.optString("key");
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }
}
