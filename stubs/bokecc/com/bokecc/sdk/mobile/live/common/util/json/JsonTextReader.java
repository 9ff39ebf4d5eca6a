// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.util.json;

/** Reads a JSON file's whole text from a reader (and closes it). */
public class JsonTextReader {
    private final java.io.Reader reader;

    public JsonTextReader(java.io.Reader reader) {
        this.reader = reader;
    }

    public String readText() throws java.io.IOException {
        StringBuilder text = new StringBuilder();
        try (java.io.Reader in = reader) {
            char[] buffer = new char[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                text.append(buffer, 0, n);
            }
        }
        return text.toString();
    }
}
