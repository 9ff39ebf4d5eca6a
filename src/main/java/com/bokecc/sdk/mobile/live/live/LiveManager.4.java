package com.bokecc.sdk.mobile.live.live;

import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.core.network.callback.RequestCallback;
import com.bokecc.sdk.mobile.live.core.network.request.api.LiveRequest;
import com.bokecc.sdk.mobile.live.core.network.request.api.QueryRequest;
import com.bokecc.sdk.mobile.live.core.network.request.api.StatusRequest;
import com.bokecc.sdk.mobile.live.core.socket.LiveSocketManager;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.CCChatTopBean;
import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;
import com.bokecc.sdk.mobile.live.common.util.DocUtils;
import com.bokecc.sdk.mobile.live.common.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.doc.DocActionType;
import com.bokecc.sdk.mobile.live.doc.DocEngine;
import com.bokecc.sdk.mobile.live.doc.DocListener;
import com.bokecc.sdk.mobile.live.pojo.InteractionConfigure;
import com.bokecc.sdk.mobile.live.pojo.LiveLineInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveLineVideoParams;
import com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo;
import com.bokecc.sdk.mobile.live.pojo.MultiplevoiceBean;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.stream.LiveStreamPlayMode;
import com.bokecc.sdk.mobile.live.stream.StreamManager;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;
import com.bokecc.stream.ali.CCBasePlayer;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播间管理类
 */
public class LiveManager extends DWLive{

    public static ChangeQuickRedirect changeQuickRedirect;
    private int viewMode;
    private DWLiveListener listener;
    private DocEngine docEngine;
    private PageInfo currentPage;
    private String animationName;
    private StreamManager streamLib;
    private LiveRequest chatEngine;
    private MultiplevoiceBean multiVoiceBean;
    private StatusRequest statusRequest;
    private QueryRequest queryRequest;
    private InteractionConfigure interactionConfigure;
    private LiveDigestInfo liveDigestInfo;
    private LiveSocketManager socketManager;
    private String roomId;
    private String liveId;
    private String sessionToken;
    private DocListener docListener;
    private String extraParam;
    private RoomInfo roomInfo;
    private TemplateInfo templateInfo;
    private final Handler mainHandler;

    // 处理角色设置相关
    private void processRoleSetting(final Integer scRole, boolean isMultiVoice,
                                    final int viewMode) {
        // When a patch reports the call as supported, the patch has already run in place of this
        // method, so the body is skipped. Every method here starts with the same guard.
        if (PatchProxy.proxy(new Object[]{scRole, new Byte(isMultiVoice ? (byte) 1 : (byte) 0), new Integer(viewMode)}, this, changeQuickRedirect, false, 975, new Class[]{Integer.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "processRoleSetting",
                new String[]{"tag_new_log", "tag_live_start"},
                "1-1//?scRole=" + scRole + "&isMultiVoice=" + isMultiVoice + "&viewMode=" + viewMode);

        // 在处理角色设置之前，需要对比返回内容与直播间信息是否吻合
        if ((multiVoiceBean != null && multiVoiceBean.getAuth() == 1) == isMultiVoice) {
            // The mode change goes to the listener on the main thread. It is posted even when
            // streamLib is null, and in that case nothing else happens.
            mainHandler.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1065, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (listener != null) {
                        listener.onMediaCallModeDidChange(LiveStreamPlayMode.fromValue(scRole));
                    }
                }
            });
            if (streamLib != null) {
                ELog.logi("CCLiveManager", "processRoleSetting",
                        new String[]{"tag_new_log", "tag_live_start"}, "2-1//?call setRole");
                streamLib.setRole(scRole, new BaseCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(Object o) {
                        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 1067, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ELog.logi("CCLiveManager", "processRoleSetting",
                                new String[]{"tag_new_log", "tag_live_start"},
                                "3-1/setRole/onSuccess?o==null?:" + (o == null) + "&scRole=" + scRole + "");

                        // 角色为7时延迟置0并直接通知开始推流，否则按显示模式获取拉流地址
                        if (scRole.intValue() == 7) {
                            ELog.i("CCLiveManager",
                                    "processRoleSetting/setRole/onSuccess?msg=set delay time 0");
                            // Role 7 never asks for a play URL here, so no delay comes from the
                            // server and the index is forced to 0.
                            setPlaySourceIndex(LiveManager.this, 0);
                            mainHandler.post(new Runnable() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1068, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    if (listener != null) {
                                        listener.onStreamStart();
                                    }
                                }
                            });
                        } else {
                            // Every other role goes through switchLine with the viewMode given to
                            // this method, not the field.
                            switchLine(LiveManager.this, viewMode);
                        }
                    }

                    @Override
                    public void onError(String s) {
                        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 1066, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ELog.loge("CCLiveManager", "processRoleSetting",
                                new String[]{"tag_new_log", "tag_live_start"},
                                "3-2/setRole/onError?error=" + s);
                        // 设置失败
                        if (listener != null) {
                            // A failed setRole reports the same error code as a failed play-URL
                            // request. It is called on the callback's own thread, not posted.
                            listener.onException(new DWLiveException(ErrorCode.GET_PLAY_URL_FAILED,
                                    "setRole failed"));
                        }
                    }
                });
            }
        } else {
            ELog.loge("CCLiveManager", "processRoleSetting",
                    new String[]{"tag_new_log", "tag_live_start"}, "1-2//?scRole&isMultiVoice&viewMode");
            if (listener != null) {
                listener.onException(new DWLiveException(ErrorCode.ROOM_SETTING_CHANGE,
                        "room setting has changed,you need logout"));
            }
        }
    }

    // 获取非RTC拉流地址并准备播放视图
    private void requestPlayUrl(final int viewMode) {
        if (PatchProxy.proxy(new Object[]{new Integer(viewMode)}, this, changeQuickRedirect, false, 976, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "getNotRtcUrl", new String[]{"tag_new_log", "tag_live_start"},
                "1-1//?viewMode");
        if (streamLib != null) {
            ELog.logi("CCLiveManager", "getNotRtcUrl", new String[]{"tag_new_log", "tag_live_start"},
                    "2-1//?getPlayUrl");
            streamLib.getPlayUrl(liveId, roomId, sessionToken, viewMode,
                    new com.bokecc.sdk.mobile.live.stream.PlayUrlCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onSuccess(final LivePlayUrlInfo livePlayUrlInfo,
                                              final CCBasePlayer player) {
                            if (PatchProxy.proxy(new Object[]{livePlayUrlInfo, player}, this, changeQuickRedirect, false, 1070, new Class[]{LivePlayUrlInfo.class, CCBasePlayer.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ELog.logi("CCLiveManager", "getNotRtcUrl",
                                    new String[]{"tag_new_log", "tag_live_start"},
                                    "3-1/getPlayUrl/onSuccess?livePlayUrlInfo==null?:" +
                                            (livePlayUrlInfo == null) + "&player==null?:" + (player == null) +
                                            "");
                            // The delay is copied into a final local so the posted runnable can
                            // use it. livePlayUrlInfo is read here without a null check.
                            final int delay = livePlayUrlInfo.getDocDelayTime();
                            mainHandler.post(new Runnable() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1071, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    ELog.i("CCLiveManager",
                                            "getNotRtcUrl/getPlayUrl/onSuccess/run?msg=set delay time:" +
                                                    delay);
                                    // The delay from the server becomes the play source index
                                    // before the view is built.
                                    setPlaySourceIndex(LiveManager.this, delay);
                                    // 创建视图
                                    HDMediaView mediaView = new HDMediaView(getContext2(LiveManager.this));
                                    // 获取当前播放player依附的TextureView，并加入视图中
                                    if (player.getTextureView().getParent() != null &&
                                            player.getTextureView().getParent() instanceof ViewGroup) {
                                        ViewGroup parent =
                                                (ViewGroup) player.getTextureView().getParent();
                                        parent.removeView(player.getTextureView());
                                    }
                                    mediaView.addView(player.getTextureView());

                                    // The logo is optional. Without one, the view is handed over
                                    // with video only.
                                    if (getVideoLogo(LiveManager.this) != null) {
                                        mediaView.addLogo(getVideoLogo(LiveManager.this).getImg(),
                                                getVideoLogo(LiveManager.this).getPosition());
                                    }

                                    if (listener != null) {
                                        ELog.i("CCLiveManager",
                                                "getNotRtcUrl/onSuccess/run?onLiveStreamViewPrepared call");
                                        listener.onLiveStreamViewPrepared(mediaView);
                                    }
                                }
                            });

                            // This block runs on the callback thread right away. onStreamStart and
                            // the line lists can reach the listener before the posted
                            // onLiveStreamViewPrepared.
                            if (listener != null) {
                                listener.onStreamStart();
                                List<LiveLineInfo> audioLineList =
                                        livePlayUrlInfo.getAudioLineList();
                                // When qualities exist, the first one is the default and its video
                                // lines are reported with index 0. When none exist, only the audio
                                // lines are reported, and only if there are any.
                                if (livePlayUrlInfo.getQualityList().size() > 0) {
                                    listener.onHDAudioMode(audioLineList.size() > 0 ?
                                            LiveAudio.HAVE_AUDIO_LINE_TRUE :
                                            LiveAudio.HAVE_AUDIO_LINE_FALSE);
                                    LiveQualityInfo quality = livePlayUrlInfo.getQualityList().get(0);
                                    listener.onHDReceivedVideoQuality(
                                            livePlayUrlInfo.getQualityList(), quality);
                                    List<LiveLineInfo> audioLineList1 =
                                            livePlayUrlInfo.getVideoLineList(quality.getQuality());
                                    listener.onHDReceivedVideoAudioLines(audioLineList1, 0);
                                } else if (audioLineList.size() > 0) {
                                    listener.onHDReceivedVideoAudioLines(audioLineList, 0);
                                }

                                List<LiveLineVideoParams> videoLineList =
                                        livePlayUrlInfo.getOldVideoLineList();
                                // The old-format video and audio line lists are always reported,
                                // whichever branch ran above.
                                listener.HDReceivedVideoAudioLines(
                                        videoLineList, livePlayUrlInfo.getOldAudioLineList());
                            }
                        }

                        @Override
                        public void onError(String error) {
                            if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 1069, new Class[]{String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ELog.loge("CCLiveManager", "getNotRtcUrl",
                                    new String[]{"tag_new_log", "tag_live_start"},
                                    "3-2/getPlayUrl/onError?error=" + error);
                            // 通知线路获取失败
                            if (listener != null) {
                                listener.onException(new DWLiveException(ErrorCode.GET_PLAY_URL_FAILED,
                                        "getPlayUrl failed"));
                            }
                        }
                    });
        }
    }

    // 文档页信息切换
    private void changePage(PageInfo pageInfo, String docInfo) {
        if (PatchProxy.proxy(new Object[]{pageInfo, docInfo}, this, changeQuickRedirect, false, 978, new Class[]{PageInfo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty docInfo ignores the page change, so currentPage and animationName keep their
        // old values.
        if (TextUtils.isEmpty(docInfo)) {
            return;
        }
        if (docEngine != null) {
            // 重置动画数据
            animationName = null;
            currentPage = pageInfo;
            docEngine.doPageChange(docInfo);
            showCover(pageInfo);
        }

        // docEngine and docListener are independent targets, and each one present receives the
        // change.
        if (docListener != null) {
            // 重置动画数据
            animationName = null;
            currentPage = pageInfo;
            docListener.onDocActionInput(DocActionType.PAGE_CHANGE, docInfo);
            showCover(pageInfo);
        }
    }

    // 动画切换
    private void changeAnimation(String docInfo) {
        if (PatchProxy.proxy(new Object[]{docInfo}, this, changeQuickRedirect, false, 979, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(docInfo)) {
            return;
        }
        // The latest animation is stored even when neither target is set, so it still reflects the
        // most recent animation input.
        this.animationName = docInfo;
        if (docEngine != null) {
            docEngine.doAnimation(docInfo);
        }

        if (docListener != null) {
            docListener.onDocActionInput(DocActionType.ANIM_CHANGE, docInfo);
        }
    }

    // 文档内容展示问题处理
    private void showCover(PageInfo pageInfo) {
        if (PatchProxy.proxy(new Object[]{pageInfo}, this, changeQuickRedirect, false, 981, new Class[]{PageInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only mode 0 counts as true for the second doShowCover argument. Other modes always pass
        // false and the plain page URL.
        if (pageInfo.getMode() == 0) {
            // A watermarked image URL is built only when the page has a non-zero sign and viewMode
            // is non-zero. Otherwise the plain page URL is used. pageInfo must be non-null.
            if (pageInfo.getSign() != 0 && viewMode != 0) {
                // 加水印请求图片
                String docUrl = DocUtils.
                        getLiveImageWaterUrl(pageInfo.getSign(), sessionToken, liveId,
                                pageInfo.getDocId(), pageInfo.getPageIndex(), roomId);
                if (docEngine != null) {
                    docEngine.doShowCover(docUrl, pageInfo.getMode() == 0);
                }

                if (docListener != null) {
                    docListener.doShowCover(docUrl, pageInfo.getMode() == 0);
                }
            } else {
                if (docEngine != null) {
                    docEngine.doShowCover(pageInfo.getPageUrl(), pageInfo.getMode() == 0);
                }

                if (docListener != null) {
                    docListener.doShowCover(pageInfo.getPageUrl(), pageInfo.getMode() == 0);
                }
            }
        } else {
            if (docEngine != null) {
                docEngine.doShowCover(pageInfo.getPageUrl(), false);
            }

            if (docListener != null) {
                docListener.doShowCover(pageInfo.getPageUrl(), false);
            }
        }
    }

    // 发送聊天信息
    private void sendMessage(String msg, com.bokecc.sdk.mobile.live.common.callback.ResultCallback
            dwLiveCallback) {
        if (PatchProxy.proxy(new Object[]{msg, dwLiveCallback}, this, changeQuickRedirect, false, 998, new Class[]{String.class, com.bokecc.sdk.mobile.live.common.callback.ResultCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // Sending needs both an available network and a connected socket. If either is missing,
        // nothing is sent and only onFailure fires.
        if (NetworkUtils.isNetworkAvailable(DWLiveEngine.getInstance().getContext()) &&
                socketManager != null && socketManager.isConnected()) {

            // 当socketManager不为null时候发消息
            if (socketManager != null) {
                socketManager.sendChatMessage(listener,templateInfo,msg);
            }
            // 如果callback不为null，则触发成功回调
            if (dwLiveCallback != null) {
                dwLiveCallback.onSuccess();
            }
        } else {
            // 如果callback不为null，则触发失败回调
            if (dwLiveCallback != null) {
                dwLiveCallback.onFailure();
            }
        }
    }

    // 拉取聊天置顶数据
    private void requestChatTop(RequestCallback<ArrayList<CCChatTopBean>> callBack) {
        if (PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 1011, new Class[]{RequestCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "getChatTop", new String[]{"tag_new_log"}, "1-1//?callback");
        if (chatEngine != null) {
            // Any pending chat-top request is cancelled before being replaced, so chatEngine only
            // ever holds the newest one.
            chatEngine.cancleRequest();
        }
        chatEngine = new LiveRequest(liveId, roomId, sessionToken, callBack);
    }

    /**
     * 计算房间是否处于合法状态（非空，销毁状态Room置空合法性待校验）
     *
     * @return 房间信息是否完整
     */
    private boolean isRoomValid() {
        // When a patch handles the call, its boxed Boolean is returned as the result.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1021, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The room is valid only when sessionToken, a room with a non-empty id and liveId are all
        // present. Any one empty or null gives false.
        if (TextUtils.isEmpty(sessionToken)) {
            return false;
        }
        if (roomInfo == null || TextUtils.isEmpty(roomInfo.getId())) {
            return false;
        }
        if (TextUtils.isEmpty(liveId)) {
            return false;
        }
        return true;
    }

}
