package com.bokecc.sdk.mobile.live.live;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import com.bokecc.common.utils.ObjectHelper;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.core.net.request.api.ChatRequest;
import com.bokecc.sdk.mobile.live.core.net.request.api.DocStatusRequest;
import com.bokecc.sdk.mobile.live.core.net.request.api.LoginRequest;
import com.bokecc.sdk.mobile.live.core.socket.SocketManager;
import com.bokecc.sdk.mobile.live.common.eventbus.CCEventBus;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.DigestInfo;
import com.bokecc.sdk.mobile.live.common.other.CommonManager;
import com.bokecc.sdk.mobile.live.common.player.DWBasePlayer;
import com.bokecc.sdk.mobile.live.common.util.ForegroundCallback;
import com.bokecc.sdk.mobile.live.common.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.common.util.ObjectUtil;
import com.bokecc.sdk.mobile.live.common.util.SPUtil;
import com.bokecc.sdk.mobile.live.common.util.report.LiveReporter;
import com.bokecc.sdk.mobile.live.doc.DocEngine;
import com.bokecc.sdk.mobile.live.doc.DocListener;
import com.bokecc.sdk.mobile.live.listener.QuestionnaireListener;
import com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack;
import com.bokecc.sdk.mobile.live.pojo.InteractionConfigure;
import com.bokecc.sdk.mobile.live.pojo.InteractionOngoing;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.LotteryAction;
import com.bokecc.sdk.mobile.live.pojo.MultiplevoiceBean;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.VideoLogo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.stream.RTCConnectListener;
import com.bokecc.sdk.mobile.live.stream.StreamManager;
import com.bokecc.sdk.mobile.live.widget.DocView;
import com.bokecc.stream.ali.CCBasePlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class LiveManager extends DWLive {

  public static ChangeQuickRedirect changeQuickRedirect;

  private final static String TAG = "CCLiveManager";

  private String channelId;

  private String roomId;
  /**
   * 用户id
   */
  private String liveId;

  private boolean started;
  /**
   * 视频信息
   */
  private RoomInfo roomInfo;

  /**
   * 奖品设置
   */
  private LotteryAction lotteryAction;

  /**
   * 查看模板
   */
  private TemplateInfo templateInfo;
  /**
   * 是否重复参加抽奖，true：重复，false：不重复
   */
  private boolean lotteryRepetition;

  /**
   * 上下文
   */
  private Context context;

  private BaseCallback<PunchAction> punchCallback;

  private InteractionConfigure interactionConfigure;

  private VideoLogo videoLogo;

  private String accessToken;

  /**
   * Marked volatile because it is read and reset across threads; stop sets it to null.
   */
  private volatile List<InteractionOngoing> ongoingInteractions;

  private List<BaseCallback<String>> commitCallbacks;

  private List<BaseCallback<List<InteractionOngoing>>> interactionCallbacks;

  private MultiplevoiceBean multiVoiceBean;
  /**
   * 课件相关
   */
  private DocEngine docEngine;

  /**
   * Cached document data, cleared on stop; volatile for the same cross-thread access.
   */
  private volatile String cachedDocJson;

  private DocListener docListener;

  private ChatRequest chatHandler;

  private DocStatusRequest docStatusHelper;

  //Socket管理类
  private SocketManager socketManager;

  //直播播放类
  private StreamManager streamLib;

  private DWLiveListener listener;

  private Viewer viewer;

  private long startTime;

  private RTCConnectListener rtcConnectListener;

  private ForegroundCallback.Listener foregroundListener;


  @Override
  public void sendPracticeAnswer(String questionId, ArrayList<String> answer) {
    // If the proxy reports the call as supported, the rest of the body is skipped. The same guard
    // opens most methods below.
    if (PatchProxy.proxy(new Object[]{questionId, answer}, this, changeQuickRedirect, false, 1008,
        new Class[]{String.class, ArrayList.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "sendPracticeAnswer", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?practiceId=" + questionId +"&answerOptions");
    // Practice answers are silently dropped when no network is available; the other send methods
    // do not check the network.
    if (NetworkUtils.isNetworkAvailable()) {
      if (socketManager != null) {
        socketManager.sendPracticeAnswer(viewer, listener, questionId, answer);
      }
    }
  }

  /**
   * 发送私聊信息
   * @param personMsgUserId 接受私聊信息用户Id
   * @param personMsg 私聊信息
   */
  @Override
  public void sendPrivateChatMsg(String personMsgUserId, String personMsg) {
    if (PatchProxy.proxy(new Object[]{personMsgUserId, personMsg}, this, changeQuickRedirect, false, 999,
        new Class[]{String.class, String.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "sendPrivateChatMsg", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?toUserId=" + personMsgUserId +"&msg=" + personMsg);
    if (socketManager != null) {
      socketManager.sendPrivateChatMsg(listener, templateInfo, viewer, personMsgUserId, personMsg);
    }
  }

  /**
   * 发送公聊信息
   * @param publicChatMsg 公聊信息
   */
  @Override
  public void sendPublicChatMsg(String publicChatMsg) {
    if (PatchProxy.proxy(new Object[]{publicChatMsg}, this, changeQuickRedirect, false, 997,
        new Class[]{String.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "sendPublicChatMsg", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?publicChatMsg=" + publicChatMsg);
    if (socketManager != null) {
      socketManager.sendPublicChatMsg(listener, templateInfo, publicChatMsg);
    }
  }

  /**
   * 发送问答信息
   * @param question 问答内容
   * @throws JSONException
   */
  @Override
  public void sendQuestionMsg(String question) throws JSONException {
    if (PatchProxy.proxy(new Object[]{question}, this, changeQuickRedirect, false, 1001,
        new Class[]{String.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "sendQuestionMsg", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?question=" + question);
    if (socketManager != null) {
      socketManager.sendQuestionMsg(listener, templateInfo, viewer, question);
    }
  }

  /**
   * 发送问卷调查答案
   * @param listener 问卷调查回调
   * @param questionId 问题id
   * @param answer 问卷调查内容的答案
   */
  @Override
  public void sendQuestionnaireAnswer(QuestionnaireListener listener, String questionId, String answer) {
    if (PatchProxy.proxy(new Object[]{listener, questionId, answer}, this, changeQuickRedirect, false, 1004,
        new Class[]{QuestionnaireListener.class, String.class, String.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "sendQuestionnaireAnswer", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?listener&questionId=" + questionId +"&answer=" + answer);
    if (socketManager != null) {
      socketManager.sendQuestionnaireAnswer(listener, viewer, roomInfo, true, liveId, questionId, answer);
    }
  }

  /**
   * 发送举手点名信息
   */
  @Override
  public void sendRollCall() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1012, new Class[0],
        void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "sendRollCall", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?");
    if (socketManager != null) {
      // viewer must be non-null whenever socketManager exists, because its id and name are read
      // directly.
      socketManager.sendRollCall(viewer.getId(), viewer.getName());
    }
  }

  /**
   * 增加录屏屏蔽
   * @param mActivity
   */
  @Override
  public void setAntiRecordScreen(Activity mActivity) {
    if (PatchProxy.proxy(new Object[]{mActivity}, this, changeQuickRedirect, false, 963,
        new Class[]{Activity.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "setAntiRecordScreen", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?activity");
    // FLAG_SECURE keeps the window out of screenshots and screen recording. The flag is only ever
    // added here and never cleared.
    if (mActivity != null)
      mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
  }

  /**
   * 设置模版
   *
   * @param channel
   */
  @Override
  public void setChannel(int channel) {
    if (PatchProxy.proxy(new Object[]{new Integer(channel)}, this, changeQuickRedirect, false, 939,
        new Class[]{int.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "setChannel", new String[]{"tag_new_log"} ,
        "1-1?tpl=" + channel);
    // The template channel is stored under the key "tpl" instead of in a field on this object.
    SPUtil.getInstance().put("tpl", channel);
  }

  /**
   * 设置DocView
   *
   * @param dWLivePlayDocView
   */
  @Deprecated
  @Override
  public void setDWLivePlayDocView(DocView dWLivePlayDocView) {
    ELog.logi(TAG, "setDWLivePlayDocView", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?docView==null?:" + (dWLivePlayDocView == null) + "");
    // Each call replaces the doc engine with a new one bound to the given view and reloads the
    // document. This method has no proxy guard.
    docEngine = new DocEngine(dWLivePlayDocView);
    loadDocument();
  }

  @Override
  @Deprecated
  public void setDefaultPlayMode(PlayMode playMode) {
    ELog.loge(TAG, "setDefaultPlayMode", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?playMode");
    if (streamLib != null) {
      streamLib.setPlayMode(playMode == PlayMode.SOUND? DWBasePlayer.PlayMode.SOUND : DWBasePlayer.PlayMode.VIDEO);
    }
  }

  @Override
  public void setDocListener(DocListener listener) {
    docListener = listener;
  }

  /**
   * 设置文档适配模式
   *
   * @param type 适配模式
   */
  @Override
  public void setDocScaleType(DocView.ScaleType type) {
    if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 954,
        new Class[]{DocView.ScaleType.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "setDocScaleType", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?type=" + type);
    if (docEngine != null) {
      docEngine.setDocScaleType(type);
    }
    if (docListener != null) {
      // Maps the view scale type to the doc listener's type. Anything other than FIT_XY or
      // CROP_CENTER, including null, becomes CENTER_INSIDE.
      com.bokecc.sdk.mobile.live.doc.ScaleType scaleType =
          (type == DocView.ScaleType.FIT_XY) ? com.bokecc.sdk.mobile.live.doc.ScaleType.FIT_XY
              : (type == DocView.ScaleType.CROP_CENTER) ? com.bokecc.sdk.mobile.live.doc.ScaleType.CROP_CENTER
              : com.bokecc.sdk.mobile.live.doc.ScaleType.CENTER_INSIDE;
      docListener.setDocScaleType(scaleType);
    }
  }

  @Override
  public void setLocalAudioEnable(boolean localAudioEnable) {
    // The boolean is passed to the proxy boxed as a Byte, 1 for true and 0 for false.
    if (PatchProxy.proxy(new Object[]{new Byte(localAudioEnable ? (byte) 1 : (byte) 0)}, this,
        changeQuickRedirect, false, 994, new Class[]{boolean.class}, void.class).isSupported) {
      return;
    }
    if (streamLib != null) {
      // The stream API takes a mute flag, so enabling audio means passing false.
      streamLib.muteLocalAudio(!localAudioEnable);
    }
  }

  @Override
  public void setLocalVideoEnable(boolean localVideoEnable) {
    if (PatchProxy.proxy(new Object[]{new Byte(localVideoEnable ? (byte) 1 : (byte) 0)}, this,
        changeQuickRedirect, false, 995, new Class[]{boolean.class}, void.class).isSupported) {
      return;
    }
    if (streamLib != null) {
      // Enabling video likewise means an unmute, passing false.
      streamLib.muteLocalVideo(!localVideoEnable);
    }
  }

  @Override
  public void setLotteryAction(LotteryAction value) {
    lotteryAction = value;
  }

  /**
   * 设置是否重复参加抽奖，true：重复，false：不重复
   * @param value
   */
  @Override
  public void setLotteryRepetition(boolean value) {
    lotteryRepetition = value;
  }

  @Override
  public void setMediaCodec(boolean isMediaCodec) {
    if (PatchProxy.proxy(new Object[]{new Byte(isMediaCodec ? (byte) 1 : (byte) 0)}, this,
        changeQuickRedirect, false, 952, new Class[]{boolean.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "setMediaCodec", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?isMediaCodec=" + isMediaCodec);
    if (streamLib != null) {
      // Decoder choice, like volume, video type and the publish listener, is applied only if the
      // stream manager already exists; otherwise the call has no effect.
      streamLib.setMediaCodec(isMediaCodec);
    }
  }

  /**
   * 播放器播放事件回调
   * @param callBack
   */
  @Override
  public void setPublishStreamListener(LiveRtmpPlayerCallBack callBack) {
    if (PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 942,
        new Class[]{LiveRtmpPlayerCallBack.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "setPublishStreamListener", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?callBack");
    if (streamLib != null) {
      ELog.logi(TAG, "setPublishStreamListener", new String[]{"tag_new_log", "tag_user_call"} ,
          "2-1//?callBack");
      streamLib.setPublishStreamListener(callBack);
    }
  }

  @Override
  public void setPunchCallback(BaseCallback<PunchAction> callback) {
    punchCallback = callback;
  }

  @Override
  public void setRtcClientListener(RTCConnectListener rtcClientListener) {
    if (PatchProxy.proxy(new Object[]{rtcClientListener}, this, changeQuickRedirect, false, 987,
        new Class[]{RTCConnectListener.class}, void.class).isSupported) {
      return;
    }
    ELog.d(TAG,"setRtcClientListener  rtcClientListener = " + (rtcClientListener == null));
    this.rtcConnectListener = rtcClientListener;
  }

  /**
   * 设置视频清晰度
   *
   * @param videoType 清晰度
   */
  @Override
  public void setVideoType(CCBasePlayer.VideoType videoType) {
    if (PatchProxy.proxy(new Object[]{videoType}, this, changeQuickRedirect, false, 944,
        new Class[]{CCBasePlayer.VideoType.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "setVideoType", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?videoType=" + videoType);
    if (streamLib != null) {
      streamLib.setVideoType(videoType);
    }
  }

  /**
   * 设置音量
   * @param volume
   */
  @Override
  public void setVolume(float volume) {
    if (PatchProxy.proxy(new Object[]{new Float(volume)}, this, changeQuickRedirect, false, 953,
        new Class[]{float.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "setVolume", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?volume=" + volume);
    if (streamLib != null) {
      streamLib.setVolume(volume);
    }
  }

  /**
   * 开始直播
   * @param context 上下文
   */
  @Override
  public void start(Context context) {
    if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 945,
        new Class[]{Context.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "start", new String[]{"tag_new_log", "tag_lifecycle", "tag_user_call", "tag_live_start"} ,
        "1-1//?context");
    if(context == null){
      ELog.loge(TAG, "start", new String[]{"tag_new_log", "tag_user_call", "tag_live_start"} ,
          "1-2//?context==null?:true");
      return;
    }
    this.context = context;
    // Start only proceeds when room info, template info and the stream manager are all present;
    // otherwise it just logs which one is null, and only the context is kept.
    if (roomInfo != null && templateInfo != null && streamLib != null) {
      streamLib.start(context);
      if (listener == null) {
        ELog.loge(TAG, "start", new String[]{"tag_new_log", "tag_user_call", "tag_live_start"} ,
            "1-4//?dwLiveListener==null?:true");
      }
      // The registration check lets start be called again without registering this object on the
      // event bus twice.
      if (!CCEventBus.getDefault().isRegistered(this)) {
        CCEventBus.getDefault().register(this);
      }
      ELog.logi(TAG, "start", new String[]{"tag_new_log","tag_user_call", "tag_live_start"} ,
          "2-1//?context");
      // Order is timer, document, stream, then socket. The document load and stream start run
      // before the socket is connected.
      startRoomCountTimer();
      loadDocument();
      startPlayRtmp((DigestInfo) null);
      initSocket();
      // Reporting and foreground-listener setup sit in a try block so that a failure here,
      // including a null viewer, never aborts an otherwise started session.
      try {
        ForegroundCallback.getInstance().addListener(foregroundListener);
        LiveReporter.reportStart(0, liveId, roomId, "", viewer.getId());
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      ELog.loge(TAG, "start", new String[]{"tag_new_log", "tag_user_call", "tag_live_start"} ,
          "1-3//?roomInfo==null?:" + (roomInfo == null) + "&templateInfo==null?:"
              + (templateInfo == null) + "&streamLib==null?:" + (streamLib == null) + "");
    }
  }

  @Override
  public void startLogin(LoginInfo loginInfo, DWLiveLoginListener dwLiveLoginListener) {
    if (PatchProxy.proxy(new Object[]{loginInfo, dwLiveLoginListener}, this, changeQuickRedirect, false, 938,
        new Class[]{LoginInfo.class, DWLiveLoginListener.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "startLogin", new String[]{"tag_new_log", "tag_user_call", "tag_login"} ,
        "1-1//?loginInfo==null?:" + (loginInfo == null) + "&dwLiveLoginListener==null?:" + (dwLiveLoginListener == null) + "");
    // The login start time is recorded before argument validation, so it is set even when a null
    // argument is rejected.
    startTime = System.currentTimeMillis();
    ObjectHelper.requireNonNull(loginInfo, "loginInfo can't be null");
    ObjectHelper.requireNonNull(dwLiveLoginListener, "dwLiveLoginListener can't be null");
    this.roomId = loginInfo.getRoomId();
    this.liveId = loginInfo.getUserId();
    // channelId takes the viewer name from the login info.
    this.channelId = loginInfo.getViewerName();
    // A null room id or user id is only logged, not rejected; the request is still sent.
    ObjectUtil.logNull(TAG, roomId, "roomId is null");
    ObjectUtil.logNull(TAG, liveId, "userId is null");
    // The outcome is delivered through LoginCallback, which gets both this manager and the
    // caller's listener.
    new LoginRequest(loginInfo , new LoginCallback(this , dwLiveLoginListener));
  }

  /**
   * 开始回放
   * @param startTime 回放开始播放的时间，单位为秒
   * @throws IOException
   * @throws DWLiveException
   */
  @Override
  public void startPlayedBackPlay(int startTime) throws IOException, DWLiveException {
    if (PatchProxy.proxy(new Object[]{new Integer(startTime)}, this, changeQuickRedirect, false, 951,
        new Class[]{int.class}, void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "startPlayedBackPlay", new String[]{"tag_new_log", "tag_user_call"} ,
        "1-1//?time=" + startTime);
    // roomInfo must already be set before this call; no null check is made here.
    int dvrSize = roomInfo.getDvr();
    if (dvrSize > 0) {
      // Caps the start position at the DVR window, converting dvr hours to seconds: with dvr 2 the
      // cap is 7200, so a request for 9000 starts at 7200. When dvr is 0 or below, nothing is
      // played.
      startTime = Math.min(startTime, dvrSize * 60 * 60);
      preparePlayer(startTime);
    }
  }

  /**
   * 停止直播
   */
  @Override
  public void stop() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 947, new Class[0],
        void.class).isSupported) {
      return;
    }
    ELog.logi(TAG, "stop", new String[]{"tag_new_log", "tag_lifecycle"},
        "1-1//?");
    // Session state is cleared before the stream and socket are shut down. commitCallbacks and
    // interactionCallbacks must be non-null here, since they are cleared without checks.
    accessToken = null;
    started = false;
    cachedDocJson = null;
    ongoingInteractions = null;
    commitCallbacks.clear();
    interactionCallbacks.clear();
    interactionConfigure = null;
    videoLogo = null;

    // Each pending request is cancelled and dropped, so a second stop does not cancel it again.
    if(chatHandler != null) {
      chatHandler.onRequestCancel();
      chatHandler = null;
    }
    if (docStatusHelper != null) {
      docStatusHelper.onRequestCancel();
      docStatusHelper = null;
    }

    CommonManager.getInstance().reset();
    if (streamLib != null) {
      streamLib.stop();
    }
    stopRoomCountTimer();
    disconnectSocket();
    // Listener removal and the stop report are guarded so an exception here does not propagate out
    // of stop.
    try {
      ForegroundCallback.getInstance().removeListener(foregroundListener);
      LiveReporter.reportStop();
    } catch (Exception e) {
      e.printStackTrace();
    }
    ELog.logi(TAG, "stop", new String[]{"tag_new_log", "tag_lifecycle"},
        "2-1//?stop end");
  }

  @Override
  public void switchLocalCamera() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 996, new Class[0],
        void.class).isSupported) {
      return;
    }
    if (streamLib != null) {
      streamLib.switchCamera();
    }
  }
}
