/*
 * Hosts the SMS-code or password login screen and picks which one to show from a route string
 * passed in the intent. The static comeIn entry points check that the call came through an allowed
 * caller and rebuild the route from the last stored login type. They then start the activity with
 * a flag that extraInit requires. extraInit parses the route's query into params, installs the
 * matching fragment and title bar, and reports a page view. A "login_success" bus event closes the
 * screen once it is in the foreground, and leaving while logged out posts "login_cancel".
 */
package org.melvotro.geekTime.project.start.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.AtyManager;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.smallelement.title.AbsTitleBar;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.login.ViewPageSigninSignup;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.start.login.autologin.AutoLogActivity;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTimeKtx.project.login.LoginDialogHelper;

@AndroidEntryPoint
public class LoginActivity extends Hilt_LoginActivity {
    
    public static final String ROUTE_MSG_CODE_LOGIN = "msgLoginTag";
    public static final String ROUTE_PASSWORD_LOGIN = "passwordLoginTag";
    public static final String ROUTE_SOURCE_MSG_CODE = "source/msgCode";
    public static final String ROUTE_SOURCE_PASSWORD = "source/password";
    public static final String JSURL = "JSURL";
    public static final String FIRST_TIME_SHOW = "firstTimeShow";
    /**
     * Query parameters parsed from jsUrl by refreshParams and handed to the fragment as the same
     * map instance; values "null" or "none" are stored as null.
     */
    private final HashMap<String, String> params = new HashMap<>();
    /**
     * Together with isLoginSuc this drives checkLoginStatus: a login success that arrives while
     * the activity is paused is held until onResume clears this flag.
     */
    private boolean isBackground = true;
    private boolean isLoginSuc = false;
    private String jsUrl;
    //是否第一次展示
    boolean firstTimeShow = false;
    /**
     * Stays null until attachContent matches one of the two route prefixes.
     */
    private AbsLoginFragment attachFragment = null;

    /**
     * 进入默认登陆页(sms)
     *
     * @param mContext
     */
    public static void comeIn(Context mContext, String js) {
        comeIn(mContext, false, js);
    }

    /**
     * 进入默认登陆页(sms)
     *
     * @param mContext
     */
    public static void comeIn(Context mContext, boolean firstTimeShow, String js) {
        // An empty route starts nothing; the check has to come first because fixJsUrl never
        // returns an empty string.
        if (StrOperationUtil.isEmpty(js)) {
            return;
        }
        // Shows a toast and throws a RuntimeException unless the calling stack passes through
        // AutoLogActivity or LoginJumpHelper.
        checkOpenRoute();

        //修复js
        js = fixJsUrl(mContext, js);
        comeInInside(mContext, firstTimeShow, js);
    }

    /**
     * The title bar's right text switches to the other login type and carries the current
     * fragment's parameters as a query string. When the fragment asks for the user privacy dialog,
     * the switch runs only from that dialog's callback. A route matching neither prefix leaves
     * attachFragment null and adds nothing; otherwise the fragment replaces fl_content with
     * firstTimeShow as its argument.
     */
    private void attachContent() {
        if (jsUrl.startsWith(ROUTE_MSG_CODE_LOGIN)) {
            AbsTitleBar mTitleBar = new DefaultTitleBar.DefaultBuilder(mContext, 0)
                    .setLeftImageResourceId(R.mipmap.ic_close_gray_titlebar)
                    .setRightText(getString(R.string.go_password_login)).setRightTextClickListner(v -> {
                        Tracker.onClick(v);
                        // The switch runs only while the SMS fragment is added, so taps before the
                        // transaction has attached it do nothing.
                        if (attachFragment != null && attachFragment instanceof MsgLoginFragment && attachFragment.isAdded()) {
                            if (attachFragment.showUserPrivacyDialog()) {
                                LoginDialogHelper.INSTANCE.showLoginUserPrivacyDialog(() -> jumpOtherLogin(ROUTE_PASSWORD_LOGIN + buildJumpParams(attachFragment.getCurParams())));
                            } else {
                                jumpOtherLogin(ROUTE_PASSWORD_LOGIN + buildJumpParams(attachFragment.getCurParams()));
                            }
                        }
                    }).builder();
            TextView view = (TextView) mTitleBar.getInsideView(R.id.tv_title_right);
            view.setTextColor(ResUtil.getResColor(mContext, R.color.color_ff888888));
            view.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
            attachFragment = new MsgLoginFragment();
            attachFragment.setParams(params);

        } else if (jsUrl.startsWith(ROUTE_PASSWORD_LOGIN)) {
            AbsTitleBar mTitleBar = new DefaultTitleBar.DefaultBuilder(mContext, 0)
                    .setRightText(getString(R.string.sms_login)).setRightTextClickListner(v -> {
                        Tracker.onClick(v);
                        if (attachFragment.showUserPrivacyDialog()) {
                            LoginDialogHelper.INSTANCE.showLoginUserPrivacyDialog(() -> jumpOtherLogin(ROUTE_MSG_CODE_LOGIN + buildJumpParams(attachFragment.getCurParams())));
                        } else {
                            jumpOtherLogin(ROUTE_MSG_CODE_LOGIN + buildJumpParams(attachFragment.getCurParams()));
                        }
                    }).builder();
            attachFragment = new PwLoginFragment();
            attachFragment.setParams(params);

            TextView tvTitleRight = (TextView) mTitleBar.getInsideView(R.id.tv_title_right);
            tvTitleRight.setTextColor(ResUtil.getResColor(mContext, R.color.color_ff888888));
            tvTitleRight.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        }
        if (attachFragment == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean(FIRST_TIME_SHOW, firstTimeShow);

        attachFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_content, attachFragment);
        transaction.commit();
    }

    /**
     * For example, {a=1, b=2} becomes "?a=1&b=2" in the map's iteration order, and an empty map
     * gives "", so the route carries no query. Values are appended as they are, so a null value
     * becomes "null", which parseUrlParam turns back into null.
     */
    private String buildJumpParams(HashMap<String, String> params) {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtil.isEmpty(params)) {
            sb.append("?");
            int i = 0;
            for (Map.Entry<String, String> o : params.entrySet()) {
                if (i > 0) {
                    sb.append("&");
                }
                i++;
                sb.append(o.getKey()).append("=").append(o.getValue());
            }
        }
        return sb.toString();
    }

    /**
     * Hides the keyboard and finishes only when a login success has been received and the activity
     * is in the foreground.
     */
    private void checkLoginStatus() {
        if (!isBackground && isLoginSuc) {
            hideInput();
            finish();
        }
    }

    private static void checkOpenRoute() throws RuntimeException {
        // Each frame of the current thread's stack is checked; matching uses contains, so frames
        // from classes nested in the two allowed classes also pass.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        boolean open = false;
        for (StackTraceElement element : stackTrace) {
            String className = element.getClassName();
            if (!StrOperationUtil.isEmpty(className)) {
                if (className.contains(AutoLogActivity.class.getCanonicalName())
                        || className.contains(LoginJumpHelper.class.getCanonicalName())) {
                    open = true;
                    break;
                }
            }
        }

        if (!open) {
            Context context = BaseApplication.getContext();
            String error = ResUtil.getResString(context,
                    R.string.login_enter_error);
            ToastShow.showLong(context, error);
            throw new RuntimeException(error);
        }
    }


    /**
     * IS_STANDARD_OPEN is the flag extraInit checks, so an intent for this activity built any
     * other way throws on open.
     */
    private static void comeInInside(Context mContext, boolean firstTimeShow, String js) {
        if (StrOperationUtil.isEmpty(js)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(JSURL, js);
        bundle.putBoolean(IS_STANDARD_OPEN, true);
        bundle.putBoolean(FIRST_TIME_SHOW, firstTimeShow);

        final Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtras(bundle);
        ModuleStartActivityUtil.startActivity(mContext, intent);
    }

    /**
     * Only the query part of the given route is kept, and the prefix comes from the stored
     * "last_login_type": the password route only when the stored value equals it, otherwise the
     * SMS route. For example, "x?from=home" with a stored "passwordLoginTag" gives
     * "passwordLoginTag?from=home". Only split[1] is kept, so anything after a second "?" is
     * dropped.
     */
    private static String fixJsUrl(Context context, String js) {
        if (js == null) {
            js = "";
        }

        // 获取
        String lastEnterType = (String) SPUtil.get(context, "last_login_type", "");
        String[] split = js.split("\\?");
        String params = "";
        if (split.length > 1) {
            params = "?" + split[1];
        }
        return (!StrOperationUtil.isEmpty(lastEnterType) && lastEnterType.equals(ROUTE_PASSWORD_LOGIN)
                ? ROUTE_PASSWORD_LOGIN : ROUTE_MSG_CODE_LOGIN)
                + params;
    }

    /**
     * Switching to the route already shown does nothing. If the activity beneath is a
     * LoginActivity already on the target route, this one finishes to return to it instead of
     * stacking another. Otherwise a new LoginActivity opens with the same firstTimeShow.
     */
    private void jumpOtherLogin(String jumpUrl) {
        String[] urlSplit = jumpUrl.split("\\?");
        String[] curSplit = jsUrl.split("\\?");
        if (StrOperationUtil.equals(curSplit[0], urlSplit[0])) {
            return;
        }

        final AtyManager manager = AtyManager.getInstance();
        Activity activity = manager.preActivity();
        if (activity instanceof LoginActivity) {
            LoginActivity loginActivity = (LoginActivity) activity;
            String preUrl = loginActivity.getJsUrl();
            String[] preSplit = preUrl.split("\\?");

            if (StrOperationUtil.equals(urlSplit[0], preSplit[0])) {
                finish();
                return;
            }
        }
        comeInInside(mContext, firstTimeShow, jumpUrl);
    }

    private void parseUrlParam(String param) {
        // substring(1) drops the leading "?", and pieces without exactly one "=" such as "a", "a="
        // or "a=b=c" are skipped; "?x=1&y=none" stores x→"1" and y→null.
        String[] split = param.substring(1).split("&");
        for (int i = 0; i < split.length; i++) {
            String[] piece = split[i].split("=");
            if (piece.length == 2) {
                String key = piece[0];
                String value = piece[1];
                String val = value;
                if (val.equalsIgnoreCase("null") || val.equalsIgnoreCase("none")) {
                    val = null;
                }
                params.put(key, val);
            }
        }
    }

    private void refreshParams() {
        // Clearing first leaves params empty for a route without a query.
        params.clear();
        if (jsUrl.startsWith(ROUTE_MSG_CODE_LOGIN)) {
            String prefix = jsUrl.replace(ROUTE_MSG_CODE_LOGIN, "");
            // The text left after removing the route name is parsed only if it starts with "?" and
            // has something after it.
            if (prefix.startsWith("?") && prefix.length() > 1) {
                parseUrlParam(prefix);
            }
        } else if (jsUrl.startsWith(ROUTE_PASSWORD_LOGIN)) {
            String prefix = jsUrl.replace(ROUTE_PASSWORD_LOGIN, "");
            if (prefix.startsWith("?") && prefix.length() > 1) {
                parseUrlParam(prefix);
            }
        }
    }

    @Override
    public void extraInit() {
        super.extraInit();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            firstTimeShow = bundle.getBoolean(FIRST_TIME_SHOW);
        }
        // Missing extras or an empty route close the screen without content.
        if (null == bundle || StrOperationUtil.isEmpty(bundle.getString(JSURL))) {
            LoginActivity.this.finish();
        } else {
            // Opening without the flag set by comeInInside shows a toast and then throws.
            if (!bundle.getBoolean(IS_STANDARD_OPEN, false)) {
                String error = ResUtil.getResString(mContext,
                        R.string.login_enter_error);
                toastLong(error);
                throw new RuntimeException(error);
            } else {
                // Params must be parsed before attachContent because the fragment receives the map
                // there.
                jsUrl = bundle.getString(JSURL);
                //解析URl参数
                refreshParams();
                //填充内容
                attachContent();

                // The page-type label follows the route, and a route matching neither prefix
                // reports no event.
                String type = "";
                if (jsUrl.startsWith(ROUTE_MSG_CODE_LOGIN)) {
                    type = "验证码登录注册页";
                } else if (jsUrl.startsWith(ROUTE_PASSWORD_LOGIN)) {
                    type = "密码登录注册页";
                }

                if (!StrOperationUtil.isEmpty(type)) {
                    ViewPageSigninSignup.getInstance(BaseApplication.getContext())
                            .put("app_id", "1")
                            .put("service_refer", "极客时间")
                            .put("page_type", type)
                            .report();
                }
            }
        }
    }

    public String getJsUrl() {
        return jsUrl;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();

        // Set after the base call so the value the base class gives is overridden for this screen.
        initCanShowFloat = false;
    }

    @Override
    public void regRxBus() {
        // On login success, the screen finishes at once if it is in the foreground; otherwise
        // onResume finishes it.
        mRxManager.on("login_success",
                new Consumer<Object>() {
                    @Override
                    public void accept(Object o)
                            throws Exception {
                        isLoginSuc = true;
                        checkLoginStatus();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_shell;
    }

    /**
     * Intent key shared only by comeInInside, which sets it, and extraInit, which requires it.
     */
    private static final String IS_STANDARD_OPEN = "isStandardOpen";

    @Override
    public void onPause() {
        super.onPause();
        isBackground = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isBackground = false;
        checkLoginStatus();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Both this and onStop post "login_cancel" while logged out, so one back-press exit can
        // post it twice.
        if (!BaseFunction.isLogin(mContext)) {
            mRxManager.post("login_cancel", false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Also fires when the screen merely goes to the background while not logged in, not only
        // on a real exit.
        if (!BaseFunction.isLogin(mContext)) {
            mRxManager.post("login_cancel", false);
        }
    }
}
