// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sskt.base.common.util;

public class CollectCrashToFile {
    private static final CollectCrashToFile INSTANCE = new CollectCrashToFile();
    public static com.bokecc.sskt.base.common.util.CollectCrashToFile getInstance() {
        return INSTANCE;
    }
    public void writeTxtToFile(String p0, String p1) {
    }
}
