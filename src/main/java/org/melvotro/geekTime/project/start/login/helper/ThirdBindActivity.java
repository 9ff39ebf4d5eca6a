/*
 * Transparent activity that runs a third-party authorization through the UMeng share SDK and
 * passes the result to LoginPresenter's bind-state check. The route in is
 * ThirdBindHelper.thirdBind, which calls comeIn; comeIn checks that the helper is on the call
 * stack and sets the intent's standard-open flag, and extraInit refuses any intent without that
 * flag. For the mapped channels, the auth callbacks store the platform in preferences and call
 * thirdLogin, which either caches the login or opens BindPhoneActivity before closing this page.
 * The WeChat start callback and onResume share two flags, so a page that resumes without a
 * completion is closed.
 */
package org.melvotro.geekTime.project.start.login.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.core.app.AtyManager;
import com.core.app.BaseApplication;
import com.core.base.BaseActivity;
import com.core.http.exception.ApiException;
import com.core.toast.ToastShow;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.smallelement.dialog.BasePowfullDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.SystemUtils;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.project.columnIntro.utils.ColumnStatusBarUtils;
import org.melvotro.geekTime.project.start.login.BindPhoneActivity;
import org.melvotro.geekTime.project.start.login.LoginAlertMessage;
import org.melvotro.geekTime.project.start.login.mvp.LoginContact;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.melvotro.geekTime.project.start.login.mvp.LoginPresenter;

public class ThirdBindActivity extends AbsNetBaseActivity<LoginPresenter, LoginModel> implements LoginContact.V {
    /**
     * SOURCE retention limits channel strings to the four constants only at lint time; nothing is
     * checked at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({SINA, QQ, WEIXIN,XIAOMI})
    public @interface channels {
    }

    public static final String SINA = "SINA";
    public static final String QQ = "QQ";
    public static final String WEIXIN = "WEIXIN";
    public static final String XIAOMI = "XIAOMI";
    /**
     * Only three channels are mapped. XIAOMI is branched off in extraInit before any lookup, and
     * any other string looks up as null.
     */
    private static HashMap<String, SHARE_MEDIA> channelDic = new HashMap<>();

    static {
        channelDic.put(WEIXIN, SHARE_MEDIA.WEIXIN);
        channelDic.put(QQ, SHARE_MEDIA.QQ);
        channelDic.put(SINA, SHARE_MEDIA.SINA);
    }

    private static final String CHANNEL = "channel";
    private static final String PARAMS = "params";
    /**
     * The flag is set only by comeIn and read in extraInit, which marks intents built by any other
     * path as invalid.
     */
    private static final String IS_STANDARD_OPEN = "isStandardOpen";
    @BindView(R.id.rootLayout)
    ConstraintLayout rootLayout;
    /**
     * Set in onStart for WeChat variants and consumed once by the next onResume.
     */
    private boolean isWeiXinLogin = false;
    /**
     * Cleared by onComplete, so the delayed check in onResume closes the page only if
     * authorization never completed.
     */
    private boolean isCloseAfterOnResume = false;


    /**
     * Walks the current thread's stack and passes if any frame's class name contains
     * ThirdBindHelper's canonical name, so frames of its nested or anonymous classes also count.
     * With no such frame, it shows a long toast and throws, which stops the launch.
     */
    private static void checkOpenRoute() throws RuntimeException {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        boolean isOK = false;
        for (StackTraceElement traceElement : stackTrace) {
            String className = traceElement.getClassName();
            if (!StrOperationUtil.isEmpty(className) && className.contains(ThirdBindHelper.class.getCanonicalName())) {
                isOK = true;
                break;
            }
        }
        if (!isOK) {
            Context appContext = BaseApplication.getContext();
            String errorMessage = ResUtil.getResString(appContext, R.string.third_bind_enter_error);
            ToastShow.showLong(appContext, errorMessage);
            throw new RuntimeException(errorMessage);
        }
    }

    /**
     * Returns without doing anything if the foreground activity is already a ThirdBindActivity,
     * which keeps instances from stacking. That check comes before the route check. The params
     * extra is added only when params is non-null, so extraInit reads null otherwise.
     */
    public static void comeIn(@channels String channel, HashMap<String, String> params) {
        Activity activity = AtyManager.getInstance().currentActivity();
        if (activity instanceof ThirdBindActivity) return;
        checkOpenRoute();
        Intent intent = new Intent(activity, ThirdBindActivity.class);
        intent.putExtra(CHANNEL, channel);
        if (params != null) intent.putExtra(PARAMS, params);
        intent.putExtra(IS_STANDARD_OPEN, true);
        ModuleStartActivityUtil.startActivity(activity, intent);
    }

    @Override
    public void loginSuccess(UserInfo userInfo) {
    }

    /**
     * QQ, WEIXIN and SINA each need their client app installed; a missing client gives a toast and
     * closes the page before any SDK call. Any other media skips these checks.
     */
    private void umThirdBind(SHARE_MEDIA media, HashMap<String, String> params) {

        switch (media) {
            case QQ:
                if (!SystemUtils.isQQClientAvailable(this)) {
                    ToastShow.showLong(this, "QQ未安装");
                    pageClose();
                    return;
                }
                break;
            case WEIXIN:
                if (!SystemUtils.isWeixinAvilible(this)) {
                    ToastShow.showLong(this, "微信未安装");
                    pageClose();
                    return;
                }
                break;
            case SINA:
                if (!SystemUtils.isWeiboInstalled(this)) {
                    ToastShow.showLong(this, "微博未安装");
                    pageClose();
                    return;
                }
                break;
        }


        UMShareAPI api = UMShareAPI.get(this);
        // For WeChat, a config that asks for authorization when fetching user info is set on the
        // shared API instance before the request is made.
        if (media == SHARE_MEDIA.WEIXIN) {
            UMShareConfig config = new UMShareConfig();
            config.isNeedAuthOnGetUserInfo(true);
            api.setShareConfig(config);
        }
        api.getPlatformInfo(this, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                // Covers all three WeChat media variants, because the user leaves for the WeChat
                // app and onResume has to judge the outcome on return.
                if (share_media == SHARE_MEDIA.WEIXIN
                        || share_media == SHARE_MEDIA.WEIXIN_CIRCLE
                        || share_media == SHARE_MEDIA.WEIXIN_FAVORITE) {
                    isWeiXinLogin = true;
                    isCloseAfterOnResume = true;
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                isCloseAfterOnResume = false;
                // If the delayed close has already finished the page, the application context is
                // used instead. That context is not a BaseActivity or a ThirdBindActivity, so
                // thirdLogin then shows no loading dialog and does not call pageClose.
                Context context = ThirdBindActivity.this.isFinishing() ? BaseApplication.getContext() : ThirdBindActivity.this;
                String out_platform = ThirdBindHelper.getPlatformByUm(share_media);
                // Records the platform string, for example "weixin", as the last third-party type
                // and clears the last login type.
                SPUtil.put(context, "last_third_bind_type", out_platform);
                SPUtil.put(context, "last_login_type", "");
                thirdLogin(context, out_platform, map, params);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                pageClose();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                pageClose();
            }
        });
    }

    @Override
    public void doBeforeOnCreate() {
        // Orientation is locked to portrait on every SDK level except 26 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Any intent not built by comeIn lacks the flag and defaults to false, so it gets a toast
        // and an exception here.
        if (!getIntent().getBooleanExtra(IS_STANDARD_OPEN, false)) {
            String errorMessage = ResUtil.getResString(mContext, R.string.third_bind_enter_error);
            toastLong(errorMessage);
            throw new RuntimeException(errorMessage);
        }
        String channel = getIntent().getStringExtra(CHANNEL);
        // params is null when the caller passed none.
        HashMap<String, String> params = (HashMap<String, String>) getIntent().getSerializableExtra(PARAMS);
        if (XIAOMI.equals(channel)) {
            miThirdBind(params);
        } else {
            SHARE_MEDIA umChannel = channelDic.get(channel);
            umThirdBind(umChannel, params);
        }
    }

    public void miThirdBind(HashMap<String, String> params) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_layout_thrid_bind;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the same override in pageClose, so neither opening nor closing this page
        // shows a transition.
        overridePendingTransition(R.anim.ac_null, R.anim.ac_null);
        ColumnStatusBarUtils.setStatusBarBgColor(this, ResUtil.getResColor(this, R.color.color_00FFFFFF));
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Connects the model and this view to the presenter before the presenter is used.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void onResume() {
        super.onResume();
        //微信授权开始后若仍未回调完成，则延时关闭页面
        if (isWeiXinLogin) {
            isWeiXinLogin = false;
            // For example, if WeChat returns without a completion, onComplete never clears
            // isCloseAfterOnResume, so the page closes 500 ms later. If onComplete has already
            // run, the flag is false and nothing happens.
            rootLayout.postDelayed(() -> {
                if (isCloseAfterOnResume) {
                    pageClose();
                }
            }, 500);
        }
    }


    /**
     * The animation override has to follow finish() so that the closing transition is also
     * suppressed.
     */
    public void pageClose() {
        finish();
        overridePendingTransition(R.anim.ac_null, R.anim.ac_null);
    }


    /**
     * Delegates to LoginPresenter.checkBindState with a callback view. The view's actions on this
     * activity depend on context being a ThirdBindActivity, which is not the case when the
     * application context is passed.
     */
    public void thirdLogin(@NonNull Context context, @NonNull final String share_medi, @NonNull Map<String, String> info, HashMap<String, String> params) {
        LoginPresenter.checkBindState(context, share_medi, info, new LoginPresenter.CheckingView() {

            @Override
            public BasePowfullDialog getLoadingDialog() {
                // A non-cancelable loading dialog is returned only for a BaseActivity context;
                // otherwise null is returned.
                if (context instanceof BaseActivity) {
                    BasePowfullDialog loadingDialog = new NetBaseHelperUtil(context).getLoadingDialog();
                    loadingDialog.setCancelable(false);
                    return loadingDialog;
                }
                return null;
            }

            @Override
            public boolean handleException(@NonNull String method, @NonNull ApiException e) {
                // Code -9000 shows a LoginAlertMessage, and any other code shows the exception
                // message as a short toast. Both use the application context, so they work even
                // after the page has closed.
                if (e.getCode() == -9000) {
                    new LoginAlertMessage(BaseApplication.getContext()).show();
                } else {
                    ToastShow.showShort(BaseApplication.getContext(), e.getMessage());
                }

                if (context instanceof ThirdBindActivity) {
                    ((ThirdBindActivity) context).pageClose();
                }
                return false;
            }

            @Override
            public void success(UserInfo userInfo, @NonNull String unionid, @NonNull String openid, int sub_id, @NonNull String avatar, @NonNull String nick) {
                // A positive uid means the third-party account is already linked, so the login is
                // cached with a success message. A uid of 0 or less sends the auth ids, avatar and
                // nickname on to BindPhoneActivity.
                if (userInfo.getUid() > 0) {//已绑定
                    String successMessage = ResUtil.getResString(context, R.string.login_suc);
                    AppFunction.loginCacheMethod(context, userInfo, "", successMessage, params);
                } else {
                    BindPhoneActivity.comeIn(context, unionid, openid, sub_id, avatar, nick, params);
                }
                if (context instanceof ThirdBindActivity) {
                    ThirdBindActivity bindActivity = (ThirdBindActivity) context;
                    bindActivity.pageClose();
                }
            }
        });
    }
}
