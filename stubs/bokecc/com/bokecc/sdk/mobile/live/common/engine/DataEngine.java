// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.common.engine;

public class DataEngine {
    private com.bokecc.sdk.mobile.live.common.network.model.CCReplayLoginInfo replayLoginResponse;
    private com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo replayLoginInfo;
    private boolean metaDataFetched;
    private boolean mediaFetched;
    public void releaseReplay() {
    }
    public void replayPrepare(android.content.Context p0, com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo p1) {
    }
    public com.bokecc.sdk.mobile.live.replay.pojo.ReplayUrlInfo fetchReplayMedia() {
        return null;
    }
    public java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticQAMsg> fetchReplayQaMsgs() {
        return null;
    }
    public java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticBroadCastMsg> fetchReplayBroadCastMsgs() {
        return null;
    }
    public java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticChatMsg> fetchReplayChatMsgs() {
        return null;
    }
    public java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPracticeMsg> fetchReplayPracticeMsgs() {
        return null;
    }
    public com.bokecc.sdk.mobile.live.common.network.model.CCReplayLoginInfo getReplayLoginResponse() {
        return replayLoginResponse;
    }
    public com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo getReplayLoginInfo() {
        return replayLoginInfo;
    }
    public java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo> fetchReplayPagesListForUser(com.bokecc.sdk.mobile.live.replay.params.PageListParams p0) {
        return null;
    }
    public boolean isMetaDataFetched() {
        return metaDataFetched;
    }
    public java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayBroadCastMsg> fetchReplayBroadCastMsgsForUser() {
        return null;
    }
    public java.util.TreeSet<com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg> fetchReplayChatMsgsForUser() {
        return null;
    }
    public java.util.TreeSet<com.bokecc.sdk.mobile.live.replay.pojo.ReplayQAMsg> fetchReplayQaMsgForUser() {
        return null;
    }
    public java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayPracticeInfo> fetchReplayPracticeMsgsForUser() {
        return null;
    }
    public boolean isMediaFetched() {
        return mediaFetched;
    }
    public Object fetchVideoLogo() {
        return null;
    }
    public void setUseDocSdk() {
    }
    public com.bokecc.sdk.mobile.live.common.network.model.CCReplayDotListData fetchReplayDotInfo() {
        return null;
    }
    public void resetPage() {
    }
    public Object dataEngineUpdatePlayTime(long p0, com.bokecc.sdk.mobile.live.common.engine.DataEngine.DataCallBack p1) {
        return null;
    }
    public interface Callback {
        void onResult(com.bokecc.sdk.mobile.live.common.engine.DataEngine.Response p0);
    }
    public static class Response {
    }
    public interface DataCallBack {
        void dataEngineDidFetchAnimationDataAtTime(long p0, com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation p1);
        void dataEngineDidFetchDrawDataAtTime(long p0, java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData> p1);
        void dataEngineDidFetchPageDataAtTime(long p0, com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageInfo p1);
    }
}
