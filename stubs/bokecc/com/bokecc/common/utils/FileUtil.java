// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.common.utils;

public class FileUtil {
    public static void deleteFile(String p0) {
    }
    public static void copyFile(java.io.File p0, java.io.File p1) {
    }
}
