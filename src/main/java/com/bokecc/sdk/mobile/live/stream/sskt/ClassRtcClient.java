/*
 * Connects a classroom RTC session, run through the shared CCAtlasClient and CCBarLeyManager
 * instances, to a ClassRtcListener. joinClass registers this object for media, stream and server
 * events before joining. startPreview2 starts a chain of callbacks: it takes the talker role, then
 * raises a hand, and only then calls startPreview, which opens the local camera and publishes. The
 * publish result comes back through onServerPublishSuc or the failure callbacks, which read the
 * preview context, view, connect type and pendingMediaState that startPreview stored. Failure
 * paths lower the hand, stop the preview and return to the default role, and exitRtc does the same
 * teardown plus unpublish.
 */
package com.bokecc.sdk.mobile.live.stream.sskt;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;
import com.bokecc.sskt.base.CCAtlasClient;
import com.bokecc.sskt.base.bean.CCInteractBean;
import com.bokecc.sskt.base.bean.SubscribeRemoteStream;
import com.bokecc.sskt.base.callback.CCAtlasCallBack;
import com.bokecc.sskt.base.callback.OnMediaListener;
import com.bokecc.sskt.base.callback.OnNotifyStreamListener;
import com.bokecc.sskt.base.callback.OnServerListener;
import com.bokecc.sskt.base.common.exception.StreamException;
import com.bokecc.stream.bean.CCStream;
import com.bokecc.stream.bean.CCStreamQuality;
import com.bokecc.stream.bean.CCStreamSoundLevelInfo;
import com.example.ccbarleylibrary.CCBarLeyCallBack;
import com.example.ccbarleylibrary.CCBarLeyManager;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

public class ClassRtcClient implements OnNotifyStreamListener, OnMediaListener,
        OnServerListener{

    /**
     * Receives every forwarded event; each use in this class checks it for null, so events that
     * arrive before setListener are dropped.
     */
    private ClassRtcListener listener;

    /**
     * Held weakly so this client does not keep a preview Context such as an Activity alive;
     * onServerPublishSuc treats a cleared reference as a failed publish.
     */
    private WeakReference<Context> previewContext;
    /**
     * The view returned by startPreview2 in startPreview; it is wrapped in an HDMediaView only
     * after the server confirms the publish.
     */
    private View previewView;
    /**
     * Written only by setRole2; the role check in onStreamAllowSub asks CCAtlasClient.getRole()
     * instead.
     */
    private int role;
    private final String tag = "ClassRtcClient";
    /**
     * True from startPreview until the next onServerPublishSuc applies connectType, so the video
     * state is set once per preview rather than on every publish success.
     */
    private boolean pendingMediaState = false;

    /**
     * Set by startPreview; after publishing, AUDIOVIDEO turns video on and any other value turns
     * it off.
     */
    private BaseRtcClient.RtcConnectType connectType = BaseRtcClient.RtcConnectType.AUDIOVIDEO;

    public void setListener(ClassRtcListener listener) {
        this.listener = listener;
    }

    /**
     * Package-private so the callback classes in this package can reach the listener.
     */
    ClassRtcListener getListener() {
        return listener;
    }

    public void joinClass(String roomId, String userid, String userName, final BaseCallback<CCInteractBean> callback){
        // This object is registered as the three listeners before join, so events raised during
        // the join already reach it. A null callback is allowed, and a join failure passes only
        // the message to onError, dropping the numeric code.
        CCAtlasClient.getInstance().setOnMediaListener(this);
        CCAtlasClient.getInstance().setOnNotifyStreamListener(this);
        CCAtlasClient.getInstance().setOnServerListener(this);
        CCBarLeyManager.getInstance();
        CCAtlasClient.getInstance().closeMqttAndIM(true);
        CCAtlasClient.getInstance().join(roomId, userid, userName, "", new CCAtlasCallBack<CCInteractBean>() {

            @Override
            public void onSuccess(CCInteractBean ccInteractBean) {
                if (callback != null) {
                    callback.onSuccess(ccInteractBean);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (callback != null) {
                    callback.onError(s);
                }
            }
        });
    }
    /**
     * 设置角色
     */
    public void setRole2(int role, CCAtlasCallBack callBack){
        // The role is stored locally and forwarded with the caller's callback; the default
        // resolution is read only for the log.
        ELog.d(tag,"setRole role" + role);
        this.role = role;
        CCAtlasClient.getInstance().setRole(role, callBack);

        ELog.d(tag,"defaultResolution = " + CCAtlasClient.getInstance().getDefaultResolution());
    }

    /**
     * 关闭（true）或开启（false）视频
     */
    public void setVideoDisabled(boolean disabled) {
        if (disabled) {
            CCAtlasClient.getInstance().disableVideo(true);
        } else {
            CCAtlasClient.getInstance().enableVideo(true);
        }
    }

    /**
     * 关闭（true）或开启（false）音频
     */
    public void setAudioDisabled(boolean disabled) {
        if (disabled) {
            CCAtlasClient.getInstance().disableAudio(true);
        } else {
            CCAtlasClient.getInstance().enableAudio(true);
        }
    }

    /**
     * 切换摄像头
     */
    public void switchCamera() {
        CCAtlasClient.getInstance().switchCamera();
    }

    public void setResolution2(int resolution, boolean isPortrait){
        ELog.d(tag,"setResolution resolution = " + resolution + "  isPortrait = " + isPortrait);

        // The level is turned into a pixel height first, so 2 arrives as 720.
        CCAtlasClient.getInstance().setResolution(resolutionHeight(resolution), isPortrait);
    }

    public int resolutionHeight(int resolution) {
        // Maps 1 to 480 and 2 to 720; any other value, including 0 or a negative one, falls back
        // to 360.
        return resolution == 1 ? 480 : resolution == 2 ? 720 : 360;
    }

    public String roleName(int role) {
        // Only 0 gives "teacher"; every other value, including an unknown role, gives "student".
        return role == 0 ? "teacher" : "student";
    }

    /**
     * 视频观看
     */
    public View subscribeStream(Context context, CCStream ccStream) throws StreamException {
        // The caller must attach the returned View itself; the two literal arguments are the same
        // for every subscription.
        return CCAtlasClient.getInstance().subscribeRemoteStream(context, ccStream, 2, false);
    }

    /**
     * 取消视频观看
     */
    public void unsubscribeStream(CCStream ccStream, CCAtlasCallBack callBack) throws StreamException {
        CCAtlasClient.getInstance().unSubscribeStream(ccStream, callBack);
    }

    /**
     * 开启本地摄像头预览并推流
     */
    public void startPreview(final Context context, final BaseRtcClient.RtcConnectType type) {
        ELog.d(tag, "startPreview " + " type = " + type);
        // Context, type and the pending flag are stored first because onServerPublishSuc reads
        // them when the server answers the publish below.
        previewContext = new WeakReference<>(context);
        connectType = type;
        pendingMediaState = true;
        CCAtlasClient.getInstance().setLocalVideoMirror(false);

        // setAppOrientation receives true for any orientation except landscape, so portrait and
        // undefined are treated alike.
        boolean isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        CCAtlasClient.getInstance().setAppOrientation(!isLandscape);
        previewView = CCAtlasClient.getInstance().startPreview2(context, 2);
        // Success here is only logged, because the HDMediaView is built when onServerPublishSuc
        // arrives; a failure runs the same teardown as a server-side publish failure.
        CCAtlasClient.getInstance().publish(new CCAtlasCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                ELog.d(tag, "call publish " + " onSuccess");

            }

            @Override
            public void onFailure(int i, String s) {
                ELog.e(tag, "publish " + " onFailure " + " i = " + i + "   s = " + s);
                handlePublishFailed();
            }
        });
    }

    public void startPreview2(final Context context, final BaseRtcClient.RtcConnectType type){
        // The chain is change to talker, then raise hand (TalkerCallback, then HandsUpCallback),
        // and startPreview runs only if both succeed; each failed step reports onPublishFailed.
        CCAtlasClient.getInstance().changeToTalker(new TalkerCallback(this, context, type));
    }

    @Override
    public void onPublishQuality(CCStreamQuality ccStreamQuality) {

    }

    @Override
    public void onPlayQuality(String userid, CCStreamQuality ccStreamQuality) {

    }

    @Override
    public void onSoundLevelUpdate(List<CCStreamSoundLevelInfo> list) {

    }

    @Override
    public void onCaptureSoundLevelUpdate(CCStreamSoundLevelInfo ccStreamSoundLevelInfo) {

    }

    @Override
    public void onReconnecting() {

    }

    @Override
    public void onReconnect() {

    }

    @Override
    public void onReconnectFailed() {
        ELog.d(tag, "class onReconnectFailed");
        // A failed reconnect reaches the listener as onDisconnect, while the two onDisconnect
        // callbacks below only log.
        if (listener != null) {
            listener.onDisconnect();
        }
    }

    @Override
    public void onDisconnect(int i) {
        ELog.d(tag, "class rtc onDisconnect:" + i);
    }

    @Override
    public void onDisconnect() {
        ELog.d(tag, "class rtc onDisconnect");
    }

    @Override
    public void onReloadPreview() {

    }

    @Override
    public void onAudio(String recvId, boolean playing, boolean render) {

        if (listener != null) {
            listener.onAudio(recvId, playing, render);
        }
    }

    @Override
    public void onVideo(String recvId, boolean playing, boolean render) {

        if (listener != null) {
            listener.onVideo(recvId, playing, render);
        }
    }

    @Override
    public void onConnect() {

    }

    @Override
    public void onScreenShare(String recvId, boolean playing) {

    }

    @Override
    public void onCameraAngle(String recvId, String event) {

    }

    @Override
    public void onRouteOptimizationError(String s) {

    }

    @Override
    public void onStartRouteOptimization() {

    }

    @Override
    public void onStopRouteOptimization() {

    }

    /**
     * 释放rtc资源
     */
    public boolean exitRtc() {
        // The four steps below are fired without waiting for each other, and their results are
        // only logged, so true is returned even if any of them fails later.
        ELog.d(tag, "rtcclass  exitRtc ");

        CCBarLeyManager.getInstance().lowerHand(new CCBarLeyCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                ELog.d(tag, "handsDown onSuccess");

            }

            @Override
            public void onFailure(String s) {
                ELog.d(tag, "handsDown " + s);

            }
        });
        CCAtlasClient.getInstance().unPublish(new CCAtlasCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                ELog.d(tag, "rtcclass  unPublish  onSuccess");
            }

            @Override
            public void onFailure(int i, String s) {
                ELog.d(tag, "rtcclass  unPublish  onFailure");
            }
        });
        CCAtlasClient.getInstance().stopPreview();
        CCAtlasClient.getInstance().changeToDefaultRole(new CCAtlasCallBack() {
            @Override
            public void onSuccess(Object o) {
                ELog.d(tag, "changeToDefaultRole onSuccess");

            }

            @Override
            public void onFailure(int i, String s) {
                ELog.d(tag, "changeToDefaultRole " + s);

            }
        });

        return true;

    }

    public void unSubscribe(StreamBean streamBean) throws StreamException {
        // The remote stream inside the bean is unsubscribed with no callback, so the outcome is
        // not reported.
        CCAtlasClient.getInstance().unSubscribeStream(streamBean.getCcStream().getRemoteStream(), null);
    }

    public void getRoomPlayUrl2(final BaseCallback<JSONObject> callback){
        CCAtlasClient.getInstance().getRoomPlayUrl(new CCAtlasCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject ccInteractBean) {
                callback.onSuccess(ccInteractBean);
            }

            @Override
            public void onFailure(int i, String s) {
                // Only the message reaches onError; the numeric code is dropped.
                callback.onError(s);
            }
        });
    }

    @Override
    public void onServerReconnect() {

    }

    @Override
    public void onStreamError() {
        ELog.e(tag, "onStreamError");
        if (listener != null) {
            listener.onStreamError();
        }
    }

    @Override
    public void onServerInitFail() {
        ELog.e(tag, "onServerInitFail");
        // A server init failure is reported as a publish failure but skips the teardown that
        // handlePublishFailed performs.
        if (listener != null) {
            listener.onPublishFailed();
        }
    }

    @Override
    public void onServerPublishFail() {
        ELog.e(tag, "onServerPublishFail");
        // The teardown already calls onPublishFailed, so the listener receives onPublishFailed and
        // then onServerPublishFail.
        handlePublishFailed();
        if (listener != null) {
            listener.onServerPublishFail();
        }
    }

    @Override
    public void onServerPublishSuc() {
        ELog.d(tag, "onServerPublishSuc");

        // With the context cleared or no preview view, there is nothing to show, so this is
        // handled like a server publish failure and sends the same two callbacks.
        if (previewContext == null || previewContext.get() == null || previewView == null) {
            handlePublishFailed();
            if (listener != null) {
                listener.onServerPublishFail();
            }
            return;
        }
        Context context = previewContext.get();
        if (listener != null) {
            // A new HDMediaView wraps the preview view and is handed to the listener through
            // onPublishSuccess(HDMediaView).
            HDMediaView  mediaView = new HDMediaView(context);
            mediaView.addView(previewView);
            listener.onPublishSuccess(mediaView);
        }
        // Applied once per startPreview; only video follows connectType, and audio is left as it
        // is.
        if (pendingMediaState) {
            pendingMediaState = false;
            ELog.d(tag, "set class video and audio state-->" + connectType);
            if (connectType == BaseRtcClient.RtcConnectType.AUDIOVIDEO) {
                CCAtlasClient.getInstance().enableVideo(true);
            } else {
                CCAtlasClient.getInstance().disableVideo(true);
            }
        }
        // The listener gets onServerPublishSuc last, after onPublishSuccess and the video change.
        if (listener != null) {
            listener.onServerPublishSuc();
        }
    }

    @Override
    public void onServerDisconnected() {
        ELog.e(tag, "onServerDisconnected");
        if (listener != null) {
            listener.onServerDisconnected();
        }
    }

    @Override
    public void onStudentDownMai() {

    }

    @Override
    public void onServerConnected() {
        ELog.d(tag, "onServerConnected");
    }

    @Override
    public void onServerInitSuccess() {
        ELog.d(tag, "onServerInitSuccess");
    }

    @Override
    public void onStreamAllowSub(SubscribeRemoteStream subscribeRemoteStream) {
        ELog.d(tag, "onStreamAllowSub  getRole=" + CCAtlasClient.getInstance().getRole() + (subscribeRemoteStream !=null ? subscribeRemoteStream.getUserId() : ""));
        // Only roles 7 and 1, read from CCAtlasClient, pass the stream on; for other roles it is
        // only logged.
        if (CCAtlasClient.getInstance().getRole() == 7 || CCAtlasClient.getInstance().getRole() == 1) {
            ELog.d(tag, "onStreamAllowSub  userid = " + subscribeRemoteStream.getUserId());
            if (listener != null) {
                listener.onStreamAllowSub(subscribeRemoteStream);
            }
        }
    }

    @Override
    public void onStreamRemoved(SubscribeRemoteStream subscribeRemoteStream) {
        ELog.d(tag, "onStreamRemoved  userid = " + subscribeRemoteStream.getUserId());
        if (listener != null) {
            listener.onStreamRemoved(subscribeRemoteStream.getUserId());
        }
    }

    @Override
    public void onTryToConnection() {
        ELog.d(tag, "class callback: onTryToConnection");
    }

    private void handlePublishFailed() {
        // Undoes the talk chain: it lowers the hand with no callback, stops the preview, and
        // requests the default role. The listener is told at once, without waiting for the role
        // change to finish.
        ELog.i(tag, "handlePublishFailed?");

        CCBarLeyManager.getInstance().lowerHand(null);
        CCAtlasClient.getInstance().stopPreview();
        CCAtlasClient.getInstance().changeToDefaultRole(new CCAtlasCallBack() {
            @Override
            public void onSuccess(Object o) {

                ELog.d(tag, "changeToDefaultRole  onSuccess");
            }

            @Override
            public void onFailure(int i, String s) {
                ELog.e(tag, "changeToDefaultRole  onFailure" + s);

            }
        });

        if (listener != null) {
            listener.onPublishFailed();
        }
    }

}
