/*
 * Exposes native functions to pages loaded in a dsbridge DWebView. Each @JavascriptInterface
 * method takes a JSON string or plain value from the page, parses it, and then answers directly,
 * answers later through a CompletionHandler, or hands the request to app helpers for routing,
 * dialogs, sharing, payment, storage and analytics. WebView calls these methods off the main
 * thread, so many of them post to uiHandler before they touch views or activities. Page-specific
 * work goes to an optional CommonDsApiCallBack or to a second CommonDsApi set through
 * setOutCommonDsApi. Subscriptions made through listenWebNotifyMsgWithName are recorded in
 * subjectMapper so that onDetachedFromWindow can unregister them from H5EventBus.
 */
package org.melvotro.geekTime.fuction.dsbridge.api;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.bytedance.applog.tracker.Tracker;
import com.core.aliyunsls.log.AliLog;
import com.core.app.AtyManager;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.CatchHook;
import com.core.log.PrintLog;
import com.core.rxcore.RxBus;
import com.core.rxcore.RxManager;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.DeviceInfoUtil;
import com.core.util.DisplayUtil;
import com.core.util.JsonUtils;
import com.core.util.MD5Utils;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bramelor.BramelorAnaly;
import com.bramelor.bean.ShareAnalyBean;
import com.smallelement.dialog.BasePowfullDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.LogoutEventBean;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.SystemUtils;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.framework.widget.toast.hud.HudBean;
import org.melvotro.geekTime.framework.widget.toast.hud.HudToast;
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient;
import org.melvotro.geekTime.fuction.dsbridge.H5EventBus;
import org.melvotro.geekTime.fuction.dsbridge.H5ShareMenuBean;
import org.melvotro.geekTime.fuction.dsbridge.TribeListenerBean;
import org.melvotro.geekTime.fuction.dsbridge.proxy.CommonProxyUtil;
import org.melvotro.geekTime.fuction.live.bean.LiveFormCommitResult;
import org.melvotro.geekTime.fuction.live.module.RaceMedalsBean;
import org.melvotro.geekTime.fuction.note.bean.NoteDetailSynBean;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.project.common.helper.bindthird.BindThirdHelper;
import org.melvotro.geekTime.project.found.main.mvp.AppUpdateHelper;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.tribe.bean.SyncMessageStatusBean;
import org.melvotro.geekTime.project.tribe.bean.UserStatusChangeBean;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.ImagePreviewActivity;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.framework.utils.picker.PickerSingleReceiveData;
import org.melvotro.geekTimeKtx.framework.utils.picker.PickerTimeHelper;
import org.melvotro.geekTimeKtx.funtion.verify.VerifyHelper;
import org.melvotro.geekTimeKtx.network.response.study.UserRaceInfoResponse;
import org.melvotro.geekTimeKtx.project.articles.audio.ArticleDownloadHelper;
import org.melvotro.geekTimeKtx.project.articles.image.ArticleImgDownloadHelper;
import org.melvotro.geekTimeKtx.project.articles.web.CommonWebProxyHelper;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;
import org.melvotro.geekTimeKtx.project.study.plan.MakeStudyPlanForCourseActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.utils.QualifyingHelper;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;
import wendu.dsbridge.IDWebViewApi;

public class CommonDsApi implements IDWebViewApi {

	public final static String HANDLE_LEY_PAY = "CommonDsApi_pay";
	//分享的内容
	public final static String SHARE_CONTENT = "share_content";
	/**
	 * Context resolved in the constructor or replaced through setContext. Many methods run their
	 * Activity-only work (finishing, dialogs, payment) only when this is an Activity.
	 */
	private Context mContext;
	/**
	 * Bound to the main looper. JavascriptInterface methods are invoked on a WebView background
	 * thread, so UI work is posted here.
	 */
	private Handler uiHandler = new Handler(Looper.getMainLooper());

	/**
	 * The hosting bridge WebView. It is read for the scene, the current URL and registered JS
	 * objects.
	 */
	private DWebView mWebView;
	/**
	 * Optional page-level receiver. Every call through it is null-checked because
	 * onDetachedFromWindow clears it.
	 */
	private CommonDsApiCallBack apiCallBack;
	/**
	 * Seeded from this instance's identity hash in initParam and used as a running counter for
	 * subscription keys. It is only incremented, never reset.
	 */
	private int hasCode;
	/**
	 * Subject name mapped to (subscription key → handler). It mirrors what was registered on
	 * H5EventBus so that detach can unregister each pair.
	 */
	private ConcurrentHashMap<String, Map<String, CompletionHandler>> subjectMapper = new ConcurrentHashMap<>();

	/**
	 * Created eagerly, released and nulled on detach, and recreated lazily by proxy() if the page
	 * calls it again.
	 */
	CommonWebProxyHelper webProxyHelper = new CommonWebProxyHelper();

	/**
	 * Resolves the context the bridge works against. An Activity is kept as is. Any other
	 * ContextWrapper is unwrapped one level to its base context, so Activity-only features work
	 * only when the unwrapped context is an Activity. The subscription-key seed is set last.
	 */
	public CommonDsApi(DWebView view) {
		this.mWebView = view;
		Context context = view.getContext();
		if (context instanceof Activity) {
			mContext = context;
		} else if (context instanceof ContextWrapper) {
			mContext = ((ContextWrapper) context).getBaseContext();
		} else {
			mContext = context;
		}
		initParam();
	}

	/**
	 * A null or empty URL returns true. Any other URL must match the whole case-insensitive
	 * pattern, because Pattern.matches anchors at both ends; a partial match is not enough.
	 */
	private boolean checkMelvotroDomain(String url) {
		if (!StrOperationUtil.isEmpty(url)) {
			return Pattern.matches("^(?i)https*\\:\\/\\/(([\\w]+?)\\.(geekbang\\.org|infoq\\.cn))|(gk\\.link)", url);
		}
		return true;
	}

	private void initParam() {
		// Starting keys from the identity hash makes subscription keys differ between bridge
		// instances that share the global H5EventBus.
		hasCode = this.hashCode();
	}

	/**
	 * Dispatches page messages by their "name" field to in-app bus events. Each branch parses
	 * "msg" either as a string or as a nested JSON object, depending on how that message type is
	 * sent. Unknown names are ignored, and any parse failure is routed to CatchHook instead of
	 * being thrown back to the page.
	 */
	private void notifyNative(Object msg) {
		try {
			String dataStr = msg.toString();
			JSONObject object = new JSONObject(dataStr);
			String name = object.optString("name");
			if (name.equals("updateUserStatus")) {
				//改变用户状态
				String msgStr = object.optString("msg");
				UserStatusChangeBean userStatusChangeBean = GsonFaultCreator.createFaultGsonObject()
						.create().fromJson(msgStr, UserStatusChangeBean.class);
				new RxManager().post("updateUserStatus", userStatusChangeBean);
			} else if (name.equals("syncMessageStatus")) {
				//同步消息
				String msgStr = object.optString("msg");
				SyncMessageStatusBean syncMessageBean = GsonFaultCreator.createFaultGsonObject()
						.create().fromJson(msgStr, SyncMessageStatusBean.class);
				// Defaults to 0, so a missing bean, has_new false or a non-positive count all post
				// 0. For example, has_new true with message_num 3 posts 3, and has_new true with 0
				// posts 0.
				int msgNum = 0;
				if (syncMessageBean != null && syncMessageBean.isHas_new() && syncMessageBean.getMessage_num() > 0) {
					msgNum = syncMessageBean.getMessage_num();
				}
				new RxManager().post("syncMessageStatus", msgNum);
			} else if (name.equals("NPSDone")) {
				//NPS完成
				JSONObject msgObj = object.optJSONObject("msg");
				if (msgObj != null) {
					String sku = msgObj.optString("sku");
					if (!StrOperationUtil.isEmpty(sku)) {
						RxBus.getInstance().post("NPSDone", sku);
					}
				}
			} else if (name.equals("updateNoteInfo")) {
				//课程笔记更新
				JSONObject msgObj = object.optJSONObject("msg");
				if (msgObj != null) {
					String msgStr = msgObj.toString();
					if (!StrOperationUtil.isEmpty(msgStr)) {
						NoteDetailSynBean noteDetailSynBean = GsonFaultCreator.createFaultGsonObject().create()
								.fromJson(msgStr, NoteDetailSynBean.class);
						// Two events are posted: the parsed note bean for detail listeners and an
						// empty-payload "note_update" as a plain refresh signal.
						RxBus.getInstance().post("updateNoteInfo", noteDetailSynBean);
						RxBus.getInstance().post("note_update", "");
					}
				}
			} else if (name.equals("liveFormCommitResult")) {
				//直播表单提交结果
				JSONObject msgObj = object.optJSONObject("msg");
				if (msgObj != null) {
					String msgStr = msgObj.toString();
					if (!StrOperationUtil.isEmpty(msgStr)) {
						LiveFormCommitResult liveFormCommitResultBean = GsonFaultCreator.createFaultGsonObject()
								.create().fromJson(msgStr, LiveFormCommitResult.class);
						RxBus.getInstance().post("liveFormCommitResult", liveFormCommitResultBean);
						// A result of 1 also closes the hosting activity after the result event
						// has been posted, so subscribers see the result before the page goes
						// away.
						if (liveFormCommitResultBean.getResult() == 1) {
							if (mContext instanceof Activity) {
								((Activity) mContext).finish();
							}
						}
					}
				}
			} else if (name.equals("CHECKIN_REGETDATA")) {
				//打卡活动课程，更新
				RxBus.getInstance().post("CHECKIN_REGETDATA", "");
			}
		} catch (Exception e) {
			CatchHook.catchHook(e);
		}
	}

	/**
	 * 将H5日志转交给 AliLog，读取的字段：level、code、module、group、tag、msg
	 *
	 * @param msg
	 */
	@JavascriptInterface
	public void aliLog(Object msg) {
		// Called on the bridge thread without a null check on msg. Missing fields become empty
		// strings through optString, and the log is tagged with the fixed source "Html".
		String dataStr = msg.toString();
		try {
			JSONObject jsonObject = new JSONObject(dataStr);
			String level = jsonObject.optString("level");
			String code = jsonObject.optString("code");
			String module = jsonObject.optString("module");
			String group = jsonObject.optString("group");
			String tag = jsonObject.optString("tag");
			String msgStr = jsonObject.optString("msg");
			AliLog.log("Html", level, code, module, group, tag, msgStr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@JavascriptInterface
	public void audioWithUrl(Object args) {
		// Only forwards to the page callback on the main thread. Without a callback the request is
		// dropped silently.
		uiHandler.post(() -> {
			if (apiCallBack != null) {
				apiCallBack.audioWithUrl(args);
			}
		});
	}

	/**
	 * 绑定第三方账号
	 *
	 * @param msg
	 * @param handler
	 */
	@JavascriptInterface
	public void bindThirdPartyWithSource(Object msg, CompletionHandler<String> handler) {
		// Nothing happens unless the context is an Activity. The helper needs one to start the
		// third-party login.
		if (mContext instanceof Activity) {
			uiHandler.post(new Runnable() {
				@Override
				public void run() {
					try {
						String dataStr = msg.toString();
						JSONObject jsonObject = new JSONObject(dataStr);
						String platform = jsonObject.optString("platform");
						// The page receives {"result":true|false} from the bind callback. The
						// callback returns true for every result it receives.
						BindThirdHelper bindThirdHelper = new BindThirdHelper((Activity) mContext, new BindThirdHelper.BindResultCallBack() {
							@Override
							public boolean bindResult(String platform, boolean isSuccess) {
								try {
									JSONObject resultObj = new JSONObject();
									resultObj.put("result", isSuccess);
									handler.complete(resultObj.toString());
								} catch (JSONException e) {
									e.printStackTrace();
								}
								return true;
							}
						});
						bindThirdHelper.bind(platform);
					} catch (Exception e) {
						CatchHook.catchHook(e);
						// A literal failure payload is sent so the page's promise still settles
						// when parsing or starting the bind throws.
						handler.complete("{\"result\":false}");
					}
				}
			});
		}
	}

	@JavascriptInterface
	public void checkCellphoneCert(Object args, final CompletionHandler completionHandler) {
		// The page gets {"cert": bool} first. Only when the user is not verified does the app then
		// open the verification flow, so the page learns the state before navigation starts.
		uiHandler.post(() -> {
			try {
				if (mContext != null) {
					boolean hasVerify = VerifyHelper.hasVerify();
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("cert", hasVerify);
					completionHandler.complete(jsonObject);
					if (!hasVerify) {
						VerifyHelper.jump2Verify();
					}
				}
			} catch (Exception e) {
			}
		});
	}

	@JavascriptInterface
	public void checkUpdate(Object msg) {
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				// The false argument is passed straight to AppUpdateHelper.checkUpdate.
				AppUpdateHelper.checkUpdate(false);
			}
		});
	}

	@JavascriptInterface
	public void closeAndJump(Object msg, CompletionHandler<String> handler) {
		// A null or empty route aborts before any posting. The handler is never completed on any
		// path.
		if (msg == null) return;
		final String routeUrl = msg.toString();
		if (StrOperationUtil.isEmpty(routeUrl)) return;
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				//执行路由跳转
				RouterUtil.rootPresenterActivity(mContext, routeUrl);
				// The route is started first and the current page is finished 200 ms later, so the
				// new screen starts opening before this one closes.
				uiHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						//延迟关闭当前页面
						if (mContext instanceof Activity) {
							((Activity) mContext).finish();
						}
					}
				}, 200);
			}
		});
	}

	/**
	 * 关闭当前页面
	 *
	 * @param msg
	 */
	@JavascriptInterface
	public void closePage(Object msg) {
		// Finishing is posted to the main thread. It does nothing when the context is not an
		// Activity.
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				if (mContext instanceof Activity) {
					((Activity) mContext).finish();
				}
			}
		});
	}

	/**
	 * 弹出确认框，点击取消回调 "false"，点击确定回调 "true"
	 */
	@JavascriptInterface
	public void confirm(Object msg, CompletionHandler<String> handler) {
		// JSON keys title, subtitle, cancelText and okText map to the dialog texts. Parsing
		// happens on the bridge thread, and only the dialog creation is posted.
		final String dataStr = msg.toString();
		if (StrOperationUtil.isEmpty(dataStr)) return;
		PrintLog.i("CommonDsApi", "confirm()" + "  dataStr=" + dataStr);
		try {
			JSONObject object = new JSONObject(dataStr);
			String title = object.optString("title");
			String des = object.optString("subtitle");
			String cancleString = object.optString("cancelText");
			String sureString = object.optString("okText");
			// The context is cast to FragmentActivity inside the posted task. The page receives
			// "false" from the cancel button and "true" from the OK button.
			uiHandler.post(() -> DialogFactory.createDefalutMessageDialog(mContext,
					((FragmentActivity) mContext).getSupportFragmentManager(),
					title, des,
					cancleString,
					sureString,
					v -> {
						Tracker.onClick(v);
						handler.complete("false");
					},
					v -> {
						Tracker.onClick(v);
						handler.complete("true");
					}, 0, 0).showDialog());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@JavascriptInterface
	public void copy(Object msg, CompletionHandler<String> completionHandler) {
		// Parses {"text": ...}, puts it on the system clipboard as plain text and echoes the same
		// text back to the page. Any failure is swallowed and the handler is left uncompleted.
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				try {
					String dataStr = msg.toString();
					JSONObject jsonObject = new JSONObject(dataStr);
					String text = jsonObject.optString("text");
					ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
					ClipData clip = ClipData.newPlainText("simple text", text);
					clipboard.setPrimaryClip(clip);
					completionHandler.complete(text);
				} catch (Exception e) {
				}
			}
		});
	}

	@JavascriptInterface
	public void error(Object msg) {
		// Shows msg as a long toast on the application context. An empty string shows nothing.
		uiHandler.post(() -> {
			if (!TextUtils.isEmpty(msg.toString())) {
				ToastShow.showLong(BaseApplication.getContext(), msg.toString());
			}
		});
	}

	/**
	 * 获取音频播放状态
	 *
	 * @param msg
	 */
	@JavascriptInterface
	public boolean getAudioControlWindowStatus(Object msg) {
		// Answers synchronously. Only AbsBaseActivity hosts know about the floating audio window;
		// any other context answers false.
		if (mContext instanceof AbsBaseActivity) {
			return ((AbsBaseActivity) mContext).isAudioFloatShow();
		}
		return false;
	}

	@JavascriptInterface
	public Object getCommonHeaders(Object msg) {
		JSONObject map = null;
		try {
			String deviceId = DeviceInfoUtil.getAndroidId(BaseApplication.getContext());//设备id
			String deviceToken = (String) SPUtil.get(BaseApplication.getContext(), "deviceToken", "");
			String ticket = (String) SPUtil.get(BaseApplication.getContext(), "ticket", "");
			final String pid = AppFunction.getChannel(BaseApplication.getContext());
			map = new JSONObject();
			map.put("Content-Type", "application/json");
			map.put("deviceId", deviceId);
			map.put("Device-Token", deviceToken);
			map.put("ticket", ticket);
			map.put("Referer", "https://www.melvotro.org");
			map.put("ToObject", "1");
			map.put("channel", pid);
			map.put("oaid", AppParams.getInstance().getMiitIds().getOaid());
		} catch (JSONException e) {
			CatchHook.catchHook(e);
			return null;
		}
		return map;
	}

	@JavascriptInterface
	public String getItem(Object msg) {
		// The message itself is the preference key. The literal "fail" is returned when the key is
		// absent, and null for an empty key.
		String key = msg.toString();
		if (StrOperationUtil.isEmpty(key)) return null;
		String resultStr = (String) SPUtil.get(mContext, key, "fail");
		PrintLog.i("CommonDsApi", "getItem()" + "  result=" + resultStr);
		return resultStr;
	}

	@JavascriptInterface
	public String getMedalById(Object msg) {
		// Defaults to medal 1 when msg is null, is not JSON or lacks "medalId". The bean for that
		// id is returned as a JSON string.
		int medalId = 1;
		if (msg != null) {
			try {
				JSONObject object = new JSONObject(msg.toString());
				medalId = object.optInt("medalId", medalId);
			} catch (Exception e) {
			}
		}
		return BaseFunction.gson.toJson(RaceMedalsBean.getMealBeanById(medalId));
	}

	@JavascriptInterface
	public int getNavigationBarHeight(Object dataJson) {
		// Always the constant 60, whatever the input.
		return 60;
	}

	@JavascriptInterface
	public void getScene(Object msg, final CompletionHandler completionHandler) {
		// Completes only when both handler and WebView exist. Otherwise the page gets no answer.
		if (completionHandler != null && mWebView != null) {
			completionHandler.complete(mWebView.getScene());
		}
	}

	@JavascriptInterface
	public Object getScreenWidthHeight(Object args) {
		// Screen size is read in pixels and converted to dp. For example, 1080 px at density 3.0
		// gives screen_width 360.
		int screenWidth = DisplayUtil.getScreenWidth(mContext);
		int screenHeight = DisplayUtil.getScreenHeight(mContext);
		JSONObject object = new JSONObject();
		try {
			object.put("screen_width", DisplayUtil.px2dip(mContext, screenWidth));
			object.put("screen_height", DisplayUtil.px2dip(mContext, screenHeight));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object;
	}

	@JavascriptInterface
	public Object getStatusNavigationBarHeight(Object args) {
		// The status bar height comes from the system, while the navigation bar height is the
		// app's title_bar_height dimension. Both are returned in dp.
		int statusBarHeight = DisplayUtil.getStatusBarHeight(mContext);
		int navigationHeight = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_height);
		JSONObject object = new JSONObject();
		try {
			object.put("status_bar_height", DisplayUtil.px2dip(mContext, statusBarHeight));
			object.put("navigation_bar_height", DisplayUtil.px2dip(mContext, navigationHeight));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object;
	}

	@JavascriptInterface
	public Object getUserDetail(Object msg) {
		// Serializes the stored user with the fault-tolerant Gson and re-parses it into a
		// JSONObject so the bridge returns an object, not a string. It returns null when there is
		// no user or the round trip fails.
		UserInfo userInfo = AppFunction.getUserInfo(BaseApplication.getContext());
		if (userInfo != null) {
			String jsonStr = GsonFaultCreator.createFaultGsonObject().create().toJson(userInfo);
			JSONObject userObject = null;
			try {
				userObject = new JSONObject(jsonStr);
				return userObject;
			} catch (JSONException e) {
				CatchHook.catchHook(e);
			}
		}
		return null;
	}

	@JavascriptInterface
	public String getUtmSource(Object msg) {
		return AppParams.getInstance().getUtm_source();
	}

	@JavascriptInterface
	public String getUtmTerm(Object msg) {
		return AppParams.getInstance().getUtm_term();
	}

	/**
	 * 调起支付
	 *
	 * @param msg
	 */
	@JavascriptInterface
	public void go2payment(Object msg) {
		// The whole message is passed unchanged to the payment helper as the order JSON. Nothing
		// is checked here.
		if (msg == null) return;
		if (uiHandler != null) {
			uiHandler.post(new Runnable() {
				@Override
				public void run() {
					if (mContext instanceof Activity) {
						String orderJsonSting = msg.toString();
						Activity activity = (Activity) mContext;
						PayUtils.INSTANCE.payForWeb(activity, orderJsonSting);
					}
				}
			});
		}
	}

	/**
	 * 回退当前页面
	 *
	 * @param msg
	 */
	@JavascriptInterface
	public void goBack(Object msg) {
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				// Simulates the back key on the hosting Activity. A NullPointerException from the
				// back handling is swallowed.
				if (mContext instanceof Activity) {
					Activity activity = (Activity) mContext;
					try {
				activity.onBackPressed();
			}catch (NullPointerException e){

					}
				}
			}
		});
	}

	@JavascriptInterface
	public int isHalfScreen(Object msg) {
		// Returns 1 when a JS object named "halfScreenRoute" is registered on the WebView and 0
		// otherwise, including when there is no WebView.
		if (mWebView == null) {
			return 0;
		}
		Object halfScreenRoute = mWebView.getJavascriptObject("halfScreenRoute");
		if (halfScreenRoute != null) {
			//挂载了，对于两栏化：1
			return 1;
		}
		//未挂载，对于两栏化：0
		return 0;
	}

	@JavascriptInterface
	public boolean isInstallSocialPlatform(Object msg) {
		// Expects {"platform": ...}. Only "Sina", "QQ", "WechatSession" and "DingDing" are
		// checked. Any other value, an empty message or bad JSON gives false.
		String dataStr = msg.toString();
		if (StrOperationUtil.isEmpty(dataStr)) return false;
		try {
			JSONObject jsonObject = new JSONObject(dataStr);
			String platform = jsonObject.optString("platform");
			boolean isInstall = false;
			if (TextUtils.equals("Sina", platform)) {
				isInstall = SystemUtils.isWeiboInstalled(mContext);
			} else if (TextUtils.equals("QQ", platform)) {
				isInstall = SystemUtils.isQQClientAvailable(mContext);
			} else if (TextUtils.equals("WechatSession", platform)) {
				isInstall = SystemUtils.isWeixinAvilible(mContext);
			} else if (TextUtils.equals("DingDing", platform)) {
				isInstall = SystemUtils.isDingTalkClientAvailable(mContext);
			}
			return isInstall;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@JavascriptInterface
	public void isKeepScreenOn(final Object msg) {
		// A null msg is dropped. Otherwise the value is forwarded unparsed to the page callback on
		// the main thread.
		if (msg == null) return;
		uiHandler.post(() -> {
			if (apiCallBack != null) {
				apiCallBack.isKeepScreenOn(msg);
			}
		});
	}

	@JavascriptInterface
	public String isNetWorkConnected(Object msg) {
		try {
			JSONObject resultObj = new JSONObject();
			resultObj.put("isNetWorkConnected", NetWorkUtil.isNetworkConnected(BaseApplication.getContext()));
			return resultObj.toString();
		} catch (Exception e) {

		}
		return "";
	}

	@JavascriptInterface
	public void jumpToDownload(Object msg) {
		// The message is used directly as a URL for an ACTION_VIEW intent. A failure to start an
		// activity is routed to CatchHook.
		if (msg == null) return;
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				String url = msg.toString();
				if (!StrOperationUtil.isEmpty(url)) {
					try {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						ModuleStartActivityUtil.startActivity(mContext, intent);
					} catch (Exception e) {
						CatchHook.catchHook(e);
					}
				}
			}
		});
	}

	@JavascriptInterface
	public void listenWebNotifyMsgWithName(Object name, final CompletionHandler completionHandler) {
		// Registers handler under subject name and a key unique within that subject. Example: with
		// hasCode 1000, the first listener on "a" gets key "1000"; a second listener on "a" finds
		// "1000" taken, bumps hasCode to 1001 and uses "1001". A later first listener on "b" then
		// also uses "1001", which is fine because keys only need to be unique per subject.
		String sjName = name.toString();
		Map<String, CompletionHandler> map = subjectMapper.get(sjName);
		if (map == null) {
			map = new HashMap<>();
			subjectMapper.put(sjName, map);
		}
		String uff = String.valueOf(hasCode);
		CompletionHandler old = map.get(uff);
		if (old != null) {
			hasCode++;
			uff = String.valueOf(hasCode);
		}
		// The local map is written before the bus registration so that detach cleanup knows every
		// pair registered on H5EventBus.
		map.put(uff, completionHandler);
		H5EventBus.getInstance().reg(sjName, uff, completionHandler);
	}

	@JavascriptInterface
	public void loadProxy(Object msg, CompletionHandler<String> handler) {
		//{ proxy : string }
		if (msg == null || mWebView == null) return;
		String dataStr = msg.toString();
		if (StrOperationUtil.isEmpty(dataStr)) return;
		try {
			JSONObject jsonObject = new JSONObject(dataStr);
			String proxy = jsonObject.optString("proxy");
			CommonProxyUtil.proxy(mContext, mWebView, proxy);
		} catch (Exception e) {
			CatchHook.catchHook(e);
		}
	}

	@JavascriptInterface
	public void loaddingHud(Object msg) {
		// Null or empty messages are dropped. Otherwise the call is relayed on the main thread to
		// the outer bridge, which posts again and applies its own forwarding rules.
		if (msg == null) return;
		if (StrOperationUtil.isEmpty(msg.toString())) return;
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				if (outCommonDsApi != null) {
					outCommonDsApi.loaddingHud(msg);
				}
			}
		});
	}

	@JavascriptInterface
	public void loadingStatus(Object msg) {
		// Same relay pattern as loaddingHud: nothing is done here unless an outer bridge is
		// attached.
		if (msg == null) return;
		if (StrOperationUtil.isEmpty(msg.toString())) return;
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				if (outCommonDsApi != null) {
					outCommonDsApi.loadingStatus(msg);
				}
			}
		});
	}

	@JavascriptInterface
	public void loginMutexAlert(Object msg) {
		// Posts a logout event marked as a login kick-out, with this method as its source. The
		// message content is ignored.
		LogoutEventBean bean = new LogoutEventBean(5,
				"CommonDsApi@loginMutexAlert");
		bean.setOperateCode(LogoutEventBean.OPERATE_CODE_LOGIN_KICK_OUT);
		bean.setSourceDes("H5触发了强制下线逻辑");
		AppFunction.sendLogoutEvent(bean);
	}

	@JavascriptInterface
	public void newUserIconStatus(Object msg) {
		// The raw message string is relayed on the bus for the small icon shown to new users.
		if (msg != null) {
			String dataStr = msg.toString();
			RxBus.getInstance().post("newcus_little_icon", dataStr);
		}
	}

	@Override
	public void onDetachedFromWindow() {
		if (!CollectionUtil.isEmpty(subjectMapper)) {
			Set<Entry<String, Map<String, CompletionHandler>>> subject = subjectMapper.entrySet();
			for (Entry<String, Map<String, CompletionHandler>> entry : subject) {
				String subKey = entry.getKey();
				Map<String, CompletionHandler> handlerMap = entry.getValue();
				if (subKey == null || CollectionUtil.isEmpty(handlerMap)) {
					continue;
				}
				Set<Entry<String, CompletionHandler>> handlerEntrySet = handlerMap.entrySet();
				for (Entry<String, CompletionHandler> handlerEntry : handlerEntrySet) {
					String handlerKey = handlerEntry.getKey();
					if (StrOperationUtil.isEmpty(handlerKey)) {
						continue;
					}
					H5EventBus.getInstance().unReg(subKey, handlerKey);
				}
			}
		}
		if (apiCallBack != null) {
			apiCallBack = null;
		}
		if (webProxyHelper != null) {
			webProxyHelper.release();
			webProxyHelper = null;
		}
	}

	@JavascriptInterface
	public void openUrl(Object msg) {
		// The string is treated as a URL and handed to the app's WebView URL override logic, which
		// decides whether to route natively. Exceptions are swallowed.
		uiHandler.post(() -> {
			if (msg != null) {
				try {
					String url = msg.toString();
					if (!StrOperationUtil.isEmpty(url)) {
						GKWebViewClient.overrideUrl(mContext, null, url);
					}
				} catch (Exception e) {
				}
			}
		});
	}

	/**
	 * 唤起微信小程序
	 *
	 * @param msg
	 */
	@JavascriptInterface
	public void openWXMiniProgram(Object msg) {
		// Reads userName, path and miniProgramType (default 0) and passes them unchanged to the
		// app's mini-program launcher.
		if (msg != null) {
			try {
				String dataStr = msg.toString();
				JSONObject jsonObject = new JSONObject(dataStr);
				String userName = jsonObject.optString("userName");
				String path = jsonObject.optString("path");
				int miniProgramType = jsonObject.optInt("miniProgramType", 0);
				AppFunction.openWxSmallProgram(mContext, userName, path, miniProgramType);
			} catch (JSONException e) {
				e.printStackTrace();
				CatchHook.catchHook(e);
			}
		}
	}

	@JavascriptInterface
	public void pay(Object msg, CompletionHandler<String> handler) {
		// Converts page fields to native payment parameters: orderNo, amount (read as a long,
		// default 0) as feeValue, charge as status, and agreement (default 0). The current context
		// is added as well. Nothing happens without a page callback.
		if (msg == null) return;
		String dataStr = msg.toString();
		if (StrOperationUtil.isEmpty(dataStr)) return;
		try {
			JSONObject jsonObject = new JSONObject(dataStr);
			String orderNo = jsonObject.optString("orderNo");
			long feeValue = jsonObject.optLong("amount");
			String status = jsonObject.optString("charge");
			int agreement = jsonObject.optInt("agreement");
            final HashMap<String, Object> payParams = new HashMap<>();
            payParams.put("orderNo", orderNo);
            payParams.put("feeValue", feeValue);
            payParams.put("status", status);
            payParams.put("agreement", agreement);
            payParams.put("currentContext", mContext);
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (apiCallBack != null) {
                        apiCallBack.pay(payParams, handler);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 选择时间
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void pickSingle(Object msg, CompletionHandler<String> handler) {
        // The message is parsed into picker settings with Gson on the main thread. Each selection
        // is returned to the page as a JSON string. Exceptions are swallowed, leaving the page
        // unanswered.
        if (msg == null) return;
        final String dataStr = msg.toString();
        if (StrOperationUtil.isEmpty(dataStr)) return;
        uiHandler.post(() -> {
            try {
                final PickerSingleReceiveData receiveData =
                        new Gson().fromJson(dataStr, PickerSingleReceiveData.class);
                PickerTimeHelper.INSTANCE.showSinglePicker(mContext, receiveData, callBackData -> {
                    if (handler != null) {
                        try {
                            handler.complete(new Gson().toJson(callBackData));
                        } catch (Exception e) {
                        }
                    }
                    // The picker takes a Kotlin function type, so the lambda must return a value;
                    // null is returned.
                    return null;
                });
            } catch (Exception e) {
            }
        });
    }

	@JavascriptInterface
	public void popMakePlanBox(Object msg) {
		// The dialog is attached to whatever activity AtyManager reports as current, not
		// necessarily mContext. It is skipped when that activity is not an AppCompatActivity.
		if (uiHandler != null) {
			uiHandler.post(() -> {
				Activity activity = AtyManager.getInstance().currentActivity();
				if (!(activity instanceof AppCompatActivity)) {
					return;
				}
				FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
				// Width is 85% of the screen width, and height keeps a 320:176 ratio. Example: a
				// 1080 px screen gives width 918 and height 918 × 176 / 320 = 504.9, truncated to
				// 504.
				new BasePowfullDialog.Builder(R.layout
						.dialog_make_oneless_course_study_plan_tips, mContext,
						fragmentManager)
						.setDialogWidth((int) (DisplayUtil.getScreenWidth(mContext) * 0.85))
						.setDialogHeight((int) (DisplayUtil.getScreenWidth(mContext) * 0.85 * 176 /
								320))
						.setCanceledOnTouchOutside(true)
						.setCancelable(true)
						.builder()
						.setViewOnClickListener(R.id.tvOk, true, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Tracker.onClick(v);
								// The OK button opens the study-plan screen with the argument 1.
								MakeStudyPlanForCourseActivity.comeIn(mContext, 1);
							}
						})
						.showDialog();
			});
		}
	}

	@JavascriptInterface
	public void popSubscripeBox(Object msg) {
		if (uiHandler != null) {
			// Uses the current activity's fragment manager, as in popMakePlanBox. The confirm
			// button opens MainActivity with class_room_tag 0.
			uiHandler.post(() -> {
				Activity activity = AtyManager.getInstance().currentActivity();
				if (!(activity instanceof AppCompatActivity)) {
					return;
				}
				FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
				DialogFactory.createDefalutMessageDialog(mContext,
						fragmentManager
						, ""
						, "订阅专栏或视频课后可制定计划"
						, "立即订阅",
						view -> {
							Tracker.onClick(view);
							Intent intent = new Intent(mContext, MainActivity.class);
							intent.putExtra("class_room_tag", 0);
							ModuleStartActivityUtil.startActivity(mContext, intent);
						}).setTouchOutSideCancelable(true).showDialog();
			});
		}
	}

	@JavascriptInterface
	public void postWebNotifyMsg(Object msg, CompletionHandler completionHandler) {
		// Order matters: native bus events from notifyNative fire first, then other H5 subscribers
		// get the message through H5EventBus. The literal "audioControlWindowStatus" additionally
		// streams the floating window state back as progress data.
		notifyNative(msg);
		H5EventBus.getInstance().post(msg);
		if (TextUtils.equals(msg.toString(), "audioControlWindowStatus")) {//获取音频播放状态
			if (mContext instanceof AbsBaseActivity) {
				boolean isAudioFloatShow = ((AbsBaseActivity) mContext).isAudioFloatShow();
				TribeListenerBean tribeListenerBean = new TribeListenerBean();
				tribeListenerBean.setName("audioControlWindowStatus");
				tribeListenerBean.getMsg().setIsShowing(isAudioFloatShow);
				// Progress data is used instead of complete so the page's callback can keep
				// receiving later updates.
				completionHandler.setProgressData(tribeListenerBean);
			}
		}
	}

	@JavascriptInterface
	public void progressHud(final Object msg, CompletionHandler<String> handler) {
		// Reads title, des and style into a HUD toast. Missing fields become empty strings, and
		// the handler is never completed.
		uiHandler.post(() -> {
			if (msg != null) {
				try {
					String dataStr = msg.toString();
					JSONObject jsonObject = new JSONObject(dataStr);
					String title = jsonObject.optString("title");
					String des = jsonObject.optString("des");
					String style = jsonObject.optString("style");
					HudBean hudBean = new HudBean(title, des, style);
					HudToast.hudToast(mContext, hudBean);
				} catch (Exception e) {
				}
			}
		});
	}

	@JavascriptInterface
	public void proxy(final Object msg, CompletionHandler<String> handler) {
		//	{ proxy : string }
		if (msg == null) return;
		// Recreates the helper after a detach released it, so proxy calls still work if the page
		// survives detachment.
		if (webProxyHelper == null) {
			webProxyHelper = new CommonWebProxyHelper();
		}
		webProxyHelper.proxy(msg, handler);
	}

	@JavascriptInterface
	public String removeItem(Object msg) {
		// The message is the key. The entry is removed only if it exists, giving "success",
		// otherwise "fail", and null for an empty key.
		String key = msg.toString();
		if (StrOperationUtil.isEmpty(key)) return null;
		PrintLog.i("CommonDsApi", "setItem()" + "  key=" + key);
		if (SPUtil.contains(mContext, key)) {
			SPUtil.remove(BaseApplication.getContext(), key);
			return "success";
		}
		return "fail";
	}

	/**
	 * 路由跳转
	 *
	 * @param msg
	 */
	@JavascriptInterface
	public void routeJump(Object msg) {
		// Same routing as closeAndJump, but the current page is kept open.
		if (msg == null) return;
		final String routeUrl = msg.toString();
		if (StrOperationUtil.isEmpty(routeUrl)) return;
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				RouterUtil.rootPresenterActivity(mContext, routeUrl);
			}
		});
	}

	@JavascriptInterface
	public void saTrackReport(Object msg) {
		// Expects {"event": ..., "params": <JSON object string>}. Each params entry is copied as
		// is into the map. An empty event is dropped, and malformed JSON is swallowed.
		if (msg == null) return;
		String dataStr = msg.toString();
		if (StrOperationUtil.isEmpty(dataStr)) return;
		try {
			JSONObject jsonObject = new JSONObject(dataStr);
			String event = jsonObject.optString("event");
			if (StrOperationUtil.isEmpty(event)) return;
			String paramsStr = jsonObject.optString("params");
			final Map<String, Object> paramsMap = new HashMap<>();
			if (!StrOperationUtil.isEmpty(paramsStr)) {
				JSONObject paramsJSONObject = new JSONObject(paramsStr);
				Iterator<?> iterator = paramsJSONObject.keys();
				while (iterator.hasNext()) {
					String key = String.valueOf(iterator.next());
					Object value = paramsJSONObject.opt(key);
					paramsMap.put(key, value);
				}
			}
			uiHandler.post(() -> BramelorAnaly.trackEvent(mContext, event, paramsMap));
		} catch (Exception e) {
		}
	}

	/**
	 * May be replaced or cleared at any time. Posted tasks read the field when they run, not when
	 * they were queued.
	 */
	public void setApiCallBack(CommonDsApiCallBack apiCallBack) {
		this.apiCallBack = apiCallBack;
	}

	/**
	 * 初始时，可不可以显示悬浮窗，全局的逻辑
	 *
	 * @param msg
	 */
	@JavascriptInterface
	public void setAudioControlWindowStatus(Object msg) {
		// Codes: 1 shows and 4 hides the window for this page only; 2 and 3 also set the global
		// initial permission before showing or hiding. A non-Integer msg fails the cast and keeps
		// 0, which matches no code and changes nothing.
		uiHandler.post(() -> {
			if (msg != null) {
				if (mContext instanceof AbsBaseActivity) {
					AbsBaseActivity activity = (AbsBaseActivity) mContext;
					int setStatue = 0;
					try {
						setStatue = (int) msg;
					} catch (Exception e) {
					}
					if (setStatue == 1) {//打开单个
						activity.showOrHideFloat(true, true, false);
					} else if (setStatue == 4) {//关闭单个
						activity.showOrHideFloat(false, true, false);
					} else if (setStatue == 2) {//打开全局
						activity.setInitCanShowFloat(true);
						activity.showOrHideFloat(true, true, true);
					} else if (setStatue == 3) {//关闭全局
						activity.setInitCanShowFloat(false);
						activity.showOrHideFloat(false, true, true);
					}
				}
			}
		});
	}

	@JavascriptInterface
	public void setAudioControlWindowTop(Object msg) {
		uiHandler.post(() -> {
			if (msg != null && mContext instanceof AbsBaseActivity) {
				int top;
				try {
					// Accepts fractional input and truncates it. For example "120.7" becomes 120.
					// Unparseable text leaves the offset unchanged.
					top = (int) Double.parseDouble(msg.toString());
				} catch (NumberFormatException e) {
					return;
				}
				((AbsBaseActivity) mContext).changeBoxBottomOffset(top);
			}
		});
	}

	/**
	 * Replaces the context chosen by the constructor. Later posted tasks use whichever context is
	 * current when they run.
	 */
	public void setContext(Context context) {
		this.mContext = context;
	}

	/**
	 * 设置额外数据
	 *
	 * @param msg
	 */
	@JavascriptInterface
	public void setExtraData(Object msg) {
		// Relays to the outer bridge, if any, as loaddingHud does.
		if (msg == null) return;
		if (StrOperationUtil.isEmpty(msg.toString())) return;
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				if (outCommonDsApi != null) {
					outCommonDsApi.setExtraData(msg);
				}
			}
		});
	}

	@JavascriptInterface
	public String setItem(Object msg) {
		// Expects {"key": ..., "value": ...}. The value is stored as a string and then read back
		// with contains, giving "success" or "fail". An empty message or bad JSON returns null.
		String dataStr = msg.toString();
		if (StrOperationUtil.isEmpty(dataStr)) return null;
		PrintLog.i("CommonDsApi", "setItem()" + "  dataStr=" + dataStr);
		try {
			JSONObject jsonObject = new JSONObject(dataStr);
			String key = jsonObject.optString("key");
			String value = jsonObject.optString("value");
			SPUtil.put(mContext, key, value);
			boolean isOk = SPUtil.contains(mContext, key);
			if (isOk) {
				return "success";
			} else {
				return "fail";
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Second bridge that receives loaddingHud, loadingStatus and setExtraData calls. Without one,
	 * those calls do nothing.
	 */
	private CommonDsApi outCommonDsApi;

	public void setOutCommonDsApi(CommonDsApi outCommonDsApi) {
		this.outCommonDsApi = outCommonDsApi;
	}

	/**
	 * 更新导航栏
	 *
	 * @param msg
	 */
	@JavascriptInterface
	public void setWebNavigationBarInfo(Object msg) {
		// Null or empty messages are dropped. The raw message is forwarded to the page callback on
		// the main thread.
		if (msg == null) return;
		if (StrOperationUtil.isEmpty(msg.toString())) return;
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				if (apiCallBack != null) {
					apiCallBack.setWebNavigationBarInfo(msg);
				}
			}
		});
	}

	@JavascriptInterface
	public void setupNavigationBar(Object msg, CompletionHandler<String> handler) {
		if (msg != null) {
			// Calls the callback directly when already on the main thread, which avoids an extra
			// post. From the bridge thread the call is posted instead.
			if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
				if (apiCallBack != null) {
					apiCallBack.setupNavigationBar(msg.toString());
				}
			} else {
				if (uiHandler != null) {
					uiHandler.post(new Runnable() {
						@Override
						public void run() {
							if (apiCallBack != null) {
								apiCallBack.setupNavigationBar(msg.toString());
							}
						}
					});
				}
			}
		}
	}

	@JavascriptInterface
	public void sharePlatform(Object msg, final CompletionHandler handler) {
		// The platform is parsed on the bridge thread and the share is started on the main thread.
		// An empty platform aborts, and shareType is passed through to the share helper unchanged.
		if (msg != null) {
			Gson gson = new Gson();
			final H5ShareMenuBean h5ShareMenuBean = gson.fromJson(msg.toString(), H5ShareMenuBean.class);
			String shareType = h5ShareMenuBean.getPlatform();
			if (!StrOperationUtil.isEmpty(shareType)) {
				uiHandler.post(new Runnable() {
					@Override
					public void run() {
						final H5ShareMenuBean.ParamsBean paramsBean = h5ShareMenuBean.getParams();
						final HashMap<String, String> mMap = new HashMap<>();
						mMap.put("title", paramsBean.getTitle());
						mMap.put("desc", paramsBean.getDesc());
						mMap.put("subTitle", paramsBean.getSubTitle());
						mMap.put("link", paramsBean.getLink());
						mMap.put("dataUrl", paramsBean.getDataUrl());
						mMap.put("imgUrl", paramsBean.getImgUrl());
						mMap.put("miniID", paramsBean.getMiniID());
						mMap.put("pagePath", paramsBean.getPagePath());
						mMap.put("type", paramsBean.getType());
						// Numeric and boolean fields are stringified because the share map only
						// holds strings.
						mMap.put("tribe_type", String.valueOf(paramsBean.getTribeType()));
						mMap.put("tribe_tribe_post_id", paramsBean.getPostId());
						mMap.put("weiboTitle", paramsBean.getWeiboTitle());
						mMap.put("showImage", String.valueOf(paramsBean.isShowImage()));
						mMap.put("shareArticleAuthor", paramsBean.getAuthor());
						mMap.put("host", paramsBean.getHost());
						mMap.put("articleTribeLink", paramsBean.getAddress());
						UmShareHelper.doShare(mContext,
								mMap, shareType,
								1,
								new UmShareHelper.ShareInterceptor() {
									@Override
									public boolean shareBefore(Context context,
															   HashMap<String, String> mShareMap,
															   String platname
									) {
										return false;
									}

									@Override
									public boolean shareAfter(Context context,
															  HashMap<String, String> mShareMap,
															  String platname
									) {
										// Only the two image-generation platforms report back, as
										// progress data
										// {"result":"success","data":{"platform":...}}. Other
										// platforms send the page nothing.
										if ("GenerateBigImage".equals(platname) ||
												"GeneratePoster".equals(platname)
										) {
											JSONObject resultObj = new JSONObject();
											try {
												resultObj.put("result", "success");
												JSONObject obj = new JSONObject();
												obj.put("platform", platname);
												resultObj.put("data", obj);
												handler.setProgressData(resultObj);
											} catch (JSONException e) {
												e.printStackTrace();
											}
										}
										return false;
									}

									@Override
									public boolean shareCancel() {
										return false;
									}
								});
					}
				});
			}
		}
	}

	@JavascriptInterface
	public void sharePoster(Object msg) {
		// The message is parsed into race info with Gson and handed to the qualifying helper on
		// the main thread. msg is not null-checked.
		final String dataStr = msg.toString();
		if (StrOperationUtil.isEmpty(dataStr)) return;
		if (uiHandler != null) {
			uiHandler.post(() -> {
				UserRaceInfoResponse data =
						new Gson().fromJson(dataStr, UserRaceInfoResponse.class);
				QualifyingHelper.INSTANCE.showProgress(mContext, data);
			});
		}
	}

	@JavascriptInterface
	public void showError(final Object msg) {
		// Forwarded unparsed to the page callback on the main thread.
		uiHandler.post(() -> {
			if (apiCallBack != null) {
				apiCallBack.showError(msg);
			}
		});
	}

	@JavascriptInterface
	public void showMsgDialog(Object msg) {
		String des = msg.toString();
		// The dialog needs a fragment manager, so nothing is shown unless the context is a
		// FragmentActivity.
		if (mContext instanceof FragmentActivity) {
			FragmentActivity activity = (FragmentActivity) mContext;
			uiHandler.post(() -> DialogFactory.createDefalutMessageDialog(activity, activity.getSupportFragmentManager(), des).showDialog());
		}
	}

	/**
	 * 显示导航栏
	 *
	 * @param msg
	 * @param handler
	 */
	@JavascriptInterface
	public void showNavigationBar(Object msg, CompletionHandler<String> handler) {
		if (msg != null) {
			// Same thread rule as setupNavigationBar: call directly on the main thread, otherwise
			// post.
			if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
				if (apiCallBack != null) {
					apiCallBack.showNavigationBar(msg.toString());
				}
			} else {
				if (uiHandler != null) {
					uiHandler.post(new Runnable() {
						@Override
						public void run() {
							if (apiCallBack != null) {
								apiCallBack.showNavigationBar(msg.toString());
							}
						}
					});
				}
			}
		}
	}

	@JavascriptInterface
	public void showReportDialog(Object msg, final CompletionHandler handler) {
		// Parses a flat string map and renames its "url" key to "imgUrl" for the report dialog.
		// Without a url nothing is shown. The context is cast to Activity to reach runOnUiThread.
		String dataStr = msg.toString();
		if (!TextUtils.isEmpty(dataStr)) {
			final HashMap<String, String> map = JSON.parseObject(dataStr, new TypeToken<HashMap<String, String>>() {}.getType());
			String url = map.get("url");
			if (StrOperationUtil.isEmpty(url)) return;
			map.remove("url");
			map.put("imgUrl", url);
			((Activity) mContext).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					UmShareHelper.showReportDialog(mContext, map, true, "",
							new UmShareHelper.ShareInterceptor() {

								@Override
								public boolean shareBefore(Context context,
														   HashMap<String, String> mShareMap,
														   String platname
								) {
									// The page receives {"action": <chosen platform>} when an item
									// is picked, before sharing runs.
									if (handler != null) {
										JSONObject obj = new JSONObject();
										try {
											obj.put("action", platname);
										} catch (JSONException e) {
											e.printStackTrace();
										}
										handler.complete(obj);
									}
									return false;
								}

								@Override
								public boolean shareAfter(Context context,
														  HashMap<String, String> mShareMap,
														  String platname
								) {
									return false;
								}

								@Override
								public boolean shareCancel() {
									// Cancelling reports {"action":"cancel"}, so the page gets
									// exactly one answer from either a pick or a cancel.
									if (handler != null) {
										JSONObject obj = new JSONObject();
										try {
											obj.put("action", "cancel");
										} catch (JSONException e) {
											e.printStackTrace();
										}
										handler.complete(obj);
									}
									return false;
								}
							});
				}
			});
		}
	}

	/**
	 * 动态展示分享栏的item
	 *
	 * @param obj
	 * @param completionHandler
	 */
	@JavascriptInterface
	public void showShareBarItem(final Object obj, final CompletionHandler completionHandler) {
		// Same thread rule as setupNavigationBar. The object and handler are passed on untouched.
		if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
			if (apiCallBack != null) {
				apiCallBack.showShareBarItem(obj, completionHandler);
			}
		} else {
			if (uiHandler != null) {
				uiHandler.post(new Runnable() {
					@Override
					public void run() {
						if (apiCallBack != null) {
							apiCallBack.showShareBarItem(obj, completionHandler);
						}

					}
				});
			}
		}
	}

	@JavascriptInterface
	public void showShareBox(final Object obj, final CompletionHandler handler) {
		// Parses the menu and builds the share map on the bridge thread. The dialog is shown only
		// when the context is an Activity.
		if (obj == null) return;
		Gson gson = new Gson();
		H5ShareMenuBean menuBean = gson.fromJson(obj.toString(), H5ShareMenuBean.class);
		final String desc = menuBean.getDes();
		final H5ShareMenuBean.ParamsBean paramsBean = menuBean.getParams();
		final HashMap<String, String> mMap = new HashMap<>();
		mMap.put("title", paramsBean.getTitle());
		mMap.put("desc", paramsBean.getDesc());
		mMap.put("subTitle", paramsBean.getSubTitle());
		mMap.put("link", paramsBean.getLink());
		mMap.put("dataUrl", paramsBean.getDataUrl());
		mMap.put("imgUrl", paramsBean.getImgUrl());
		mMap.put("miniID", paramsBean.getMiniID());
		mMap.put("pagePath", paramsBean.getPagePath());
		mMap.put("type", paramsBean.getType());
		mMap.put("tribe_type", String.valueOf(paramsBean.getTribeType()));
		mMap.put("tribe_tribe_post_id", paramsBean.getPostId());
		mMap.put("weiboTitle", paramsBean.getWeiboTitle());
		mMap.put("showImage", String.valueOf(paramsBean.isShowImage()));
		mMap.put("shareArticleAuthor", paramsBean.getAuthor());
		mMap.put("host", paramsBean.getHost());
		mMap.put("product_type", paramsBean.getProduct_type());
		mMap.put("share_or_not", paramsBean.getShare_or_not());
		// The page's share_content is carried in the map so that shareAfter can report it in share
		// analytics.
		mMap.put(SHARE_CONTENT, menuBean.getShare_content());
		final List plats = menuBean.getPlats();
		final String title = menuBean.getTitle();
		if (mContext instanceof Activity) {
			((Activity) mContext).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					UmShareHelper.showShareDialogByItems(mContext, plats, title, desc, mMap, false, new UmShareHelper.ShareInterceptor() {
						@Override
						public boolean shareBefore(Context context, HashMap<String, String> mShareMap, String platname) {
							if (handler != null) {
								JSONObject obj = new JSONObject();
								try {
									obj.put("action", platname);
								} catch (JSONException e) {
									e.printStackTrace();
								}
								handler.complete(obj);
							}
							return false;
						}

						@Override
						public boolean shareAfter(Context context, HashMap<String, String> mShareMap, String platname) {
							if ("GenerateBigImage".equals(platname) || "GeneratePoster".equals(platname)) {
								JSONObject resultObj = new JSONObject();
								try {
									resultObj.put("result", "success");
									JSONObject obj = new JSONObject();
									obj.put("platform", platname);
									resultObj.put("data", obj);
									handler.setProgressData(resultObj);
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
							ShareAnalyBean shareAnalyBean = new ShareAnalyBean();
							String showImg = mShareMap.get("showImage");
							// Anything other than the exact string "true" counts as a link share
							// and records the link. "true" counts as an image share.
							if (StrOperationUtil.isEmpty(showImg) || !StrOperationUtil.equals(showImg, "true")) {
								shareAnalyBean.setShareType("链接分享");
								shareAnalyBean.setShareLink(mShareMap.get("link"));
							} else {
								shareAnalyBean.setShareType("图片分享");
							}
							String shareContent = mShareMap.get(SHARE_CONTENT);
							// A fixed default label is used when the page gave no share content,
							// so analytics never records an empty content field.
							if (StrOperationUtil.isEmpty(shareContent)) {
								shareContent = "H5页面分享";
							}
							shareAnalyBean.setShareContent(shareContent);
							shareAnalyBean.setProductType(mShareMap.get("product_type"));
							shareAnalyBean.setShareOrNot(mShareMap.get("share_or_not"));
							shareAnalyBean.setRewardOrNot("无赏");
							shareAnalyBean.setSharePlatform(platname);
							shareAnalyBean.trackShare(context);
							return false;
						}

						@Override
						public boolean shareCancel() {
							if (handler != null) {
								JSONObject obj = new JSONObject();
								try {
									obj.put("action", "cancel");
								} catch (JSONException e) {
									e.printStackTrace();
								}
								handler.complete(obj);
							}
							return false;
						}
					});
				}
			});
		}
	}

	/**
	 * 刷新 H5打卡界面
	 *
	 * @param msg
	 */
	@JavascriptInterface
	public void signinChecked(Object msg, CompletionHandler<String> handler) {
		// Posts a true flag on the bus so native sign-in views refresh. The handler is never
		// completed.
		uiHandler.post(() -> {
			try {
				new RxManager().post("h5_signin_checked", true);
			} catch (Exception e) {
			}
		});
	}

	@JavascriptInterface
	public void toast(Object msg) {
		// Same as error(): shows msg as a long toast unless empty.
		uiHandler.post(() -> {
			if (!TextUtils.isEmpty(msg.toString())) {
				ToastShow.showLong(BaseApplication.getContext(), msg.toString());
			}
		});
	}

	@JavascriptInterface
	public void umTraceReport(Object msg) {
		// Expects {"event": ..., "params": ...}. An empty or unparseable params value leads to the
		// event-only variant.
		if (msg == null) return;
		String dataStr = msg.toString();
		if (StrOperationUtil.isEmpty(dataStr)) return;
		try {
			JSONObject jsonObject = new JSONObject(dataStr);
			String event = jsonObject.optString("event");
			if (StrOperationUtil.isEmpty(event)) return;
			String paramsStr = jsonObject.optString("params");
			final HashMap paramMap = JsonUtils.getStringMap(paramsStr);
			uiHandler.post(new Runnable() {
				@Override
				public void run() {
					if (CollectionUtil.isEmpty(paramMap)) {
						UmengUtils.execEvent(mContext, event);
					} else {
						UmengUtils.execEvent(mContext, event, paramMap);
					}
				}
			});
		} catch (Exception e) {
		}
	}

	@JavascriptInterface
	public void userTraceReport(Object msg) {
		// Expects {"target": ..., "udata": <JSON object string>}. udata stays null when empty.
		// Empty targets and malformed JSON are dropped.
		if (msg == null) return;
		String dataStr = msg.toString();
		if (StrOperationUtil.isEmpty(dataStr)) return;
		try {
			JSONObject jsonObject = new JSONObject(dataStr);
			String target = jsonObject.optString("target");
			if (StrOperationUtil.isEmpty(target)) return;
			String udataStr = jsonObject.optString("udata");
			JSONObject udata = null;
			if (!StrOperationUtil.isEmpty(udataStr)) {
				udata = new JSONObject(udataStr);
			}
			TraceRecord.getInstance().userTraceReport(target, udata);
		} catch (Exception e) {
		}
	}

	@JavascriptInterface
	public void vibrate(Object args, CompletionHandler<String> completionHandler) {
		// Vibrates once for 700 ms when the vibrator service exists. The handler is never
		// completed.
		uiHandler.post(() -> {
			try {
				if (mContext != null) {
					Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
					if (vibrator != null) {
						vibrator.vibrate(700);
					}
				}
			} catch (Exception e) {
			}
		});
	}

	@JavascriptInterface
	public void viewLargeImage(Object msg) {
		//查看大图
		String dataStr = msg.toString();
		// Parsing runs on the bridge thread, while reading the WebView URL is posted because
		// WebView getters need the main thread.
		ImageBean imageBean = GsonFaultCreator.createFaultGsonObject().create().fromJson(dataStr, ImageBean.class);
		uiHandler.post(() -> {
			String url = mWebView.getUrl();
			if (imageBean != null) {
				List<String> images = imageBean.images;
				int pos = imageBean.pos;
				// pos must index into images. Example: with 3 images, pos 0 to 2 opens the
				// preview, while pos 3 or -1 does nothing.
				if (!CollectionUtil.isEmpty(images) && pos >= 0 && pos <= images.size() - 1) {
					ArrayList<Item> imgList = new ArrayList<>();
					for (int i = 0; i < images.size(); i++) {
						Item item = new Item("image");
						boolean isArticleUrl = ArticleImgDownloadHelper.INSTANCE.checkIsArticleUrl(url);
						if (isArticleUrl) {
							long articleId =
									ArticleImgDownloadHelper.INSTANCE.getArticleIdFromRequestUrl(url);
							// Cached and offline copies are looked up by the MD5 of the image URL.
							// An article id of 0 skips both lookups and falls back to the network
							// URL.
							String fileName = MD5Utils.getMD5String(images.get(i));
							if (articleId != 0 && ArticleImgDownloadHelper.INSTANCE.isCachedExists(articleId, fileName)) {
								item.setUrl(ArticleImgDownloadHelper.INSTANCE.getFilePath(articleId, fileName));
							} else if (articleId != 0 && ArticleDownloadHelper.INSTANCE.isOfflineImageFileExists(articleId, fileName)) {
								item.setUrl(ArticleDownloadHelper.INSTANCE.getOfflineImagePath(articleId, fileName));
							} else {
								item.setUrl(images.get(i));
							}
						} else {
							item.setUrl(images.get(i));
						}
						imgList.add(item);
					}
					ImagePreviewActivity.tribeNetComeIn(mContext, imgList, pos, ImagePreviewActivity.PREVIEW_TYPE_CODE_NET);
				}
			}
		});
	}

	@JavascriptInterface
	public void webViewDidFinish(Object msg) {
		// Forwards the page's load-finished signal to the page callback on the main thread.
		uiHandler.post(() -> {
			if (apiCallBack != null) {
				apiCallBack.onWebViewDidFinish(msg);
			}
		});
	}

	/**
	 * Receiver for requests the bridge cannot handle alone. Every method is an empty default, so
	 * hosts override only what they need. All calls arrive on the main thread, either posted or
	 * made directly when the bridge is already on it.
	 */
	public static abstract class CommonDsApiCallBack {

		/**
		 * 播放音频
		 *
		 * @param audioInfoObj
		 */
		public void audioWithUrl(Object audioInfoObj) {
		}

		/**
		 * 屏幕常亮
		 *
		 * @param msg
		 */
		public void isKeepScreenOn(Object msg) {
		}

		public void onWebViewDidFinish(Object obj) {

		}

		/**
		 * paramsMap holds orderNo, feeValue (Long), status, agreement (Integer) and
		 * currentContext. The handler is the page's, so an override must complete it to answer the
		 * page.
		 */
		public void pay(HashMap<String, Object> paramsMap, CompletionHandler<String> handler) {
		}

		/**
		 * 更新导航栏
		 *
		 * @param msg
		 */
		public void setWebNavigationBarInfo(Object msg) {

		}

		public void setupNavigationBar(String msg) {
		}

		public void showError(Object msg) {
		}

		public void showNavigationBar(String msg) {
		}

		/**
		 * 动态展示分享栏的item
		 *
		 * @param obj
		 * @param completionHandler
		 */
		public void showShareBarItem(final Object obj,
									 final CompletionHandler completionHandler) {
		}
	}

	/**
	 * Gson target for viewLargeImage: image URLs and the index of the one to open first. pos
	 * defaults to 0 when absent.
	 */
	public static class ImageBean {
		public List<String> images;
		public int pos;
	}
}
