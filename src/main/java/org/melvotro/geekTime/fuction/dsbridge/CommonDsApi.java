/*
 * Lets JavaScript in a dsbridge DWebView call native app features, mostly by passing JSON text
 * that each @JavascriptInterface method parses. These methods may run off the main thread, so most
 * of them post their work to uiHandler, which runs it on the main looper in the order posted.
 * Replies go back either as return values or through a CompletionHandler: complete ends the call,
 * and setProgressData can send more than once. Screen-level actions such as the navigation bar,
 * share bar, pay and errors go to a host-supplied CommonDsApiCallBack, and two calls go to a
 * second CommonDsApi. Named subscriptions are kept in subjectMapper and registered with
 * H5EventBus; onDetachedFromWindow unregisters them and drops the callback and proxy helper.
 */
package org.melvotro.geekTime.fuction.dsbridge;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
import org.melvotro.geekTime.fuction.dsbridge.proxy.CommonProxyUtil;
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
import org.melvotro.geekTimeKtx.framework.utils.picker.PickerSingleCallBackData;
import org.melvotro.geekTimeKtx.framework.utils.picker.PickerSingleReceiveData;
import org.melvotro.geekTimeKtx.framework.utils.picker.PickerTimeHelper;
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

/**
 * 兼容 web和app 的api通信通道
 * 模仿IDWebViewApi 实现
 */
public class CommonDsApi implements IDWebViewApi {

    /**
     * Seeded with this object's hashCode by initParam and only ever increased; its string form is
     * the subscription code that listenWebNotifyMsgWithName files each handler under.
     */
    private int hasCode;//用于生成订阅所需的code编号
    //分享独立字段
    public static final String SHARE_CONTENT = "share_content";
    public static final String HANDLE_LEY_PAY="CommonDsApi_pay";
    /**
     * Bound to the main looper, so every Runnable posted here runs on the UI thread in the order
     * it was posted; closeAndJump also uses it for a delayed post.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Used to read the current page URL (isMelvotroPage, previewImages) and handed to
     * CommonProxyUtil by loadProxy; it must only be read on the main thread.
     */
    private DWebView mWebView;
    /**
     * Taken from the web view in the constructor and replaceable through setContext. Many methods
     * check it with instanceof Activity, FragmentActivity or AbsBaseActivity and do nothing when
     * the type does not match; a few cast it directly and need that type.
     */
    private Context mContext;
    /**
     * Null until setApiCallBack is called and set back to null by onDetachedFromWindow; every
     * delegating call checks for null first, so events are dropped silently while no callback is
     * set.
     */
    private CommonDsApiCallBack apiCallBack;
    //订阅型的回调数据：map<String,map<String,CompletionHandler>>
    private ConcurrentHashMap<String, Map<String, CompletionHandler>> subjectMapper = new ConcurrentHashMap<>();
    /**
     * Filled from viewLargeImage's JSON. previewImages ignores the request unless images is
     * non-empty and pos is between 0 and images.size()-1.
     */
    public static class ImageBean{
        public int pos; //表示要显示的索引
        public List<String> images;
    }
    /**
     * Created at construction, released and set to null by onDetachedFromWindow, and created again
     * by proxy() if it is null.
     */
    public CommonWebProxyHelper webProxyHelper=new CommonWebProxyHelper();
    /**
     * 对外提供轻量的解耦接口
     */
    public static abstract class CommonDsApiCallBack {
        /**
         * Each hook has an empty default body, so a host overrides only the events it handles.
         * CommonDsApi calls every hook on the main thread, either directly when already there or
         * through uiHandler.
         */
        public void setWebNavigationBarInfo(Object value) {
        }

        public void onWebViewDidFinish(Object value) {
        }

        public void showNavigationBar(String value) {
        }

        public void showShareBarItem(Object value, CompletionHandler handler) {
        }

        /**
         * The map holds orderNo (String), feeValue (long), status (String) and currentContext (the
         * bridge's Context); the host uses handler to answer the page.
         */
        public void pay(HashMap<String, Object> value, CompletionHandler<String> handler) {
        }

        public void showError(Object value) {
        }

    }

    /**
     * The context is read from the web view before initParam seeds the subscription counter, so
     * both are ready before any bridge call arrives.
     */
    public CommonDsApi(DWebView mWebView) {
        this.mWebView = mWebView;
        mContext = mWebView.getContext();
        initParam();
    }


    /**
     * Returns the fixed value 60 for every call; the argument is ignored.
     */
    @JavascriptInterface
    public int getNavigationBarHeight(Object o) {
        return 60;
    }

    /**
     * A second bridge instance that setExtraData and loadingStatus forward to on the UI thread;
     * while it is null, those calls are dropped.
     */
    private CommonDsApi outCommonDsApi;

    public void setOutCommonDsApi(CommonDsApi outCommonDsApi) {
        this.outCommonDsApi = outCommonDsApi;
    }

    //显示导航栏
    @JavascriptInterface
    public void showNavigationBar(final Object value, CompletionHandler<String> handler) {
        // A null value is ignored. On the main thread the callback is called at once; otherwise it
        // is posted, so the host always sees the call on the UI thread. The handler is not used
        // here.
        if (value != null) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                if (apiCallBack != null) {
                    apiCallBack.showNavigationBar(value.toString());
                }
            } else {

                if (uiHandler != null) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (apiCallBack != null) {
                                apiCallBack.showNavigationBar(value.toString());
                            }
                        }
                    });
                }
            }
        }
    }

    //跳转外部链接
    @JavascriptInterface
    public void openUrl(Object value) {
        // The value is passed to openLink on the UI thread; openLink ignores null or empty
        // strings.
        uiHandler.post(() -> openLink(value));
    }

    /**
     * Parses the JSON into H5ShareMenuBean on the calling thread and returns before posting when
     * the platform is empty. The share itself runs on the UI thread with a flat string map built
     * from the nested params.
     */
    @JavascriptInterface
    public void sharePlatform(Object url, CompletionHandler handler) {
        if (url != null) {
            H5ShareMenuBean h5ShareMenuBean = new Gson().fromJson(url.toString(), H5ShareMenuBean.class);

            final String platform = h5ShareMenuBean.getPlatform();
            if (StrOperationUtil.isEmpty(platform)) {
                return;
            }
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // params is dereferenced directly, so the JSON must contain a params object.
                    // Integer and boolean fields are turned into strings with String.valueOf; for
                    // example, showImage true becomes "true".
                    H5ShareMenuBean.ParamsBean params = h5ShareMenuBean.getParams();
                    final HashMap<String, String> paramMap = new HashMap<>();
                    paramMap.put("title", params.getTitle());//分享的标题
                    paramMap.put("desc", params.getDesc());//分享的内容
                    paramMap.put("subTitle", params.getSubTitle());
                    paramMap.put("link", params.getLink());//分享链接
                    paramMap.put("dataUrl", params.getDataUrl());//分享图片
                    paramMap.put("imgUrl", params.getImgUrl());//分享图片
                    paramMap.put("miniID", params.getMiniID());
                    paramMap.put("pagePath", params.getPagePath());
                    paramMap.put("type", params.getType());
                    paramMap.put("tribe_type", String.valueOf(params.getTribeType()));
                    paramMap.put("tribe_tribe_post_id", params.getPostId());
                    paramMap.put("weiboTitle", params.getWeiboTitle());
                    paramMap.put("showImage", String.valueOf(params.isShowImage()));
                    paramMap.put("shareArticleAuthor", params.getAuthor());
                    paramMap.put("host", params.getHost());
                    paramMap.put("articleTribeLink", params.getAddress());
                    // Each interceptor method returns false. shareAfter sends
                    // {"result":"success","data":{"platform":...}} through setProgressData only
                    // for GenerateBigImage and GeneratePoster, which leaves the JS callback open;
                    // other platforms get no reply.
                    UmShareHelper.doShare(mContext, paramMap, platform, 1, new UmShareHelper.ShareInterceptor() {
                        @Override
                        public boolean shareBefore(Context currentActivity, final HashMap<String, String> argu, final String platformName) {

                            return false;
                        }

                        @Override
                        public boolean shareAfter(Context currentActivity, HashMap<String, String> paramMap, String platform) {
                            if ("GenerateBigImage".equals(platform) || "GeneratePoster".equals(platform)) {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("result", "success");
                                    JSONObject dataJson = new JSONObject();
                                    dataJson.put("platform", platform);
                                    jsonObject.put("data", dataJson);
                                    handler.setProgressData(jsonObject);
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

    //显示分享界面
    @JavascriptInterface
    public void showShareBarItem(final Object jsonString, final CompletionHandler handler) {
        // Uses the same thread switch as showNavigationBar; the handler is passed through
        // unchanged so the host can reply to the page.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (apiCallBack != null) {
                apiCallBack.showShareBarItem(jsonString, handler);
            }
        } else {
            if (uiHandler != null) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (apiCallBack != null) {
                            apiCallBack.showShareBarItem(jsonString, handler);
                        }
                    }
                });
            }
        }
    }

    //显示弹框
    @JavascriptInterface
    public void showMsgDialog(Object content) {
        // toString is called on the calling thread before the context check. The dialog is shown
        // only when the context is a FragmentActivity, because it needs the support
        // FragmentManager.
        String msg = content.toString();

        if (mContext instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) mContext;
            uiHandler.post(() -> DialogFactory.createDefalutMessageDialog(activity,
                    activity.getSupportFragmentManager(),
                    msg)
                    .showDialog());
        }
    }

    //单标题
    @JavascriptInterface
    public void error(Object value) {
        // Behaves the same as toast: a long toast on the application context, showing the value's
        // text and skipping empty text; toString runs inside the posted Runnable.
        uiHandler.post(() -> {
            if (!TextUtils.isEmpty(value.toString())) {
                ToastShow.showLong(BaseApplication.getContext(), value.toString());
            }
        });
    }

    //交互提示
    @JavascriptInterface
    public void toast(Object value) {
        uiHandler.post(() -> {
            if (!TextUtils.isEmpty(value.toString())) {
                ToastShow.showLong(BaseApplication.getContext(), value.toString());
            }
        });
    }

    /**
     * Every field is read with optString, so a missing key becomes "" rather than failing. If the
     * JSON does not parse, the error is only printed, no dialog appears and the handler never
     * completes.
     */
    @JavascriptInterface
    public void confirm(Object value, CompletionHandler<String> handler) {

        String var = value.toString();
        if (StrOperationUtil.isEmpty(var)) return;
        PrintLog.i("CommonDsApi", "confirm()  dataStr=" + var);

        try {
            JSONObject var3 = new JSONObject(var);
            String title = var3.optString("title");
            String subtitle = var3.optString("subtitle");
            String cancelText = var3.optString("cancelText");
            String okText = var3.optString("okText");
            uiHandler.post(() -> showConfirmDialog(title, subtitle, cancelText, okText, handler));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示确认框,用于接收h5数据请求确认
     */
    private void showConfirmDialog(String title, String subtitle, final String cancelText, String okText, final CompletionHandler handler) {
        // The page receives the strings "false" or "true", not booleans, depending on which button
        // is pressed.
        View.OnClickListener cancelListener = v -> {
            handler.complete("false");
        };
        View.OnClickListener okListener = v -> {
            handler.complete("true");
        };
        // mContext must be a FragmentActivity here; unlike showMsgDialog there is no instanceof
        // check, so any other context makes this cast throw on the main thread.
        DialogFactory.createDefalutMessageDialog(mContext, ((FragmentActivity) mContext).getSupportFragmentManager(),title, subtitle, cancelText, okText,cancelListener, okListener, 0, 0).showDialog();

    }

    /**
     * Answers synchronously on the calling thread; it returns false whenever the context is not an
     * AbsBaseActivity.
     */
    @JavascriptInterface
    public boolean getAudioControlWindowStatus(Object value) {
        if (mContext instanceof AbsBaseActivity) {
            AbsBaseActivity activity = (AbsBaseActivity) mContext;
            return activity.isAudioFloatShow();
        }
        return false;
    }

    //显示音频悬浮窗
    @JavascriptInterface
    public void setAudioControlWindowStatus(final Object value) {
        // All decoding of the status code happens in setFloatVisibility on the UI thread.
        uiHandler.post(() -> setFloatVisibility(value));
    }

    //设置音频悬浮窗的偏移量
    @JavascriptInterface
    public void setAudioControlWindowTop(final Object value) {
        // The offset may arrive as a number or as text; setBoxBottomOffset accepts both.
        uiHandler.post(() -> setBoxBottomOffset(value));
    }

    //剪贴文本
    @JavascriptInterface
    public void copy(final Object value, final CompletionHandler<String> handler) {
        // Parsing runs inside the posted Runnable, on the main thread. A missing "text" key copies
        // "". The handler is completed with the copied text; any exception is swallowed, and then
        // the page gets no reply.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    String dataStr = value.toString();
                    JSONObject dataJson = new JSONObject(dataStr);
                    String text = dataJson.optString("text");

                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("simple text", text));

                    handler.complete(text);
                } catch (Exception e) {
                }
            }
        });
    }

    //埋点设置
    @JavascriptInterface
    public void userTraceReport(Object udata) {
        // Runs on the calling thread and needs a non-empty target. udata is read with optString,
        // so it may be a nested object or JSON text; either way it is parsed again, and an empty
        // value is passed on as null.
        if (udata == null) return;

        String var = udata.toString();
        if (StrOperationUtil.isEmpty(var)) return;

        try {
            JSONObject var2 = new JSONObject(var);
            String target = var2.optString("target");
            if(StrOperationUtil.isEmpty(target)){
                return;
            }
            String tdata=var2.optString("udata");
            JSONObject jsonObject=null;
            if(!StrOperationUtil.isEmpty(tdata)){
             jsonObject=new JSONObject(tdata);
            }
            TraceRecord.getInstance().userTraceReport(target,jsonObject);

        } catch (Exception e) {

        }
    }

    //umeng统计上报
    @JavascriptInterface
    public void umTraceReport(Object udata) {
        // params is read with optString and converted by JsonUtils.getStringMap. An empty result
        // sends the event with no parameters; otherwise the map is attached. Both cases are
        // reported on the UI thread.
        if (udata == null) return;

        String var = udata.toString();
        if (StrOperationUtil.isEmpty(var)) return;

        try {
            JSONObject var2 = new JSONObject(var);
            final String event = var2.optString("event");
            if (StrOperationUtil.isEmpty(event)) {
                return;
            }
            String var4 = var2.optString("params");
            final HashMap paramMap = JsonUtils.getStringMap(var4);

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

    /**
     * Called only from saTrackReport's posted Runnable, so the event is recorded on the main
     * thread.
     */
    private void trackBramelorEvent(String eventName, Map paramMap) {

        BramelorAnaly.trackEvent(mContext, eventName, paramMap);


    }
    //神策统计上报

    @JavascriptInterface
    public void saTrackReport(Object udata) {
        // Needs a non-empty event name. params may be nested JSON or a JSON string; an empty value
        // becomes "{}", so the event is still sent with an empty map.
        if (udata == null) return;

        String var = udata.toString();
        if (StrOperationUtil.isEmpty(var)) return;

        try {
            JSONObject var2 = new JSONObject(var);
            final String event = var2.optString("event");
            if (StrOperationUtil.isEmpty(event)) {
                return;
            }
            String var4 = var2.optString("params");
            final Map paramMap = new HashMap();
            JSONObject dataJson = new JSONObject(StrOperationUtil.isEmpty(var4) ? "{}" : var4);

            // Values are copied with opt, so they keep their JSON types; for example, params
            // {"n":2,"s":"x"} gives a map of n to Integer 2 and s to String "x".
            Iterator<String> iterator = dataJson.keys();
            while (iterator.hasNext()) {
                String key = String.valueOf(iterator.next());
                Object value = dataJson.opt(key);
                paramMap.put(key, value);
            }

            uiHandler.post(() -> trackBramelorEvent(event, paramMap));


        } catch (Exception e) {

        }
    }


    /**
     * 校验链接的协议与域名是否为应用自有域名，空链接视为通过
     */
    private boolean checkMelvotroDomain(String url) {
        if (!StrOperationUtil.isEmpty(url)) {
            String patStr = "^(?i)https*\\:\\/\\/((([\\w]+?)\\.(vendor\\.example|vendor-news\\.example))|(vendor-link\\.example))";
            Uri uri = Uri.parse(url);
            return Pattern.matches(patStr, uri.getScheme() + "://" + uri.getHost());
        }
        return true;
    }

    /**
     * 当前页面是否为应用自有域名；桥方法在 JS 线程调用，页面链接在主线程读取
     */
    private boolean isMelvotroPage() {
        // WebView.getUrl must run on the main thread. On that thread it is called directly,
        // because posting a task and then blocking on it there would wait forever. Any other
        // thread posts a FutureTask and blocks until the main thread runs it; any exception,
        // including interruption, counts as not our page.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            return checkMelvotroDomain(mWebView.getUrl());
        }
        FutureTask<String> urlTask = new FutureTask<>(mWebView::getUrl);
        uiHandler.post(urlTask);
        try {
            return checkMelvotroDomain(urlTask.get());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * onBackPressed runs on the UI thread, and a NullPointerException from it is swallowed.
     */
    @JavascriptInterface
    public void goBack(Object value) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mContext instanceof Activity) {
                    Activity activity = (Activity) mContext;
                    try {
                        activity.onBackPressed();
                    } catch (NullPointerException e) {
                    }
                }
            }
        });
    }

    /**
     * Posts the value's string form on the RxBus tag newcus_little_icon from the calling thread;
     * null is ignored.
     */
    @JavascriptInterface
    public void newUserIconStatus(Object value) {
        if (value == null) {
            return;
        }

        String newUserIconIsShow = value.toString();
        RxBus.getInstance().post("newcus_little_icon", newUserIconIsShow);
    }

    //获取用户状态接口，登录状态返回状态内容，未登录返回null
    @JavascriptInterface
    public Object getUserDetail(Object value) {
        // The user info is serialized with the fault-tolerant Gson and then parsed into a
        // JSONObject, so the page receives an object. It returns null when no user is logged in or
        // the JSON step fails.
        UserInfo uInfo = AppFunction.getUserInfo(BaseApplication.getContext());
        if (uInfo != null) {
            String jsonString = GsonFaultCreator.createFaultGsonObject().create().toJson(uInfo);
            try {
                return new JSONObject(jsonString);
            } catch (JSONException e) {
                CatchHook.catchHook(e);
            }

        }
        return null;
    }

    /**
     * Returns null for pages outside the app's own domains. Stored values default to "" when
     * absent, and each call builds a new JSONObject; a JSONException is reported and null is
     * returned.
     */
    @JavascriptInterface
    public Object getCommonHeaders(Object value) {
        if (!isMelvotroPage()) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            String deviceId = DeviceInfoUtil.getAndroidId(BaseApplication.getContext());
            String deviceToken = (String) SPUtil.get(BaseApplication.getContext(), "deviceToken", "");
            String ticket = (String) SPUtil.get(BaseApplication.getContext(), "ticket", "");
            String channel = AppFunction.getChannel(BaseApplication.getContext());
            jsonObject.put("Content-Type", "application/json");
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("Device-Token", deviceToken);
            jsonObject.put("ticket", ticket);
            jsonObject.put("Referer", "https://www.vendor.example");
            jsonObject.put("ToObject", "1");
            jsonObject.put("channel", channel);
            jsonObject.put("oaid", AppParams.getInstance().getMiitIds().getOaid());
            return jsonObject;
        } catch (JSONException e1) {
            CatchHook.catchHook(e1);
            return null;
        }
    }

    //向h5发送通知
    @JavascriptInterface
    public void listenWebNotifyMsgWithName(Object value, CompletionHandler handler) {
        // Calls toString on the value directly, so a null subject throws. The same handler is kept
        // both here, for unregistering, and in H5EventBus, which delivers the messages.
        String subjectName = value.toString();
        //获取与当前相关的所有订阅
        Map<String, CompletionHandler> subMapper = subjectMapper.get(subjectName);
        if (subMapper == null) {
            subMapper = new HashMap<>();
            subjectMapper.put(subjectName, subMapper);
        }
        //避免同一个主题有两个订阅
        String subjectCode = String.valueOf(hasCode);
        if (subMapper.get(subjectCode) != null) {
            hasCode++;
            subjectCode = String.valueOf(hasCode);
        }
        subMapper.put(subjectCode, handler);
        H5EventBus.getInstance().reg(subjectName, subjectCode, handler);
    }

    /**
     * notifyNative runs first so native listeners see the message, then H5EventBus sends it to
     * every subscribed page. A bare value equal to audioControlWindowStatus is not JSON, so
     * notifyNative reports a parse error and the status reply is still sent.
     */
    @JavascriptInterface
    public void postWebNotifyMsg(Object value, CompletionHandler handler) {
        notifyNative(value);
        H5EventBus.getInstance().post(value);
        if (TextUtils.equals(value.toString(),"audioControlWindowStatus")) {
            if (mContext instanceof AbsBaseActivity) {
                AbsBaseActivity activity = (AbsBaseActivity) mContext;
                boolean showing=activity.isAudioFloatShow();
                TribeListenerBean tribeListenerBean = new TribeListenerBean();
                tribeListenerBean.setName("audioControlWindowStatus");
                tribeListenerBean.getMsg().setIsShowing(showing);
                // The float window state is sent with setProgressData, which does not end the JS
                // call, and only when the context is an AbsBaseActivity.
                handler.setProgressData(tribeListenerBean);
            }
        }
    }

    //支付
    @JavascriptInterface
    public void pay(final Object jsonObject, final CompletionHandler<String> handler) {
        // Null or empty input is ignored. amount is read with optLong, so a missing value becomes
        // 0, and the charge field is passed on under the key status. If parsing fails the handler
        // is never completed.
        if (jsonObject == null) {
            return;
        }
        String jsonData = jsonObject.toString();
        if (StrOperationUtil.isEmpty(jsonData)) {
            return;
        }

        try {
            JSONObject targetJson = new JSONObject(jsonData);
            String orderNo = targetJson.optString("orderNo");
            long feeValue = targetJson.optLong("amount");
            String statusCode = targetJson.optString("charge");

            HashMap<String, Object> commandArgs = new HashMap<>();
            commandArgs.put("orderNo", orderNo);
            commandArgs.put("feeValue", feeValue);
            commandArgs.put("status", statusCode);
            commandArgs.put("currentContext", mContext);

            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (apiCallBack != null) {
                        apiCallBack.pay(commandArgs, handler);
                    }
                }
            });

        } catch (Exception e) {
        }
    }

    //选择时间
    @JavascriptInterface
    public void pickSingle(Object dataObject, CompletionHandler<String> handler) {
        // Only null and empty checks happen here; parsing and showing the picker are done by
        // showSinglePicker on the UI thread.
        if (dataObject == null) {
            return;
        }

        String dataStr = dataObject.toString();
        if (StrOperationUtil.isEmpty(dataStr)) {
            return;
        }

        uiHandler.post(() -> showSinglePicker(dataStr, handler));
    }

    /**
     * Answers only for the app's own pages, and may block while isMelvotroPage waits for the main
     * thread. A missing key returns the default "fail", which looks the same to the page as a
     * stored value of "fail".
     */
    @JavascriptInterface
    public String getItem(Object dataObject) {
        String dataKey = dataObject.toString();

        if (StrOperationUtil.isEmpty(dataKey) || !isMelvotroPage()) {
            return null;
        }
        String result = (String) SPUtil.get(mContext, dataKey, "fail");

        PrintLog.i("CommonDsApi", "getItem()  result=" + result);

        return result;
    }

    /**
     * Expects {"key":..,"value":..}. Both are read with optString, so a missing key stores under
     * "". The result is "success" when the key exists after writing, "fail" otherwise, and null
     * for bad JSON or a foreign page.
     */
    @JavascriptInterface
    public String setItem(Object dataObject) {
        String dataStr = dataObject.toString();
        if (StrOperationUtil.isEmpty(dataStr) || !isMelvotroPage()) {
            return null;
        }
        PrintLog.i("CommonDsApi", "setItem()  dataStr=" + dataStr);

        try {
            JSONObject jsonObject = new JSONObject(dataStr);
            String key = jsonObject.optString("key");
            String value = jsonObject.optString("value");
            SPUtil.put(mContext, key, value);

            return SPUtil.contains(mContext, key) ? "success" : "fail";
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The same domain check as getItem applies. It returns "success" only when the key existed and
     * was removed, and "fail" when the key was not there.
     */
    @JavascriptInterface
    public String removeItem(Object dataObject) {
        String dataKey = dataObject.toString();
        if (StrOperationUtil.isEmpty(dataKey) || !isMelvotroPage()) {
            return null;
        }

        PrintLog.i("CommonDsApi", "setItem()  key=" + dataKey);

        if (SPUtil.contains(mContext, dataKey)) {
            SPUtil.remove(BaseApplication.getContext(), dataKey);
            return "success";
        }

        return "fail";

    }

    //网络是否是链接着的
    @JavascriptInterface
    public String isNetWorkConnected(Object value) {
        // Returns JSON text such as {"isNetWorkConnected":true}; any failure gives an empty
        // string.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("isNetWorkConnected", NetWorkUtil.isNetworkConnected(BaseApplication.getContext()));
            return jsonObject.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @JavascriptInterface
    public Object getScreenWidthHeight(Object value) {
        // The screen size in pixels is converted to dp with DisplayUtil.px2dip before it is
        // returned as screen_width and screen_height.
        int screenWidth = DisplayUtil.getScreenWidth(mContext);
        int screenHeight = DisplayUtil.getScreenHeight(mContext);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("screen_width", DisplayUtil.px2dip(mContext, screenWidth));
            jsonObject.put("screen_height", DisplayUtil.px2dip(mContext, screenHeight));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    //单位是dp
    @JavascriptInterface
    public Object getStatusNavigationBarHeight(Object value) {
        // The status bar height and the title bar dimension resource are each converted from
        // pixels to dp independently.
        int stateusbarH = DisplayUtil.getStatusBarHeight(mContext);
        int navigationbarH = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_height);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status_bar_height", DisplayUtil.px2dip(mContext, stateusbarH));
            jsonObject.put("navigation_bar_height", DisplayUtil.px2dip(mContext, navigationbarH));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The raw string is parsed as a URI for an ACTION_VIEW intent on the UI thread. A failure,
     * such as no app able to handle it, is reported to CatchHook.
     */
    @JavascriptInterface
    public void jumpToDownload(final Object value) {
        if (value == null) {
            return;
        }

        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                String queryUrl = value.toString();

                if (StrOperationUtil.isEmpty(queryUrl)) {
                    return;
                }

                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(queryUrl));
                    ModuleStartActivityUtil.startActivity(mContext, intent);

                } catch (Exception e) {
                    CatchHook.catchHook(e);
                }
            }
        });
    }

    /**
     * Runs on the calling thread. Html is always passed as the first argument of AliLog.log, and
     * fields missing from the JSON are passed as "".
     */
    @JavascriptInterface
    public void aliLog(final Object aliLogValue) {
        String aliLogInfo = aliLogValue.toString();
        try {
            JSONObject mJSONObject = new JSONObject(aliLogInfo);
            String module = mJSONObject.optString("module");
            String level = mJSONObject.optString("level");
            String code = mJSONObject.optString("code");
            String group = mJSONObject.optString("group");
            String tag = mJSONObject.optString("tag");
            String msg = mJSONObject.optString("msg");
            AliLog.log("Html", level, code, module, group, tag, msg);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing unless the context is an Activity, so the handler is never completed in that
     * case. A bind result is sent back as {"result":true|false}; an exception before the bind
     * starts replies {"result":false}.
     */
    @JavascriptInterface
    public void bindThirdPartyWithSource(Object jsonObject, CompletionHandler<String> handler) {
        if (mContext instanceof Activity) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        String dataStr = jsonObject.toString();
                        JSONObject dataJson = new JSONObject(dataStr);
                        String platform = dataJson.optString("platform");

                        new BindThirdHelper((Activity) mContext, new BindThirdHelper.BindResultCallBack() {
                            @Override
                            public boolean bindResult(String platform, boolean result) {
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("result", result);
                                    handler.complete(jsonObject.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                return true;
                            }
                        }).bind(platform);

                    } catch (Exception e) {
                        CatchHook.catchHook(e);
                        handler.complete("{\"result\":false}");
                    }
                }
            });
        }
    }

    /**
     * Runs on the calling thread, not posted. miniProgramType defaults to 0 when missing, and a
     * parse failure is both printed and reported.
     */
    @JavascriptInterface
    public void openWXMiniProgram(final Object miniProgramInfo) {
        if (miniProgramInfo != null) {
            try {
                String mMiniProgramInfo = miniProgramInfo.toString();
                JSONObject mJSONObject = new JSONObject(mMiniProgramInfo);
                String userName = mJSONObject.optString("userName");
                String path = mJSONObject.optString("path");
                int miniProgramType = mJSONObject.optInt("miniProgramType", 0);//版本约定（H5和app约定）： 0（默认）:正式版；1:测试版；2:体验版;
                AppFunction.openWxSmallProgram(mContext, userName, path, miniProgramType);
            } catch (JSONException e) {
                e.printStackTrace();
                CatchHook.catchHook(e);
            }
        }
    }

    /**
     * The argument is ignored; the update check is started on the main thread with false as its
     * only argument.
     */
    @JavascriptInterface
    public void checkUpdate(Object value) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                AppUpdateHelper.checkUpdate(false);
            }
        });
    }

    /**
     * Routing runs first, then finishing the current activity is posted 200 ms later, so the
     * routed screen is started before this one closes. Nothing is finished when the context is not
     * an Activity.
     */
    @JavascriptInterface
    public void closeAndJump(Object o, CompletionHandler<String> handler) {
        if (o == null) {
            return;
        }
        String jsonString = o.toString();
        if (StrOperationUtil.isEmpty(jsonString)) {
            return;
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                RouterUtil.rootPresenterActivity(mContext, jsonString);
                uiHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (mContext instanceof Activity) {
                            ((Activity) mContext).finish();
                        }
                    }
                }, 200);
            }
        });
    }

    /**
     * Routes with the same RouterUtil call as closeAndJump, but leaves the current screen open.
     */
    @JavascriptInterface
    public void routeJump(Object o) {
        if (o == null) return;

        String jsonString = o.toString();
        if (StrOperationUtil.isEmpty(jsonString)) return;
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                RouterUtil.rootPresenterActivity(mContext, jsonString);
            }
        });

    }

    /**
     * Must be called before events are expected; until then, and again after onDetachedFromWindow,
     * the delegating calls drop their events.
     */
    public void setApiCallBack(CommonDsApiCallBack apiCallBack) {
        this.apiCallBack = apiCallBack;
    }

    //查看大图
    @JavascriptInterface
    public void viewLargeImage(Object object) {

        // Parses on the calling thread with the fault-tolerant Gson; all checks on the result are
        // done in previewImages on the UI thread.
        String jsonStr = object.toString();
        final ImageBean imageBean = GsonFaultCreator.createFaultGsonObject().create().fromJson(jsonStr, ImageBean.class);

        uiHandler.post(()->previewImages(imageBean));
    }

    //分享海报
    @JavascriptInterface
    public void sharePoster(Object udata) {
        // An empty string is ignored; otherwise the JSON text is turned into UserRaceInfoResponse
        // and shown on the UI thread.
        String raceInfo = udata.toString();
        if (StrOperationUtil.isEmpty(raceInfo)) return;
        if (uiHandler != null) {
            uiHandler.post(()->showQualifyingProgress(raceInfo));
        }
    }

    //关闭弹层
    @JavascriptInterface
    public void closePage(Object udata) {

        // Finishes the host activity on the UI thread; the argument is ignored.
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
     * Falls back to medal 1 for null input, bad JSON or a missing medalId. For example,
     * {"medalId":3} looks up medal 3, while "abc" looks up medal 1. The bean is returned as JSON
     * text.
     */
    @JavascriptInterface
    public String getMedalById(Object value) {
        int id = 1;//默认的奖章id
        if (value != null) {
            try {
                JSONObject jsonObject = new JSONObject(value.toString());
                id = jsonObject.optInt("medalId", 1);
            } catch (Exception e) {
                id = 1;
            }
        }
        return BaseFunction.gson.toJson(RaceMedalsBean.getMealBeanById(id));
    }

    /**
     * Only four exact, case-sensitive platform strings are recognised; any other value, empty
     * input or bad JSON returns false.
     */
    @JavascriptInterface
    public boolean isInstallSocialPlatform(Object socialPlatForm) {
        boolean isAvailable = false;
        String jsonString = socialPlatForm.toString();
        if (StrOperationUtil.isEmpty(jsonString)) return false;

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String platform = jsonObject.optString("platform");
            if (TextUtils.equals("Sina", platform)) {
                isAvailable = SystemUtils.isWeiboInstalled(mContext);
            } else if (TextUtils.equals("QQ", platform)) {
                isAvailable = SystemUtils.isQQClientAvailable(mContext);
            } else if (TextUtils.equals("WechatSession", platform)) {
                isAvailable = SystemUtils.isWeixinAvilible(mContext);
            } else if (TextUtils.equals("DingDing", platform)) {
                isAvailable = SystemUtils.isDingTalkClientAvailable(mContext);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        return isAvailable;
    }

    /**
     * Vibrates for a fixed 700 ms on the UI thread; the JSON argument and the handler are not
     * used.
     */
    @JavascriptInterface
    public void vibrate(Object jsonstring, CompletionHandler<String> handler) {
        uiHandler.post(() -> vibrateDevice());
    }

    /**
     * The argument is ignored; the dialog is built on the UI thread from the current top activity.
     */
    @JavascriptInterface
    public void popMakePlanBox(Object isshow) {
        if (uiHandler != null) {
            uiHandler.post(()->showMakePlanDialog());
        }
    }

    /**
     * Runs on the calling thread and ignores its argument. It sends a logout event marked with the
     * kick-out operate code and a source description naming this method.
     */
    @JavascriptInterface
    public void loginMutexAlert(Object isshow) {
        LogoutEventBean logoutEvent = new LogoutEventBean(5, "CommonDsApi@loginMutexAlert");
        logoutEvent.setOperateCode(LogoutEventBean.OPERATE_CODE_LOGIN_KICK_OUT);
        logoutEvent.setSourceDes("H5触发了强制下线逻辑");
        AppFunction.sendLogoutEvent(logoutEvent);
    }

    /**
     * The argument is ignored; showSubscribeDialog runs on the UI thread.
     */
    @JavascriptInterface
    public void popSubscripeBox(Object isshow) {
        if (uiHandler != null) {
            uiHandler.post(()->showSubscribeDialog());
        }
    }

    /**
     * Posts true on the RxManager tag h5_signin_checked from the UI thread, and swallows any
     * failure; the handler is not completed.
     */
    @JavascriptInterface
    public void signinChecked(Object isshow, CompletionHandler<String> handler) {

        uiHandler.post(() -> {

            try {
                new RxManager().post("h5_signin_checked",true);
            } catch (Exception e) {
            }
        });
    }

    /**
     * 代理
     */
    @JavascriptInterface
    public void proxy(final Object data, final CompletionHandler<String> callback){
        // Null data is ignored. The helper is created again if onDetachedFromWindow has already
        // released it; that new helper is released only if detach runs again.
        if (data==null){
            return;
        }
        if (webProxyHelper==null){
            webProxyHelper=new CommonWebProxyHelper();
        }
        webProxyHelper.proxy(data,callback);
    }

    /**
     * Catches only NullPointerException; it checks both the context and the vibrator service for
     * null first.
     */
    private void vibrateDevice() {
        try {
            if (mContext != null) {
                Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(700);
                }
            }
        }catch (NullPointerException e){}

    }

    /**
     * All later casts, dialogs and system-service lookups use the new context; mWebView is not
     * changed.
     */
    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Unregisters every stored (subject, code) pair from H5EventBus, skipping null subjects and
     * empty codes. subjectMapper itself is left filled, so calling this again repeats the unReg
     * calls.
     */
    @Override
    public void onDetachedFromWindow() {
        if (!CollectionUtil.isEmpty(subjectMapper)) {
            for (Map.Entry<String, Map<String, CompletionHandler>> entry : subjectMapper.entrySet()) {
                String mainKey = entry.getKey();
                Map<String, CompletionHandler> secondMapper = entry.getValue();
                if (mainKey != null && !CollectionUtil.isEmpty(secondMapper)) {
                    for (Map.Entry<String, CompletionHandler> second : secondMapper.entrySet()) {
                        String subKey = second.getKey();
                        if (!StrOperationUtil.isEmpty(subKey)) {
                            H5EventBus.getInstance().unReg(mainKey, subKey);
                        }
                    }

                }
            }

        }

        // Clearing the callback makes any Runnable still queued on uiHandler skip its delegation,
        // and the proxy helper is released and set to null.
        if (apiCallBack != null) {
            apiCallBack = null;
        }
        if(webProxyHelper!=null){
            webProxyHelper.release();
            webProxyHelper=null;

        }
    }

    /**
     * Used as the button listener of the subscribe dialog; the View argument is not used, and
     * MainActivity is opened with class_room_tag 0.
     */
    private void openMainActivity(View v) {
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("class_room_tag", 0);
        ModuleStartActivityUtil.startActivity(mContext, intent);

    }

    /**
     * The page URL is read first, which is allowed because this runs on the main thread. An
     * invalid bean, an empty list or an out-of-range pos ends it; for example, with 3 images, pos
     * 3 is ignored and pos 2 opens the last image.
     */
    private void previewImages(ImageBean imageBean){
        String url = mWebView.getUrl();
        if(imageBean==null){
            return;
        }
        List<String> images=imageBean.images;
        int pos=imageBean.pos;
        if (CollectionUtil.isEmpty(images)) return;
        if(pos<0||pos>(images.size()-1)){
            return;
        }


        ArrayList<Item> itemArrayList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            Item item = new Item("image");
            // For article pages, each image's cache file name is the MD5 of its URL. The image
            // cache is tried first, then the offline download, and the remote URL is used
            // otherwise; other pages always use the remote URL.
            if (ArticleImgDownloadHelper.INSTANCE.checkIsArticleUrl(url)) {
                Long articleId = ArticleImgDownloadHelper.INSTANCE.getArticleIdFromRequestUrl(url);
                String fileName = MD5Utils.getMD5String(images.get(i));
                if (articleId != null && ArticleImgDownloadHelper.INSTANCE.isCachedExists(articleId, fileName)) {
                    String filePath = ArticleImgDownloadHelper.INSTANCE.getFilePath(articleId, fileName);
                    //将缓存好的图片作为本地图片链接来使用
                    item.setUrl(filePath);
                } else if (articleId != null && ArticleDownloadHelper.INSTANCE.isOfflineImageFileExists(articleId, fileName)) {
                    String filePath = ArticleDownloadHelper.INSTANCE.getOfflineImagePath(articleId, fileName);
                    item.setUrl(filePath);
                } else {
                    item.setUrl(images.get(i));
                }
            } else {
                item.setUrl(images.get(i));
            }
            itemArrayList.add(item);
        }
        ImagePreviewActivity.tribeNetComeIn(mContext, itemArrayList, pos, ImagePreviewActivity.PREVIEW_TYPE_CODE_NET);


    }

    /**
     * Runs from webViewDidFinish's posted Runnable and drops the event when no callback is set.
     */
    private void forwardWebViewDidFinish(Object value) {
        if (apiCallBack != null) {
            apiCallBack.onWebViewDidFinish(value);
        }
    }

    /**
     * Runs from showError's posted Runnable and drops the event when no callback is set.
     */
    private void forwardShowError(Object value) {
        if (apiCallBack != null) {
            apiCallBack.showError(value);
        }
    }

    //显示自定义的toast
    private void showHudToast(Object value) {
        // Maps the JSON keys title, des and style onto the three HudBean arguments in that order.
        // Missing keys become "", and any failure is swallowed without a toast.
        if (value != null) {
            try {
                String data = value.toString();
                JSONObject jsonObject = new JSONObject(data);

                String errorCode = jsonObject.optString("title");
                String content = jsonObject.optString("des");
                String type = jsonObject.optString("style");
                HudBean hudBean = new HudBean(errorCode, content, type);
                HudToast.hudToast(mContext, hudBean);
            } catch (Exception e) {
            }
        }
    }

    /**
     * The FragmentManager comes from the current top activity in AtyManager, while the dialog
     * itself uses mContext. It returns when the top activity is not an AppCompatActivity, and the
     * single button opens MainActivity.
     */
    private void showSubscribeDialog() {
        Activity currentActivity = AtyManager.getInstance().currentActivity();
        if (!(currentActivity instanceof AppCompatActivity)) {
            return;
        }
        AppCompatActivity appCompatActivity = (AppCompatActivity) currentActivity;

        FragmentManager supportFragmentManager = appCompatActivity.getSupportFragmentManager();

        View.OnClickListener cancelListener = v -> {
            openMainActivity(v);
        };
        String title = "";
        String contentTitle = "订阅专栏或视频课后可制定计划";

        DialogFactory.createDefalutMessageDialog(mContext, supportFragmentManager, title, contentTitle, "立即订阅",
                cancelListener).setTouchOutSideCancelable(true).showDialog();

    }

    /**
     * Like showSubscribeDialog, it needs the top activity to be an AppCompatActivity. The width is
     * 85% of the screen width and the height keeps a 176:320 ratio to it; for example, a 1080 px
     * screen gives 918 x 504 (918*176/320 = 504.9, truncated).
     */
    private void showMakePlanDialog() {
        Activity currentActivity = AtyManager.getInstance().currentActivity();
        if (!(currentActivity instanceof AppCompatActivity)) {
            return;
        }
        AppCompatActivity appCompatActivity = (AppCompatActivity) currentActivity;
        FragmentManager supportFragmentManager = appCompatActivity.getSupportFragmentManager();

        new BasePowfullDialog.Builder(R.layout.dialog_make_oneless_course_study_plan_tips, mContext, supportFragmentManager)

                .setDialogWidth((int) (DisplayUtil.getScreenWidth(mContext) * 0.85))
                .setDialogHeight((int) (DisplayUtil.getScreenWidth(mContext) * 0.85 * 176 / 320))
                .setCanceledOnTouchOutside(true)
                .setCancelable(true).builder()
                .setViewOnClickListener(R.id.tvOk, true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MakeStudyPlanForCourseActivity.comeIn(mContext, 1);
                    }
                })
                .showDialog();

    }

    /**
     * Parsing and display both run on the UI thread; a JSON error here is not caught.
     */
    private void showQualifyingProgress(String raceInfo) {
        Gson gson = new Gson();
        UserRaceInfoResponse userRaceInfoResponse = gson.fromJson(raceInfo, UserRaceInfoResponse.class);
        QualifyingHelper.INSTANCE.showProgress(mContext, userRaceInfoResponse);

    }

    /**
     * 打开网址链接
     *
     * @param url
     */
    private void openLink(Object url) {
        // Null or empty URLs are ignored, and any exception from overrideUrl is swallowed.
        if (url != null) {
            try {
                String urlStr = url.toString();
                if (!StrOperationUtil.isEmpty(urlStr)) {
                    GKWebViewClient.overrideUrl(mContext, null, urlStr);
                }
            } catch (Exception e) {
            }
        }
    }

    //新版隐藏已显示状态的notifyingbox
    private void setFloatVisibility(Object isShow) {
        // Casting to int works only when the bridge passes an Integer. A Double, Long or String
        // throws ClassCastException, which is caught and leaves 0, so none of the branches run.
        if (isShow != null && mContext instanceof AbsBaseActivity) {
            AbsBaseActivity activity = (AbsBaseActivity) mContext;
            int floatStatusCode = 0;
            try {
                floatStatusCode = (int) isShow;
            } catch (Exception e) {
            }

            // Codes 2 and 3 also update whether the float may be shown on web pages before it is
            // toggled. Any value other than 1 to 4 leaves the float unchanged.
            if (floatStatusCode == 1) {
                //隐藏并显示
                activity.showOrHideFloat(true, true, false);
            } else if (floatStatusCode == 4) {
                //只显示 铃铛
                activity.showOrHideFloat(false, true, false);
            } else if (floatStatusCode == 2) {
                //允许全局web显示float
                activity.setInitCanShowFloat(true);
                activity.showOrHideFloat(true, true, true);
            } else if (floatStatusCode == 3) {
                //不允许全局web显示或者隐藏float
                activity.setInitCanShowFloat(false);
                activity.showOrHideFloat(false, true, true);
            }

        }
    }

    /**
     * Only an AbsBaseActivity context is adjusted, and null is ignored.
     */
    private void setBoxBottomOffset(Object offset) {
        if (offset != null && mContext instanceof AbsBaseActivity) {
            int offsetInt;
            try {
                // Numbers are truncated with intValue, and text is parsed as a double and then
                // truncated; for example, "12.7" gives 12. Text that is not numeric returns
                // without any change.
                offsetInt = offset instanceof Number ? ((Number) offset).intValue() : (int) Double.parseDouble(offset.toString());
            } catch (NumberFormatException e) {
                return;
            }
            AbsBaseActivity baseActivity = (AbsBaseActivity) mContext;
            baseActivity.changeBoxBottomOffset(offsetInt);
        }
    }

    /**
     * PickerSingleReceiveData is parsed with plain Gson. The picker's choice is sent back as JSON
     * text through complete. Exceptions at either step are swallowed, so the page may get no
     * reply.
     */
    private void showSinglePicker(String dataString, CompletionHandler<String> handler) {
        try {
            Gson gson = new Gson();
            PickerSingleReceiveData pickerSingleReceiveData = gson.fromJson(dataString, PickerSingleReceiveData.class);
            PickerTimeHelper.INSTANCE.showSinglePicker(mContext, pickerSingleReceiveData, new Function1<PickerSingleCallBackData, Unit>() {
                @Override
                public Unit invoke(PickerSingleCallBackData pickerSingleCallBackData) {
                    if (handler != null) {
                        try {
                            String result = new Gson().toJson(pickerSingleCallBackData);
                            handler.complete(result);
                        } catch (Exception e) {
                        }
                    }
                    return null;
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Null or empty input is dropped. The forwarded instance's setExtraData posts and forwards
     * again, so the value passes down the chain of outCommonDsApi links until one of them is null.
     */
    @JavascriptInterface
    public void setExtraData(final Object obj) {
        if (obj == null) {
            return;
        }
        String objInfo = obj.toString();
        if (StrOperationUtil.isEmpty(objInfo)) {
            return;
        }

        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (outCommonDsApi != null) {
                    outCommonDsApi.setExtraData(obj);
                }
            }
        });
    }

    /**
     * Null or empty input is dropped; the original object, not its string, is handed to the
     * callback on the UI thread.
     */
    @JavascriptInterface
    public void setWebNavigationBarInfo(final Object obj) {
        if (obj == null) {
            return;
        }
        String objInfo = obj.toString();
        if (StrOperationUtil.isEmpty(objInfo)) {
            return;
        }

        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (apiCallBack != null) {
                    apiCallBack.setWebNavigationBarInfo(obj);
                }
            }
        });
    }

    /**
     * Forwards down the outCommonDsApi chain in the same way as setExtraData; an instance with no
     * link drops the call.
     */
    @JavascriptInterface
    public void loadingStatus(final Object obj) {
        if (obj == null) {
            return;
        }
        String objInfo = obj.toString();
        if (StrOperationUtil.isEmpty(objInfo)) {
            return;
        }

        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (outCommonDsApi != null) {
                    outCommonDsApi.loadingStatus(obj);
                }
            }
        });
    }

    /**
     * Takes no argument and returns the stored utm_term on the calling thread.
     */
    @JavascriptInterface
    public String getUtmTerm() {
        return AppParams.getInstance().getUtm_term();
    }

    //跳转支付
    @JavascriptInterface
    public void go2payment(final Object value) {
        // The raw text is handed to PayUtils on the UI thread, and only when the context is an
        // Activity; null input is ignored.
        if (value == null) {
            return;
        }
        if (uiHandler != null) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mContext instanceof Activity) {
                        String payInfo = value.toString();
                        Activity activity = (Activity) mContext;
                        PayUtils.INSTANCE.payForWeb(activity, payInfo);
                    }
                }
            });
        }
    }

    /**
     * Runs on the calling thread without posting. The proxy name comes from the proxy key and
     * becomes "" when that key is missing; errors are reported to CatchHook and the handler is not
     * used.
     */
    @JavascriptInterface
    public void loadProxy(Object value, CompletionHandler<String> handler) {
        if (value != null && mWebView != null) {
            String dataStr = value.toString();
            if (StrOperationUtil.isEmpty(dataStr)) {
                return;
            }
            try {
                String proxyName = new JSONObject(dataStr).optString("proxy");
                CommonProxyUtil.proxy(mContext, mWebView, proxyName);
            } catch (Exception e) {
                CatchHook.catchHook(e);
            }
        }
    }

    /**
     * The whole JSON decoding happens in showHudToast on the UI thread; the handler is not used.
     */
    @JavascriptInterface
    public void progressHud(Object value, CompletionHandler<String> handler) {
        uiHandler.post(() -> showHudToast(value));
    }

    /**
     * Posts to the UI thread so the callback's showError is always called there.
     */
    @JavascriptInterface
    public void showError(Object value) {
        uiHandler.post(() -> forwardShowError(value));
    }

    /**
     * Posts to the UI thread so the callback's onWebViewDidFinish is always called there.
     */
    @JavascriptInterface
    public void webViewDidFinish(Object value) {
        uiHandler.post(() -> forwardWebViewDidFinish(value));
    }

    //举报弹框，h5传入的url作为举报图片
    @JavascriptInterface
    public void showReportDialog(Object value, CompletionHandler<String> handler) {
        // Runs the parse on the calling thread and needs a non-empty url field; without it no
        // dialog is shown.
        String dataStr = value.toString();
        if (TextUtils.isEmpty(dataStr)) {
            return;
        }
        // fastjson parses the text using the generic type from a Gson TypeToken, which gives a
        // HashMap of String keys to String values.
        final HashMap reportMap = (HashMap) JSON.parseObject(dataStr, new TypeToken<HashMap<String, String>>() {
        }.getType());
        String imgUrl = (String) reportMap.get("url");
        if (StrOperationUtil.isEmpty(imgUrl)) {
            return;
        }
        // The url entry is moved to the key imgUrl, which is the key the report dialog reads.
        reportMap.remove("url");
        reportMap.put("imgUrl", imgUrl);
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UmShareHelper.showReportDialog(mContext, reportMap, true, "", null);
            }
        });
    }

    //按指定平台列表显示分享框
    @JavascriptInterface
    public void showShareBox(Object value, final CompletionHandler handler) {
        // Builds the same flat map as sharePlatform, plus product_type, share_or_not and
        // share_content. The dialog lists only the platforms in plats, and nothing is shown unless
        // the context is an Activity.
        if (value == null) {
            return;
        }
        H5ShareMenuBean h5ShareMenuBean = new Gson().fromJson(value.toString(), H5ShareMenuBean.class);
        final String des = h5ShareMenuBean.getDes();
        H5ShareMenuBean.ParamsBean params = h5ShareMenuBean.getParams();
        final HashMap paramMap = new HashMap<>();
        paramMap.put("title", params.getTitle());
        paramMap.put("desc", params.getDesc());
        paramMap.put("subTitle", params.getSubTitle());
        paramMap.put("link", params.getLink());
        paramMap.put("dataUrl", params.getDataUrl());
        paramMap.put("imgUrl", params.getImgUrl());
        paramMap.put("miniID", params.getMiniID());
        paramMap.put("pagePath", params.getPagePath());
        paramMap.put("type", params.getType());
        paramMap.put("tribe_type", String.valueOf(params.getTribeType()));
        paramMap.put("tribe_tribe_post_id", params.getPostId());
        paramMap.put("weiboTitle", params.getWeiboTitle());
        paramMap.put("showImage", String.valueOf(params.isShowImage()));
        paramMap.put("shareArticleAuthor", params.getAuthor());
        paramMap.put("host", params.getHost());
        paramMap.put("product_type", params.getProduct_type());
        paramMap.put("share_or_not", params.getShare_or_not());
        paramMap.put(SHARE_CONTENT, h5ShareMenuBean.getShare_content());
        final List plats = h5ShareMenuBean.getPlats();
        final String title = h5ShareMenuBean.getTitle();
        if (mContext instanceof Activity) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UmShareHelper.showShareDialogByItems(mContext, plats, title, des, paramMap, false, new UmShareHelper.ShareInterceptor() {
                        @Override
                        public boolean shareAfter(Context currentActivity, HashMap<String, String> argu, String platform) {
                            // Like sharePlatform, only the two image-generating platforms reply
                            // through setProgressData; the analytics below run after every share.
                            if ("GenerateBigImage".equals(platform) || "GeneratePoster".equals(platform)) {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("result", "success");
                                    JSONObject dataJson = new JSONObject();
                                    dataJson.put("platform", platform);
                                    jsonObject.put("data", dataJson);
                                    handler.setProgressData(jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            //分享统计
                            ShareAnalyBean shareAnalyBean = new ShareAnalyBean();
                            // The type is image sharing only when showImage is exactly "true";
                            // link shares also record the link. An empty share_content falls back
                            // to the fixed H5 page text, and the reward type is always the fixed
                            // no-reward value.
                            String showImage = argu.get("showImage");
                            if (!StrOperationUtil.isEmpty(showImage) && StrOperationUtil.equals(showImage, "true")) {
                                shareAnalyBean.setShareType("图片分享");
                            } else {
                                shareAnalyBean.setShareType("链接分享");
                                shareAnalyBean.setShareLink(argu.get("link"));
                            }
                            String shareContent = argu.get(SHARE_CONTENT);
                            if (StrOperationUtil.isEmpty(shareContent)) {
                                shareAnalyBean.setShareContent("H5页面分享");
                            } else {
                                shareAnalyBean.setShareContent(shareContent);
                            }
                            shareAnalyBean.setProductType(argu.get("product_type"));
                            shareAnalyBean.setShareOrNot(argu.get("share_or_not"));
                            shareAnalyBean.setRewardType("无赏");
                            shareAnalyBean.setSharePlatform(platform);
                            shareAnalyBean.report(currentActivity);
                            return false;
                        }

                        @Override
                        public boolean shareBefore(Context currentActivity, HashMap<String, String> argu, String platformName) {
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

    /**
     * Called once from the constructor, so the first subscription code is this object's hashCode.
     */
    private void initParam() {
        this.hasCode = this.hashCode();
    }

    /**
     * 通知 native层
     *
     * @param value
     */
    private void notifyNative(Object value) {
        // Only four name values are acted on, and any other name is ignored. For updateUserStatus
        // and syncMessageStatus, msg is read with optString, so it may be nested JSON or JSON
        // text. NPSDone and updateNoteInfo need msg to be a JSON object, because optJSONObject
        // returns null for text. Any exception is reported to CatchHook.
        try {
            String val = value.toString();
            JSONObject jsonObject = new JSONObject(val);
            String type = jsonObject.optString("name");

            if(type.equals("updateUserStatus")){
                String msg = jsonObject.optString("msg");
                Gson gson = GsonFaultCreator.createFaultGsonObject().create();

                UserStatusChangeBean userStatusChangeBean = gson.fromJson(msg, UserStatusChangeBean.class);
                RxManager rxManager=new RxManager();
                rxManager.post("updateUserStatus",userStatusChangeBean);

            }else  if(type.equals("syncMessageStatus")){
                 String msg = jsonObject.optString("msg");
                Gson gson = GsonFaultCreator.createFaultGsonObject().create();

                SyncMessageStatusBean syncMessageStatusBean = gson.fromJson(msg, SyncMessageStatusBean.class);
                RxManager rxManager=new RxManager();
                // The count stays 0 unless the bean says there is something new and its count is
                // positive; for example, new with 3 posts 3, and new with -1 or not new with 3
                // posts 0.
                int num=0;
                if(syncMessageStatusBean!=null&&syncMessageStatusBean.isHas_new()){
                    if(syncMessageStatusBean.getMessage_num()>0){
                        num=syncMessageStatusBean.getMessage_num();
                    }
                }
                rxManager.post("syncMessageStatus",num);
            }else if(type.equals("NPSDone")){
                 JSONObject jsonObject1 = jsonObject.optJSONObject("msg");
                 if(jsonObject1!=null){
                     String sku = jsonObject1.optString("sku");
                     if(!StrOperationUtil.isEmpty(sku)){
                         RxBus.getInstance().post("NPSDone",sku);
                     }
                 }

            }else if(type.equals("updateNoteInfo")){
                JSONObject noteInfoJson = jsonObject.optJSONObject("msg");
                if(noteInfoJson!=null){
                    String noteInfo = noteInfoJson.toString();
                    if(!StrOperationUtil.isEmpty(noteInfo)){
                        Gson gson = GsonFaultCreator.createFaultGsonObject().create();
                        NoteDetailSynBean bean = gson.fromJson(noteInfo, NoteDetailSynBean.class);
                        // The parsed note bean is posted first, then an empty note_update signal,
                        // so listeners on both tags hear about the change.
                        RxBus.getInstance().post("updateNoteInfo",bean);
                        RxBus.getInstance().post("note_update","");

                    }
                }
            }
        } catch (Exception e) {
            CatchHook.catchHook(e);
        }
    }
}
