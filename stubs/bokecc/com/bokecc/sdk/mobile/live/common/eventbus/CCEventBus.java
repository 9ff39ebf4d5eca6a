// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.common.eventbus;

public class CCEventBus {
    private static final CCEventBus INSTANCE = new CCEventBus();
    public static com.bokecc.sdk.mobile.live.common.eventbus.CCEventBus getDefault() {
        return INSTANCE;
    }
    public boolean isRegistered(com.bokecc.sdk.mobile.live.replay.local.DWReplayManager p0) {
        return false;
    }
    public void register(com.bokecc.sdk.mobile.live.replay.local.DWReplayManager p0) {
    }
    public void unregister(com.bokecc.sdk.mobile.live.replay.local.DWReplayManager p0) {
    }
}
