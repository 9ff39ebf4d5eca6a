/*
 * Runs a third-party sign-in for one channel, then either logs the user in or sends them on to
 * bind a phone number. The static comeIn checks that ThirdBindHelper is on the call stack, then
 * starts ThirdBindActivity with the channel, optional params and a marker extra. extraInit rejects
 * any start without that marker, sends XIAOMI to miThirdBind and every other channel to
 * umThirdBind. umThirdBind checks that the platform client is installed and asks UMeng for the
 * user's platform info. Its success callback stores the bind type and calls thirdLogin, which asks
 * LoginPresenter.checkBindState whether the account is already bound.
 */
package org.melvotro.geekTime.project.start.login.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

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
import org.melvotro.geekTime.project.columnIntro.columnUtils.ColumnStatusBarUtils;
import org.melvotro.geekTime.project.start.login.BindPhoneActivity;
import org.melvotro.geekTime.project.start.login.mvp.LoginContact;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.melvotro.geekTime.project.start.login.mvp.LoginPresenter;

public class BaseThirdBindActivity<P extends LoginPresenter, M extends LoginModel> extends AbsNetBaseActivity<P, M>
        implements LoginContact.V {
    /**
     * Channel keys accepted by comeIn; the first three map to UMeng platforms through channelDic,
     * while XIAOMI has no entry and goes to miThirdBind instead.
     */
    public static final String WEIXIN = "WEIXIN";
    public static final String QQ = "QQ";
    public static final String SINA = "SINA";
    public static final String XIAOMI = "XIAOMI";
    public static final String PARAMS = "params";
    /**
     * Only comeIn sets this extra to true, and extraInit throws when it is missing, so starting
     * the activity any other way fails.
     */
    private static final String IS_STANDARD_OPEN = "isStandardOpen";
    public static final String CHANNEL = "channel";

    private static HashMap<String, SHARE_MEDIA> channelDic = new HashMap<>();

    static {
        channelDic.put(WEIXIN, SHARE_MEDIA.WEIXIN);
        channelDic.put(QQ, SHARE_MEDIA.QQ);
        channelDic.put(SINA, SHARE_MEDIA.SINA);
    }

    @BindView(R.id.rootLayout)
    public ConstraintLayout rootLayout;
    /**
     * Set in onStart when WeChat authorization begins; onResume reads it once and resets it to
     * schedule the delayed close check.
     */
    private boolean isWeiXinLogin = false;
    // 微信授权后回到页面时是否关闭当前页
    private boolean isCloseAfterOnResume = false;

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_layout_thrid_bind;
    }

    @Override
    public void loginSuccess(UserInfo userInfo) {

    }

    @Override
    public void doBeforeOnCreate() {
//        除 android8.0 外强制竖屏
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void extraInit() {
        super.extraInit();
        boolean isStandardOpen = getIntent().getBooleanExtra(IS_STANDARD_OPEN, false);
        if (!isStandardOpen) {
            // The toast is shown first because the exception that follows aborts initialisation of
            // the page.
            String msg = ResUtil.getResString(mContext, R.string.third_bind_enter_error);
            toastLong(msg);
            throw new RuntimeException(msg);
        }
        String channel = getIntent().getStringExtra(CHANNEL);
        // May be null, because comeIn only puts this extra when it was given non-null params.
        HashMap<String, String> params = (HashMap<String, String>) getIntent().getSerializableExtra(PARAMS);
        if (XIAOMI.equals(channel)) {
            miThirdBind(params);
        } else {
            umThirdBind(channelDic.get(channel), params);
        }
    }

    public void miThirdBind(HashMap<String, String> params) {

    }

    private void umThirdBind(SHARE_MEDIA share_media, HashMap<String, String> params) {
        // For each of the three known platforms, a missing client app shows a toast and closes the
        // page before UMeng is called.
        switch (share_media) {
            case WEIXIN:
                if (!SystemUtils.isWeixinAvilible(this)) {
                    ToastShow.showLong(this, "微信未安装");
                    pageClose();
                    return;
                }
                break;
            case QQ:
                if (!SystemUtils.isQQClientAvailable(this)) {
                    ToastShow.showLong(this, "QQ未安装");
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
            default:
                break;
        }
        //通过友盟获取第三方平台用户信息
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        if (share_media == SHARE_MEDIA.WEIXIN) {
            UMShareConfig config = new UMShareConfig();
            //设置是否需要强制授权
            config.isNeedAuthOnGetUserInfo(true);
            umShareAPI.setShareConfig(config);
        }
        // The callbacks arrive asynchronously; an error or a cancel simply closes the page.
        umShareAPI.getPlatformInfo(this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
                if (media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE || media == SHARE_MEDIA.WEIXIN_FAVORITE) {
                    isWeiXinLogin = true;
                    isCloseAfterOnResume = true;
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Clearing this stops the delayed check scheduled in onResume from closing the
                // page while the bind check is still running.
                isCloseAfterOnResume = false;
                // If the page is already finishing, the application context is used so the
                // preference writes and the bind check still run; pageClose is then skipped in
                // thirdLogin, since the context is not this activity.
                Context context = isFinishing() ? BaseApplication.getContext() : BaseThirdBindActivity.this;
                String thirdBindType = ThirdBindHelper.getPlatformByUm(platform);
                SPUtil.put(context, "last_third_bind_type", thirdBindType);
                // Blanking the last login type leaves the third-party type just stored as the only
                // record of how the user signed in.
                SPUtil.put(context, "last_login_type", "");
                thirdLogin(context, thirdBindType, data, params);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable err) {
                pageClose();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                pageClose();
            }
        });
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Connects the presenter to its model and to this view before any login callback can use
        // it.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.ac_null, R.anim.ac_null);
        ColumnStatusBarUtils.setStatusBarBgColor(this, ResUtil.getResColor(this, R.color.color_00FFFFFF));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isWeiXinLogin) {
            isWeiXinLogin = false;
            // The 500 ms delay gives a WeChat result time to reach onComplete. If the user returns
            // from WeChat and no result has cleared isCloseAfterOnResume by then, the page closes.
            rootLayout.postDelayed(() -> closePendingAfterResume(), 500);
        }
    }

    private void closePendingAfterResume() {
        if (isCloseAfterOnResume) {
            pageClose();
        }
    }

    public void pageClose() {
        finish();
        // Called right after finish so that the page closes without an exit animation, matching
        // the empty enter animation set in onCreate.
        overridePendingTransition(R.anim.ac_null, R.anim.ac_null);
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({SINA, QQ, WEIXIN, XIAOMI})
    public @interface channels {
    }

    public static void comeIn(@channels String channel, HashMap<String, String> params) {
        Activity activity = AtyManager.getInstance().currentActivity();
        // Returning here stops a second bind page from being stacked on top of one that is already
        // showing.
        if (activity instanceof ThirdBindActivity) {
            return;
        }
        // Runs before the intent is built; it throws unless the current call chain passed through
        // ThirdBindHelper.
        checkOpenRoute();
        Intent intent = new Intent(activity, ThirdBindActivity.class);
        intent.putExtra(CHANNEL, channel);
        if (params != null) {
            intent.putExtra(PARAMS, params);
        }
        intent.putExtra(IS_STANDARD_OPEN, true);
        ModuleStartActivityUtil.startActivity(activity, intent);
    }

    // 只允许经由 ThirdBindHelper 打开本页
    private static void checkOpenRoute() throws RuntimeException {
        // The loop looks at every frame on the current thread's stack. Any frame whose text
        // contains ThirdBindHelper's fully qualified class name counts as passing.
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        boolean isIn = false;
        for (StackTraceElement element : elements) {
            String method = element.toString();
            if (method.contains(ThirdBindHelper.class.getName())) {
                isIn = true;
                break;
            }
        }
        if (!isIn) {
            Context context = BaseApplication.getContext();
            String msg = ResUtil.getResString(context, R.string.third_bind_enter_error);
            ToastShow.showLong(context, msg);
            throw new RuntimeException(msg);
        }

    }


    public void thirdLogin(Context context, String loginType, Map<String, String> data, HashMap<String, String> params) {
        // checkBindState reports back through this callback: success with the server's user info,
        // a loading dialog to show while it works, and an exception hook.
        LoginPresenter.checkBindState(context, loginType, data, new LoginPresenter.CheckingView() {
            @Override
            public void success(UserInfo userInfo, String loginType, String openId, int type, String unionId, String avatar_url) {
                // A uid above zero means the platform account is already linked to a user, so that
                // user is cached as logged in. Otherwise the openId, unionId and avatar are passed
                // to BindPhoneActivity so a phone number can be linked.
                if (userInfo.getUid() > 0) {
                    AppFunction.loginCacheMethod(context, userInfo, "", ResUtil.getResString(context, R.string.login_suc), params);
                } else {
                    BindPhoneActivity.comeIn(context, loginType, openId, type, unionId, avatar_url, params);
                }

                // The page is closed only when the context is this activity; with the application
                // context there is nothing to close.
                if (context instanceof BaseThirdBindActivity) {
                    ((BaseThirdBindActivity) context).pageClose();
                }
            }

            @Override
            public BasePowfullDialog getLoadingDialog() {
                // A loading dialog is built only for a BaseActivity context, and it cannot be
                // cancelled, so the user cannot dismiss it mid-request. For any other context it
                // returns null.
                if (context instanceof BaseActivity) {
                    BasePowfullDialog dialog = new NetBaseHelperUtil(context).getLoadingDialog();
                    dialog.setCancelable(false);
                    return dialog;
                } else {
                    return null;
                }
            }

            @Override
            public boolean handleException(String loginType, ApiException e) {
//                统一处理异常
                ToastShow.showLong(context, e.getMessage());
                if (context instanceof BaseThirdBindActivity) {
                    ((BaseThirdBindActivity) context).pageClose();
                }
                // The callback returns false after it has shown the error message and closed the
                // page.
                return false;
            }
        });

    }

}
