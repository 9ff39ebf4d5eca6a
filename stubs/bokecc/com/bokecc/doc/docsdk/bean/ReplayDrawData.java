// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.doc.docsdk.bean;

public class ReplayDrawData {
    private int timeMills;
    private int time;
    public static String listToJsonString(java.util.List<com.bokecc.doc.docsdk.bean.ReplayDrawData> p0) {
        return null;
    }
    public int getTimeMills() {
        return timeMills;
    }
    public int getTime() {
        return time;
    }
    public static java.util.List<com.bokecc.doc.docsdk.bean.ReplayDrawData> toGlobalList(String p0) {
        return null;
    }
}
