// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.common.util;

public class IOThreadPoolManager {
    private static final IOThreadPoolManager INSTANCE = new IOThreadPoolManager();
    public static com.bokecc.sdk.mobile.live.common.util.IOThreadPoolManager getInstance() {
        return INSTANCE;
    }
    public Object execute(Runnable p0) {
        return null;
    }
}
