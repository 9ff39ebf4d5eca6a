// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.listener.LiveChangeSourceListener;
import com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The live room: signs in to the room service, keeps the room's data and the play state, and sends the
 * viewer's chat and questions to the room service.
 */
public class DWLive {
    public enum PlayStatus { PREPARING, PLAYING }

    public enum LivePlayMode { PLAY_MODE_TYEP_VIDEO, PLAY_MODE_TYEP_AUDIO }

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
                    playStatus = p.isLiving() ? PlayStatus.PLAYING : PlayStatus.PREPARING;
                    if (listener != null) listener.onLogin(t, v, r, p);
                } catch (DWLiveException e) {
                    if (listener != null) listener.onException(e);
                }
            }
        }, "DWLive-login").start();
    }

    /** Sends the request and gives the answer's "data" object, or throws the SDK's exception. */
    JSONObject call(Request request) throws DWLiveException {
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

    public void sendQuestionMsg(String msg) {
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
}
