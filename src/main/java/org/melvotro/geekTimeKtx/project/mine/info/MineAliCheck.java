/*
 * Runs a verification page in a web view inside a popup window over the activity, and passes the
 * token that the page produces to a MineGetDataListener. The constructor prepares a loading dialog
 * and an optional animation that dims the window. aliCheckInit must run first: it builds the popup
 * and loads the page, and later calls to aliCheckGetData reuse that same popup and web view. The
 * token comes from the page's nvc.getData handler when it is fetched silently, or through
 * MineDsApi when the user completes the visible check. Devices listed in ignoreDevice never load
 * the page and receive DEFAULT_TOKEN directly.
 */
package org.melvotro.geekTimeKtx.project.mine.info;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.smallelement.dialog.BasePowfullDialog;

import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppConfig;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;

import wendu.dsbridge.DWebView;

public class MineAliCheck {

    /**
     * Receives the token, either from the silent nvc.getData fetch or from the bridge callback,
     * after any open popup has been dismissed.
     */
    public interface MineGetDataListener {
        /**
         * 阿里异常检测 返回新值
         *
         * @param data 阿里异常检测新值值
         */
        void newData(String data);
    }

    /**
     * Sent in place of a page token on ignored devices, by aliCheckGetData and by aliCheckInit
     * when it auto requests.
     */
    private static final String DEFAULT_TOKEN = "melvotro_no_check_afs";
    /**
     * Matched against Build.DEVICE, and a match skips building the popup entirely.
     */
    private static final LinkedList<String> ignoreDevice = new LinkedList<>();

    private FragmentActivity activity;
    private PopupWindow checkPop;
    private MineGetDataListener listener;

    //阿里检测页面
    private DWebView popupInsideWeb;

    /**
     * Set when the page reports that it has finished loading. A reused popup asks the page for
     * data only after this is true; otherwise it just closes again.
     */
    private boolean isWebLoadFinish = false;


    //阿里检测相关
    private String scene = "nc_other_h5";

    private BasePowfullDialog loadingDialog;

    /**
     * Stays null when popNeedChangeAlpha is false, which turns off every dim and undim step.
     */
    private ValueAnimator shadowAnimation;

    static {
        //跳过检测的设备
        ignoreDevice.add("Max2");
    }

    /**
     * @param activity 上下文
     * @param listener 回调
     */
    public MineAliCheck(FragmentActivity activity, MineGetDataListener listener) {
        this(activity, true, listener);
    }

    /**
     * @param activity               页面
     * @param popNeedChangeAlpha 是否需要dialog显示时更改透明度
     * @param listener               已经封装了一个dsapp 所以不用注册
     */
    public MineAliCheck(FragmentActivity activity, boolean popNeedChangeAlpha, MineGetDataListener listener) {
        // With a missing or finishing activity every field stays null, so each public method
        // afterwards returns without effect.
        if (activity == null || activity.isFinishing())
            return;

        this.listener = listener;
        this.activity = activity;

        int screenWidth = DisplayUtil.getScreenWidth(activity);
        // Turns the loading dialog's size resource into a fraction of the screen width. For
        // example, 120 px on a 1080 px screen gives about 0.11.
        double dialogWidthRatio = ResUtil.getResDimen(activity,
                R.dimen.dialog_loading_wh) / screenWidth;
        loadingDialog = new BasePowfullDialog.Builder(R.layout.dialog_loading, activity,
                activity.getSupportFragmentManager())
                .setDialogWidthForScreen(dialogWidthRatio)
                .setIsNeedMask(true)
                .setCancelable(true)
                .setDialogTag("loading_dialog_tag")
                .builder();

        // Cancelling the loading dialog also closes the popup, so backing out of a slow load
        // leaves no hidden window behind.
        loadingDialog.setDialogOnCancelListener(dialog -> {
            if (checkPop != null && checkPop.isShowing()) {
                checkPop.dismiss();
            }
        });

        if (popNeedChangeAlpha) {
            // The same attributes object is changed and written back on every frame, which
            // animates the alpha of the activity window.
            final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            shadowAnimation = ValueAnimator.ofFloat(1.0f, 0.7f);
            shadowAnimation.setDuration(300);
            shadowAnimation.addUpdateListener(animation -> {
                if (activity.isFinishing()) return;
                lp.alpha = (float) animation.getAnimatedValue();
                activity.getWindow().setAttributes(lp);
            });
        }

    }

    private void dialogShowCore(boolean needShow) {
        // A visible check is centred, while a hidden one is pinned to the top of the screen with a
        // height of 1 px.
        int showGravity = needShow ? Gravity.CENTER : Gravity.TOP;
        // Replaced on every show because needShow decides whether the window dim is reversed on
        // dismiss.
        checkPop.setOnDismissListener(() -> {
            if (shadowAnimation != null && needShow) {
                shadowAnimation.setFloatValues(0.7f, 1.0f);
                shadowAnimation.start();
            }
        });
        // The popup is anchored to the decor view, which is why showAliCheckDialog first waits for
        // that view to have a window token.
        checkPop.showAtLocation(activity.getWindow().getDecorView(), showGravity, 0, 0);
        if (shadowAnimation != null && needShow) {
            shadowAnimation.setFloatValues(1.0f, 0.7f);
            shadowAnimation.start();
        }
    }

    /* 阿里滑动验证 */
    private void showAliCheckDialog(String scene, boolean needShow, boolean sendRequest) {
        if (StrOperationUtil.isEmpty(scene))
            return;
        if (activity == null || activity.isFinishing())
            return;

        // A popup cannot be shown before the activity window is attached. This polls every 50 ms
        // on a timer thread and retries on the UI thread once a token exists; the checkPop null
        // check stops a later tick from building a second popup.
        if (activity.getWindow().getDecorView().getWindowToken() == null) {
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (activity == null || activity.isFinishing()) {
                        timer.cancel();
                    }
                    if (activity.getWindow().getDecorView().getWindowToken() != null) {
                        ((Activity) activity).runOnUiThread(() -> {
                            if (checkPop == null)
                                showAliCheckDialog(scene, needShow, sendRequest);
                            timer.cancel();
                        });
                    }
                }
            }, 0, 50);
            return;
        }

        // A silent check still needs a live popup so that the web view runs. A 1 px tall window
        // keeps it attached but out of sight.
        int dialogHeight = needShow ? ConstraintLayout.LayoutParams.MATCH_PARENT : 1;
        if (checkPop == null) {
            View view = View.inflate(activity, R.layout.alicheck_dialog, null);
            checkPop = new PopupWindow(view,
                    ConstraintLayout.LayoutParams.MATCH_PARENT, dialogHeight, true);
            checkPop.setBackgroundDrawable(new ColorDrawable());

            checkPop.setAnimationStyle(R.style.popup_win_alpha_show_anim);
            popupInsideWeb = view.findViewById(R.id.webView);
            ImageView closeView = view.findViewById(R.id.iv_close);
            DWebSetHelper.commonSetDWeb(activity, popupInsideWeb);

            //addDsApi
            MineDsApi mineDsApi = new MineDsApi(activity);
            // Registered under the name account. The page calls aliUserCheck on it when the user
            // completes the visible check.
            popupInsideWeb.addJavascriptObject(mineDsApi, "account");
            // Bridge path: this closes the popup first and then hands the rewritten JSON to the
            // caller's listener.
            mineDsApi.setListener(data -> {
                if (activity == null || activity.isFinishing())
                    return;
                if (checkPop != null && checkPop.isShowing()) {
                    checkPop.dismiss();
                }
                if (listener != null)
                    listener.newData(data);
            });

            RxViewUtil.addOnClick(closeView, object -> {
                checkPop.dismiss();
            });
            boolean isPublish = AppConfig.isPublish();

            //主要用于控制缓存
            long curTimeStamp = System.currentTimeMillis() / 1000;
            // The v parameter changes the URL to control caching. In publish builds seconds become
            // minutes and are grouped by 10: for example 1,000,000 s gives 16666 min and v=1666,
            // changing every 10 minutes. Otherwise seconds are grouped by 5, so v changes every 5
            // seconds.
            long controlTime;
            if (isPublish) {
                curTimeStamp /= 60;
                controlTime = 10;
            } else {
                controlTime = 5;
            }
            String loadUrl = "https://static.app.example/static/time/hybrid/nc_ios_2408282.html?scene="
                    + scene + "&v=" + curTimeStamp / controlTime;

            Tracker.loadUrl(popupInsideWeb, loadUrl);

            // Loading stays visible until the page finish callback either hides it or starts a
            // silent fetch.
            loadingDialogShow();

            // This call supplies the callback whose onWebViewDidFinish decides what happens once
            // the page has loaded.
            DWebSetHelper.commonSetDWeb(
                    activity,
                    new CommonDsApi.CommonDsApiCallBack() {
                        @Override
                        public void onWebViewDidFinish(Object o) {
                            super.onWebViewDidFinish(o);
                            isWebLoadFinish = true;
                            if (checkPop == null || activity == null || activity.isFinishing())
                                return;

                            // With needShow, the user must solve the visible check and the token
                            // arrives through the bridge. Without it, the page is asked silently
                            // through nvc.getData. When no request is wanted, the page was only
                            // preloaded, so the loading dialog and popup are closed.
                            if (sendRequest) {
                                if (needShow) {
                                    //如果是show , 需要手动触发
                                } else {
                                    //不用显示dialog , 让h5静默取数据
                                    //显示loading
                                    loadingDialogShow();
                                    popupInsideWeb.callHandler("nvc.getData", data -> {
                                        if (activity == null || activity.isFinishing())
                                            return;
                                        if (loadingDialog != null)
                                            loadingDialog.miss();
                                        if (checkPop != null && checkPop.isShowing()) {
                                            checkPop.dismiss();
                                        }
                                        if (listener != null && data != null)
                                            listener.newData(String.valueOf(data));
                                    });
                                }
                            } else {
                                if (loadingDialog != null)
                                    loadingDialog.miss();
                                if (checkPop != null && checkPop.isShowing()) {
                                    checkPop.dismiss();
                                }
                            }
                        }
                    },
                    null,
                    popupInsideWeb
            );

            // The popup is shown as soon as loading starts, without waiting for the page, so the
            // web view runs while hidden or visible.
            dialogShowCore(needShow);
        } else {
            // A reused popup gets its size reset because an earlier call may have used the other
            // mode's height.
            checkPop.setWidth(ConstraintLayout.LayoutParams.MATCH_PARENT);
            checkPop.setHeight(dialogHeight);
            dialogShowCore(needShow);
            if (activity == null || activity.isFinishing())
                return;
            // If the first load has not finished yet, the popup is closed again instead of
            // fetching, and the caller has to ask later.
            if (sendRequest && isWebLoadFinish) {
                if (needShow) {
                    //如果是show , 需要手动触发
                } else {
                    //不用显示dialog , 让h5静默取数据
                    //显示loading
                    loadingDialogShow();
                    popupInsideWeb.callHandler("nvc.getData", data -> {
                        if (activity == null || activity.isFinishing())
                            return;
                        if (loadingDialog != null)
                            loadingDialog.miss();
                        if (checkPop != null && checkPop.isShowing()) {
                            checkPop.dismiss();
                        }
                        if (listener != null && data != null)
                            listener.newData(String.valueOf(data));
                    });
                }
            } else {
                if (loadingDialog != null)
                    loadingDialog.miss();
                if (checkPop != null && checkPop.isShowing()) {
                    checkPop.dismiss();
                }
            }
        }

        // Reapplies the chosen height after the popup has been shown.
        if (checkPop != null)
            checkPop.setHeight(dialogHeight);
    }

    private void loadingDialogShow() {
        if (loadingDialog == null)
            return;
        // With no network the loading dialog is hidden rather than left spinning.
        if (NetWorkUtil.isNetworkConnected(BaseApplication.getContext())) {
            loadingDialog.showDialog();
        } else {
            loadingDialog.miss();
        }
    }

    /**
     * 主动获取
     *
     * @param needShow 是否显示验证框
     */
    public void aliCheckGetData(boolean needShow) {
        // Acts only when the popup exists and is not already open, so aliCheckInit must have run
        // earlier, and requests made while a check is open are dropped.
        if (ignoreDevice.contains(Build.DEVICE)) {
            if (listener != null)
                listener.newData(DEFAULT_TOKEN);
        } else if (checkPop != null && !checkPop.isShowing()) {
            showAliCheckDialog(scene, needShow, true);
        }
    }

    /**
     * @param isAutoRequest 是否自动获取检测数据
     */
    public void aliCheckInit(boolean isAutoRequest) {
        // Builds the popup only once. With isAutoRequest false the page is just preloaded and then
        // closed after loading.
        if (ignoreDevice.contains(Build.DEVICE)) {
            if (listener != null && isAutoRequest)
                listener.newData(DEFAULT_TOKEN);
        } else if (checkPop == null) {
            showAliCheckDialog(scene, false, isAutoRequest);
        }
    }

    public void helperReset() {
        if (popupInsideWeb == null) return;
        // Calls the page's reset handler with an empty JSON object as its argument.
        popupInsideWeb.callHandler("reset", new Object[]{"{}"});
    }

    /**
     * Closes the loading dialog and the popup, and can be called when neither is open.
     */
    public void missDialog() {
        if (loadingDialog != null)
            loadingDialog.miss();
        if (checkPop != null && checkPop.isShowing()) {
            checkPop.dismiss();
        }
    }
}
