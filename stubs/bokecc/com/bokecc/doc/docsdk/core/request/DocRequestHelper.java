// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.doc.docsdk.core.request;

public class DocRequestHelper {
    public static String fetchText(String p0, int p1) {
        return null;
    }
    public static com.bokecc.doc.docsdk.bean.DownLoadResponseBean downloadFile(String p0, String p1, Object p2) {
        return null;
    }
    public static com.bokecc.doc.docsdk.bean.DownLoadResponseBean downloadFile(String p0, String p1, byte[] p2) {
        return null;
    }
}
