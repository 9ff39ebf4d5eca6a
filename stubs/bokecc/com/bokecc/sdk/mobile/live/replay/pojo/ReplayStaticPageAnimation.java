// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayStaticPageAnimation {
    private String pageAnimation;
    private int time;

    /** The play time (seconds) of this step. */
    public int getTime() {
        return time;
    }

    /** The animation step as the document view reads it (a JSON text). */
    public String getPageAnimation() {
        return pageAnimation;
    }

    public void setPageAnimation(String pageAnimation) {
        this.pageAnimation = pageAnimation;
    }
    /** Reads a JSON array of steps; text that is not a JSON array gives an empty list. */
    public static java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation> toList(String p0) {
        try {
            java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation> list = new com.google.gson.Gson().fromJson(new org.json.JSONArray(p0).toString(),
                    new com.google.gson.reflect.TypeToken<java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation>>() {
                    }.getType());
            return list == null ? new java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation>() : list;
        } catch (org.json.JSONException | RuntimeException e) {
            return new java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation>();
        }
    }
    /** This step as JSON, as the document view reads it. */
    public String toJsonString() {
        return new com.google.gson.Gson().toJson(this);
    }
}
