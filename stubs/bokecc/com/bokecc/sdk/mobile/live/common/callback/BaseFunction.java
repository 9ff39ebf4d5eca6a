// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.common.callback;

public class BaseFunction<T> {
    public void onResult(java.util.ArrayList p0) {
    }
    public void onResult(java.util.TreeSet p0) {
    }
}
