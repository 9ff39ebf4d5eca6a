/*
 * Runs a slider-style human check in a PopupWindow that holds a DWebView, then returns the token
 * the page produces through GetDataListener. Call aliCheckInit once to build the popup and load
 * the page, then call aliCheckGetData each time a token is needed. Tokens come back either from
 * the page's "account" JS object or from the "nvc.getData" handler. getMsgCode sends a token to a
 * phone-code endpoint and uses parseError and helperReset to turn error codes into toasts and
 * reset the page. Devices listed in ignoreDevice skip the popup and get a fixed token.
 */
package org.melvotro.geekTime.project.start.userCheck;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.base.BaseActivity;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.request.PostRequest;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.smallelement.dialog.BasePowfullDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppConfig;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.fuction.dsbridge.api.AccountDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;

import wendu.dsbridge.DWebView;

/**
 * **************************************************
 * <p/>
 * <p/>
 * 功能描述: 阿里验证码辅助类
 * 1. 此类在Activity中初始化,在Activity销毁时不用手动销毁. 生命周期绑定Activity
 * 2. 基本使用:
 * 触发验证码时调用 {@link #aliCheckGetData(String, boolean)} 即可
 * 提交最终结果时调用 {@link #getMsgCode(Context, String, int, String, String, Map, MSgCodeView)}
 * <p/>
 * **************************************************
 */

public class AliCheckHelper {

    /**
     * Phone-code endpoint paths; a caller passes one of them to getMsgCode as method.
     */
    public static final String URL_ACCOUNT_CANCEL_MSG_CODE = "account/delete/code";

    public static final String URL_BIND_PHONE_MSG_CODE = "account/bind/code";

    public static final String URL_CHANGE_PHONE_MSG_OLD_CODE = "account/cellphone/code";

    public static final String URL_CHANGE_PHONE_MSG_NEW_CODE = "account/cellphone/newcode";

    public static final String URL_REAL_NAME_VERIFY_MSG_CODE = "account/cellphone/cert-code";

    public static final String URL_LOGIN_MSG_CODE = "account/sms/code";

    public static final String URL_FORGET_PW_MSG_CODE = "account/forgot/code";

    public static final String URL_FORGET_OLD_PW_MSG_CODE = "account/forgot/send";

    /**
     * Created lazily on the first showAliCheckDialog and reused afterwards, so the web page loads
     * only once per helper.
     */
    private PopupWindow checkPop;

    private FragmentActivity activity;

    private DWebView popupInsideWeb;

    private GetDataListener listener;

    /**
     * Set when the page reports it has finished; a later show can call page handlers right away
     * only when this is true.
     */
    private boolean isWebLoadFinish = false;

    // 设备 - 直接忽略阿里风控检测 - 不用拉起阿里验证码直接通过
    private static final String DEFAULT_TOKEN = "melvotro_no_check_afs";

    /**
     * Compared with Build.DEVICE; a match skips the check entirely and yields DEFAULT_TOKEN.
     */
    private static final LinkedList<String> ignoreDevice = new LinkedList<>();

    static {
        ignoreDevice.add("Max2");
    }

    private BasePowfullDialog loadingDialog;

    public AliCheckHelper(FragmentActivity activity, GetDataListener dataListener) {
        this(activity, true, dataListener);
    }

    /**
     * 是否需要调整普通页面亮度
     */
    private ValueAnimator shadowAnimation;

    public interface MSgCodeView extends BaseLoadingView {
        void success(String data);

        @Override
        boolean handleException(String errorCode, ApiException e);
    }

    /**
     * When activity is null or finishing, every field stays unset, and later calls return early
     * because activity is null.
     */
    public AliCheckHelper(FragmentActivity activity, boolean popNeedChangeAlpha, GetDataListener dataListener) {
        if (activity != null && !activity.isFinishing()) {
            listener = dataListener;
            this.activity = activity;
            int screenWidth = DisplayUtil.getScreenWidth(activity);
            float dimen = ResUtil.getResDimen(activity, R.dimen.dialog_loading_wh);
            // Width of the loading dialog as a fraction of the screen, e.g. a 120 px dimension on
            // a 1080 px screen gives about 0.111.
            double logWidth = dimen / screenWidth;
            loadingDialog = new BasePowfullDialog.Builder(R.layout.dialog_loading, activity, activity.getSupportFragmentManager())
                    .setDialogWidthForScreen(logWidth).setIsNeedMask(true).setCancelable(true).setDialogTag("loading_dialog_tag").builder();
            // Cancelling the loading dialog also closes the check popup, so the user is never left
            // with a popup and no spinner.
            loadingDialog.setDialogOnCancelListener(di -> {
                if (checkPop != null && checkPop.isShowing()) {
                    checkPop.dismiss();
                }
            });

            // Without this flag shadowAnimation stays null, and dialogShowCore then neither dims
            // nor restores the window.
            if (popNeedChangeAlpha) {
                final WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();

                shadowAnimation = ValueAnimator.ofFloat(1, 0.7f);
                shadowAnimation.setDuration(300);
                shadowAnimation.addUpdateListener((valueAnimator) -> {
                    if (activity.isFinishing()) {
                        return;
                    }
                    // Dims the whole activity window by animating its alpha between 1 and 0.7 over
                    // 300 ms.
                    attributes.alpha = (float) valueAnimator.getAnimatedValue();
                    activity.getWindow().setAttributes(attributes);
                });
            }
        }
    }

    /**
     * Shows the popup and, for the full-height variant only, dims the window on show and restores
     * it on dismiss.
     */
    private void dialogShowCore(boolean isInvisibleDialog) {
        int gravity = isInvisibleDialog ? Gravity.CENTER : Gravity.TOP;
        // The listener is replaced on every show, so the restore step follows the flag passed to
        // the latest call.
        checkPop.setOnDismissListener(() -> {
            if (shadowAnimation != null && isInvisibleDialog) {
                shadowAnimation.setFloatValues(0.7f, 1);
                shadowAnimation.start();
            }
        });
        checkPop.showAtLocation(activity.getWindow().getDecorView(), gravity, 0, 0);
        // setFloatValues turns the one animator around, because the dismiss listener may already
        // have set it to 0.7→1.
        if (shadowAnimation != null && isInvisibleDialog) {
            shadowAnimation.setFloatValues(1, 0.7f);
            shadowAnimation.start();
        }
    }

    /**
     * Builds the popup the first time and otherwise reuses it. Once the page is loaded, it either
     * triggers the check or closes itself, depending on isAutoRequest.
     */
    private void showAliCheckDialog(String scene, boolean isInvisibleDialog, boolean isAutoRequest) {

        if (StrOperationUtil.isEmpty(scene) || activity == null) {
            return;
        }

        if (activity != null && activity.isFinishing()) {
            return;
        }

        if (activity.getWindow().getDecorView().getWindowToken() == null) {
            // 窗口尚未附着时轮询等待, 附着后再弹出
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (activity == null || activity.isFinishing()) {
                        timer.cancel();
                    }

                    if (activity.getWindow().getDecorView().getWindowToken() != null) {
                        activity.runOnUiThread(() -> {
                            // Re-enters only if no popup was built in the meantime, so two polls
                            // cannot create two popups.
                            if (checkPop == null) {
                                showAliCheckDialog(scene, isInvisibleDialog, isAutoRequest);
                            }
                            timer.cancel();
                        });
                    }
                }

            }, 0, 50);

            return;
        }
        // Without isInvisibleDialog the popup is 1 px tall at the top of the screen, so the page
        // can load and run with almost nothing visible; with it, the popup fills the screen and is
        // centred.
        int checkPopHeight = 1;
        if (isInvisibleDialog) {
            checkPopHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (checkPop == null) {
            View aliCheckDialog = View.inflate(activity, R.layout.alicheck_dialog, null);

            checkPop = new PopupWindow(aliCheckDialog, ViewGroup.LayoutParams.MATCH_PARENT, checkPopHeight, true);
            checkPop.setBackgroundDrawable(new ColorDrawable());
            checkPop.setAnimationStyle(R.style.popup_win_alpha_show_anim);
            popupInsideWeb = aliCheckDialog.findViewById(R.id.webView);
            ImageView iv_close = aliCheckDialog.findViewById(R.id.iv_close);

            DWebSetHelper.commonSetDWeb(activity, popupInsideWeb);

            AccountDsApi aliCheckApi = new AccountDsApi(activity);
            // Exposes the bridge to page scripts under the "account" namespace. Its listener is a
            // second token route: it closes the popup and hands the data to GetDataListener.
            popupInsideWeb.addJavascriptObject(aliCheckApi, "account");
            aliCheckApi.setListener(data -> {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (checkPop != null && checkPop.isShowing()) {
                    checkPop.dismiss();
                }

                if (listener != null) {
                    listener.newData(data);
                }
            });

            // The close button only dismisses the popup; no token is delivered.
            RxViewUtil.addOnClick(iv_close, o -> checkPop.dismiss());

            // Version value for the page URL, in whole time buckets. In release builds it changes
            // every 600 seconds (6000 s gives 6000/60/10 = 10), otherwise every 5 seconds (6000 s
            // gives 1200), so the URL stays identical within a bucket.
            long long300Second5 = System.currentTimeMillis() / 1000;
            if (AppConfig.isPublish()) {
                // 正式
                long300Second5 = long300Second5 / 60;
                long300Second5 = long300Second5 / 10;
            } else {
                // 测试
                long300Second5 = long300Second5 / 5;
            }
            String url = "https://cdn.example/hybrid/nvc_android_3.2.5.html?scene=" + scene + "&v=" + long300Second5;
            Tracker.loadUrl(popupInsideWeb, url);

            // Shows the spinner while the page loads, but only when the network is connected.
            loadingDialogShow();

            // This callback is registered only when the popup is built. Its isAutoRequest and
            // isInvisibleDialog are the ones captured from that first call, usually
            // aliCheckInit's.
            DWebSetHelper.commonSetDWeb(activity, new CommonDsApi.CommonDsApiCallBack() {
                @Override
                public void onWebViewDidFinish(Object data) {
                    super.onWebViewDidFinish(data);
                    isWebLoadFinish = true;

                    // Marks the page as loaded before the liveness checks, so a later show still
                    // sees the page as ready.
                    if (checkPop == null || activity == null || activity.isFinishing()) {
                        return;
                    }

                    // Full-height mode asks the page to run its visible "verify" step. The 1 px
                    // mode calls "nvc.getData" silently and delivers its result, if not null, as
                    // the token.
                    if (isAutoRequest) {
                        if (isInvisibleDialog) {
                            popupInsideWeb.callHandler("verify", new Object[]{"{}"});
                        } else {
                            loadingDialogShow();
                            popupInsideWeb.callHandler("nvc.getData", o -> {
                                if (activity == null || activity.isFinishing()) {
                                    return;
                                }
                                if (loadingDialog != null) {
                                    loadingDialog.miss();
                                }
                                if (checkPop != null && checkPop.isShowing()) {
                                    checkPop.dismiss();
                                }

                                if (listener != null && o != null) {
                                    listener.newData(String.valueOf(o));
                                }
                            });
                        }
                    } else {
                        if (loadingDialog != null) {
                            loadingDialog.miss();
                        }
                        if (checkPop != null && checkPop.isShowing()) {
                            checkPop.dismiss();
                        }
                    }
                }
            }, null, popupInsideWeb);

            dialogShowCore(isInvisibleDialog);
        } else {

            // Resets the size on reuse because the earlier show may have used the other height.
            checkPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            checkPop.setHeight(checkPopHeight);

            dialogShowCore(isInvisibleDialog);

            if (activity == null || activity.isFinishing()) {
                return;
            }

            // The page is driven from here only when it has already finished loading; otherwise
            // the else branch closes the popup and spinner straight away.
            if (isAutoRequest && isWebLoadFinish) {
                if (isInvisibleDialog) {
                    popupInsideWeb.callHandler("verify", new Object[]{"{}"});
                } else {
                    loadingDialogShow();

                    popupInsideWeb.callHandler("nvc.getData", o -> {
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        if (loadingDialog != null) {
                            loadingDialog.miss();
                        }
                        if (checkPop != null && checkPop.isShowing()) {
                            checkPop.dismiss();
                        }

                        if (listener != null && o != null) {
                            listener.newData(String.valueOf(o));
                        }
                    });
                }
            } else {
                if (loadingDialog != null) {
                    loadingDialog.miss();
                }
                if (checkPop != null && checkPop.isShowing()) {
                    checkPop.dismiss();
                }
            }
        }

        // Applies the height once more after showing, in both branches.
        if (checkPop != null) {
            checkPop.setHeight(checkPopHeight);
        }
    }

    /**
     * 调用此方法显示全屏的alicheck
     *
     * @param scene 业务场景值
     */
    public void aliCheckGetData(String scene, boolean isInvisibleDialog) {
        // Build.DEVICE is the device code name reported by the system.
        boolean contains = ignoreDevice.contains(Build.DEVICE);
        if (contains) {
            if (listener != null) {
                listener.newData(DEFAULT_TOKEN);
            }
        } else {
            // 弹窗正在显示时不重复发起验证
            if (checkPop != null && !checkPop.isShowing()) {
                // Runs only when the popup already exists, so aliCheckInit must have built it
                // first; before that this call does nothing.
                showAliCheckDialog(scene, isInvisibleDialog, true);
            }
        }
    }

    /**
     * AliCheckHelper 初始化 必须调用
     */
    public void aliCheckInit(String scene, boolean isAutoRequest) {
        // The bypass token goes out only when isAutoRequest is true, matching the case where the
        // page would request one by itself.
        boolean contains = ignoreDevice.contains(Build.DEVICE);
        if (contains) {
            if (listener != null && isAutoRequest) {
                listener.newData(DEFAULT_TOKEN);
            }
        } else {
            // Returning here keeps repeated init calls from rebuilding the popup or reloading the
            // page.
            if (checkPop != null) {
                return;
            }
            showAliCheckDialog(scene, false, isAutoRequest);
        }
    }

    public interface GetDataListener {
        void newData(String token);
    }

    /**
     * With no connection the spinner is hidden instead of shown, so it cannot stay up waiting for
     * a page that will not load.
     */
    private void loadingDialogShow() {
        if (loadingDialog == null) {
            return;
        }
        if (NetWorkUtil.isNetworkConnected(BaseApplication.getContext())) {
            loadingDialog.showDialog();
        } else {
            loadingDialog.miss();
        }
    }

    @SuppressLint("CheckResult")
    public void getMsgCode(Context context, String method, int country, String cellphone, String token,
                           Map<String, Object> map, MSgCodeView mSgCodeView) {

        // The check token goes in the "data" parameter, next to country code, phone number and a
        // fixed appid of 1.
        PostRequest postRequest = EasyHttp.post(method).baseUrl("https://passport.example/")
            .setParamConvert(new GkParamConvert())
            .params("country", country)
            .params("cellphone", cellphone)
            .params("data", token)
            .params("appid", 1);
        // Extra parameters are added only when the key is non-empty and the value is non-null; a
        // key that repeats a fixed parameter is passed to params again.
        if (map != null) {
            Set<Map.Entry<String, Object>> entries = map.entrySet();
            boolean empty = CollectionUtil.isEmpty(entries);
            if (!empty) {
                for (Map.Entry<String, Object> entry : entries) {
                    if (!StrOperationUtil.isEmpty(entry.getKey()) && entry.getValue() != null) {
                        postRequest = postRequest.params(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        // The disposable is not kept, hence the suppressed check-result lint. The progress view is
        // passed only when context is a BaseActivity.
        postRequest.execute(String.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread()).subscribeWith(new AppProgressSubScriber<String>(context, mSgCodeView, method, (context instanceof BaseActivity) ?
                mSgCodeView : null) {

            @Override
            public void onResultSuccess(String result) {
                // The page is reset after every result, success or error, so each new request
                // needs a fresh check.
                helperReset();

                mSgCodeView.success(result);
            }

            @Override
            public void onError(Throwable e) {
                // Hides the progress before parseError shows its toast, then still hands the error
                // to the base subscriber.
                super.dismissProgress();

                parseError(e);

                super.onError(e);
            }
        });
    }

    /**
     * Resets the page, then maps an error to a toast. It returns true for every ApiException and
     * false for anything else; getMsgCode ignores the return value.
     */
    public boolean parseError(Throwable e) {

        helperReset();

        if (e instanceof ApiException) {
            ApiException apiException = ((ApiException) e);
            // This code returns without any toast.
            if (apiException.getCode() == -2400) {
                return true;
            }
            if (apiException.getCode() == -3010) {
                ToastShow.showShort(activity, ResUtil.getResString(activity,R.string.phone_illegal));
                return true;
            }
            if (apiException.getCode() == -3011) {
                ToastShow.showShort(activity, ResUtil.getResString(activity,R.string.phone_un_register));
                return true;
            }
            if (apiException.getCode() == -3012) {
                ToastShow.showShort(activity, ResUtil.getResString(activity,R.string.change_phone_had_registered));
                return true;
            }
            if (apiException.getCode() == -3014) {
                ToastShow.showShort(activity, ResUtil.getResString(activity,R.string.bind_phone_same));
                return true;
            }
            if (apiException.getCode() == -3031) {
                ToastShow.showShort(activity, ResUtil.getResString(activity,R.string.login_pw_error));
                return true;
            }
            // These three codes share one message.
            if (apiException.getCode() == 451 || apiException.getCode() == -2800 || apiException.getCode() == -2900) {
                ToastShow.showShort(activity, ResUtil.getResString(activity,R.string.ali_check_too_much));
                return true;
            }
            if(apiException.getCode() == -41005){
                ToastShow.showShort(activity, ResUtil.getResString(activity,R.string.logout_account_near_month));
                return true;
            }
            // Any other API code shows the server message as it is.
            ToastShow.showShort(activity, apiException.getMessage());
            return true;
        }
        return false;
    }

    /**
     * Closes both the spinner and the popup without delivering a token.
     */
    public void missDialog() {
        if (loadingDialog != null) {
            loadingDialog.miss();
        }
        if (checkPop != null && checkPop.isShowing()) {
            checkPop.dismiss();
        }
    }

    /**
     * Calls the page's "reset" handler with an empty JSON object; nothing happens before the
     * popup's web view exists.
     */
    public void helperReset() {
        if(popupInsideWeb != null){
            popupInsideWeb.callHandler("reset", new Object[]{"{}"});
        }
    }
}
