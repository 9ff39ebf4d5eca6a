// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.stream;

public class PullRemoteStreamCallBack {
    public void onSuccess(com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView p0, Object p1) {
    }
    public void onError(String p0) {
    }
}
