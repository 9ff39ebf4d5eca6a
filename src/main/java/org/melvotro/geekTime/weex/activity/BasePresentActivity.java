/*
 * Hosts one Weex page named by the JSURL intent extra and lets that page ask for native actions:
 * copying a link, paying, going back, or signing in through QQ, WeChat or Weibo using the UMeng
 * share API. Requests arrive as ThirdEventBean objects on the "third_present_event" Rx channel and
 * are routed by doEvent. Login outcomes return to JS as a result/data map through
 * ThirdPartyModule.setMessage, and Ping++ payment results return as the global "pay:result" event.
 * Activity lifecycle calls are forwarded to the WXSDKInstance created in extraInit; onResume and
 * onPause use it without a null check, so they rely on extraInit having run first.
 */
package org.melvotro.geekTime.weex.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.core.app.BaseApplication;
import com.core.log.CatchHook;
import com.core.log.PrintLog;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.pingplusplus.android.Pingpp;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.apache.weex.IWXRenderListener;
import org.apache.weex.WXSDKInstance;
import org.apache.weex.common.WXRenderStrategy;
import org.apache.weex.utils.WXFileUtils;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.third.ThirdEventBean;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.SystemUtils;
import org.melvotro.geekTime.fuction.evaluate.EvaluateUtil;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.customDialog.PreviewHintToast;
import org.melvotro.geekTime.weex.module.EventBusModule;
import org.melvotro.geekTime.weex.module.ThirdPartyModule;

/**
 * 承载Weex页面的Activity, 处理JS发出的支付、复制链接、返回及第三方(QQ,微信,微博)登录请求,
 * 结果通过ThirdPartyModule.setMessage()或EventBusModule.nativeFireGlobalEvent()传回JS
 */
public class BasePresentActivity extends AbsNetBaseActivity implements IWXRenderListener {
    /**
     * Created in extraInit with this activity as its render listener; receives every lifecycle and
     * activity-result callback forwarded below.
     */
    public WXSDKInstance mWXSDKInstance;
    /**
     * Intent extra key for the page location; extraInit, onBackPressed and initTraceRecord read
     * the same literal "JSURL" rather than this constant.
     */
    public static final String JSURL = "JSURL";
    public EventBusModule eventBusModule = new EventBusModule();
    /**
     * The JSURL value with any query string removed, used as the asset path when the page is not
     * loaded over http.
     */
    public String filePath;

    /**
     * Render options passed to Weex, holding only bundleUrl.
     */
    public HashMap config;

    @Override
    public int getLayoutId() {
        return R.layout.activity_present;
    }

    /**
     * Wraps the url under JSURL and starts PresentActivity through ModuleStartActivityUtil, so
     * callers need no Intent of their own.
     */
    public static void comeIn(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(JSURL, url);
        Intent intent = new Intent(context, PresentActivity.class);
        intent.putExtras(bundle);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void initView() {

    }
    @Override
    public void regRxBus() {
        super.regRxBus();
        // Every event on this channel goes to doEvent, which decides the action from the event
        // code.
        mRxManager.on("third_present_event", new Consumer<ThirdEventBean>() {
            @Override
            public void accept(ThirdEventBean thirdEventBean) throws Exception {
                doEvent(thirdEventBean);
            }
        });
    }

    /**
     * Codes not listed fall through and are ignored. Payment and login requests that arrive while
     * isResume is false are dropped, and JS then gets no reply.
     */
    private void doEvent(ThirdEventBean thirdEventBean) {
        switch (thirdEventBean.getCode()) {
            case 32770: // 复制链接
                copylink();
                break;
            case 32769: // 支付
                if (!isResume) {
                    return;
                }
                try {
                    // The param must be a HashMap: orderNo and feeValue on the Mi channel,
                    // otherwise status, which holds the Ping++ charge. A wrong type, or a null
                    // feeValue being unboxed to int, throws and is reported through CatchHook
                    // instead of crashing.
                    HashMap map = (HashMap) thirdEventBean.getParam();
                    if (AppFunction.isMiChannel(mContext)) {
                        goMiPay((String) map.get("orderNo"), (Integer) map.get("feeValue"));
                    }else {
                        goPay((String) map.get("status"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CatchHook.catchHook(e);
                }
                break;
            case 32774: // 返回
                onBackPressed();
                break;
            case 32775: // 小米登录
                if (!isResume) {
                    return;
                }
                xiaomiLogin();
                break;
            case 32771: // QQ登录
                if (!isResume) {
                    return;
                }
                qqLogin();
                break;
            case 32772: // 微信登录
                if (!isResume) {
                    return;
                }
                weiXinLogin();
                break;
            case 32773: // 微博登录
                if (!isResume) {
                    return;
                }
                weiBoLogin();
                break;

        }
    }

    /**
     * Stores the flag in the inherited initCanShowFloat before passing it on to showOrHideFloat.
     */
    public void changeAudioFloat(boolean canShowFloat) {
        initCanShowFloat = canShowFloat;
        showOrHideFloat(canShowFloat, false, true);
    }

    public void copylink() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the "copylink" value saved in SPUtil, or the built-in default when none is saved.
        ClipData mClipData = ClipData.newPlainText("simple text", (String) SPUtil.get(BaseApplication.getContext(), "copylink", "https://app.example/"));
        cm.setPrimaryClip(mClipData);
        PreviewHintToast.show(BasePresentActivity.this, "成功复制到剪贴板");
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // The listener is registered before rendering so that onViewCreated receives the page
        // view.
        mWXSDKInstance = new WXSDKInstance(this);
        mWXSDKInstance.registerRenderListener(this);
        String url = getIntent().getStringExtra("JSURL");
        if (url != null) {
            // For example, "views/a.js?id=3" gives j = 10 and filePath "views/a.js"; with no "?",
            // j is -1 and the whole url is used.
            Integer j = url.indexOf("?");
            filePath = j > -1 ? url.substring(0, j) : url;
            config = new HashMap();
            // The full URL, query included, is kept in config as bundleUrl.
            config.put("bundleUrl", url);
            // Any url starting with "http" (https included) is fetched remotely; anything else is
            // read as an asset from filePath, so the query affects only bundleUrl.
            if (url.indexOf("http") == 0) {
                mWXSDKInstance.renderByUrl("WXSample", url, config, null, WXRenderStrategy.APPEND_ASYNC);
            }else {
                mWXSDKInstance.render("MyApplication", WXFileUtils.loadAsset(filePath, this), config, null, WXRenderStrategy.APPEND_ASYNC);
            }
        } else {
            // Nothing is rendered here, but mWXSDKInstance already exists, so the lifecycle
            // forwarding still has an instance to call.
            toast("jsurl空的的");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mWXSDKInstance.onActivityResume();
    }

    /**
     * Ping++回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful Ping++ return fires "pay:result", with status set to Ping++'s
        // pay_result string; other results are just forwarded to Weex below.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg"); // 附加信息
                PrintLog.d("支付结果:" + result + "    errorMsg：" + errorMsg, "    extraMsg:" + extraMsg);

                HashMap map = new HashMap();
                map.put("status", result);
                EventBusModule.nativeFireGlobalEvent("pay:result", map);
            }
        }

        // Every activity result reaches Weex, whatever its request code.
        mWXSDKInstance.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (getIntent() != null) {
            String url = getIntent().getStringExtra("JSURL");
            // Leaving a page whose url starts with "views/column/article.js" records the moment
            // that may later trigger the evaluation dialog.
            if (!StrOperationUtil.isEmpty(url) && url.startsWith("views/column/article.js")) {
                EvaluateUtil.setTriggerShowEvaluateDialogTime("从某篇文章返回");
            }
        }
        super.onBackPressed();
    }

    /**
     * The charge comes from the "status" entry of the JS param; Ping++ returns the outcome through
     * onActivityResult.
     */
    public void goPay(String charge) {
        Pingpp.createPayment(this, charge);
    }

    public void goMiPay(String orderNo, int feeValue) {

    }

    @Override
    public void onPause() {
        // Weex is paused before the superclass handles the pause.
        mWXSDKInstance.onActivityPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Null-checked because stop and destroy can arrive for an instance whose extraInit never
        // ran.
        if (mWXSDKInstance != null) {
            mWXSDKInstance.onActivityStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWXSDKInstance != null) {
            mWXSDKInstance.onActivityDestroy();
        }
        // Frees the UMeng share resources tied to this activity, which the login methods used.
        UMShareAPI.get(this).release();
    }

    // IWXRENDERLISTENER

    /**
     * View渲染成功
     */
    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // The rendered Weex root view becomes the activity's whole content.
        setContentView(view);
    }

    /**
     * 更新View
     */
    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
    }

    /**
     * 异常
     */
    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
    }

    @Override
    public void initTraceRecord() {
        super.initTraceRecord();
        Intent intent = getIntent();
        if (intent != null) {
            String jsUrl = intent.getStringExtra("JSURL");
            // Tracing is turned on only when TraceRecord recognises this page's JSURL.
            hasTrace = TraceRecord.getInstance().isTraceInWeex(jsUrl);
        }
    }

    public void xiaomiLogin() {
    }

    public void qqLogin() {
        // Without the QQ client the user sees only a toast, and JS receives no message.
        if (SystemUtils.isQQClientAvailable(this)) {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    String uid = data.get("uid");
                    String name = data.get("name");
                    String gender = data.get("gender");
                    String iconurl = data.get("iconurl");
                    // Success requires uid, name and iconurl. JS then gets result "success" with
                    // avatarUrl, unionId taken from uid, nickName, and an empty openId. Otherwise
                    // it gets result "fail" with data "undefined". Only onComplete reports back to
                    // JS; onError and onCancel send nothing.
                    if (uid != null && name != null && iconurl != null) {
                        HashMap result = new HashMap();
                        HashMap userInfoMap = new HashMap();
                        userInfoMap.put("avatarUrl", iconurl);
                        userInfoMap.put("unionId", uid);
                        userInfoMap.put("nickName", name);
                        userInfoMap.put("openId", "");

                        result.put("result", "success");
                        result.put("data", userInfoMap);
                        ThirdPartyModule.setMessage(result);
                        if (mRxManager != null) {
                            // Other native subscribers learn which platform was just bound from
                            // the "qq" tag.
                            mRxManager.post("bind_third_success", "qq");
                        }
                    } else {
                        HashMap result = new HashMap();
                        result.put("result", "fail");
                        result.put("data", "undefined");
                        ThirdPartyModule.setMessage(result);
                    }

                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                }
            });
        } else {
            toast("QQ未安装");
        }
    }

    public void weiXinLogin() {
        if (SystemUtils.isWeixinAvilible(this)) {
            // The UMeng instance is set to authorize before fetching the user info, and this
            // setting is applied before getPlatformInfo is called.
            UMShareConfig config = new UMShareConfig();
            config.isNeedAuthOnGetUserInfo(true);
            UMShareAPI shareAPI = UMShareAPI.get(this);
            shareAPI.setShareConfig(config);
            shareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    String uid = data.get("uid");
                    String name = data.get("name");
                    String iconurl = data.get("iconurl");
                    // The WeChat login is the only one that passes a real openId to JS; QQ and
                    // Weibo send an empty string.
                    String openid = data.get("openid");
                    if (uid != null && name != null && iconurl != null) {
                        HashMap result = new HashMap();
                        HashMap userInfoMap = new HashMap();
                        userInfoMap.put("avatarUrl", iconurl);
                        userInfoMap.put("unionId", uid);
                        userInfoMap.put("nickName", name);
                        userInfoMap.put("openId", openid);
                        result.put("result", "success");
                        result.put("data", userInfoMap);
                        ThirdPartyModule.setMessage(result);
                        if (mRxManager != null) {
                            // Same success and failure maps as qqLogin, posted with the "weixin"
                            // tag.
                            mRxManager.post("bind_third_success", "weixin");
                        }
                    } else {
                        HashMap result = new HashMap();
                        result.put("result", "fail");
                        result.put("data", "undefined");
                        ThirdPartyModule.setMessage(result);
                    }

                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                }
            });
        } else {
            toast("微信未安装");
        }
    }

    public void weiBoLogin() {
        // Follows qqLogin exactly, with an empty openId and the "weibo" tag on success.
        if (SystemUtils.isWeiboInstalled(this)) {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    String uid = data.get("uid");
                    String name = data.get("name");
                    String gender = data.get("gender");
                    String iconurl = data.get("iconurl");
                    if (uid != null && name != null && iconurl != null) {
                        HashMap result = new HashMap();
                        HashMap userInfoMap = new HashMap();
                        userInfoMap.put("avatarUrl", iconurl);
                        userInfoMap.put("unionId", uid);
                        userInfoMap.put("nickName", name);
                        userInfoMap.put("openId", "");

                        result.put("result", "success");
                        result.put("data", userInfoMap);
                        ThirdPartyModule.setMessage(result);
                        if (mRxManager != null) {
                            mRxManager.post("bind_third_success", "weibo");
                        }
                    } else {
                        HashMap result = new HashMap();
                        result.put("result", "fail");
                        result.put("data", "undefined");
                        ThirdPartyModule.setMessage(result);
                    }

                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                }
            });
        } else {
            toast("微博未安装");
        }
    }
}
