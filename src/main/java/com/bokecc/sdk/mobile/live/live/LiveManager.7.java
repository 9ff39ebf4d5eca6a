package com.bokecc.sdk.mobile.live.live;

import android.text.TextUtils;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;
import com.bokecc.sdk.mobile.live.common.util.ForegroundCallback;
import com.bokecc.sdk.mobile.live.common.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.core.net.base.RequestCallback;
import com.bokecc.sdk.mobile.live.core.net.request.api.GrabRedPacketRequest;
import com.bokecc.sdk.mobile.live.core.net.request.api.InteractiveTokenRequest;
import com.bokecc.sdk.mobile.live.core.net.request.api.LotteryCallbackListener;
import com.bokecc.sdk.mobile.live.core.net.request.api.LotteryOwnRequest;
import com.bokecc.sdk.mobile.live.core.net.request.api.PlayedTimeRequest;
import com.bokecc.sdk.mobile.live.core.socket.SocketManager;
import com.bokecc.sdk.mobile.live.doc.DocListener;
import com.bokecc.sdk.mobile.live.doc.SceneType;
import com.bokecc.sdk.mobile.live.pojo.InteractionConfigure;
import com.bokecc.sdk.mobile.live.pojo.InteractionOngoing;
import com.bokecc.sdk.mobile.live.pojo.LiveDigestBean;
import com.bokecc.sdk.mobile.live.pojo.LiveInfo;
import com.bokecc.sdk.mobile.live.pojo.LotteryAction;
import com.bokecc.sdk.mobile.live.pojo.LotteryWinInfo;
import com.bokecc.sdk.mobile.live.pojo.MultiplevoiceBean;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomDocInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.stream.RTCConnectListener;
import com.bokecc.sdk.mobile.live.stream.StreamManager;
import java.util.HashMap;
import java.util.List;

/**
 * DWLive implementation for the live scene. It holds the session state: room, viewer,
 * configuration and cached interaction data. In each method, if PatchProxy reports that a patch
 * handles the call, the patch result is used and the method body is skipped.
 */
public class LiveManager extends DWLive {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "CCLiveManager";

    private String sessionToken;
    private String roomId;
    private String liveId;
    private String channelId;
    private String groupId;
    private boolean enabled;
    private DWLiveListener listener;
    /**
     * Wall-clock time in milliseconds of the last grab attempt that passed the 1000 ms throttle.
     */
    private long lastGrabTime;
    /**
     * Null until the first successful fetch. It is volatile because it is written from the request
     * callback and read by later calls.
     */
    private volatile List<InteractionOngoing> ongoingInteractions;

    private RoomInfo roomInfo;
    private String accessToken;
    private LiveDigestBean liveDigestBean;
    private DWLive.PlayStatus playStatus;
    private Viewer viewer;
    private TemplateInfo templateInfo;
    private PageInfo currentPage;
    private InteractiveTokenRequest chatHandler;
    private SocketManager socketManager;
    private LotteryCallbackListener docStatusHelper;
    private DocListener docListener;
    private MultiplevoiceBean multiVoiceBean;
    private LiveDigestInfo liveDigestInfo;
    /**
     * Empty until the first successful token request. Once filled it is never cleared here.
     */
    private volatile String cachedDocJson; // interactive token
    private List<BaseCallback<String>> commitCallbacks; // callbacks waiting for the interactive token
    private List<BaseCallback<List<InteractionOngoing>>> interactionCallbacks; // callbacks waiting for the ongoing interactions
    private LiveInfo liveInfo;
    private LotteryAction lotteryAction;
    private boolean lotteryRepetition;
    private PublishInfo publishInfo;
    private StreamManager streamLib;
    private HashMap<String, RoomDocInfo> roomDocInfos; // 房间文档信息
    private InteractionConfigure interactionConfigure;
    private RTCConnectListener rtcConnectListener;
    private ForegroundCallback.Listener foregroundListener;

    @Override
    public boolean isDocFitWidth() {
        // If no room info has been loaded yet, the document is not treated as fit-to-width.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 983, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        RoomInfo roomInfo2 = this.roomInfo;
        if (roomInfo2 == null) {
            return false;
        }
        // Only display mode 2 counts as fit-to-width. Any other mode returns false.
        if (roomInfo2.getDocumentDisplayMode() == 2) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isMultiMediaCall() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 984, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        MultiplevoiceBean multiplevoiceBean = this.multiVoiceBean;
        // Only an auth value of exactly 1 enables multi-media calls. A missing bean counts as
        // disabled.
        if (multiplevoiceBean == null || multiplevoiceBean.getAuth() != 1) {
            return false;
        }
        return true;
    }

    @Override
    public void getInteractiveToken(BaseCallback<String> baseCallback) {
        if (!PatchProxy.proxy(new Object[]{baseCallback}, this, changeQuickRedirect, false, 985, new Class[]{BaseCallback.class}, Void.TYPE).isSupported) {
            ELog.e(TAG, "getInteractiveToken 1");
            // A null callback makes the whole call a no-op, so no request is sent.
            if (baseCallback != null) {
                // Both the viewer and the interaction configure must be set, which happens after
                // login. Without them the call fails immediately instead of building a request
                // from null keys.
                if (this.viewer == null || this.interactionConfigure == null) {
                    baseCallback.onError("please login first");
                    return;
                }
                ELog.e(TAG, "getInteractiveToken 2");
                // Interaction is refused only when every switch is zero or below, including the
                // gift and questionnaire switches, which count as off when their configure objects
                // are null. Any single positive switch lets the request proceed.
                if (this.interactionConfigure.getLikeSwitch() <= 0 && ((this.interactionConfigure.getGiftConfigure() == null || this.interactionConfigure.getGiftConfigure().getGiftSwitch() <= 0) && this.interactionConfigure.getVoteSwitch() <= 0 && this.interactionConfigure.getRedEnvelopesSwitch() <= 0 && this.interactionConfigure.getInviteSwitch() <= 0 && ((this.interactionConfigure.getQuestionnaire() == null || this.interactionConfigure.getQuestionnaire().getSwitch() <= 0) && this.interactionConfigure.getLiveCommerce() <= 0))) {
                    baseCallback.onError("The interactive permission is disabled");
                } else {
                    ELog.e(TAG, "getInteractiveToken 3");
                    // An empty cachedDocJson means no token has been fetched yet. Once a non-empty
                    // token is cached, every later call is answered from the cache with no
                    // request.
                    if (TextUtils.isEmpty(this.cachedDocJson)) {
                        // The callback is queued before deciding whether to send a request, so
                        // callers arriving while a request is pending share its single result.
                        this.commitCallbacks.add(baseCallback);
                        InteractiveTokenRequest interactiveTokenRequest = this.chatHandler;
                        // A new request is only created when none exists or the previous one has
                        // finished. This keeps at most one token request in flight.
                        if (interactiveTokenRequest == null || !interactiveTokenRequest.isPending()) {
                            ELog.e(TAG, "getInteractiveToken 4");
                            this.chatHandler = new InteractiveTokenRequest(getViewer().getKey(), this.liveId, this.roomId, getViewer().getId(), this.channelId, new RequestCallback<String>() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void onSuccess(String token) {
                                    if (!PatchProxy.proxy(new Object[]{token}, this, changeQuickRedirect, false, 1076, new Class[]{String.class}, Void.TYPE).isSupported) {
                                        ELog.e(TAG, "getInteractiveToken 5  " + LiveManager.this.commitCallbacks.size());
                                        LiveManager.this.cachedDocJson = token;
                                        if (LiveManager.this.commitCallbacks != null && LiveManager.this.commitCallbacks.size() > 0) {
                                            for (BaseCallback<String> pending : LiveManager.this.commitCallbacks) {
                                                pending.onSuccess(LiveManager.this.cachedDocJson);
                                            }
                                            // The queue is cleared after notifying, so each queued
                                            // callback is answered exactly once.
                                            LiveManager.this.commitCallbacks.clear();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(int i, String str) {
                                    if (!PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 1077, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                                        // Every waiting callback gets the same error message, and
                                        // the queue is emptied. A later call starts a fresh
                                        // request.
                                        for (BaseCallback<String> pending : LiveManager.this.commitCallbacks) {
                                            pending.onError(str);
                                        }
                                        LiveManager.this.commitCallbacks.clear();
                                    }
                                }
                            });
                        }
                    } else {
                        baseCallback.onSuccess(this.cachedDocJson);
                    }
                }
            }
        }
    }

    @Override
    public void getInteractiveOngoing(BaseCallback<List<InteractionOngoing>> baseCallback) {
        if (!PatchProxy.proxy(new Object[]{baseCallback}, this, changeQuickRedirect, false, 986, new Class[]{BaseCallback.class}, Void.TYPE).isSupported) {
            ELog.i(TAG, "[getInteractiveOngoing]  [callback]");
            if (baseCallback != null) {
                if (this.viewer == null || this.interactionConfigure == null) {
                    baseCallback.onError("please login first");
                    return;
                }
                ELog.i(TAG, "[getInteractiveOngoing]  [callback] check passed");
                if (this.interactionConfigure.getLikeSwitch() <= 0 && ((this.interactionConfigure.getGiftConfigure() == null || this.interactionConfigure.getGiftConfigure().getGiftSwitch() <= 0) && this.interactionConfigure.getVoteSwitch() <= 0 && this.interactionConfigure.getRedEnvelopesSwitch() <= 0 && this.interactionConfigure.getInviteSwitch() <= 0 && ((this.interactionConfigure.getQuestionnaire() == null || this.interactionConfigure.getQuestionnaire().getSwitch() <= 0) && this.interactionConfigure.getLiveCommerce() <= 0))) {
                    baseCallback.onError("The interactive permission is disabled");
                } else {
                    ELog.i(TAG, "[getInteractiveOngoing]  [callback] has switch");
                    // A null list means not fetched yet. An empty list counts as fetched and is
                    // returned from the cache without another request.
                    if (this.ongoingInteractions == null) {
                        this.interactionCallbacks.add(baseCallback);
                        LotteryCallbackListener lotteryCallbackListener = this.docStatusHelper;
                        // As with the token, only one request is in flight at a time, and later
                        // callers wait in interactionCallbacks.
                        if (lotteryCallbackListener == null || !lotteryCallbackListener.isPending()) {
                            ELog.i(TAG, "[getInteractiveOngoing]  [callback] request token");
                            this.docStatusHelper = new LotteryCallbackListener(getViewer().getKey(), this.liveId, this.roomId, new RequestCallback<List<InteractionOngoing>>() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void onSuccess(List<InteractionOngoing> list) {
                                    if (!PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 1082, new Class[]{List.class}, Void.TYPE).isSupported) {
                                        ELog.i(TAG, "[onSuccess]  [response.size()=" + list.size() + "]");
                                        // The result is cached before the waiting callbacks run,
                                        // so a call made from inside a callback is answered from
                                        // the cache.
                                        LiveManager.this.ongoingInteractions = list;
                                        if (LiveManager.this.interactionCallbacks != null && LiveManager.this.interactionCallbacks.size() > 0) {
                                            for (BaseCallback<List<InteractionOngoing>> pending : LiveManager.this.interactionCallbacks) {
                                                pending.onSuccess(LiveManager.this.ongoingInteractions);
                                            }
                                            LiveManager.this.interactionCallbacks.clear();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(int i, String str) {
                                    if (!PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 1083, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                                        ELog.i(TAG, "[onFailure]  [errorCode=" + i + ", errorMsg=" + str + "]");
                                        for (BaseCallback<List<InteractionOngoing>> pending : LiveManager.this.interactionCallbacks) {
                                            pending.onError(str);
                                        }
                                        LiveManager.this.interactionCallbacks.clear();
                                    }
                                }
                            });
                            // Both branches return after queueing. The caller is answered later
                            // from the request callback, never from here.
                            return;
                        }
                        return;
                    }
                    baseCallback.onSuccess(this.ongoingInteractions);
                }
            }
        }
    }

    @Override
    public Viewer getViewer() {
        return this.viewer;
    }

    @Override
    public RoomInfo getRoomInfo() {
        return this.roomInfo;
    }

    @Override
    public TemplateInfo getTemplateInfo() {
        return this.templateInfo;
    }

    @Override
    public DWLive.PlayStatus getPlayStatus() {
        return this.playStatus;
    }

    @Override
    public HashMap<String, RoomDocInfo> getRoomDocInfos() {
        // The map field itself is returned, so callers see later changes to it and can modify it.
        return this.roomDocInfos;
    }

    @Override
    public LiveInfo getLiveInfo() {
        return this.liveInfo;
    }

    @Override
    public LiveDigestBean getLiveDigestInfo() {
        return this.liveDigestBean;
    }

    @Override
    public void getPracticeInformation() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1006, new Class[0], Void.TYPE).isSupported) {
            ELog.logi(TAG, "getPracticeInformation", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
            // The call does nothing when the network is down or the socket manager is missing. The
            // caller gets no error, because results only arrive through the listener.
            if (NetworkUtils.isNetworkAvailable() && this.socketManager != null) {
                this.socketManager.requestInformation(this.listener, this.viewer);
            }
        }
    }

    @Override
    public void getPracticeRanking(String str) {
        if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 1007, new Class[]{String.class}, Void.TYPE).isSupported) {
            ELog.logi(TAG, "getPracticeRanking", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?practiceId=" + str);
            // The same silent no-op rule as getPracticeInformation applies here.
            if (NetworkUtils.isNetworkAvailable() && this.socketManager != null) {
                this.socketManager.requestRanking(this.viewer, this.listener, str);
            }
        }
    }

    @Override
    public void getPracticeStatis(String str) {
        if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 1009, new Class[]{String.class}, Void.TYPE).isSupported) {
            ELog.logi(TAG, "getPracticeStatis", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?practiceId");
            // The same silent no-op rule applies here. The practice id is passed through as given.
            if (NetworkUtils.isNetworkAvailable() && this.socketManager != null) {
                this.socketManager.requestStatis(this.viewer, this.listener, str);
            }
        }
    }

    @Override
    public void grabRedPacket(String redPacketId, String str, BaseCallback<Object> baseCallback) {
        String str2 = redPacketId;
        String str3 = str;
        BaseCallback<Object> baseCallback2 = baseCallback;
        if (!PatchProxy.proxy(new Object[]{redPacketId, str, baseCallback}, this, changeQuickRedirect, false, 1018, new Class[]{String.class, String.class, BaseCallback.class}, Void.TYPE).isSupported) {
            // Attempts less than 1000 ms after the last accepted one are rejected. For example, an
            // attempt at 5000 ms followed by one at 5600 ms fails, since 600 < 1000, but one at
            // 6000 ms passes. A rejected attempt returns before lastGrabTime is updated, so it
            // does not extend the window. With a null callback this check is skipped and the
            // request still goes out.
            if (System.currentTimeMillis() - this.lastGrabTime < 1000 && baseCallback2 != null) {
                baseCallback2.onError("It's too frequent");
                return;
            }
            // The timestamp is recorded before the room check, so an attempt refused with "please
            // login first" still starts a new 1000 ms window.
            this.lastGrabTime = System.currentTimeMillis();
            if (isRoomValid()) {
                new GrabRedPacketRequest(str2, this.liveId, this.roomId, this.sessionToken, str3, new RequestCallback<Object>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(Object obj) {
                        if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 1136, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            ELog.e(LiveManager.TAG, "grabRedPacket " + obj.toString());
                            if (baseCallback != null) {
                                // The caller always receives null on success; the response object
                                // is only logged.
                                baseCallback.onSuccess(null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int i, String str) {
                        if (!PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 1137, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                            ELog.e(LiveManager.TAG, "onFailure " + str);
                            if (baseCallback != null) {
                                baseCallback.onError(str);
                            }
                        }
                    }
                });
            } else if (baseCallback2 != null) {
                baseCallback2.onError("please login first");
            }
        }
    }

    @Override
    public LotteryAction getLotteryAction() {
        return this.lotteryAction;
    }

    @Override
    public boolean getLotteryRepetition() {
        return this.lotteryRepetition;
    }

    @Override
    public void getLotteryOwn(String str, BaseCallback<LotteryWinInfo> baseCallback) {
        String str2 = str;
        if (!PatchProxy.proxy(new Object[]{str, baseCallback}, this, changeQuickRedirect, false, 1016, new Class[]{String.class, BaseCallback.class}, Void.TYPE).isSupported) {
            ELog.logi(TAG, "getLotteryOwn", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?lotteryId&baseCallback");
            new LotteryOwnRequest(this.liveId, this.roomId, str2, this.sessionToken, new RequestCallback<LotteryWinInfo>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(LotteryWinInfo lotteryWinInfo) {
                    if (!PatchProxy.proxy(new Object[]{lotteryWinInfo}, this, changeQuickRedirect, false, 1132, new Class[]{LotteryWinInfo.class}, Void.TYPE).isSupported) {
                        ELog.logi(LiveManager.TAG, "getLotteryOwn", new String[]{"tag_new_log", "tag_user_call"}, "2-1/CCLotteryOwnRequest/onSuccess?response");
                        baseCallback.onSuccess(lotteryWinInfo);
                    }
                }

                @Override
                public void onFailure(int i, String str) {
                    if (!PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 1133, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        ELog.loge(LiveManager.TAG, "getLotteryOwn", new String[]{"tag_new_log", "tag_user_call"}, "2-2/CCLotteryOwnRequest/onFailure?errorCode=" + i + "&errorMsg=" + str);
                        // The error code is appended to the message. For example, message
                        // "timeout" with code 3 becomes "timeout(3)".
                        baseCallback.onError(str + "(" + i + ")");
                    }
                }
            });
        }
    }

    @Override
    public void getLivePlayedTime() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 958, new Class[0], Void.TYPE).isSupported) {
            ELog.logi(TAG, "getLivePlayedTime", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
            new PlayedTimeRequest(this.roomId, new RequestCallback<Integer>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(final Integer num) {
                    if (!PatchProxy.proxy(new Object[]{num}, this, changeQuickRedirect, false, 1140, new Class[]{Integer.class}, Void.TYPE).isSupported) {
                        ELog.logi(LiveManager.TAG, "getLivePlayedTime", new String[]{"tag_new_log", "tag_user_call"}, "2-1/onSuccess/?response=" + num);
                        // Success is posted to the main handler, so onLivePlayedTime runs on the
                        // main thread. The listener is read when the Runnable runs, so a listener
                        // removed in the meantime is skipped.
                        LiveManager.this.mainHandler.post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1142, new Class[0], Void.TYPE).isSupported && LiveManager.this.listener != null) {
                                    LiveManager.this.listener.onLivePlayedTime(num.intValue());
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFailure(int i, String str) {
                    if (!PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 1141, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        ELog.loge(LiveManager.TAG, "onFailure", new String[]{"tag_new_log", "tag_user_call"}, "2-2//?errorCode=" + i + "&errorMsg=" + str);
                        // The failure path calls the listener directly on the thread that
                        // delivered the failure, not through the main handler.
                        if (LiveManager.this.listener != null) {
                            // The failure is reported with the GET_PLAY_URL_FAILED error code. The
                            // message (failed to get played time) carries the server message
                            // followed by the code in parentheses.
                            LiveManager.this.listener.onLivePlayedTimeException(new DWLiveException(ErrorCode.GET_PLAY_URL_FAILED, "获取已播放时间失败:" + str + "(" + i + ")"));
                        }
                    }
                }
            });
        }
    }

    @Override
    public PublishInfo getPublishInfo() {
        return this.publishInfo;
    }

    @Override
    public void hangup(BaseCallback baseCallback) {
        // With no stream manager the call does nothing, and the callback is never invoked.
        if (!PatchProxy.proxy(new Object[]{baseCallback}, this, changeQuickRedirect, false, 991, new Class[]{BaseCallback.class}, Void.TYPE).isSupported && this.streamLib != null) {
            this.streamLib.stop(baseCallback);
        }
    }

    @Override
    public SceneType getSceneType() {
        // This class always reports the live scene.
        return SceneType.LIVE;
    }

    @Override
    public boolean isEnableX5() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1023, new Class[0], Boolean.TYPE);
        // When no patch applies, the X5 setting comes from the DWLiveEngine singleton rather than
        // from this instance.
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : DWLiveEngine.getInstance().isEnableX5();
    }

    @Override
    public boolean loadDpAuto() {
        return true;
    }
}
