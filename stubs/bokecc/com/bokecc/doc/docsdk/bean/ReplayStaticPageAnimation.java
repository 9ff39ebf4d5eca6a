// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.doc.docsdk.bean;

public class ReplayStaticPageAnimation {
    private int time;
    private String docId;
    private int pageNum;
    /** This step as JSON, as the document view reads it. */
    public String toJsonString() {
        return new com.google.gson.Gson().toJson(this);
    }
    public int getTime() {
        return time;
    }
    public String getDocId() {
        return docId;
    }
    public int getPageNum() {
        return pageNum;
    }
    /** Reads a JSON array of steps; text that is not a JSON array gives an empty list. */
    public static java.util.List<com.bokecc.doc.docsdk.bean.ReplayStaticPageAnimation> toList(String p0) {
        try {
            java.util.List<com.bokecc.doc.docsdk.bean.ReplayStaticPageAnimation> list = new com.google.gson.Gson().fromJson(new org.json.JSONArray(p0).toString(),
                    new com.google.gson.reflect.TypeToken<java.util.ArrayList<com.bokecc.doc.docsdk.bean.ReplayStaticPageAnimation>>() {
                    }.getType());
            return list == null ? new java.util.ArrayList<com.bokecc.doc.docsdk.bean.ReplayStaticPageAnimation>() : list;
        } catch (org.json.JSONException | RuntimeException e) {
            return new java.util.ArrayList<com.bokecc.doc.docsdk.bean.ReplayStaticPageAnimation>();
        }
    }
}
