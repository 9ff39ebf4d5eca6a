package com.bokecc.sdk.mobile.live.live;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.core.net.callback.RequestCallback;
import com.bokecc.sdk.mobile.live.core.net.request.api.HistoryInfoRequest;
import com.bokecc.sdk.mobile.live.core.net.request.api.RoomDocRequest;
import com.bokecc.sdk.mobile.live.core.net.request.api.MultiVoiceInfoRequest;
import com.bokecc.sdk.mobile.live.core.net.request.api.LotteryCallbackListener;
import com.bokecc.sdk.mobile.live.core.net.request.api.ChatHandler;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.CCHistoryInfo;
import com.bokecc.sdk.mobile.live.common.network.model.DigestInfo;
import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;
import com.bokecc.sdk.mobile.live.common.other.CommonManager;
import com.bokecc.sdk.mobile.live.doc.DocActionType;
import com.bokecc.sdk.mobile.live.doc.DocEngine;
import com.bokecc.sdk.mobile.live.pojo.InteractionOngoing;
import com.bokecc.sdk.mobile.live.pojo.LiveDigestBean;
import com.bokecc.sdk.mobile.live.pojo.MultiplevoiceBean;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;
import com.bokecc.sdk.mobile.live.pojo.RoomDocInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation;
import com.bokecc.sdk.mobile.live.stream.StreamManager;
import com.bokecc.sdk.mobile.live.stream.sskt.ClassStreamLib;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class LiveManager extends DWLive {

    /**
     * Every method first hands its arguments and its own number to PatchProxy with this field; if
     * the result reports isSupported, the method returns at once and its body never runs. Nested
     * callbacks each declare their own field for the same purpose.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * In this file it is only ever set, to true, when status 1 is processed.
     */
    private AtomicBoolean isStreaming;

    private String sessionToken;

    private String accessToken;

    private String liveId;

    private String roomId;

    private LiveDigestInfo liveDigestInfo;

    private LiveDigestBean liveDigestBean;

    private StreamManager streamLib;

    private DWLiveListener listener;

    private RoomInfo roomInfo;

    private DWLive.PlayStatus playStatus;

    private Viewer viewer;

    private Context context;

    private MultiplevoiceBean multiVoiceBean;

    private ChatHandler chatHandler;

    private LotteryCallbackListener docStatusHelper;

    private DocEngine docEngine;

    /**
     * True while the document engine is not ready for strokes; handleDrawData buffers while it is
     * set.
     */
    private boolean docPreparing;

    /**
     * Holds at most one stroke payload, the most recent one received while preparing.
     */
    private String pendingDrawData;

    private BaseCallback<PunchAction> punchCallback;

    // 房间文档信息
    private HashMap<String, RoomDocInfo> roomDocInfos;

    // 当前进行的互动
    private volatile List<InteractionOngoing> ongoingInteractions;

    private int viewMode;

    private int retryCount;

    /**
     * Used to deliver onStreamStart after a successful setRole.
     */
    private final Handler mainHandler;

    /**
     * Loads room history and replays it to the listeners in a fixed order: broadcasts, questions,
     * chat, page, animation, then drawing. If the template has documents, it then loads the room
     * document map. The callback's onFailure is reached only when the history request itself
     * fails; a null history still goes on to the document step.
     */
    private void requestHistoryInfo(final RequestCallback<Object> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 977, new Class[]{RequestCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "getHistoryInfoData", new String[]{"tag_new_log", "tag_live_start"}, "1-1//?ccRequestCallback");
        new HistoryInfoRequest(liveId, roomId, viewer, new RequestCallback<CCHistoryInfo>() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(final CCHistoryInfo historyInfo) {
                if (PatchProxy.proxy(new Object[]{historyInfo}, this, changeQuickRedirect, false, 1072, new Class[]{CCHistoryInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                ELog.logi("CCLiveManager", "getHistoryInfoData", new String[]{"tag_new_log", "tag_live_start"}, "2-1/CCHistoryInfoRequest/onSuccess?response");
                if (historyInfo != null) {
                    // The broadcast and question listeners are skipped when their lists are empty.
                    if (LiveManager.getLiveListener(LiveManager.this) != null && historyInfo.getMsgList().size() > 0) {
                        LiveManager.getLiveListener(LiveManager.this).onHistoryBroadcastMsg(historyInfo.getMsgList());
                    }

                    if (LiveManager.getLiveListener(LiveManager.this) != null && historyInfo.getQuestions().size() > 0) {
                        LiveManager.getLiveListener(LiveManager.this).onHistoryQuestionAnswer(historyInfo.getQuestions(), historyInfo.getAnswers());
                    }

                    // Chat history goes out whenever the template has chat, even if the log is
                    // empty.
                    if (LiveManager.getTemplateInfo(LiveManager.this).hasChat() && LiveManager.getLiveListener(LiveManager.this) != null) {
                        LiveManager.getLiveListener(LiveManager.this).onHistoryChatMessage(historyInfo.getHistoryChatLogs());
                    }

                    ELog.i("CCLiveManager", "getHistoryInfoData success");
                    PageInfo pageInfo = historyInfo.getPageChangeInfo();
                    if (pageInfo != null) {
                        // The page is applied to the room before onPageChange is raised.
                        LiveManager.updatePageInfo(LiveManager.this, pageInfo, pageInfo.getJsonString());
                        if (LiveManager.getLiveListener(LiveManager.this) != null) {
                            LiveManager.getLiveListener(LiveManager.this).onPageChange(pageInfo.getDocId(), pageInfo.getDocName(), pageInfo.getWidth(), pageInfo.getHeight(), pageInfo.getPageIndex(), pageInfo.getTotalPage());
                        }
                    }

                    ReplayStaticPageAnimation pageAnimation = historyInfo.getAnimation();
                    if (pageAnimation != null) {
                        LiveManager.applyRoomUpdate(LiveManager.this, pageAnimation.getPageAnimation());
                    }

                    // loadDocUrl receives the draw string even when it is empty. The document
                    // listener gets DRAW_CHANGE only for non-empty data.
                    LiveManager.loadDocUrl(LiveManager.this, historyInfo.getDrawString());
                    if (LiveManager.getDocListener(LiveManager.this) != null && !TextUtils.isEmpty(historyInfo.getDrawString())) {
                        LiveManager.getDocListener(LiveManager.this).onDocActionInput(DocActionType.DRAW_CHANGE, historyInfo.getDrawString());
                    }
                }
                // This runs whether or not historyInfo was null.
                if (LiveManager.getTemplateInfo(LiveManager.this).hasDoc()) {
                    new RoomDocRequest(LiveManager.getUserId(LiveManager.this), LiveManager.getRoomId(LiveManager.this), new RequestCallback<HashMap<String, RoomDocInfo>>() {

                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onSuccess(HashMap<String, RoomDocInfo> data) {
                            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 1074, new Class[]{HashMap.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ELog.logi("CCLiveManager", "getHistoryInfoData", new String[]{"tag_new_log", "tag_live_start"}, "1-1/CCRoomDocRequest/onSuccess?response==null?:" + (data == null) + "");
                            LiveManager.setDocInfoMap(LiveManager.this, data);

                            if (callback != null) {
                                callback.onSuccess(data);
                            }

                            LiveManager.getDocListener(LiveManager.this);
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMsg) {
                            if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1075, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ELog.loge("CCLiveManager", "getHistoryInfoData", new String[]{"tag_new_log", "tag_live_start"}, "1-1/CCRoomDocRequest/onFailure?errorCode=" + errorCode + "&errorMsg=" + errorMsg);
                            if (callback != null) {
                                callback.onSuccess(errorMsg);
                            }
                        }
                    });
                } else {
                    // With no document template, the callback receives the history object itself,
                    // which may be null.
                    if (callback != null) {
                        callback.onSuccess(historyInfo);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1073, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ELog.loge("CCLiveManager", "getHistoryInfoData", new String[]{"tag_new_log", "tag_live_start"}, "2-2/CCHistoryInfoRequest/onFailure?errorCode=" + errorCode + "&errorMsg=" + errorMsg);
                // The listener sees GET_HISTORY_FAILED, while the callback gets the raw error code
                // and message.
                if (LiveManager.getLiveListener(LiveManager.this) != null) {
                    LiveManager.getLiveListener(LiveManager.this).onException(new DWLiveException(ErrorCode.GET_HISTORY_FAILED, "getHistoryInfoData failed"));
                }
                if (callback != null) {
                    callback.onFailure(errorCode, errorMsg);
                }
            }
        });
    }

    // 文档未就绪时暂存笔迹数据，否则直接绘制
    private void handleDrawData(String drawData) {
        if (PatchProxy.proxy(new Object[]{drawData}, this, changeQuickRedirect, false, 980, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Empty input returns early and leaves any pending draw data in place.
        if (TextUtils.isEmpty(drawData)) {
            return;
        }
        // While the document is preparing, only the latest draw data is kept; a second call
        // overwrites the first pending value.
        if (docPreparing) {
            pendingDrawData = drawData;
        } else {
            DocEngine engine = docEngine;
            if (engine != null) {
                engine.doDraw(drawData);
            }
            // Pending data is cleared after a direct draw even when no engine exists, so an older
            // pending stroke is never drawn after a newer one.
            pendingDrawData = null;
        }
    }

    /**
     * Maps a numeric status to play state. 0 stops the player and reports end and stop with false.
     * 1 marks streaming and starts fetching the play URL. 2 reports end and stop with true. Any
     * other value changes nothing.
     */
    private void processPlayStatus(int status, DigestInfo digestInfo, boolean isMultiVoice, int viewMode) {
        if (PatchProxy.proxy(new Object[]{new Integer(status), digestInfo, new Byte(isMultiVoice ? (byte) 1 : (byte) 0), new Integer(viewMode)}, this, changeQuickRedirect, false, 964, new Class[]{Integer.TYPE, DigestInfo.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "processPLayStatus", new String[]{"tag_new_log", "tag_live_start"}, "1-1//?status=" + status + "&digestInfo==null?:" + (digestInfo == null) + "&isMultiVoice=" + isMultiVoice + "&viewMode=" + viewMode + "");
        switch (status){
            case 0:
                playStatus = DWLive.PlayStatus.PREPARING;
                if (listener != null) {
                    listener.onLiveStatus(playStatus);
                }
                if (null != streamLib) {
                    streamLib.stopPlay();
                }
                if (listener != null) {
                    listener.onStreamEnd(false);
                    listener.onLiveStop(false, "");
                }
                break;
            case 1:
                // The flag is set before listeners hear PLAYING and before the play URL is
                // requested.
                isStreaming.set(true);
                playStatus = DWLive.PlayStatus.PLAYING;
                if (listener != null) {
                    listener.onLiveStatus(playStatus);
                }
                CommonManager.getInstance().onLiveStart();
                requestPlayUrl(digestInfo, isMultiVoice, viewMode);
                // Reads viewer.getKey(), so viewer must be set before status 1 arrives.
                querySignStatus(viewer.getKey());
                break;

            case 2:
                playStatus = DWLive.PlayStatus.PREPARING;
                if (listener != null) {
                    listener.onStreamEnd(true);
                    listener.onLiveStop(true, "");
                }
                break;
        }
    }

    /**
     * A null digest triggers a fresh digest request instead of playing. Otherwise playback goes
     * through status 1 with multi-voice false, so requestPlayUrl takes its digest path.
     */
    private void startPlayRtmp(DigestInfo digestInfo) {
        if (PatchProxy.proxy(new Object[]{digestInfo}, this, changeQuickRedirect, false, 973, new Class[]{DigestInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "getPlayRtmpStatus", new String[]{"tag_new_log", "tag_live_start"}, "1-1//?digestInfo==null?:" + (digestInfo == null) + "");
        if (digestInfo != null) {
            if (streamLib != null) {
                streamLib.setLiveId(digestInfo.getLiveId());
            }
            int viewMode = digestInfo.getViewMode();
            CommonManager.getInstance().setLiveId(digestInfo.getLiveId());
            processPlayStatus(1, digestInfo, false, viewMode);
        } else {
            requestDigestInfo();
        }
    }

    /**
     * Three paths. A digest configures the stream and sets its role. Multi-voice without a digest
     * first requests call info. Otherwise role 0 is applied directly.
     */
    private void requestPlayUrl(final DigestInfo digestInfo, final boolean isMultiVoice, final int viewMode) {
        if (PatchProxy.proxy(new Object[]{digestInfo, new Byte(isMultiVoice ? (byte) 1 : (byte) 0), new Integer(viewMode)}, this, changeQuickRedirect, false, 974, new Class[]{DigestInfo.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "1-1//?digestInfo==null?:" + (digestInfo == null) + "&isMultiVoice=" + isMultiVoice + "&viewMode=" + viewMode + "");
        if (digestInfo != null) {
            // Without a stream manager the digest path stops here, and no listener is told.
            if (null == streamLib) {
                return;
            }
            // 设置流媒体播放
            if (streamLib instanceof ClassStreamLib) {
                // A ClassStreamLib is reset to single-voice playback: multi-voice off, no
                // interlocutors. The portrait flag comes from the current screen orientation.
                streamLib.configMultiVoice(false, 0, false);
                streamLib.setInterlocutors((ArrayList) null);
                streamLib.setResolution(digestInfo.getResolution(), (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT));
            }
            CommonManager.getInstance().setViewMode(digestInfo.getViewMode());
            boolean auth = false;
            if (multiVoiceBean != null && multiVoiceBean.getAuth() == 1) {
                auth = true;
            }
            // The viewer's auth (true only when multiVoiceBean auth is 1) must equal the digest's
            // isAuthOpen. For example, bean auth 1 with auth closed in the digest is a mismatch:
            // setRole is skipped and ROOM_SETTING_CHANGE is raised instead.
            boolean checkRoomSetting = (auth == digestInfo.isAuthOpen());
            if (checkRoomSetting) {
                ELog.logi("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "2-1//?call setRole");
                streamLib.setRole(digestInfo.getScRole(), new BaseCallback() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(Object o) {
                        if(PatchProxy.proxy(new Object[] {o}, this, changeQuickRedirect, false, 1061, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ELog.logi("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "3-1/setRole/onSuccess?o==null?:" + (o == null) + "");
                        // Role 7 selects play source index 0. Every other role switches line by
                        // the viewMode passed in.
                        if (digestInfo.getScRole() == 7) {
                            ELog.i("CCLiveManager", "getPlayUrl/setRole/onSuccess?msg=set delay time 0");
                            LiveManager.setPlaySourceIndex(LiveManager.this, 0);
                        } else {
                            LiveManager.switchLine(LiveManager.this, viewMode);
                        }
                        // onStreamStart is posted through mainHandler, so it runs after setRole
                        // succeeds and on that handler's thread, not inside the setRole callback.
                        LiveManager.getMainHandler(LiveManager.this).post(new Runnable() {

                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1062, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                if (LiveManager.getLiveListener(LiveManager.this) != null) {
                                    LiveManager.getLiveListener(LiveManager.this).onStreamStart();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(String errMsg) {
                        if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 1060, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ELog.loge("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "3-2/setRole/onError?error=" + errMsg);
                        if (LiveManager.getLiveListener(LiveManager.this) != null) {
                            LiveManager.getLiveListener(LiveManager.this).onException(new DWLiveException(ErrorCode.GET_PLAY_URL_FAILED, "getPlayUrl failed"));
                        }
                    }
                });
            } else {
                ELog.loge("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "2-2//?room setting has changed,you need logout");
                if (listener != null) {
                    listener.onException(new DWLiveException(ErrorCode.ROOM_SETTING_CHANGE, "room setting has changed,you need logout"));
                }
            }
        } else if (isMultiVoice) {
            // 需要请求通话信息
            ELog.logi("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "4-1//?isMultiVoice， CCMultiVoiceInfoRequest run");
            // viewMode is sent as text, so 2 becomes "2".
            new MultiVoiceInfoRequest(sessionToken, liveId, roomId, "" + viewMode, new RequestCallback<LiveDigestInfo.MultiplevoiceDTO>() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(LiveDigestInfo.MultiplevoiceDTO infoBean) {
                    if (PatchProxy.proxy(new Object[]{infoBean}, this, changeQuickRedirect, false, 1063, new Class[]{LiveDigestInfo.MultiplevoiceDTO.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ELog.logi("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "5-1/CCMultiVoiceInfoRequest/onSuccess?response==null?:" + (infoBean == null) + "");
                    if (LiveManager.getStreamManager(LiveManager.this) == null) {
                        return;
                    }
                    // 设置流媒体播放
                    if (LiveManager.getStreamManager(LiveManager.this) instanceof ClassStreamLib) {
                        LiveManager.getStreamManager(LiveManager.this).configMultiVoice(1 == infoBean.getFlag().intValue(), 0, infoBean.getType().intValue() == 1);
                        LiveManager.getStreamManager(LiveManager.this).setInterlocutors(infoBean.getInterlocutors());
                        LiveManager.getStreamManager(LiveManager.this).setResolution(infoBean.getResolution().intValue(), (LiveManager.getContext(LiveManager.this).getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT));
                    }
                    if (infoBean != null) {
                        if (infoBean.getOrder() != null) {
                            // An order status of "40" triggers hangup(null) before the role is
                            // processed.
                            if (infoBean.getOrder().getStatus() != null && "40".equals(infoBean.getOrder().getStatus())) {
                                ELog.d("CCLiveManager", "already on line, execute hang up");
                                hangup(null);
                            }
                        }
                        // 处理scRole
                        LiveManager.processStatusChange(LiveManager.this, infoBean.getScRole(), isMultiVoice, viewMode);
                    }

                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1064, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ELog.loge("CCLiveManager", "getPlayUrl", new String[]{"tag_new_log", "tag_live_start"}, "5-2/CCMultiVoiceInfoRequest/onFailure?errorCode=" + errorCode + "&errorMsg=" + errorMsg);
                    if (LiveManager.getLiveListener(LiveManager.this) != null) {
                        LiveManager.getLiveListener(LiveManager.this).onException(new DWLiveException(ErrorCode.GET_DIGEST_INFO_FAILED, "get multivoice info failed"));
                    }
                }
            });
        } else {
            // With neither a digest nor multi-voice, role 0 is applied.
            processRoleSetting(0, isMultiVoice, viewMode);
        }
    }

    /**
     * Static accessors let the nested callbacks reach private members of a given manager. The
     * setters return the value they stored.
     */
    public static void processStatusChange(LiveManager liveManager, Integer scRole, boolean isMultiVoice, int viewMode) {
        liveManager.processRoleSetting(scRole, isMultiVoice, viewMode);
    }

    /**
     * Replaces the document map outright; a null response stores null.
     */
    public static HashMap setDocInfoMap(LiveManager liveManager, HashMap infoMap) {
        liveManager.roomDocInfos = infoMap;
        return infoMap;
    }

    public static void updatePageInfo(LiveManager liveManager, PageInfo pageInfo, String content) {
        liveManager.changePage(pageInfo, content);
    }

    public static List setInteractionList(LiveManager liveManager, List list) {
        liveManager.ongoingInteractions = list;
        return list;
    }

    public static LiveDigestInfo setLiveDigestInfo(LiveManager liveManager, LiveDigestInfo liveDigestInfo) {
        liveManager.liveDigestInfo = liveDigestInfo;
        return liveDigestInfo;
    }

    public static LiveDigestBean setLiveDigestBean(LiveManager liveManager, LiveDigestBean liveDigestBean) {
        liveManager.liveDigestBean = liveDigestBean;
        return liveDigestBean;
    }

    public static RoomInfo setRoomInfo(LiveManager liveManager, RoomInfo roomInfo) {
        liveManager.roomInfo = roomInfo;
        return roomInfo;
    }
}
