/*
 * Checks the server's latest version against the installed one and, when the server's is newer,
 * shows an update dialog whose buttons send the user to an app store. checkUpdate builds a
 * presenter and model by hand, passes in an anonymous view that holds the decision logic, and
 * starts the request. showUpdateDialog turns a key/value map into dialog text and buttons, and
 * reports clicks through UpdateActionCallBack. applicationOpenURL tries a store launch, then a
 * market intent, and finally an in-app web view.
 */
package org.melvotro.geekTime.project.found.main.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.core.app.AtyManager;
import com.core.app.BaseFunction;
import com.core.http.exception.ApiException;
import com.core.log.CatchHook;
import com.core.toast.ToastShow;
import com.core.util.AppInfoUtil;
import com.core.util.GoToScoreUtils;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppConstant;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.project.found.main.beans.AppUpdateBean;

public class AppUpdateHelper {

    /**
     * Falls back in order: the store launch, then a generic market link for this package, then the
     * web view with the given url.
     */
    public static void applicationOpenURL(final Context context, final String url) {
        GoToScoreUtils.launchAppDetail(context, url, AppConstant.STORES, new GoToScoreUtils.LaunchCallBack() {
            @Override
            public void launchSuccess() {

            }

            @Override
            public void launchFail(Context context, String url) {
                try {
                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK is needed because the context passed in may not be an Activity.
                    myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(myAppLinkToMarket);
                } catch (Exception e) {
                    e.printStackTrace();
                    RouterUtil.rootPresenterActivity(context, "time://nativeWebView?url=" + url);
                    CatchHook.catchHook(e);
                }
            }
        });
    }

    /**
     * isAuto is true for background checks and false for checks the user started; it controls the
     * toast, the loading dialog, and which buttons the dialog shows.
     */
    public static void checkUpdate(boolean isAuto) {
        final Activity activity = AtyManager.getInstance().currentActivity();
        // With no usable foreground activity, no request is made at all.
        if (!BaseFunction.isValidActivity(activity)) return;
        AppUpdatePresenter appUpdatePresenter = new AppUpdatePresenter();
        AppUpdateModel appUpdateModel = new AppUpdateModel();
        // The presenter is wired by hand, so mContext and setMV must be set before checkUpdate
        // runs at the end of this method.
        appUpdatePresenter.mContext = activity;
        appUpdatePresenter.setMV(appUpdateModel, new AppUpdateContact.V() {
            @Override
            public void checkUpdateSuccess(AppUpdateBean result) {
                if (result == null) return;
                // The activity is looked up again because the response arrives later and the
                // foreground activity may have changed; the dialog goes on whichever one is
                // current then.
                final Activity currentAty = AtyManager.getInstance().currentActivity();
                if (!BaseFunction.isValidActivity(currentAty)) return;
                String version_name = result.getVersion_name();
                // Both version names are turned into longs and compared as numbers; an equal or
                // higher local value counts as up to date.
                long servVersionLong = NumberFormatUtil.getVersionName2Long(version_name);
                long localVersionLong = NumberFormatUtil.getVersionName2Long(AppInfoUtil.getVersionName(currentAty));
                if (localVersionLong >= servVersionLong) {
                    // Only a manual check reports "already up to date"; an automatic check stays
                    // silent.
                    if (!isAuto) {
                        ToastShow.showLong(currentAty, "当前已是最新版本");
                    }
                    return;
                }
                String version_title = result.getVersion_title();
                String version_desc = result.getVersion_desc();
                Map<String, String> map = new HashMap<>();

                // Empty server fields fall back to a default title ("new version found") and a
                // default message asking the user to update.
                String title = StrOperationUtil.isEmpty(version_title) ? "发现新版本" : version_title;
                String content = StrOperationUtil.isEmpty(version_desc) ? "当前版本过低，无法支持部分功能，请更新后使用" : version_desc;
                map.put("title", title);
                map.put("message", content);
                final String downLoadUrl = result.getDownload_url();
                // A manual check always offers both "not now" and "update now", whatever the force
                // and prompt flags say.
                if (!isAuto) {
                    //手动检测更新
                    map.put("messageGravity", "1");
                    map.put("btnTitle", "暂不升级");
                    map.put("btnTitleRight", "现在升级");
                    AppUpdateHelper.showUpdateDialog(currentAty, map, new UpdateActionCallBack() {
                        @Override
                        public void update() {
                            applicationOpenURL(currentAty, downLoadUrl);
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                } else {
                    //自动检测更新
                    if (result.isIs_force()) {
                        //强制更新
                        map.put("btnTitleRight", "现在升级");
                        AppUpdateHelper.showUpdateDialog(currentAty, map, new UpdateActionCallBack() {
                            @Override
                            public void update() {
                                applicationOpenURL(currentAty, downLoadUrl);
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                    } else {
                        //非强制更新
                        //更新频率
                        final long lastTime = (Long) SPUtil.get(currentAty, "update_last_time", 0L);
                        long currentTimeMillis = System.currentTimeMillis();

                        int prompt_freq = result.getPrompt_freq();

                        // prompt_freq is in days, and the 24L keeps the product in long
                        // arithmetic. For example, 3 days gives 3 × 86,400,000 = 259,200,000 ms,
                        // so the dialog returns only after more than that has passed since the
                        // last "not now", and only if is_prompt is set.
                        if (result.isIs_prompt() && currentTimeMillis - lastTime > prompt_freq * 24L * 60 * 60 * 1000) {
                            map.put("btnTitle", "暂不升级");
                            map.put("btnTitleRight", "现在升级");
                            AppUpdateHelper.showUpdateDialog(currentAty, map, new UpdateActionCallBack() {
                                @Override
                                public void update() {
                                    applicationOpenURL(currentAty, downLoadUrl);
                                }

                                @Override
                                public void cancel() {
                                    // Only the left button calls cancel, so this timestamp, which
                                    // restarts the prompt interval, is written only when the user
                                    // picks "not now".
                                    long now = System.currentTimeMillis();
                                    SPUtil.put(currentAty, "update_last_time", now);
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public BasePowfullDialog getLoadingDialog() {
                // The loading dialog is tied to the activity captured when the check started, not
                // to the one looked up in the callback.
                return new NetBaseHelperUtil(activity).getLoadingDialog();
            }

            @Override
            public boolean handleException(String apiName, ApiException e) {
                return false;
            }
        });
        // The loading dialog is shown only for manual checks.
        appUpdatePresenter.checkUpdate(!isAuto);
    }

    /**
     * Reads title, message, btnTitle and btnTitleRight from the map; each empty or absent value
     * hides its view.
     */
    public static void showUpdateDialog(final Context context, Map<String, String> param, final UpdateActionCallBack callBack) {
        final String title = param.get("title");
        final String content = param.get("message");
        final String leftBtn = param.get("btnTitle");
        final String rightBtn = param.get("btnTitleRight");
        // A context that is not a FragmentActivity shows nothing, and the callback is never
        // called.
        if (context instanceof FragmentActivity) {
            FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            final BasePowfullDialog updateDialog = new BasePowfullDialog.Builder(R.layout.dialog_update, context, supportFragmentManager).builder();
            updateDialog.setViewClickCancel(R.id.iv_close).setPwDialogLife(new IPwDialogLifeIml() {
                @Override
                public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                    super.onViewCreated(view, savedInstanceState);
                    TextView tvContentTitle = view.findViewById(R.id.tv_content_title);
                    TextView tvContent = view.findViewById(R.id.tv_content);
                    TextView tvLeftBtn = view.findViewById(R.id.tv_btn_left);
                    TextView tvRightBtn = view.findViewById(R.id.tv_btn_right);
                    View vDivider = view.findViewById(R.id.v_divider);
                    ImageView ivClose = view.findViewById(R.id.iv_close);
                    // A dialog counts as forced exactly when there is no left button; that hides
                    // the close icon and stops the right button from dismissing the dialog.
                    boolean isForce = false;
                    if (!StrOperationUtil.isEmpty(title)) {
                        tvContentTitle.setVisibility(View.VISIBLE);
                        tvContentTitle.setText(title);
                    } else {
                        tvContentTitle.setVisibility(View.GONE);
                    }
                    if (!StrOperationUtil.isEmpty(content)) {
                        tvContent.setVisibility(View.VISIBLE);
                        tvContent.setText(content);
                    } else {
                        tvContent.setVisibility(View.GONE);
                    }
                    if (!StrOperationUtil.isEmpty(leftBtn)) {
                        tvLeftBtn.setVisibility(View.VISIBLE);
                        tvLeftBtn.setText(leftBtn);
                        RxViewUtil.addOnClick(tvLeftBtn, new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                callBack.cancel();
                                updateDialog.miss();
                            }
                        });
                    } else {
                        isForce = true;
                        tvLeftBtn.setVisibility(View.GONE);
                    }
                    final boolean finalIsForce = isForce;
                    if (finalIsForce) {
                        ivClose.setVisibility(View.GONE);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                    }
                    if (!StrOperationUtil.isEmpty(rightBtn)) {
                        tvRightBtn.setVisibility(View.VISIBLE);
                        tvRightBtn.setText(rightBtn);
                        RxViewUtil.addOnClick(tvRightBtn, new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                callBack.update();
                                // In a forced dialog the dialog stays open after "update now", so
                                // the user cannot get past it.
                                if (!finalIsForce) {
                                    updateDialog.miss();
                                }
                            }
                        });
                    } else {
                        tvRightBtn.setVisibility(View.GONE);
                    }
                    // This runs last and overrides the earlier close-icon setting: the divider and
                    // close icon appear only when both buttons are visible, so a dialog with only
                    // a right button has no close icon.
                    if (tvLeftBtn.getVisibility() == View.VISIBLE && tvRightBtn.getVisibility() == View.VISIBLE) {
                        vDivider.setVisibility(View.VISIBLE);
                        ivClose.setVisibility(View.VISIBLE);
                    } else {
                        vDivider.setVisibility(View.GONE);
                        ivClose.setVisibility(View.GONE);
                    }
                }
            }).showDialog();
        }
    }

    /**
     * update is called from the right button and cancel only from the left button; closing through
     * iv_close calls neither.
     */
    public interface UpdateActionCallBack {
        void update();

        void cancel();
    }
}
