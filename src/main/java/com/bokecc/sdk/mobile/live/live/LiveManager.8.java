package com.bokecc.sdk.mobile.live.live;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.core.event.NetworkChangeEvent;
import com.bokecc.sdk.mobile.live.core.network.callback.RequestCallback;
import com.bokecc.sdk.mobile.live.core.network.request.live.LiveRequest;
import com.bokecc.sdk.mobile.live.core.network.request.live.DocPageAndAnimRequest;
import com.bokecc.sdk.mobile.live.core.network.request.live.DocDrawInfoRequest;
import com.bokecc.sdk.mobile.live.core.network.request.live.LotteryStatusRequest;
import com.bokecc.sdk.mobile.live.core.network.request.live.LotteryCallbackListener;
import com.bokecc.sdk.mobile.live.core.network.request.live.RedPacketRequest;
import com.bokecc.sdk.mobile.live.core.network.request.live.RedPacketRankRequest;
import com.bokecc.sdk.mobile.live.core.network.request.live.PunchQueryRequest;
import com.bokecc.sdk.mobile.live.common.eventbus.CCEventBus;
import com.bokecc.sdk.mobile.live.common.eventbus.Subscribe;
import com.bokecc.sdk.mobile.live.common.eventbus.ThreadMode;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;
import com.bokecc.sdk.mobile.live.common.util.DebouncingUtils;
import com.bokecc.sdk.mobile.live.common.util.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.common.util.report.LogFileCleaner;
import com.bokecc.sdk.mobile.live.doc.DocActionType;
import com.bokecc.sdk.mobile.live.doc.DocEngine;
import com.bokecc.sdk.mobile.live.doc.DocListener;
import com.bokecc.sdk.mobile.live.pojo.InteractionConfigure;
import com.bokecc.sdk.mobile.live.pojo.LiveDigestBean;
import com.bokecc.sdk.mobile.live.pojo.LiveHistoryDrawBean;
import com.bokecc.sdk.mobile.live.pojo.LiveHistoryPageAndAnimBean;
import com.bokecc.sdk.mobile.live.pojo.LotteryAction;
import com.bokecc.sdk.mobile.live.pojo.MultiplevoiceBean;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;
import com.bokecc.sdk.mobile.live.pojo.RedPacketInfo;
import com.bokecc.sdk.mobile.live.pojo.RedPacketRankInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.stream.PullRemoteStreamCallBack;
import com.bokecc.sdk.mobile.live.stream.RTCConnectListener;
import com.bokecc.sdk.mobile.live.stream.StreamManager;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 直播管理类
 */
public class LiveManager extends DWLive{
	public static ChangeQuickRedirect changeQuickRedirect;
	private boolean isAutoPlay;
	private static LiveManager instance;
	private Context context;
	// 直播ID
	private String liveId;
	// 房间ID
	private String roomId;
	private String accessToken;
	private String sessionToken;
	// 直播回调
	private DWLiveListener listener;
	private DocEngine docEngine;
	private int viewMode;

	private DocListener docListener;

	//活动相关
	private LiveDigestInfo liveDigestInfo;// 活动信息
	private LiveDigestBean liveDigestBean;// 活动返回
	private String nickName;
	private String accountId;

	private BaseCallback<PunchAction> punchCallback;
	private LotteryAction lotteryAction;
	private Viewer viewer;
	/**
	 * Delay between retries, in milliseconds.
	 */
	private static final int RETRY_DELAY_MS=3000;
	private String animationName;

	private final Handler mainHandler;

	private RTCConnectListener rtcConnectListener;
	/**
	 * Can be null. Readers must check for null before calling get().
	 */
	private AtomicBoolean isStreaming;
	private InteractionConfigure interactionConfigure;

	/**
	 * Name kept as used elsewhere. Its type is a lottery callback listener.
	 */
	private LotteryCallbackListener docStatusHelper;
	private MultiplevoiceBean multiVoiceBean;
	private StreamManager streamLib;
	private LiveRequest chatEngine;
	/**
	 * onDestroy resets this to 3.
	 */
	private int retryCount;
	private boolean docInitialized;

	@Override
	public void onDestroy() {
		// When PatchProxy reports the call as supported, the method body is skipped. Every method
		// and callback below opens with the same check.
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 948, new Class[]{}, Void.TYPE).isSupported)
			return;
		ELog.logi("CCLiveManager", "onDestroy", new String [] { "tag_new_log", "tag_user_call", "tag_lifecycle" } ,"1-1//?");
        // Logs are uploaded and local log files cleaned only when liveId, roomId and the viewer id
        // are all known.
        if (liveId != null && roomId != null && viewer != null && viewer.getId() != null) {
            ELog.uploadLogFile(liveId, roomId, viewer.getId());
            LogFileCleaner.clean();
        }
		// Unregistering first stops onNetWorkChange from reopening the socket or touching the
		// document engine during teardown.
		CCEventBus.getDefault().unregister(this);
		ThreadPoolManager.getInstance().destroy();
		stop();
		if (docEngine != null) {
			docEngine.release();
			docEngine = null;
		}
		if (punchCallback != null) {
			punchCallback = null;
		}
		context = null;
		if (streamLib != null) {
			streamLib.release();
			streamLib = null;
		}
		if(docListener != null) {
			// The doc listener is told the client is gone, but the reference is kept.
			docListener.onClientDestroy();
		}
		if (chatEngine != null) {
			chatEngine.cancleRequest();
		}
		// State is reset to its starting values (three retries, auto play on) so the singleton can
		// be started again.
		retryCount = 3;
		liveDigestInfo = null;
		liveDigestBean = null;
		listener = null;
		lotteryAction = null;
		accountId = null;
		docInitialized = false;
		isAutoPlay = true;
		ELog.logi("CCLiveManager", "onDestroy", new String [] { "tag_new_log", "tag_user_call", "tag_lifecycle" } ,"2-1//?destroy end");
	}

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNetWorkChange(NetworkChangeEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 982, new Class[]{NetworkChangeEvent.class }, Void.TYPE).isSupported)
			return;
		ELog.i("CCLiveManager", "receive network connect");
		if (event != null) {
			ELog.logi("CCLiveManager", "onNetWorkChange", new String [] { "tag_new_log" } ,"1-1//?" + "msg.type=" + event.getType()
					+ "&msg.msg=" + event.getMessage());
		}
			initSocket();
		if (docEngine != null) {
			docEngine.doResetWebView();
		}
	}

	/**
	 * Page changes are not handled here.
	 */
	@Override
	public void onDocPageChange(String docId,String docPageId,int docIndex,int docPageIndex,int currShowImagesCount,int playState){}

	/**
	 * 暂停直播
	 */
	@Override
	public void pause() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 946, new Class[]{}, Void.TYPE).isSupported)
			return;
		// Every stream call is a no-op when no stream manager exists, including after onDestroy
		// has released it.
		if (streamLib != null) {
			streamLib.pause();
		}
	}

	/**
	 * 重新开始直播
	 */
	@Override
	public void reloadVideo() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 950, new Class[]{}, Void.TYPE).isSupported)
			return;
		ELog.logi("CCLiveManager", "reloadVideo", new String [] { "tag_new_log", "tag_user_call" } ,"1-1//?");
		// Restarts playback using the context kept from the last start. onDestroy clears that
		// context.
		start(context);
	}

	/**
	 * 拒绝接受被邀请进入多人会话
	 */
	@Override
	public void rejectCall() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 992, new Class[]{}, Void.TYPE).isSupported)
			return;
		if (streamLib != null) {
			streamLib.rejectCall();
		}
	}

	/**
	 *拉取指定ID用户流
	 *
	 * @param userId  用户ID
	 */
	@Override
	public void pullRemoteStream(String userId, PullRemoteStreamCallBack callBack) {
		if (PatchProxy.proxy(new Object[]{userId, callBack }, this, changeQuickRedirect, false, 989, new Class[]{String.class, PullRemoteStreamCallBack.class }, Void.TYPE).isSupported)
			return;
		ELog.e("CCLiveManager", "pullRemoteStream userId = " + userId);
		if (streamLib != null) {
			streamLib.pullRemoteStream(userId, callBack);
		}
	}

	/**
	 * 移除指定ID用户流
	 *
	 * @param userId  用户ID
	 */
	@Override
	public void removeRemoteStream(String userId, BaseCallback callback) {
		if (PatchProxy.proxy(new Object[]{userId, callback }, this, changeQuickRedirect, false, 990, new Class[]{String.class, BaseCallback.class }, Void.TYPE).isSupported)
			return;
		if (streamLib != null) {
			streamLib.removeRemoteStream(userId, callback);
		}
	}

	/**
	 * 重新加载课件翻页
	 */
	@Override
	public void reloadPageChange(BaseCallback<String> callback) {
		if (PatchProxy.proxy(new Object[]{callback }, this, changeQuickRedirect, false, 1020, new Class[]{BaseCallback.class }, Void.TYPE).isSupported)
			return;
		ELog.logi("CCLiveManager", "reloadPageChange", new String [] { "tag_new_log", "tag_user_call" } ,"1-1//?callback");
		if(docListener==null){
			ELog.e("CCLiveManager","reloadPageChange?mDocSDKListener==null");
			if (callback!=null){
				callback.onError("live has not started");
			}
			return;
		}
		// Reloading needs docListener set and isStreaming true. A null isStreaming counts as not
		// playing.
		if(isStreaming!=null&& isStreaming.get()){
			// Calls under the "reloadPageChange" key that come within 2000 ms of a previous
			// accepted call are rejected with "too busy" and send no request.
			if (!DebouncingUtils.isValid("reloadPageChange", 2000L)){
				ELog.e("CCLiveManager","reloadPageChange?DebouncingUtils invalid");
				if (callback!=null){
					callback.onError("too busy");
				}
				return;
			}
			ELog.logi("CCLiveManager", "reloadPageChange", new String [] { "tag_new_log", "tag_user_call" } ,"2-1//?run request");
			// Pages and animations are fetched first, then draw data, so strokes are only applied
			// on top of a page that was just set.
			new DocPageAndAnimRequest(liveId, roomId, sessionToken, new RequestCallback<LiveHistoryPageAndAnimBean>() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onSuccess(final  LiveHistoryPageAndAnimBean docPageBean) {
					if (PatchProxy.proxy(new Object[]{docPageBean }, this, changeQuickRedirect, false, 1143, new Class[]{LiveHistoryPageAndAnimBean.class }, Void.TYPE).isSupported)
						return;
					ELog.i("CCLiveManager", "reloadPageChange/CCDocPageAndAnimInfoRequest/onSuccess?response");
					new DocDrawInfoRequest(LiveManager.getLiveId(LiveManager.this), LiveManager.getRoomId(LiveManager.this),
							LiveManager.getSessionToken(LiveManager.this), new RequestCallback<LiveHistoryDrawBean>() {
						public static ChangeQuickRedirect changeQuickRedirect;

						@Override
						public void onSuccess(LiveHistoryDrawBean response) {
							if (PatchProxy.proxy(new Object[]{response }, this, changeQuickRedirect, false, 1145, new Class[]{LiveHistoryDrawBean.class }, Void.TYPE).isSupported)
								return;
							ELog.i("CCLiveManager","reloadPageChange/CCDocDrawInfoRequest/onSuccess?response");
							if(docPageBean!=null&&docListener!=null){
								String pageChangeInfo=docPageBean.getPageChange();
								if(!TextUtils.isEmpty(pageChangeInfo)){
									// The web view is reset before the page change is replayed so
									// earlier page state does not remain. If the page change is
									// empty, animation and draw data are skipped as well.
									docListener.doResetWebView();
									docListener.onDocActionInput(DocActionType.PAGE_CHANGE,docPageBean.getPageChange());
									String animInfo=docPageBean.getAnimation();
									if(!TextUtils.isEmpty(animInfo)){
										docListener.onDocActionInput(DocActionType.ANIM_CHANGE,animInfo);
									}else {
										ELog.i("CCLiveManager","reloadPageChange/CCDocPageAndAnimInfoRequest/onSuccess?response.getAnimation is empty");
									}
									if(response!=null){
										String drawInfo=response.getDrawData();
										if(!TextUtils.isEmpty(drawInfo)){
											docListener.doReloadDraw(drawInfo);
										}else {
											ELog.i("CCLiveManager","reloadPageChange/CCDocDrawInfoRequest/onSuccess?response.getDrawData is empty");
										}
									}else{
										ELog.i("CCLiveManager","reloadPageChange/CCDocDrawInfoRequest/onSuccess?response is null");
									}
								}else {
									ELog.i("CCLiveManager","reloadPageChange/CCDocPageAndAnimInfoRequest/onSuccess?response.getPageChange is empty");
								}
							}else {
								ELog.i("CCLiveManager","reloadPageChange/CCDocPageAndAnimInfoRequest/onSuccess?response is null");
							}
								// The callback reports success whenever the draw request succeeds,
								// even if an empty or null response meant nothing was applied.
								if (callback != null) {
									callback.onSuccess("retrieving paging data succeeded, please wait for the document to load");
								}
						}
						@Override
						public void onFailure(int errorCode, String errorMsg) {
							if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg }, this, changeQuickRedirect, false, 1146, new Class[]{int.class, String.class }, Void.TYPE).isSupported)
								return;
							ELog.i("CCLiveManager","reloadPageChange/CCDocDrawInfoRequest/onSuccess?response");
							// A draw failure is reported as an error even though the page request
							// succeeded, and nothing is applied to the document.
							if (callback != null) {
								callback.onError("get draw data failed, please try again");
							}
						}

					});
				}

				@Override
				public void onFailure(int errorCode, String errorMsg) {
					if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg }, this, changeQuickRedirect, false, 1144, new Class[]{int.class, String.class }, Void.TYPE).isSupported)
						return;
					ELog.i("CCLiveManager","reloadPageChange/CCDocPageAndAnimInfoRequest/onFailure?errorCode="+errorCode+"&errorMsg="+errorMsg);
					if (callback != null) {
						callback.onError("get page data failed, please try again");
					}
				}
			});
		}else{
			ELog.e("CCLiveManager","reloadPageChange?callback error:play status is not playing");
			if (callback!=null){
				callback.onError("live has not started");
			}
			return;
		}
	}

	/***
	 * 查询签到状态
	 * @param sessionId
	 */
	@Override
	public void querySignStatus(String sessionId) {
		if (PatchProxy.proxy(new Object[]{sessionId }, this, changeQuickRedirect, false, 1010, new Class[]{String.class }, Void.TYPE).isSupported)
			return;
		ELog.logi("CCLiveManager", "querySignStatus", new String [] { "tag_new_log", "tag_user_call" } ,"1-1//?sessionId=" + sessionId);
		new PunchQueryRequest(sessionId, new RequestCallback<PunchAction>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onSuccess(PunchAction punchAction) {
				if (PatchProxy.proxy(new Object[]{punchAction }, this, changeQuickRedirect, false, 1123, new Class[]{PunchAction.class }, Void.TYPE).isSupported)
					return;
				ELog.logi("CCLiveManager", "querySignStatus", new String[]{"tag_new_log", "tag_user_call"},
						"2-1/CCPunchQueryRequest/onSuccess?response");
				// The result goes to the stored punchCallback, not to a caller-supplied one. A
				// null action is not forwarded.
				if (LiveManager.getPunchCallback(LiveManager.this) != null && punchAction != null) {
					LiveManager.getPunchCallback(LiveManager.this).onSuccess(punchAction);
				}
			}

			@Override
			public void onFailure(int errorCode, String errorMsg) {
				if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg }, this, changeQuickRedirect, false, 1124, new Class[]{int.class, String.class }, Void.TYPE).isSupported)
					return;
							ELog.loge("CCLiveManager", "querySignStatus", new String[]{"tag_new_log", "tag_user_call"},
						"1-1/CCPunchQueryRequest/onFailure?errorCode=" + errorCode + "&errorMsg=" + errorMsg);
				if (LiveManager.getPunchCallback(LiveManager.this) != null) {
					// The error text joins message and code, e.g. "busy" with 500 gives
					// "busy(500)".
					LiveManager.getPunchCallback(LiveManager.this).onError(errorMsg + "(" + errorCode + ")");
				}
			}
		});
	}

	/**
	 * 查询抽奖状态
	 * CCLotteryStatusRequest
	 */
	@Override
	public void queryLotteryStatus() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1014, new Class[0], Void.TYPE).isSupported)
			return;
		ELog.logi("CCLiveManager", "queryLotteryStatus", new String[]{"tag_new_log", "tag_user_call"}, "1-1//?");
		new LotteryStatusRequest(liveId, roomId, sessionToken, new RequestCallback<LotteryAction>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onSuccess(LotteryAction response) {
				if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false,1127, new Class[]{LotteryAction.class}, Void.TYPE).isSupported)
					return;
				ELog.logi("CCLiveManager", "queryLotteryStatus", new String[]{"tag_new_log", "tag_user_call"},
						"1-1/CCLotteryStatusRequest/onSuccess?response");
				// Nothing is stored or delivered when no live listener is set.
				if (LiveManager.getLiveListener(LiveManager.this) != null) {
					if(LiveManager.isInteractionEnabled(LiveManager.this)) {
						// Only while interaction is enabled, a response equal to the last stored
						// lottery action is dropped, so listeners see each lottery state once.
						// Otherwise every response is delivered.
						if (response.equals(LiveManager.getLotteryAction2(LiveManager.this))) {
							ELog.d("CCLiveManager", "queryLotteryStatus:LotteryAction" + " repeats");
							return;
						}
						LiveManager.setLotteryAction2(LiveManager.this, response);
					}
					// Results arrive off the main thread, so onLottery is posted to mainHandler.
					// It fires only when isHaveLottery is true.
					LiveManager.getMainHandler(LiveManager.this).post(new Runnable() {
						public static ChangeQuickRedirect changeQuickRedirect;

						@Override
						public void run() {
							if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1129, new Class[0], Void.TYPE).isSupported)
								return;
							if (response.isHaveLottery()) {
								LiveManager.getLiveListener(LiveManager.this).onLottery(response);
							}
						}
					});
				}
			}

			@Override
			public void onFailure(int errorCode, String errorMsg) {
				if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg }, this,changeQuickRedirect, false, 1128, new Class[]{int.class, String.class }, Void.TYPE).isSupported)
					return;
				// A failed lottery query is only logged. The listener is not told.
				ELog.loge("CCLiveManager", "queryLotteryStatus", new String[]{"tag_new_log", "tag_user_call"},
						"1-1/CCLotteryStatusRequest/onFailure?errorCode=" + errorCode + "&errorMsg=" + errorMsg);
			}
		});
	}

	//请求红包信息
	@Override
	public void requestRedPacket(final String sessionId, final BaseCallback<RedPacketInfo> callback) {
		if (PatchProxy.proxy(new Object[]{sessionId, callback }, this, changeQuickRedirect, false, 1017, new Class[]{String.class, BaseCallback.class }, Void.TYPE).isSupported)
			return;
		ELog.logi("CCLiveManager", "requestRedPacket", new String [] { "tag_new_log", "tag_user_call" } ,"1-1//?redPacketId=" + sessionId + "&callback");
		// Red packet requests need a valid room. Otherwise the callback gets "please login first"
		// and no request is sent.
		if (!isRoomValid()) {
			if (callback != null) {
				callback.onError("please login first");
			}
			return;
		}

		//直播间红包请求
			new RedPacketRequest(sessionId ,liveId, roomId, sessionToken, new RequestCallback<RedPacketInfo>() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onSuccess(RedPacketInfo redPacketInfo) {
					if (PatchProxy.proxy(new Object[]{redPacketInfo }, this, changeQuickRedirect, false, 1134, new Class[]{RedPacketInfo.class }, Void.TYPE).isSupported)
						return;
					if (callback != null) {
						callback.onSuccess(redPacketInfo);
					}
				}

				@Override
				public void onFailure(int errorCode, String errorMsg) {
					if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg }, this,changeQuickRedirect, false, 1135, new Class[]{int.class, String.class }, Void.TYPE).isSupported)
						return;
					if (callback != null) {
						// Only the message is passed on. The error code is dropped.
						callback.onError(errorMsg);
					}
				}
			});

	}

	//请求红包领奖列表
	@Override
	public void requestRedPacketRankList(final String sessionId, final BaseCallback<RedPacketRankInfo> callback) {
		if (PatchProxy.proxy(new Object[]{sessionId, callback }, this, changeQuickRedirect, false, 1019, new Class[]{String.class,BaseCallback.class }, Void.TYPE).isSupported)
			return;
		// The same room check as requestRedPacket guards the rank list.
		if (!isRoomValid()) {
			if (callback != null) {
				callback.onError("please login first");
			}
			return;
		}
		new RedPacketRankRequest(liveId, roomId, sessionToken,sessionId, new RequestCallback<RedPacketRankInfo>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onSuccess(RedPacketRankInfo rankInfo) {
				if (PatchProxy.proxy(new Object[]{rankInfo }, this, changeQuickRedirect, false, 1138, new Class[]{RedPacketRankInfo.class }, Void.TYPE).isSupported)
					return;
				if (callback != null) {
					callback.onSuccess(rankInfo);
				}
			}

			@Override
			public void onFailure(int errorCode, String errorMsg) {
				if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg }, this,changeQuickRedirect, false, 1139, new Class[]{int.class, String.class }, Void.TYPE).isSupported)
					return;
				if (callback != null) {
					callback.onError(errorMsg);
				}
			}
		});
	}

}
