// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.engine;

/**
 * The replay data engine: logs in to the replay service and fetches the media, metadata and
 * messages. The service is out of reach here, so every request answers its callback on the main
 * thread with a failed Response, and the fetch methods give what was fetched: nothing.
 */
public class DataEngine {
    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_MEDIA = 2;
    public static final int TYPE_DOT = 3;
    public static final int TYPE_CONTENT = 6;
    public static final int NETWORK_ERROR_CODE = -2;
    private final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    public void doLogin(Callback<Response> callback) {
        fail(TYPE_LOGIN, callback);
    }

    public void doFetchMediaInfo(Callback<Response> callback) {
        fail(TYPE_MEDIA, callback);
    }

    public void doFetchDotInfo(Callback<Response> callback) {
        fail(TYPE_DOT, callback);
    }

    /** As doFetchDotInfo; extra is passed through by the caller and unused here. */
    public void doFetchDotInfo(Callback<Response> callback, Object extra) {
        doFetchDotInfo(callback);
    }

    /** As doFetchMediaInfo; extra is passed through by the caller and unused here. */
    public void doFetchMediaInfo(Callback<Response> callback, Object extra) {
        doFetchMediaInfo(callback);
    }

    public void configureContentData(Callback<Response> callback) {
        fail(TYPE_CONTENT, callback);
    }

    private void fail(final int type, final Callback<Response> callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(new Response(type, false, NETWORK_ERROR_CODE, "network unavailable"));
            }
        });
    }

    private com.bokecc.sdk.mobile.live.common.network.model.CCReplayLoginInfo replayLoginResponse;
    private com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo replayLoginInfo;
    private boolean metaDataFetched;
    private boolean mediaFetched;
    private boolean useDocSdk;

    /** Forgets the replay: its login, and what was fetched. */
    public void releaseReplay() {
        replayLoginInfo = null;
        replayLoginResponse = null;
        metaDataFetched = false;
        mediaFetched = false;
    }
    /** Keeps the replay's login info for the requests that follow. */
    public void replayPrepare(android.content.Context context, com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo loginInfo) {
        this.replayLoginInfo = loginInfo;
    }
    public com.bokecc.sdk.mobile.live.replay.pojo.ReplayUrlInfo fetchReplayMedia() {
        return null;
    }
    public java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticQAMsg> fetchReplayQaMsgs() {
        return new java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticQAMsg>();
    }
    public java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticBroadCastMsg> fetchReplayBroadCastMsgs() {
        return new java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticBroadCastMsg>();
    }
    public java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticChatMsg> fetchReplayChatMsgs() {
        return new java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticChatMsg>();
    }
    public java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPracticeMsg> fetchReplayPracticeMsgs() {
        return new java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPracticeMsg>();
    }
    public com.bokecc.sdk.mobile.live.common.network.model.CCReplayLoginInfo getReplayLoginResponse() {
        return replayLoginResponse;
    }
    public com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo getReplayLoginInfo() {
        return replayLoginInfo;
    }
    public java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo> fetchReplayPagesListForUser(com.bokecc.sdk.mobile.live.replay.params.PageListParams p0) {
        return new java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo>();
    }
    public boolean isMetaDataFetched() {
        return metaDataFetched;
    }
    public java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayBroadCastMsg> fetchReplayBroadCastMsgsForUser() {
        return new java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayBroadCastMsg>();
    }
    public java.util.TreeSet<com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg> fetchReplayChatMsgsForUser() {
        return new java.util.TreeSet<com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg>(java.util.Comparator.comparingInt(Object::hashCode));
    }
    public java.util.TreeSet<com.bokecc.sdk.mobile.live.replay.pojo.ReplayQAMsg> fetchReplayQaMsgForUser() {
        return new java.util.TreeSet<com.bokecc.sdk.mobile.live.replay.pojo.ReplayQAMsg>(java.util.Comparator.comparingInt(Object::hashCode));
    }
    public java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayPracticeInfo> fetchReplayPracticeMsgsForUser() {
        return new java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayPracticeInfo>();
    }
    public boolean isMediaFetched() {
        return mediaFetched;
    }
    public com.bokecc.sdk.mobile.live.pojo.VideoLogo fetchVideoLogo() {
        return null;
    }
    /** Documents are drawn by the document SDK (its own metadata) instead of this engine. */
    public void setUseDocSdk() {
        useDocSdk = true;
    }
    public com.bokecc.sdk.mobile.live.common.network.model.CCReplayDotListData fetchReplayDotInfo() {
        return null;
    }
    /** Page data must be fetched again: the metadata counts as not fetched. */
    public void resetPage() {
        metaDataFetched = false;
    }
    /** Hands the callback the document state at that time: with no metadata fetched there is none to hand. */
    public Object dataEngineUpdatePlayTime(long time, com.bokecc.sdk.mobile.live.common.engine.DataEngine.DataCallBack callBack) {
        return null;
    }
    public interface Callback<T> {
        void onResult(T result);
    }
    /** The outcome of one request: its type, success, and on failure a code and message. */
    public static class Response {
        public int type;
        public boolean isSuccess;
        public int code;
        public String msg;

        public Response(int type, boolean isSuccess) {
            this(type, isSuccess, isSuccess ? 0 : -1, "");
        }

        public Response(int type, boolean isSuccess, int code, String msg) {
            this.type = type;
            this.isSuccess = isSuccess;
            this.code = code;
            this.msg = msg;
        }
    }
    public interface DataCallBack {
        void dataEngineDidFetchAnimationDataAtTime(long p0, com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation p1);
        void dataEngineDidFetchDrawDataAtTime(long p0, java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData> p1);
        void dataEngineDidFetchPageDataAtTime(long p0, com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageInfo p1);
    }
}
