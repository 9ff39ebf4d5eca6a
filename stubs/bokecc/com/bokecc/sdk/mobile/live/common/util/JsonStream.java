// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.common.util;

public class JsonStream {
    public static java.io.Reader getFileReader(String p0) {
        return null;
    }
    public interface CallBack {
        void onNext(com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPracticeMsg p0);
        void onNext(com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticQAMsg p0);
        void onNext(com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticChatMsg p0);
        void onNext(com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticBroadCastMsg p0);
        void onNext(com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData p0);
    }
}
