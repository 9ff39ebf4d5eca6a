// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.doc.docsdk.bean;

public class ReplayStaticPageAnimation {
    private int time;
    private String docId;
    private int pageNum;
    public String toJsonString() {
        return null;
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
    public static java.util.List<com.bokecc.doc.docsdk.bean.ReplayStaticPageAnimation> toList(String p0) {
        return null;
    }
}
