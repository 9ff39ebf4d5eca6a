// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.doc.docsdk.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** One page change of a replay: which document page showed at which time, and its size. */
public class ReplayStaticPageInfo {
    private int sign;
    private String docId;
    private int pageNum;
    private int mode;
    private String url;
    private String docName;
    private int width;
    private int height;
    private int docTotalPage;
    private int time;
    private int serverTime;
    private int drawShardCount;

    static ReplayStaticPageInfo fromJson(JSONObject json) {
        ReplayStaticPageInfo info = new ReplayStaticPageInfo();
        info.sign = json.optInt("sign");
        info.docId = json.optString("docId", json.optString("encryptDocId"));
        info.pageNum = json.optInt("pageNum");
        info.mode = json.optInt("mode");
        info.url = json.optString("url");
        info.docName = json.optString("docName");
        info.width = json.optInt("width");
        info.height = json.optInt("height");
        info.docTotalPage = json.optInt("docTotalPage");
        info.time = json.optInt("time");
        info.serverTime = json.optInt("serverTime");
        info.drawShardCount = json.optInt("drawShardCount");
        return info;
    }

    /** Reads a page file: a JSON array of page changes (or an object holding one as "pages"). */
    public static List<ReplayStaticPageInfo> toList(String json) throws JSONException {
        String text = json.trim();
        JSONArray array = text.startsWith("[") ? new JSONArray(text) : new JSONObject(text).optJSONArray("pages");
        List<ReplayStaticPageInfo> list = new ArrayList<>();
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

    /**
     * The pages as shown to this viewer: when the filter asks for a watermark, each page address
     * carries the viewer's watermark parameters.
     */
    public static ArrayList<ReplayStaticPageInfo> toReplayPageInfoList(ArrayList<ReplayStaticPageInfo> pages, ReplayWaterMarkFilter filter) {
        ArrayList<ReplayStaticPageInfo> result = new ArrayList<>();
        if (pages == null) {
            return result;
        }
        for (ReplayStaticPageInfo page : pages) {
            ReplayStaticPageInfo copy = fromJson(page.toJson());
            if (filter != null) {
                copy.url = filter.apply(copy.url);
            }
            result.add(copy);
        }
        return result;
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("sign", sign).put("docId", docId).put("pageNum", pageNum).put("mode", mode)
                    .put("url", url).put("docName", docName).put("width", width).put("height", height)
                    .put("docTotalPage", docTotalPage).put("time", time).put("serverTime", serverTime)
                    .put("drawShardCount", drawShardCount);
        } catch (JSONException e) {
            // keys are fixed strings; cannot happen
        }
        return json;
    }

    public String toJsonString() {
        return toJson().toString();
    }

    public int getSign() {
        return sign;
    }

    public String getDocId() {
        return docId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getMode() {
        return mode;
    }

    public String getUrl() {
        return url;
    }

    public String getDocName() {
        return docName;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDocTotalPage() {
        return docTotalPage;
    }

    public int getTime() {
        return time;
    }

    public int getServerTime() {
        return serverTime;
    }

    public int getDrawShardCount() {
        return drawShardCount;
    }
}
