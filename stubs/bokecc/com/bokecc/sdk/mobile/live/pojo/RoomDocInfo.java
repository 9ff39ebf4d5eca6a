// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

import android.util.SparseArray;
import org.json.JSONArray;
import org.json.JSONObject;

/** One document of the room with its pages keyed by page index. */
public class RoomDocInfo {
    private String docId;
    private String docName;
    private int docTotalPage;
    private int mode;
    private int sign;
    private final SparseArray<Page> pages = new SparseArray<>();

    public RoomDocInfo(JSONObject json) {
        if (json == null) return;
        docId = json.optString("docId");
        docName = json.optString("docName");
        docTotalPage = json.optInt("docTotalPage");
        mode = json.optInt("mode");
        sign = json.optInt("sign");
        JSONArray array = json.optJSONArray("pages");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    Page page = new Page(item.optInt("pageIndex", i), item.optString("src"));
                    pages.put(page.getPageIndex(), page);
                }
            }
        }
    }

    public String getDocId() { return docId; }
    public String getDocName() { return docName; }
    public int getDocTotalPage() { return docTotalPage; }
    public int getMode() { return mode; }
    public int getSign() { return sign; }
    public SparseArray<Page> getPages() { return pages; }

    /** One page of the document. */
    public static class Page {
        private final int pageIndex;
        private final String src;

        public Page(int pageIndex, String src) {
            this.pageIndex = pageIndex;
            this.src = src;
        }

        public int getPageIndex() { return pageIndex; }
        public String getSrc() { return src; }
    }
}
