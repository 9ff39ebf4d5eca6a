// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.listener.LiveChangeSourceListener;
import com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack;
import com.bokecc.sdk.mobile.live.pojo.Answer;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.Question;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;

import android.app.Activity;
import java.util.ArrayList;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;
import com.bokecc.stream.ali.CCBasePlayer;
import com.bokecc.sdk.mobile.live.doc.DocBusinessInfo;
import com.bokecc.sdk.mobile.live.doc.DocListener;
import com.bokecc.sdk.mobile.live.widget.DocView;
import java.util.HashMap;
import java.io.IOException;
import com.bokecc.sdk.mobile.live.pojo.InteractionConfigure;
import com.bokecc.sdk.mobile.live.pojo.InteractionOngoing;
import java.util.List;
import com.bokecc.sdk.mobile.live.pojo.LiveDigestBean;
import com.bokecc.sdk.mobile.live.pojo.LiveInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveLineConfig;
import com.bokecc.sdk.mobile.live.common.other.LiveLineSwitchListener;
import com.bokecc.sdk.mobile.live.pojo.LotteryAction;
import com.bokecc.sdk.mobile.live.pojo.LotteryCommitInfo;
import com.bokecc.sdk.mobile.live.pojo.LotteryWinInfo;
import com.bokecc.sdk.mobile.live.stream.PullRemoteStreamCallBack;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;
import com.bokecc.sdk.mobile.live.pojo.PunchCommitRespone;
import com.bokecc.sdk.mobile.live.listener.QuestionnaireListener;
import com.bokecc.sdk.mobile.live.stream.RTCConnectListener;
import com.bokecc.sdk.mobile.live.pojo.RedPacketInfo;
import com.bokecc.sdk.mobile.live.pojo.RedPacketRankInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomDocInfo;
import com.bokecc.sdk.mobile.live.stream.live.rtc.RtcCallBack;
import com.bokecc.sdk.mobile.live.doc.SceneType;
import android.view.Surface;
import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The live room: signs in to the room service, keeps the room's data and the play state, sends the
 * viewer's chat and questions to the room service and, once in the room, hands the listener the
 * room's history and then every new chat message, question and answer, and shows the room's document
 * page in the doc view. The room service is reached only through the local server named by the system
 * property geektime.server (with the host it was meant for in X-Original-Host); without it every call
 * fails with "room service not reachable".
 */
public class DWLive implements com.bokecc.sdk.mobile.live.doc.IDocClient {
    public enum PlayStatus { PREPARING, PLAYING }

    public enum LivePlayMode { PLAY_MODE_TYEP_VIDEO, PLAY_MODE_TYEP_AUDIO }

    public enum PlayMode { VIDEO, SOUND }

    public enum DocModeType { NORMAL_MODE, FREE_MODE }

    public enum LiveAudio { HAVE_AUDIO_LINE_TRUE, HAVE_AUDIO_LINE_FALSE }

    /** The room service of the SDK. */
    static final String LOGIN_URL = "https://view.service.example/api/view/login";
    static final String CHAT_URL = "https://view.service.example/api/view/chat";
    static final String QUESTION_URL = "https://view.service.example/api/view/question";

    private static final DWLive INSTANCE = new DWLive();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PlayStatus playStatus = PlayStatus.PREPARING;
    private LivePlayMode playMode = LivePlayMode.PLAY_MODE_TYEP_VIDEO;
    private LoginInfo loginInfo;
    private TemplateInfo templateInfo;
    private Viewer viewer;
    private RoomInfo roomInfo;
    private PublishInfo publishInfo;
    private DWLiveListener liveListener;
    private LiveRtmpPlayerCallBack publishStreamListener;
    private Context context;
    private float volume = 1.0f;
    private boolean started;
    private boolean paused;
    private DocView docView;
    private JSONObject doc;
    /** Number of the last chat message, question or answer handed to the listener; -1 before the history. */
    private long lastSeq = -1;
    private boolean polling;
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (roomInfo != null && liveListener != null) {
                fetchMessages();
                mainHandler.postDelayed(this, POLL_MS);
            } else {
                polling = false;
            }
        }
    };
    static final long POLL_MS = 2000;
    static final String HISTORY_URL = "https://view.service.example/api/view/history";

    public static DWLive getInstance() {
        return INSTANCE;
    }

    public PlayStatus getPlayStatus() {
        return playStatus;
    }

    /** Signs in to the room; the answer's room data goes to onLogin, a failure to onException. */
    public void startLogin(final LoginInfo info, final DWLiveLoginListener listener) {
        this.loginInfo = info;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpUrl url = HttpUrl.parse(LOGIN_URL).newBuilder()
                            .addQueryParameter("userid", info.getUserId())
                            .addQueryParameter("roomid", info.getRoomId())
                            .addQueryParameter("viewername", info.getViewerName())
                            .addQueryParameter("viewertoken", info.getViewerToken())
                            .build();
                    JSONObject data = call(new Request.Builder().url(url).get().build());
                    final TemplateInfo t = new TemplateInfo(data.optJSONObject("template"));
                    final Viewer v = new Viewer(data.optJSONObject("viewer"));
                    final RoomInfo r = new RoomInfo(data.optJSONObject("room"));
                    final PublishInfo p = new PublishInfo(data.optJSONObject("publishInfo"));
                    templateInfo = t;
                    viewer = v;
                    roomInfo = r;
                    publishInfo = p;
                    doc = data.optJSONObject("doc");
                    lastSeq = -1;
                    playStatus = p.isLiving() ? PlayStatus.PLAYING : PlayStatus.PREPARING;
                    showDoc();
                    if (listener != null) listener.onLogin(t, v, r, p);
                    // In the room: its messages flow from now on, from its history on.
                    mainHandler.removeCallbacks(poll);
                    polling = false;
                    startPolling();
                } catch (DWLiveException e) {
                    if (listener != null) listener.onException(e);
                }
            }
        }, "DWLive-login").start();
    }

    private void startPolling() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (roomInfo != null && !polling) {
                    polling = true;
                    poll.run();
                }
            }
        });
    }

    /** Sends the request and gives the answer's "data" object, or throws the SDK's exception. */
    JSONObject call(Request request) throws DWLiveException {
        String server = System.getProperty("geektime.server");
        if (server == null || server.trim().isEmpty()) {
            throw new DWLiveException("room service not reachable: no local server set");
        }
        HttpUrl local = HttpUrl.parse(server.trim().contains("://") ? server.trim() : "http://" + server.trim());
        if (local == null) {
            throw new DWLiveException("room service not reachable: bad local server " + server);
        }
        HttpUrl url = request.url();
        request = request.newBuilder()
                .url(url.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build())
                .header("X-Original-Host", url.host())
                .header("X-Original-Scheme", url.scheme())
                .build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new DWLiveException("room service answered " + response.code());
            }
            JSONObject root = new JSONObject(response.body().string());
            if (!"OK".equalsIgnoreCase(root.optString("result", "OK")) && !root.optBoolean("success", false)) {
                throw new DWLiveException(root.optString("msg", root.optString("errorMsg", "login failed")));
            }
            JSONObject data = root.optJSONObject("data");
            return data != null ? data : root;
        } catch (DWLiveException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new DWLiveException("room service not reachable: " + e.getMessage());
        }
    }

    public void setDWLivePlayParams(DWLiveListener listener, Context context) {
        this.liveListener = listener;
        this.context = context;
    }

    public void setPublishStreamListener(LiveRtmpPlayerCallBack listener) {
        this.publishStreamListener = listener;
    }

    public void start(Context context) {
        if (context != null) this.context = context;
        started = true;
        paused = false;
        startPolling();
        if (liveListener != null) {
            final DWLiveListener l = liveListener;
            final PlayStatus status = playStatus;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    l.onLiveStatus(status);
                }
            });
        }
    }

    public void stop() {
        started = false;
    }

    public void pause() {
        paused = true;
    }

    public void restartVideo() {
        stop();
        start(context);
    }

    public void reloadVideo() {
        restartVideo();
    }

    public void onDestroy() {
        started = false;
        mainHandler.removeCallbacks(poll);
        polling = false;
        lastSeq = -1;
        docView = null;
        paused = false;
        liveListener = null;
        publishStreamListener = null;
        playStatus = PlayStatus.PREPARING;
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public float getVolume() {
        return volume;
    }

    public boolean isPlaying() {
        return started && !paused;
    }

    /** Switches between sound only and video; the listener hears 0 on success, -1 when not in a room. */
    public void changePlayMode(LivePlayMode mode, LiveChangeSourceListener listener) {
        int result = -1;
        if (mode != null && roomInfo != null) {
            playMode = mode;
            result = 0;
            if (started) restartVideo();
        }
        if (listener != null) listener.onChange(result);
    }

    public LivePlayMode getPlayMode() {
        return playMode;
    }

    public void sendPublicChatMsg(String msg) {
        post(CHAT_URL, "msg", msg);
    }

    public void sendQuestionMsg(String msg) throws org.json.JSONException {
        post(QUESTION_URL, "content", msg);
    }

    private void post(final String url, final String key, final String msg) {
        if (msg == null || viewer == null || roomInfo == null) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                FormBody body = new FormBody.Builder()
                        .add("roomid", roomInfo.getId() == null ? "" : roomInfo.getId())
                        .add("viewerid", viewer.getId() == null ? "" : viewer.getId())
                        .add("viewername", viewer.getName() == null ? "" : viewer.getName())
                        .add(key, msg).build();
                try {
                    call(new Request.Builder().url(url).post(body).build());
                    // The room hands the sent message back with the others: fetch them now.
                    fetchMessages();
                } catch (final DWLiveException e) {
                    final DWLiveListener l = liveListener;
                    if (l != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                l.onException(e);
                            }
                        });
                    }
                }
            }
        }, "DWLive-send").start();
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public Viewer getViewer() {
        return viewer;
    }

    public TemplateInfo getTemplateInfo() {
        return templateInfo;
    }

    public PublishInfo getPublishInfo() {
        return publishInfo;
    }

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    // Hooks the live-room manager (LiveManager) fills in; the plain room answers with nothing.
    public void sendVoteResult(int voteOption) {
    }

    public void setDWLivePlayParams(DWLiveListener dwLiveListener, Context context, DocView docView) {
        setDWLivePlayParams(dwLiveListener, context);
        setDWLivePlayDocView(docView);
    }

    public void restartVideo(Surface surface) {
    }

    public void changePlaySource(int currentPosition) {
    }

    public void changePlayMode(PlayMode playMode) {
    }

    @Deprecated
    public void changePlayMode(Surface surface, PlayMode playMode) {
        changePlayMode(playMode);
    }

    /** Told by the event bus when the device's network changes. */
    public void onNetWorkChange(com.bokecc.sdk.mobile.live.core.event.NetworkChangeEvent event) {
    }

    public void sendVoteResult(ArrayList<Integer> arrayList) {
    }

    public void changePlaySource(LiveLineConfig liveLineConfig, LiveLineSwitchListener liveLineSwitchListener) {
    }

    public void callInPreviewWithType(RtcCallBack rtcCallBack, BaseRtcClient.RtcConnectType srvVideoConnect) {
    }

    public void agreeCallInPreview(RtcCallBack rtcCallBack, BaseRtcClient.RtcConnectType srvVideoConnect) {
    }

    public InteractionConfigure getInteractionConfigure() {
        return null;
    }

    public DocBusinessInfo getDocUrlInfo() {
        return null;
    }

    public void changeDocBackgroundColor(String color) {
    }

    public void changeDocModeType(DWLive.DocModeType mode) {
    }

    public void changeLine(int lineIndex, LiveChangeSourceListener changeCallBack) {
    }

    /**
     * The name is ignored in this stub, unlike the SDK, which changes the viewer's name shown in
     * the room.
     */
    public void changeNickName(String nickName) {
    }

    public boolean changePageTo(String docId, int pageIndex) {
        return false;
    }

    public void changeQuality(int quality, LiveChangeSourceListener changeCallBack) {
    }

    public void commitLottery(String lotteryId, List<LotteryCommitInfo> commitList, BaseCallback<String> commitCallback) {
    }

    public void commitPunch(String punchId, BaseCallback<PunchCommitRespone> commitCallback) {
    }

    public void docLoadingReset() {
    }

    public void fetchQuestionnaire() {
    }

    /**
     * Always null in this stub, unlike the SDK, which gives the room's announcement.
     */
    public String getAnnouncement() {
        return null;
    }

    public boolean isDocFitWidth() {
        return false;
    }

    public boolean isMultiMediaCall() {
        return false;
    }

    public void getInteractiveToken(BaseCallback<String> baseCallback) {
    }

    public void getInteractiveOngoing(BaseCallback<List<InteractionOngoing>> baseCallback) {
    }

    public HashMap<String, RoomDocInfo> getRoomDocInfos() {
        return null;
    }

    public LiveInfo getLiveInfo() {
        return null;
    }

    public LiveDigestBean getLiveDigestInfo() {
        return null;
    }

    public void getPracticeInformation() {
    }

    public void getPracticeRanking(String practiceId) {
    }

    public void getPracticeStatis(String practiceId) {
    }

    public void grabRedPacket(String redPacketId, String str, BaseCallback<Object> baseCallback) {
    }

    public LotteryAction getLotteryAction() {
        return null;
    }

    public boolean getLotteryRepetition() {
        return false;
    }

    public void getLotteryOwn(String lotteryId, BaseCallback<LotteryWinInfo> baseCallback) {
    }

    public void getLivePlayedTime() {
    }

    public void hangup(BaseCallback baseCallback) {
    }

    public SceneType getSceneType() {
        return null;
    }

    public boolean isEnableX5() {
        return false;
    }

    public boolean loadDpAuto() {
        return false;
    }

    public void onDocPageChange(String docId,String docPageId,int docIndex,int docPageIndex,int currShowImagesCount,int playState) {
    }

    public void rejectCall() {
    }

    public void pullRemoteStream(String userId, PullRemoteStreamCallBack callBack) {
    }

    public void removeRemoteStream(String userId, BaseCallback callback) {
    }

    public void reloadPageChange(BaseCallback<String> callback) {
    }

    public void querySignStatus(String sessionId) {
    }

    public void queryLotteryStatus() {
    }

    public void requestRedPacket(String sessionId, BaseCallback<RedPacketInfo> callback) {
    }

    public void requestRedPacketRankList(String sessionId, BaseCallback<RedPacketRankInfo> callback) {
    }

    /**
     * The answer is not sent in this stub, unlike the SDK, which submits the viewer's answer to
     * the practice question.
     */
    public void sendPracticeAnswer(String questionId, ArrayList<String> answer) {
    }

    /**
     * Sends nothing in this stub, unlike the SDK, which sends the private chat message to the
     * viewer it names.
     */
    public void sendPrivateChatMsg(String personMsgUserId, String personMsg) {
    }

    /**
     * The answer is not sent in this stub, unlike the SDK, which submits the viewer's
     * questionnaire answer.
     */
    public void sendQuestionnaireAnswer(QuestionnaireListener listener, String questionId, String answer) {
    }

    /**
     * Nothing is sent in this stub, unlike the SDK, which answers the room's roll call for the
     * viewer.
     */
    public void sendRollCall() {
    }

    public void setAntiRecordScreen(Activity mActivity) {
    }

    public void setChannel(int channel) {
    }

    /** The view the room's document page shows in; the page on show is loaded at once when the room is entered. */
    public void setDWLivePlayDocView(DocView dWLivePlayDocView) {
        this.docView = dWLivePlayDocView;
        showDoc();
    }

    /** The room's document page on show (docId, docName, pageIndex, pageNum, url), or null. */
    public JSONObject getCurrentDoc() {
        return doc;
    }

    private void showDoc() {
        final DocView view = docView;
        final JSONObject page = doc;
        if (view == null || page == null || page.optString("url").isEmpty()) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                view.getWebView().loadUrl(page.optString("url"));
            }
        });
    }

    /**
     * Reads the room's messages after the last one handed on: the first time the whole history
     * (onInitFinished, onHistoryChatMessage, onHistoryQuestionAnswer), then each new chat message,
     * question and answer. On the main thread the reading runs on a thread of its own; the listener
     * is called on the main thread.
     */
    private void fetchMessages() {
        if (roomInfo == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    fetchMessagesNow();
                }
            }, "DWLive-messages").start();
        } else {
            fetchMessagesNow();
        }
    }

    private synchronized void fetchMessagesNow() {
        if (roomInfo == null) {
            return;
        }
        final boolean history = lastSeq < 0;
        JSONObject data;
        try {
            HttpUrl url = HttpUrl.parse(HISTORY_URL).newBuilder()
                    .addQueryParameter("roomid", roomInfo.getId() == null ? "" : roomInfo.getId())
                    .addQueryParameter("since", String.valueOf(Math.max(0, lastSeq))).build();
            data = call(new Request.Builder().url(url).get().build());
        } catch (DWLiveException e) {
            return;
        }
        final ArrayList<ChatMessage> chats = new ArrayList<>();
        final ArrayList<Question> questions = new ArrayList<>();
        final ArrayList<Answer> answers = new ArrayList<>();
        org.json.JSONArray list = data.optJSONArray("chat");
        for (int i = 0; list != null && i < list.length(); i++) {
            chats.add(new ChatMessage(list.optJSONObject(i)));
        }
        list = data.optJSONArray("questions");
        for (int i = 0; list != null && i < list.length(); i++) {
            questions.add(new Question(list.optJSONObject(i)));
        }
        list = data.optJSONArray("answers");
        for (int i = 0; list != null && i < list.length(); i++) {
            answers.add(new Answer(list.optJSONObject(i)));
        }
        lastSeq = Math.max(lastSeq, data.optLong("seq", 0));
        final DWLiveListener l = liveListener;
        if (l == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (history) {
                    l.onInitFinished();
                    l.onHistoryChatMessage(chats);
                    l.onHistoryQuestionAnswer(questions, answers);
                    return;
                }
                for (ChatMessage m : chats) l.onPublicChatMessage(m);
                for (Question q : questions) l.onQuestion(q);
                for (Answer a : answers) l.onAnswer(a);
            }
        });
    }

    public void setDefaultPlayMode(PlayMode playMode) {
    }

    public void setDocListener(DocListener listener) {
    }

    public void setDocScaleType(DocView.ScaleType type) {
    }

    public void setLocalAudioEnable(boolean localAudioEnable) {
    }

    public void setLocalVideoEnable(boolean localVideoEnable) {
    }

    public void setLotteryAction(LotteryAction value) {
    }

    public void setLotteryRepetition(boolean value) {
    }

    public void setMediaCodec(boolean isMediaCodec) {
    }

    public void setPunchCallback(BaseCallback<PunchAction> callback) {
    }

    public void setRtcClientListener(RTCConnectListener rtcClientListener) {
    }

    public void setVideoType(CCBasePlayer.VideoType videoType) {
    }

    public void startPlayedBackPlay(int startTime) throws IOException, DWLiveException {
    }

    public void switchLocalCamera() {
    }
}
