package com.bokecc.sdk.mobile.live.live;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.core.network.request.api.ChatHandler;
import com.bokecc.sdk.mobile.live.core.network.request.api.LotteryCallbackListener;
import com.bokecc.sdk.mobile.live.core.network.request.api.LotteryCommitRequest;
import com.bokecc.sdk.mobile.live.core.network.request.api.PunchCommitRequest;
import com.bokecc.sdk.mobile.live.core.socket.SocketManager;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;
import com.bokecc.sdk.mobile.live.common.util.DocUtils;
import com.bokecc.sdk.mobile.live.common.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.doc.DocActionType;
import com.bokecc.sdk.mobile.live.doc.DocBusinessInfo;
import com.bokecc.sdk.mobile.live.doc.DocEngine;
import com.bokecc.sdk.mobile.live.doc.DocListener;
import com.bokecc.sdk.mobile.live.doc.SwitchType;
import com.bokecc.sdk.mobile.live.listener.LiveChangeSourceListener;
import com.bokecc.sdk.mobile.live.pojo.InteractionConfigure;
import com.bokecc.sdk.mobile.live.pojo.InteractionOngoing;
import com.bokecc.sdk.mobile.live.pojo.LiveDigestBean;
import com.bokecc.sdk.mobile.live.pojo.LiveInfo;
import com.bokecc.sdk.mobile.live.pojo.LotteryAction;
import com.bokecc.sdk.mobile.live.pojo.LotteryCommitInfo;
import com.bokecc.sdk.mobile.live.pojo.MultiplevoiceBean;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;
import com.bokecc.sdk.mobile.live.pojo.PunchCommitRespone;
import com.bokecc.sdk.mobile.live.pojo.RoomDocInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.VideoLogo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.stream.RTCConnectListener;
import com.bokecc.sdk.mobile.live.stream.RtcStreamConfig;
import com.bokecc.sdk.mobile.live.stream.StreamManager;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;
import com.bokecc.sdk.mobile.live.stream.live.rtc.RtcCallBack;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONObject;

/**
 * 直播引擎管理
 */
public class LiveManager extends DWLive {
    /**
     * When set, each method below first passes its call to PatchProxy. If the result is supported,
     * that result replaces the whole method body, and no field here is read or changed.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
	private static LiveManager instance;
	private final Handler mainHandler;
	/**
	 * 监听器
	 */
	private DWLiveListener listener;
	private Context context;
	/** liveId */
	private String liveId;
	private String accountId;
	/** roomId */
	private String roomId;
	/** sessionToken */
	private String sessionToken;
	/** accessToken */
	private String accessToken;
	private boolean isPreviewing;
	private boolean isAutoPlay;
	private boolean lotteryRepetition;
	private Viewer viewer;
	private boolean docInitialized;
	private DocEngine docEngine;
	private DocListener docListener;

	private String announcement;

	/** 房间列表 文档信息 **/
	private HashMap<String, RoomDocInfo> roomDocInfos;
	/** 当前文档页 **/
	private PageInfo currentPage;
	private String animationName; // 课件动画
	/** 直播引擎 **/
	private StreamManager streamLib;
	private SocketManager socketManager;
	private long startTime;
	private final RtcStreamConfig rtcStreamConfig;
	private LiveDigestInfo liveDigestInfo;
	private LiveDigestBean liveDigestBean;
	private RoomInfo roomInfo;
	private LiveInfo liveInfo;
	private VideoLogo videoLogo;
	private TemplateInfo templateInfo;
	private PublishInfo publishInfo;

	private String pushUrl;

	private String extraInfo;
    private String lastCallbackId;
    private InteractionConfigure interactionConfigure;
	/**
	 * volatile makes a newly assigned list visible to reads on other threads without locking. It
	 * does not cover changes made to the elements of a list already assigned.
	 */
	private volatile List<InteractionOngoing> ongoingInteractions; // 正在进行中的互动
	private ChatHandler chatHandler;
    private LotteryCallbackListener docStatusHelper;
    private LotteryAction lotteryAction;
	private BaseCallback<PunchAction> punchCallback;
	private List<BaseCallback<String>> commitCallbacks;
	private List<BaseCallback<List<InteractionOngoing>>> interactionCallbacks;
	private MultiplevoiceBean multiVoiceBean;
	private RtcCallBack rtcCallBack;
	/**
	 * volatile for the same reason. Only replacing the reference is made visible across threads.
	 */
	private volatile String cachedDocJson;
    private final boolean autoPlay;
    private int viewMode;
	private RTCConnectListener rtcConnectListener;
	private int retryCount;
	private Timer timer;
	private TimerTask timerTask;
	private AtomicBoolean isStreaming;
	private int connectCount;
	private long tickCount;
	private long connectStartTime;
	private boolean docPreparing;
	private DWLive.PlayStatus playStatus;
	private DWLiveLoginListener loginListener;

	// 以下静态方法供内部类访问私有成员
	public static void accessUpdateLiveState(LiveManager manager) {
		manager.updateLiveState();
	}

	public static boolean accessIsPreviewing(LiveManager manager) {
		return manager.isPreviewing;
	}

	public static AtomicBoolean accessIsStreaming(LiveManager manager) {
		return manager.isStreaming;
	}

	public static String accessLiveId(LiveManager manager) {
		return manager.liveId;
	}

	public static void accessCancelRetry(LiveManager manager) {
		manager.cancelRetry();
	}

	public static DocListener accessDocListener(LiveManager manager) {
		return manager.docListener;
	}

	public static RtcCallBack accessRtcCallBack(LiveManager manager) {
		return manager.rtcCallBack;
	}

	public static BaseCallback accessPunchCallback(LiveManager manager) {
		return manager.punchCallback;
	}

	public static int accessConnectCount(LiveManager manager) {
		return manager.connectCount;
	}

	public static PageInfo accessCurrentPage(LiveManager manager) {
		return manager.currentPage;
	}

	public static String accessRoomId(LiveManager manager) {
		return manager.roomId;
	}

	public static Context accessContext(LiveManager manager) {
		return manager.context;
	}

	public static List accessCommitCallbacks(LiveManager manager) {
		return manager.commitCallbacks;
	}

	public static String accessCachedDocJson(LiveManager manager) {
		return manager.cachedDocJson;
	}

	public static List accessOngoingInteractions(LiveManager manager) {
		return manager.ongoingInteractions;
	}

	public static String accessSessionToken(LiveManager manager) {
		return manager.sessionToken;
	}

	public static List accessInteractionCallbacks(LiveManager manager) {
		return manager.interactionCallbacks;
	}

	public static RTCConnectListener accessRtcConnectListener(LiveManager manager) {
		return manager.rtcConnectListener;
	}

	public static boolean accessLotteryRepetition(LiveManager manager) {
		return manager.lotteryRepetition;
	}

	public static LiveDigestInfo accessLiveDigestInfo(LiveManager manager) {
		return manager.liveDigestInfo;
	}

	public static LiveDigestBean accessLiveDigestBean(LiveManager manager) {
		return manager.liveDigestBean;
	}

	public static RoomInfo accessRoomInfo(LiveManager manager) {
		return manager.roomInfo;
	}

	public static LiveManager getInstance() {
	    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 937, new Class[0], LiveManager.class);
	    if (proxyResult.isSupported) {
	        return (LiveManager) proxyResult.result;
        }
		// Created lazily on the first call that is not redirected. Every later call returns that
		// same object.
		if (instance == null) {
			instance = new LiveManager();
		}
		return instance;
	}

	public static LotteryAction accessLotteryAction(LiveManager manager) {
		return manager.lotteryAction;
	}

	public static InteractionConfigure accessInteractionConfigure(LiveManager manager) {
		return manager.interactionConfigure;
	}

	public static long accessStartTime(LiveManager manager) {
		return manager.startTime;
	}

	public static DocEngine accessDocEngine(LiveManager manager) {
		return manager.docEngine;
	}

	public static String accessAccountId(LiveManager manager) {
		return manager.accountId;
	}

	public static DWLiveListener accessListener(LiveManager manager) {
		return manager.listener;
	}

	public static Handler accessMainHandler(LiveManager manager) {
		return manager.mainHandler;
	}

	public static RtcStreamConfig accessRtcStreamConfig(LiveManager manager) {
		return manager.rtcStreamConfig;
	}

	public static SocketManager accessSocketManager(LiveManager manager) {
		return manager.socketManager;
	}

	public static long accessTickCount(LiveManager manager) {
		return manager.tickCount;
	}

	// 返回自增前的值
	public static long accessIncrementTickCount(LiveManager manager) {
		// Post-increment: with tickCount at 4 this returns 4 and leaves the field at 5.
		return manager.tickCount++;
	}

	public static void accessScheduleRetry(LiveManager manager) {
		manager.scheduleRetry();
	}

	public static long accessConnectStartTime(LiveManager manager) {
		return manager.connectStartTime;
	}

	public static int accessRetryCount(LiveManager manager) {
		return manager.retryCount;
	}

	// 返回自增前的值
	public static int accessIncrementRetryCount(LiveManager manager) {
		// Post-increment: with retryCount at 2 this returns 2 and leaves the field at 3.
		return manager.retryCount++;
	}

	public static DWLive.PlayStatus accessPlayStatus(LiveManager manager) {
		return manager.playStatus;
	}

	@Override
	public void callInPreviewWithType(RtcCallBack rtcCallBack, BaseRtcClient.RtcConnectType srvVideoConnect) {
	    if (PatchProxy.proxy(new Object[]{rtcCallBack, srvVideoConnect}, this, changeQuickRedirect, false, 988, new Class[]{RtcCallBack.class, BaseRtcClient.RtcConnectType.class}, Void.TYPE).isSupported) {
	        return;
        }
		// The callback is stored even when streamLib is null, so accessRtcCallBack still returns
		// it later.
		this.rtcCallBack = rtcCallBack;
		if (streamLib != null) {
			streamLib.callInPreview(srvVideoConnect);
		}
	}

	@Override
	public void agreeCallInPreview(RtcCallBack rtcCallBack, BaseRtcClient.RtcConnectType srvVideoConnect) {
	    if (PatchProxy.proxy(new Object[]{rtcCallBack, srvVideoConnect}, this, changeQuickRedirect, false, 993, new Class[]{RtcCallBack.class, BaseRtcClient.RtcConnectType.class}, Void.TYPE).isSupported) {
	        return;
        }
		// The callback is stored before streamLib is checked, the same as in
		// callInPreviewWithType.
		this.rtcCallBack = rtcCallBack;
		if (streamLib != null) {
			streamLib.agreeCallInPreview(srvVideoConnect);
		}
	}

	@Override
	public InteractionConfigure getInteractionConfigure() {
        return this.interactionConfigure;
    }

	@Override
	public DocBusinessInfo getDocUrlInfo() {
	    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1022, new Class[0], DocBusinessInfo.class);
	    if (proxyResult.isSupported) {
	        return (DocBusinessInfo) proxyResult.result;
        }
		// Falls back to an empty id when there is no viewer or the viewer has no id.
		String clientId = "";
		if (null != getViewer() && null != getViewer().getId()) {
			clientId = getViewer().getId();
		}
		// Fit-to-width is encoded as "2", anything else as "1".
		String docsFitWidth = isDocFitWidth() ? "2" : "1";
		// viewMode is passed as its decimal text, so 1 becomes "1". The third and fifth arguments
		// are always empty strings.
		return new DocBusinessInfo(
				liveId, roomId,
				"",
				clientId, "",
				viewMode + "",
				announcement,
				sessionToken, docsFitWidth);
	}

	/**
	 * 设置文档背景色
	 *
	 * @param color
	 *            背景色
	 */
	@Override
	public void changeDocBackgroundColor(String color) {
		if (PatchProxy.proxy(new Object[]{color}, this, changeQuickRedirect, false, 957, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		ELog.logi("CCLiveManager", "changeDocBackgroundColor", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?color=" + color);
		// Engine and listener are updated independently. Either one may be absent, and then only
		// the other gets the color.
		if (docEngine != null) {
			docEngine.doSetWebViewBackground(color);
		}
		if (docListener != null) {
			docListener.doSetWebViewBackground(color);
		}
	}

	/**
	 * 设置文档翻页模式
	 *
	 * @param mode 为DWLive.DocModeType枚举值
	 *             NORMAL_MODE 云端模式
	 *             FREE_MODE 本地模式
	 */
	@Override
	public void changeDocModeType(DWLive.DocModeType mode) {
		if (PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 955, new Class[]{DWLive.DocModeType.class}, Void.TYPE).isSupported) {
			return;
		}
		ELog.logi("CCLiveManager", "changeDocModeType", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?docModeType=" + mode);
		if (docEngine != null) {
			docEngine.setPageChangeMode(mode);
			// Only NORMAL_MODE replays the saved page and animation. FREE_MODE just switches the
			// mode and leaves the view as it is.
			if (mode == DWLive.DocModeType.NORMAL_MODE) {
				if (currentPage != null) {
					// 如果有默认显示的文档内容，先调用doPageChange接口，传入上次记录当前的页数信息json
					docEngine.doPageChange(currentPage.getJsonString());
					// 如果有默认显示的文档内容，显示当前页的图片
					showCover(currentPage);

					// The animation is sent last, after the page it applies to has been restored.
					// An empty name is skipped on this path.
					if (!TextUtils.isEmpty(animationName)) {
						// 如果有记录当前的动画信息，调用doAnimation接口显示，传入动画记录的animationName字符串信息
						docEngine.doAnimation(animationName);
					}
				}
			}
		}
		if (docListener != null) {
			// Every mode other than FREE_MODE maps to SwitchType.NORMAL_MODE.
			SwitchType switchType = mode == DWLive.DocModeType.FREE_MODE ? SwitchType.FREE_MODE : SwitchType.NORMAL_MODE;
			docListener.setPageChangeMode(switchType);
			if (mode == DWLive.DocModeType.NORMAL_MODE) {
				if (currentPage != null) {
					// 如果有默认显示的文档内容，先调用onDocActionInput接口，传入文档类型和上次记录当前的页数信息json
					docListener.onDocActionInput(DocActionType.PAGE_CHANGE, currentPage.getJsonString());
					// 如果有默认显示的文档内容，显示当前页的图片
					showCover(currentPage);

					// This path skips only null, so an empty animationName is still forwarded to
					// the listener.
					if (animationName != null) {
						// 如果有记录当前的动画信息，调用onDocActionInput接口显示，传入文档类型参数和动画信息
						docListener.onDocActionInput(DocActionType.ANIM_CHANGE, animationName);
					}
				}
			}
		}
	}

	@Override
	public void changeLine(int lineIndex, LiveChangeSourceListener changeCallBack) {
		// lineIndex is boxed because PatchProxy takes an Object array. Its type is declared as
		// Integer.TYPE to match the int parameter.
		if (PatchProxy.proxy(new Object[]{new Integer(lineIndex), changeCallBack}, this, changeQuickRedirect, false, 960, new Class[]{Integer.TYPE, LiveChangeSourceListener.class}, Void.TYPE).isSupported) {
			return;
		}
		ELog.logi("CCLiveManager", "changeLine", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?lineIndex&changeCallBack");
		// Without streamLib the call is dropped and changeCallBack is never invoked.
		if (streamLib != null) {
			streamLib.changeLine(lineIndex, changeCallBack);
		}
	}

	@Override
	public void changeNickName(String nickName) {
		if (PatchProxy.proxy(new Object[]{nickName}, this, changeQuickRedirect, false, 1000, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		ELog.logi("CCLiveManager", "changeNickName", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?nickName=" + nickName);
		// A missing socket or an empty name ends the call silently. No event is emitted and
		// nothing is reported back.
		if (socketManager == null || TextUtils.isEmpty(nickName)) {
			return;
		}
		socketManager.emit("change_nickname", new Object[]{nickName});
	}

	/**
	 * 切换文档页面
	 *
	 * @param docId    文档id
	 * @param pageIndex 页码
	 */
	@Override
	public boolean changePageTo(String docId, int pageIndex) {
	    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{docId, new Integer(pageIndex)}, this, changeQuickRedirect, false, 956, new Class[]{String.class, Integer.TYPE}, Boolean.TYPE);
	    if (proxyResult.isSupported) {
	        return ((Boolean) proxyResult.result).booleanValue();
        }
		ELog.logi("CCLiveManager", "changePageTo", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?docId=" + docId + "&pageIndex=" + pageIndex);
		// The map is read into a local once, so every lookup below uses the same map.
		HashMap<String, RoomDocInfo> docInfos = this.roomDocInfos;
		// roomDocInfos is filled after login. Before that every page change returns false.
		if (docInfos == null) {
			ELog.e("CCLiveManager", "docInfos is null please call login start");
			return false;
		}
		RoomDocInfo roomDocInfo = docInfos.get(docId);
		if (roomDocInfo == null) {
			return false;
		}
		SparseArray<RoomDocInfo.Page> pageList = roomDocInfo.getPages();
		if (pageList == null) {
			return false;
		}
		// pageIndex is used as a SparseArray key, not as a list position. A key with no page gives
		// false.
		RoomDocInfo.Page pageInfo = pageList.get(pageIndex);
		if (pageInfo == null) {
			return false;
		}
		JSONObject jsonObject = PageInfo.createPageJsonObject(
				docId, roomDocInfo.getDocName(),
				pageInfo.getSrc(), pageIndex, roomDocInfo.getMode(), roomDocInfo.getSign(), roomDocInfo.getDocTotalPage());
		int sign = roomDocInfo.getSign();
		if (null != docEngine) {
			// If sign is 0 or viewMode is 0, the page src is shown as it is. Otherwise a
			// watermarked image URL is built from the session and room ids.
			if (sign == 0 || viewMode == 0) {
				// The second argument is true only when the document mode is 0.
				docEngine.doShowCover(pageInfo.getSrc(), roomDocInfo.getMode() == 0);
			} else {
				String liveImageWaterUrl = DocUtils.getLiveImageWaterUrl(sign, sessionToken, liveId, roomDocInfo.getDocId(), pageInfo.getPageIndex(), roomId);
				docEngine.doShowCover(liveImageWaterUrl, roomDocInfo.getMode() == 0);
			}
		}
		// The result is the engine's answer when only the engine exists. A present docListener
		// always forces true. If jsonObject is null the result is false, even though the cover may
		// already have been shown above.
		boolean result = false;
		if (jsonObject != null) {
			if (null != docEngine) {
				result = docEngine.doPageFreeChange(jsonObject.toString());
			}
			if (null != docListener) {
				docListener.onDocActionInput(DocActionType.FREE_PAGE_CHANGE, jsonObject.toString());
				result = true;
			}
		}
		return result;
	}

	/**
	 * 切换视频质量
	 *
	 * @param quality
	 *            视频质量
	 */
	@Override
	public void changeQuality(int quality, LiveChangeSourceListener changeCallBack) {
		if (PatchProxy.proxy(new Object[]{new Integer(quality), changeCallBack}, this, changeQuickRedirect, false, 959, new Class[]{Integer.TYPE, LiveChangeSourceListener.class}, Void.TYPE).isSupported) {
			return;
		}
		ELog.logi("CCLiveManager", "changeQuality", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?quality=" + quality + "&changeCallBack");
		// Without streamLib the quality change is dropped and changeCallBack is never invoked.
		if (streamLib != null) {
			streamLib.changeQuality(quality, changeCallBack);
		}
	}

	@Override
	public void commitLottery(String lotteryId, List<LotteryCommitInfo> commitList, final BaseCallback<String> commitCallback) {
		if (PatchProxy.proxy(new Object[]{lotteryId, commitList, commitCallback}, this, changeQuickRedirect, false, 1015, new Class[]{String.class, List.class, BaseCallback.class}, Void.TYPE).isSupported) {
			return;
		}
		ELog.logi("CCLiveManager", "commitLottery", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?lotteryId&commitInfos&callback");
		// commitCallback may be null, and then both outcomes are only logged.
		new LotteryCommitRequest(liveId, roomId, lotteryId, sessionToken, commitList,
				new com.bokecc.sdk.mobile.live.core.network.callback.RequestCallback<String>() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onSuccess(String response) {
						if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1130, new Class[]{String.class}, Void.TYPE).isSupported) {
							return;
						}
						ELog.logi("CCLiveManager", "commitLottery", new String[]{"tag_new_log", "tag_user_call"}, "2-1/CCLotteryCommitRequest/onSuccess?response");
						if (commitCallback != null) {
							// On success the caller receives a fixed message, not the server
							// response.
							commitCallback.onSuccess("提交成功");
						}
					}

					@Override
					public void onFailure(int errorCode, String errorMsg) {
						if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1131, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
							return;
						}
						ELog.loge("CCLiveManager", "commitLottery", new String[]{"tag_new_log", "tag_user_call"}, "2-2/CCLotteryCommitRequest/onFailure?errorCode=" + errorCode + "&errorMsg=" + errorMsg);
						if (commitCallback != null) {
							// The message and code are joined as text, so "timeout" with code 500
							// becomes "timeout(500)".
							commitCallback.onError(errorMsg + "(" + errorCode + ")");
						}
					}
				});
	}

	@Override
	public void commitPunch(String punchId, BaseCallback<PunchCommitRespone> commitCallback) {
		if (PatchProxy.proxy(new Object[]{punchId, commitCallback}, this, changeQuickRedirect, false, 1013, new Class[]{String.class, BaseCallback.class}, Void.TYPE).isSupported) {
			return;
		}
		ELog.logi("CCLiveManager", "commitPunch", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?punchId=" + punchId + "&callback");
		// Without a viewer there is no key to send. The method returns without calling
		// commitCallback.
		if (viewer == null) {
			return;
		}
		new PunchCommitRequest(
				viewer.getKey(), punchId,
				new com.bokecc.sdk.mobile.live.core.network.callback.RequestCallback<PunchCommitRespone>() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onSuccess(PunchCommitRespone response) {
						if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1125, new Class[]{PunchCommitRespone.class}, Void.TYPE).isSupported) {
							return;
						}
						if (commitCallback != null) {
							// A null response on success produces no callback at all, neither
							// success nor error.
							if (response != null) {
								commitCallback.onSuccess(response);
							}
						}
					}

					@Override
					public void onFailure(int errorCode, String errorMsg) {
						if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 1126, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
							return;
						}
						if (commitCallback != null) {
							// The error uses the same "message(code)" form as commitLottery.
							commitCallback.onError(errorMsg + "(" + errorCode + ")");
						}
					}
				});
	}

	@Override
	public void docLoadingReset() {
	    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 962, new Class[0], Void.TYPE).isSupported) {
	        return;
        }
		ELog.logi("CCLiveManager", "docLoadingReset", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
		// Only the engine's loading state is reset. docListener is not notified here.
		if (docEngine != null) {
			docEngine.doResetDPLoading();
		}
	}

	@Override
	public void fetchQuestionnaire() {
	    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1005, new Class[0], Void.TYPE).isSupported) {
	        return;
        }
		ELog.logi("CCLiveManager", "fetchQuestionnaire", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
		// When the network is unavailable or there is no socket, nothing is requested and the
		// listener gets nothing.
		if (NetworkUtils.isNetworkAvailable()) {
			if (socketManager != null) {
				socketManager.requestQuestionnaire(listener, true, viewer);
			}
		}
	}

    @Override
    public String getAnnouncement() {
	    return this.accessToken;
    }

}
