// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONException;
import org.json.JSONObject;

/** One document page shown in the room, read from a page-change message. */
public class PageInfo {
    private String docId;
    private String docName;
    private String fileName;
    private String pageUrl;
    private int width;
    private int height;
    private int pageIndex;
    private int totalPage;
    private int mode;
    private int sign;
    private String jsonString;

    public PageInfo(JSONObject json) {
        if (json == null) return;
        jsonString = json.toString();
        JSONObject value = json.optJSONObject("value");
        JSONObject src = value != null ? value : json;
        docId = src.optString("docId");
        docName = src.optString("docName");
        fileName = src.optString("fileName", docName);
        pageUrl = src.optString("url");
        width = src.optInt("width");
        height = src.optInt("height");
        pageIndex = src.optInt("page");
        totalPage = src.optInt("totalPage");
        mode = src.optInt("mode");
        sign = src.optInt("sign");
    }

    /** The page-change message for one page of a document, in the form the document view reads. */
    public static JSONObject createPageJsonObject(String docId, String docName, String url, int page, int mode,
                                                  int sign, int totalPage) {
        JSONObject json = new JSONObject();
        JSONObject value = new JSONObject();
        try {
            value.put("docId", docId);
            value.put("docName", docName);
            value.put("fileName", docName);
            value.put("url", url);
            value.put("page", page);
            value.put("mode", mode);
            value.put("sign", sign);
            value.put("totalPage", totalPage);
            json.put("action", "page_change");
            json.put("value", value);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public String getJsonString() { return jsonString; }
    public String getDocId() { return docId; }
    public String getDocName() { return docName; }
    public String getFileName() { return fileName; }
    public String getPageUrl() { return pageUrl; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getPageIndex() { return pageIndex; }
    public int getTotalPage() { return totalPage; }
    public int getMode() { return mode; }
    public int getSign() { return sign; }

    @Override
    public String toString() {
        return "PageInfo{docId=" + docId + ", page=" + pageIndex + "/" + totalPage + "}";
    }
}
