/*
 * Wraps the Xiaomi game-center SDK for the Xiaomi channel build. It initializes the SDK, logs the
 * user in either on request or silently at startup, and takes payments only after the app's own
 * server has checked the Xiaomi session. Each public entry point first checks the channel and the
 * network. If the shared hasInitSuccess flag is set, it proceeds at once; otherwise it re-runs
 * init and continues only when the SDK reports -2001. Payment flows doMiPay → verifyPay → SDK
 * miUniPay, and the outcome is reported through PayResultCallBack. Every step logs locally, and
 * most failures are also uploaded through AliLog.
 */
package org.melvotro.geekTime.fuction.mipay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.core.aliyunsls.log.AliLog;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.log.PrintLog;
import com.core.toast.ToastShow;
import com.core.util.NetWorkUtil;
import com.core.util.StrOperationUtil;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnAlertListener;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.hy.dj.report.ReporterUtils;

import java.util.HashMap;

import org.melvotro.geekTime.framework.application.AppConfig;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.RouterUtil;

/**
 * Every member is static, so init state and the code table are shared by the whole process, and
 * callers never create an instance.
 */
public class MiPayHelper {
    /**
     * Both codes are positive, so they stay apart from the negative SDK return codes that reach
     * the same onPayFail.
     */
    public static final int ERROR_CODE_PAY_MI_LOGIN_FAIL = 101001;
    public static final int ERROR_CODE_PAY_VERIFY_FAIL = 101002;

    /**
     * Filled once in the static block and never written afterwards; used only to add readable text
     * to log lines.
     */
    private static final HashMap<Integer, String> codeMsgMap;

    static {
        codeMsgMap = new HashMap<>();

        codeMsgMap.put(-1001, "动作正在执行");
        codeMsgMap.put(-1002, "网络错误");

        codeMsgMap.put(-2000, "初始化失败");
        codeMsgMap.put(-2001, "初始化成功");
        codeMsgMap.put(-2002, "初始化未通过(出现在登录和支付/订阅返回内)");

        codeMsgMap.put(-3000, "登录失败");
        codeMsgMap.put(-3003, "参数错误");
        codeMsgMap.put(-3004, "appInfo为空");
        codeMsgMap.put(-3005, "自动登录失败");
        codeMsgMap.put(-3006, "登录取消");
        codeMsgMap.put(-3007, "登陆成功");

        codeMsgMap.put(-4000, "支付失败");
        codeMsgMap.put(-4001, "缺失登录态");
        codeMsgMap.put(-4002, "参数错误");
        codeMsgMap.put(-4004, "重复支付");
        codeMsgMap.put(-4005, "支付取消");
        codeMsgMap.put(-4006, "支付成功");

        codeMsgMap.put(101001, "支付前登录小米失败");
    }

    /**
     * Any exception from printing or uploading is swallowed, so logging can never break the SDK
     * callbacks or the pay flow that call it. upToAli decides whether the entry is also sent to
     * AliLog.
     */
    private static void log(String flag, String message, boolean upToAli) {
        try {
            PrintLog.i("MiPayHelper", flag + "\n" + message);
            if (upToAli) {
                AliLog.log("i", "MiPayHelper@miPayLog()",
                        "pay", "miPay", flag, message);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns null for any code that is not in the table, for example ERROR_CODE_PAY_VERIFY_FAIL
     * (101002). String concatenation in the log lines then prints "null".
     */
    public static String getCodeMsgByCode(int code) {
        return codeMsgMap.get(code);
    }

    /**
     * Set to true only inside init's SDK callback when the code is -2001, and never reset. The
     * write happens in an SDK callback while the reads happen in later entry calls, and volatile
     * makes the write visible to those reads.
     */
    private static volatile boolean hasInitSuccess = false;

    /**
     * If the build is not the Xiaomi channel, or there is no network, init returns without ever
     * calling onInitProcessListener. A caller waiting on that listener therefore gets no result at
     * all.
     */
    public static void init(Context context, final OnInitProcessListener onInitProcessListener){
        if(!AppFunction.isMiChannel(context)) {
            log("init", "非小米渠道包", false);
            return;
        }
        log("init", "是小米渠道包，将执行初始化逻辑", false);
        if(!NetWorkUtil.isNetworkConnected(context)) {
            log("init", "没有网络，初始化也不会成功，也就没必要了", false);
            return;
        }
        try {
            MiAppInfo miAppInfo = new MiAppInfo();
            miAppInfo.setAppId("YOUR_MI_APP_ID");
            miAppInfo.setAppKey("YOUR_MI_APP_KEY");
            //登记SDK
            ReporterUtils.init(context, "YOUR_MI_APP_ID");
            //初始化SDK
            MiCommplatform.Init(context, miAppInfo, new OnInitProcessListener() {
                @Override
                public void finishInitProcess(int returnCode, String returnInfo) {
                    // The flag is set before the caller's listener is forwarded. By the time
                    // miAccountLogin, miAutoLogin or miPay continue from their own listeners,
                    // later calls already see init as done.
                    if (returnCode == -2001) {
                        log("init", "初始化小米sdk成功:\ncode=" + returnCode + "\nreturnInfo=" + returnInfo + "\ncodeInfo=" + getCodeMsgByCode(returnCode), false);
                        hasInitSuccess = true;
                    } else {
                        log("init", "初始化小米sdk失败:\ncode=" + returnCode + "\nreturnInfo=" + returnInfo + "\ncodeInfo=" + getCodeMsgByCode(returnCode), true);
                    }
                    // Forwarded for every return code, success or failure; each caller checks for
                    // -2001 itself.
                    if (null != onInitProcessListener) {
                        onInitProcessListener.finishInitProcess(returnCode, returnInfo);
                    }
                }
            });
            // Dialog and toast display are set right after Init is called, without waiting for its
            // result. Both follow the same AppConfig switch.
            MiCommplatform.getInstance().setAlertDialogDisplay(AppConfig.isShowMiMayErrorToast());
            MiCommplatform.getInstance().setToastDisplay(AppConfig.isShowMiMayErrorToast());
            // SDK alerts are only logged and uploaded. supportMethod is appended after a "|" only
            // when it is non-empty.
            MiCommplatform.getInstance().setOnAlertListener(new OnAlertListener() {

                @Override
                public void onAlert(int type, String message, String supportMethod) {
                    log("init", "返回代码:" + type + "\n返回信息:" + message + (TextUtils.isEmpty(supportMethod) ? "" : "|" + supportMethod), true);
                }
            });
        } catch (Exception e) {
            // When an exception is thrown here, the caller's listener is not invoked.
            log("init", "初始化时出现了异常:" + e.getMessage(), true);
        }
    }

    /**
     * 用户自己点击调用的小米登录
     */
    public static void miAccountLogin(final Activity activity, final OnLoginProcessListener onLoginProcessListener){
        // Unlike miAutoLogin and miPay, this path does not require the user to be logged in to the
        // app. A missing network is shown to the user as a toast.
        if(!AppFunction.isMiChannel(activity)) {
            log("miAccountLogin", "当前不是小米渠道包", false);
            return;
        }
        log("miAccountLogin", "是小米渠道包，将执行登录逻辑", false);
        if(!NetWorkUtil.isNetworkConnected(activity)) {
            log("miAccountLogin", "没有网络，也就没必要登录了", false);
            ToastShow.showLong(activity,"网络未连接");
            return;
        }
        if (hasInitSuccess) {
            doMiAccountLogin(activity, onLoginProcessListener);
        } else {
            //第一次启动没有进行小米sdk初始化，手动点击登录的时候进行初始化
            log("miAccountLogin", "启动时没有初始化成功，手动登录时重新初始化，等初始化成功后再登录", true);
            // Re-initializes with the application context, while the activity is kept for the
            // login that follows. If init does not return -2001, onLoginProcessListener is never
            // called.
            init(BaseApplication.getContext(), new OnInitProcessListener() {
                @Override
                public void finishInitProcess(int i, String s) {
                    if (i == -2001) {
                        doMiAccountLogin(activity, onLoginProcessListener);
                    } else {
                        log("miAccountLogin", "SDK初始化失败，导致无法执行账号登录", true);
                    }
                }
            });
        }
    }

    /**
     * Runs the SDK login with the arguments 2, "mi_sdk", null. The raw returnCode and account info
     * are logged, uploaded and passed on unchanged, so the caller must treat only -3007 with
     * non-null account info as success.
     */
    public static void doMiAccountLogin(Activity activity, final OnLoginProcessListener onLoginProcessListener) {
        try {
            MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {
                public void finishLoginProcess(int returnCode, MiAccountInfo miAccountInfo) {
                    String loginInfo = "小米自动登录优先策略时登录结果如下: \n code = " + returnCode + "\n";
                    if (null != miAccountInfo) {
                        loginInfo += "miAccountInfo:\n" +
                                "uid:" + miAccountInfo.getUid() +
                                "\nsessionId:" + miAccountInfo.getSessionId() +
                                "\nnickName:" + miAccountInfo.getNickName() +
                                "\nheadImg:" + miAccountInfo.getHeadImg();
                    }
                    loginInfo += "codeInfo:" + getCodeMsgByCode(returnCode);
                    log("miAccountLogin", loginInfo, true);

                    // Called for every return code, including failures and cancels such as -3006.
                    if (null != onLoginProcessListener) {
                        onLoginProcessListener.finishLoginProcess(returnCode, miAccountInfo);
                    }
                }
            }, 2, "mi_sdk", null);
        } catch (Exception e) {
            // If miLogin throws, only a log entry is written and the caller's listener never hears
            // back.
            log("doMiAccountLogin", "小米自动登录优先策略时登录小米账号异常:" + e.getMessage(), true);
        }
    }

    /**
     * 在应用启动的时候静默登录
     */
    public static void miAutoLogin(final Activity activity){
        // This is a silent path: none of the early returns shows anything to the user, and no
        // callback exists, so every result ends up only in the logs.
        if(!AppFunction.isMiChannel(activity)) {
            log("miAutoLogin", "当前不是小米渠道包", false);
            return;
        }
        log("miAutoLogin", "是小米渠道包，将执行自动登录逻辑", false);
        // Silent Xiaomi login is tried only for users already logged in to the app, because the
        // fallback below needs the app's user id.
        if (!BaseFunction.isLogin(activity)) {
            log("miAutoLogin", "当前未登录应用", true);
            return;
        }
        if (!NetWorkUtil.isNetworkConnected(activity)) {
            log("miAutoLogin", "没有网络，也就没必要自动登录了", false);
            return;
        }
        if (hasInitSuccess) {
            doMiAutoLogin(activity);
        } else {
            //启动时没有初始化成功，重新初始化后再静默登录
            log("miAutoLogin", "启动时没有初始化成功，静默登录时重新初始化，等初始化成功后再静默登录", true);
            // Same re-init pattern as miAccountLogin, which leads into doMiAutoLogin only on
            // -2001.
            init(BaseApplication.getContext(), new OnInitProcessListener() {
                @Override
                public void finishInitProcess(int i, String s) {
                    if (i == -2001) {
                        doMiAutoLogin(activity);
                    } else {
                        log("miAutoLogin", "SDK初始化失败，导致无法执行自动登录", true);
                    }
                }
            });
        }
    }

    /**
     * Makes two attempts. The first calls miLogin with 1, "mi_sdk", null. If that does not return
     * -3007 with account info, it retries with 0, "app" and the app user id. Either result is only
     * logged.
     */
    public static void doMiAutoLogin(final Activity activity) {
        try {
            MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {
                @Override
                public void finishLoginProcess(int returnCode, MiAccountInfo miAccountInfo) {
                    if (returnCode == -3007 && miAccountInfo != null) {
                        log("miAutoLogin", "小米账号自动登录成功，进行验证后支付", false);
                    } else {
                        log("miAutoLogin", "小米账号自动登录失败，尝试以uid形式登录", true);
                        String uid = BaseFunction.getUserId(activity);
                        // If the app user id is empty, there is no second attempt and the method
                        // ends after the failure log.
                        if (!StrOperationUtil.isEmpty(uid)) {
                            MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {
                                @Override
                                public void finishLoginProcess(int returnCode, MiAccountInfo miAccountInfo) {
                                    if (returnCode == -3007 && miAccountInfo != null) {
                                        log("miAutoLogin", "以uid形式登录成功", false);
                                    } else {
                                        log("miAutoLogin", "以uid形式登录失败", true);
                                    }
                                }
                            }, 0, "app", uid);
                        }
                    }
                }
            }, 1, "mi_sdk", null);
        } catch (Exception e) {
            log("doMiAutoLogin", "自动登录时出现了异常:" + e.getMessage(), true);
        }
    }


    /**
     * 支付
     */
    public static void miPay(Activity activity, final MiBuyInfo miBuyInfo, final PayResultCallBack payResultCallBack) {
        // On the early returns no PayResultCallBack method is called. An app user who is not
        // logged in is routed to the login screen instead.
        if(!AppFunction.isMiChannel(activity)) {
            log("miPay", "当前不是小米渠道包", false);
            return;
        }
        log("miPay", "是小米渠道包，将执行支付逻辑", false);
        if (!BaseFunction.isLogin(activity)) {
            log("miPay", "当前未登录应用", true);
            RouterUtil.rootPresenterActivity(activity, "time://login");
            return;
        }
        if(!NetWorkUtil.isNetworkConnected(activity)) {
            log("miPay", "没有网络，也就没必要支付了", false);
            ToastShow.showLong(activity,"网络未连接");
            return;
        }
        // Re-init happens here too when needed, and doMiPay runs only after the SDK reports -2001.
        if (hasInitSuccess) {
            doMiPay(activity,miBuyInfo,payResultCallBack);
        } else {
            //第一次启动没有进行小米sdk初始化，支付时重新初始化
            log("miPay", "启动时没有初始化成功，支付时重新初始化，等初始化成功后再支付", true);
            init(BaseApplication.getContext(), new OnInitProcessListener() {
                @Override
                public void finishInitProcess(int i, String s) {
                    if (i == -2001) {
                        doMiPay(activity,miBuyInfo,payResultCallBack);
                    } else {
                        log("miPay", "SDK初始化失败，导致无法执行支付", true);
                    }
                }
            });
        }
    }

    public static void doMiPay(Activity activity, final MiBuyInfo miBuyInfo,final PayResultCallBack payResultCallBack) {
        try {
            // Account info already held by the SDK goes straight to server validation without a
            // new login.
            final MiAccountInfo miAccountInfo = MiCommplatform.getInstance().getLoginInfo();
            if(null != miAccountInfo) {
                log("miPay", "采用缓存信息进行验证后支付", true);
                verifyPay(miAccountInfo, activity, miBuyInfo, payResultCallBack);
            } else {
                log("miPay", "没有缓存小米的账号信息，将尝试自动和自由登录", true);
                // Without cached info, it uses the same two-step login as doMiAutoLogin, with 1,
                // "mi_sdk" and then 0, "app", uid. Each successful step goes on to verifyPay.
                MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {
                    @Override
                    public void finishLoginProcess(int returnCode, MiAccountInfo miAccountInfo) {
                        if (returnCode == -3007 && miAccountInfo != null) {
                            log("miPay", "小米账号自动登录成功，进行验证后支付", true);
                            verifyPay(miAccountInfo, activity, miBuyInfo, payResultCallBack);
                        } else {
                            log("miPay", "小米账号自动登录失败，尝试以uid形式登录", true);
                            // The fallback login uses the app's own user id. Only when this
                            // attempt also fails does the caller receive
                            // ERROR_CODE_PAY_MI_LOGIN_FAIL.
                            final String uid = BaseFunction.getUserId(activity);
                            MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {
                                @Override
                                public void finishLoginProcess(int returnCode, MiAccountInfo miAccountInfo) {
                                    if (returnCode == -3007 && miAccountInfo != null) {
                                        log("miPay", "以uid形式登录成功，进行验证后支付", false);
                                        verifyPay(miAccountInfo, activity, miBuyInfo, payResultCallBack);
                                    } else {
                                        log("miPay", "支付失败，以uid形式登录失败，将直接返回支付失败，原因是没有登录小米", true);
                                        if (null != payResultCallBack) {
                                            // returnInfo is an empty string, and miAccountInfo is
                                            // whatever the failed attempt returned, which may be
                                            // null.
                                            payResultCallBack.onPayFail(ERROR_CODE_PAY_MI_LOGIN_FAIL, "", miBuyInfo, miAccountInfo);
                                        }
                                    }
                                }
                            }, 0, "app", uid);
                        }
                    }
                }, 1, "mi_sdk", null);
            }
        } catch (Exception e) {
            // An exception thrown here is only logged, and payResultCallBack is not called.
            log("doMiPay", "执行小米支付时出现异常:" + e.getMessage(), true);
        }
    }

    /**
     * Returns without any callback if either argument is null. Otherwise it posts the Xiaomi uid
     * and session id to the app's validation endpoint. The SDK payment starts only when that
     * server reports the session as valid, so an unverified session never reaches miUniPay.
     */
    private static void verifyPay(final MiAccountInfo miAccountInfo, final Activity activity, final MiBuyInfo miBuyInfo, final PayResultCallBack payResultCallBack) {
        if(null == miAccountInfo || null == miBuyInfo) {
            return;
        }
        String uid = miAccountInfo.getUid();
        String sessionId = miAccountInfo.getSessionId();
        EasyHttp.post("account/xiaomi/validate")
                .baseUrl("https://account.example/")
                .params("uid", uid)
                .params("session", sessionId)
                .setParamConvert(new GkParamConvert())
                .execute(MiSessionVerifyResult.class)
                .subscribe(new AppProgressSubScriber<MiSessionVerifyResult>(activity) {
                    @Override
                    public void onResultSuccess(MiSessionVerifyResult miSessionVerifyResult) {
                        // A null result and a result with isValidate() false are both treated as a
                        // validation failure.
                        if(null != miSessionVerifyResult && miSessionVerifyResult.isValidate()) {
                            log("verifyPay", "业务验证接口返回数据正常，调用sdk执行支付操作", false);
                            MiCommplatform.getInstance().miUniPay(activity, miBuyInfo, new OnPayProcessListener() {
                                public void finishPayProcess(int returnCode, String returnInfo) {
                                    // Only -4006 counts as success. Any other SDK code, for
                                    // example -4005 for a cancel or -4004 for a repeat payment, is
                                    // passed to onPayFail unchanged along with the SDK's
                                    // returnInfo.
                                    if (returnCode == -4006) {
                                        log("verifyPay", "支付成功", false);
                                        if (null != payResultCallBack) {
                                            payResultCallBack.onPaySuccess(miBuyInfo, miAccountInfo);
                                        }
                                    } else {
                                        log("verifyPay", "支付失败，小米支付服务返回的错误，returnCode=" + returnCode + ",returnInfo=" + returnInfo, true);
                                        if (null != payResultCallBack) {
                                            payResultCallBack.onPayFail(returnCode, returnInfo, miBuyInfo, miAccountInfo);
                                        }
                                    }
                                }
                            });
                        } else {
                            log("verifyPay", "支付失败，验证接口的对象为空或者验证结果为失败", true);
                            if (null != payResultCallBack) {
                                // The validation failure is reported as ERROR_CODE_PAY_VERIFY_FAIL
                                // with an empty returnInfo string.
                                payResultCallBack.onPayFail(ERROR_CODE_PAY_VERIFY_FAIL, "", miBuyInfo, miAccountInfo);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        log("verifyPay", "支付失败，验证接口返回异常:" + (null != e ? e.getMessage() : ""), true);
                        if (null != payResultCallBack) {
                            // Here returnInfo carries the ApiException object itself instead of a
                            // string, so receivers must check its type before use.
                            payResultCallBack.onPayFail(ERROR_CODE_PAY_VERIFY_FAIL, e, miBuyInfo, miAccountInfo);
                        }
                    }
                });
    }

    /**
     * onPayFail's code is either an SDK return code or one of the two constants above. returnInfo
     * may be a String or an ApiException, which is why it is declared as Object.
     */
    public interface PayResultCallBack {
        void onPaySuccess(MiBuyInfo miBuyInfo,MiAccountInfo miAccountInfo);
        void onPayFail(int code,Object returnInfo,MiBuyInfo miBuyInfo,MiAccountInfo miAccountInfo);
    }

}
