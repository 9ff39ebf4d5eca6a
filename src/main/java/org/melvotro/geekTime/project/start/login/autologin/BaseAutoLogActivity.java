/*
 * Configures and launches a one-tap phone-number login page through PhoneNumberAuthHelper, with a
 * custom layout holding a title bar, a description and a row of alternative login platforms.
 * showLoginPage first checks that it was reached through a login jump helper. It then clears
 * earlier page configs, registers the layout, the UI config and a click listener, and finally
 * requests the login token. The static isPrivacyAgree flag is reset on each call and updated from
 * the SDK's checkbox callback. It decides whether alternative logins pass through the privacy
 * dialog and whether a button tap shakes the description.
 */
package org.melvotro.geekTime.project.start.login.autologin;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.log.PrintLog;
import com.core.toast.ToastShow;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.candy.ClickFreshmanCandy;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.start.login.helper.BaseLoginJumpHelper;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.project.start.login.helper.ThirdBindHelper;
import org.melvotro.geekTime.project.start.login.ui.LoginThirdDataManager;
import org.melvotro.geekTime.project.start.login.ui.LoginThirdEntity;
import org.melvotro.geekTime.project.start.login.ui.LoginThirdItemBinder;
import org.melvotro.geekTimeKtx.framework.extension.ResourceExtensionKt;
import org.melvotro.geekTimeKtx.project.login.LoginDialogHelper;
import org.json.JSONObject;

public class BaseAutoLogActivity {
    /**
     * Static, so it is shared by every page this class opens; showLoginPage resets it to false,
     * and the 700003 callback is its only other writer.
     */
    private static boolean isPrivacyAgree = false;

    public static void showLoginPage(AppCompatActivity activity, HashMap<String, String> params, PhoneNumberAuthHelper phoneNumberAuthHelper, int timeOut, boolean isFullScreen, AutoLoginListener listener) {
        isPrivacyAgree = false;
        // A null listener or a finishing activity ends the call before any config or token
        // request, though the flag has already been reset.
        if (listener == null || activity.isFinishing()) {
            return;
        }
        //校验开启方式
        checkOpenRoute();
        // One-element array, so the anonymous delegate can store the description view once the
        // page inflates and the click listener can read it later. It is reached only after
        // checkOpenRoute, which throws unless the caller came through a login jump helper.
        TextView[] tvDesc = new TextView[1];

        int statusBarHeight = StatusBarCompatUtil.getStatusBarHeight(activity);
        Point wra = DensityUtil.getRealHeight(activity);
        DensityUtil.px2dp(activity, wra.y - statusBarHeight - 10);
        // Exactly API 26 gets SCREEN_ORIENTATION_BEHIND; every other version is locked to sensor
        // portrait.
        int screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Removing earlier XML and view configs keeps repeated calls from stacking layouts. The
        // layout and AuthUIConfig set next belong to this page: the privacy box starts unchecked,
        // and canShowFreeCard picks the login button text.
        phoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        phoneNumberAuthHelper.removeAuthRegisterViewConfig();
        /**
         * 添加授权页界面中自定义的view
         */
        phoneNumberAuthHelper.addAuthRegisterXmlConfig(
                new AuthRegisterXmlConfig.Builder()
                        .setLayout(R.layout.activity_auto_login
                                , new AbstractPnsViewDelegate() {
                                    // Called with the inflated activity_auto_login layout; the
                                    // views below are looked up within it.
                                    @Override
                                    public void onViewCreated(View view) {
                                        tvDesc[0] = (TextView) findViewById(R.id.tvDesc);
                                        LinearLayout llRoot = (LinearLayout) findViewById(R.id.llAutoLoginRoot);
                                        initTitleBar(activity, llRoot, listener);
                                        List<LoginThirdEntity> loginThirdItems = LoginThirdDataManager.INSTANCE.getAutoLoginThirdItems();
                                        RecyclerView rvPlatform = (RecyclerView) findViewById(R.id.rvPlatform);
                                        rvPlatform.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                                        MultiTypeAdapter platformAdapter = new MultiTypeAdapter();
                                        // Maps item types to actions: "mobile" switches to the
                                        // other login through the listener, and "weixin", "qq" and
                                        // "weibo" bind as WEIXIN, QQ and SINA. Any other type does
                                        // nothing. While the box is unticked, each action is
                                        // handed to the privacy dialog as its continuation.
                                        platformAdapter.register(LoginThirdEntity.class, new LoginThirdItemBinder(type -> {
                                            if (StrOperationUtil.equals(type, "mobile")) {
                                                if (!isPrivacyAgree) {
                                                    LoginDialogHelper.INSTANCE.showLoginUserPrivacyDialog(() -> listener.toOtherLogin());
                                                } else {
                                                    listener.toOtherLogin();
                                                }
                                            } else if (StrOperationUtil.equals(type, "weixin")) {
                                                if (!isPrivacyAgree) {
                                                    LoginDialogHelper.INSTANCE.showLoginUserPrivacyDialog(() -> thirdBind("WEIXIN", params));
                                                } else {
                                                    thirdBind("WEIXIN", params);
                                                }
                                            } else if (StrOperationUtil.equals(type, "qq")) {
                                                if (!isPrivacyAgree) {
                                                    LoginDialogHelper.INSTANCE.showLoginUserPrivacyDialog(() -> thirdBind("QQ", params));
                                                } else {
                                                    thirdBind("QQ", params);
                                                }
                                            } else if (StrOperationUtil.equals(type, "weibo")) {
                                                if (!isPrivacyAgree) {
                                                    LoginDialogHelper.INSTANCE.showLoginUserPrivacyDialog(() -> thirdBind("SINA", params));
                                                } else {
                                                    thirdBind("SINA", params);
                                                }
                                            }
                                        }));
                                        platformAdapter.setItems(loginThirdItems);
                                        rvPlatform.setAdapter(platformAdapter);
                                        ImageView ivIcon = (ImageView) findViewById(R.id.ivLoginIcon);
                                        // The same candy rule that picks the login button text
                                        // below.
                                        if (canShowFreeCard(params)) {
                                            ivIcon.setBackgroundResource(R.mipmap.ic_candy_login_tips);
                                        } else {
                                            ivIcon.setBackgroundResource(R.mipmap.ic_login_tips);
                                        }
                                    }
                                }
                        ).build()
        );

        /**
         * 设置授权页的UI
         */
        phoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setPrivacyTextSize(12)
                .setPrivacyBefore(ResourceExtensionKt.getString(R.string.auto_login_privacy_before))
                .setAppPrivacyOne("示例科技《用户协议》", "https://app.example/agreement")
                .setAppPrivacyTwo("《隐私政策》", "https://app.example/private")
                //协议之前的文字颜色和协议文字颜色
                .setAppPrivacyColor(ResourceExtensionKt.getColor(R.color.color_B2B2B2), ResourceExtensionKt.getColor(R.color.color_888888))
                .setPrivacyOffsetY(349)
                .setProtocolGravity(Gravity.START)
                //WebView状态栏颜色
                .setWebViewStatusBarColor(Color.TRANSPARENT)
                .setLogBtnToastHidden(true)
                //隐藏导航栏(true隐藏，false显示)
                .setNavHidden(true)
                //隐藏logo(true隐藏，false显示)
                .setLogoHidden(true)
                //设置slogan(true隐藏，false显示)
                .setSloganHidden(true)
                //设置更换登录方式是否隐藏
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                //隐藏协议选框(true隐藏，false显示)
                .setCheckboxHidden(true)
                .setLightColor(true)
                //隐藏协议选框(true隐藏，false显示)
                .setCheckboxHidden(false)
                .setCheckBoxWidth(15)
                .setCheckBoxHeight(15)
                .setUncheckedImgPath("shape_fa8919_1_circle")
                .setCheckedImgPath("ic_login_permission_checked")
                .setNumFieldOffsetY(220)
                .setNumberSize(24)
                //号码字体颜色
                .setNumberColor(ResourceExtensionKt.getColor(R.color.color_404040))
                //登录按钮垂直偏移
                .setLogBtnOffsetY(285)
                //登录按钮高度
                .setLogBtnHeight(44)
                //登录按钮文字
                .setLogBtnText(ResourceExtensionKt.getString(canShowFreeCard(params) ? R.string.auto_login_btn_candy : R.string.auto_login_btn))
                .setLogBtnTextSize(16)
                //登录按钮的图片
                .setLogBtnBackgroundPath("shape_fa8919_circle")
                .setAuthPageActIn("activity_right_in", "ac_null")
                .setAuthPageActOut("ac_null", "activity_right_out")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(screenOrientation)
                .setPageBackgroundPath("shape_auto_login_background")
                .create());
        // Receives SDK UI events as a code and a payload. Every event is logged first, but only
        // 700002 and 700003 are acted on.
        phoneNumberAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String payload) {
                PrintLog.i("AutoLoginDialog", "s=" + code + ",s1=" + payload);
                // For 700002 a candy click event is always reported. If the box is unticked, the
                // description also shakes from -15 to 15 px horizontally: 80 ms per pass with 5
                // reversing repeats gives 6 passes, about 480 ms.
                if (!StrOperationUtil.isEmpty(code) && "700002".equals(code)) {
                    ClickFreshmanCandy.getInstance(BaseApplication.getContext())
                            .put("button_name", "V3_登录领取畅学卡")
                            .put("entrance_source", "V3_全屏登录领取")
                            .report();

                    if (!isPrivacyAgree) {
                        TranslateAnimation translateAnimation = new TranslateAnimation(-15, 15, 0, 0);
                        translateAnimation.setDuration(80);
                        translateAnimation.setRepeatCount(5);
                        translateAnimation.setRepeatMode(Animation.REVERSE);
                        tvDesc[0].startAnimation(translateAnimation);
                    }

                }
                // For code 700003, payload is JSON; a missing isChecked reads as false. The description
                // shows while unchecked and hides once checked, and any running shake stops.
                if (!StrOperationUtil.isEmpty(code) && "700003".equals(code)) {
                    // A payload that fails to parse is ignored, leaving the flag and the
                    // description unchanged.
                    try {
                        JSONObject jsonObject = new JSONObject(payload);
                        isPrivacyAgree = jsonObject.optBoolean("isChecked");
                        tvDesc[0].setVisibility(isPrivacyAgree ? View.INVISIBLE : View.VISIBLE);
                        tvDesc[0].clearAnimation();
                    } catch (Exception e) {
                    }
                }
            }
        });
        // Called last, so the layout, UI config and click listener are all in place when the SDK
        // starts; timeOut is passed through unchanged.
        phoneNumberAuthHelper.getLoginToken(activity, timeOut);
    }

    /**
     * 三方登录绑定
     */
    public static void thirdBind(String type, HashMap<String, String> params) {
        // Passes the same params map on; the platform row supplies WEIXIN, QQ or SINA as the type.
        ThirdBindHelper.thirdBind(type, params);
    }

    public static void initTitleBar(AppCompatActivity activity, ViewGroup mRootView, AutoLoginListener listener) {
        // Builds a title bar inside the given root with a gray close icon and no immersion.
        // Tapping its left image cancels through the listener and reports the click to
        // SensorsDataAutoTrackHelper.
        new DefaultTitleBar.DefaultBuilder(activity, mRootView, 0)
                .setLeftImageResourceId(R.mipmap.ic_close_gray_titlebar)
                .setSupportImmersion(false)
                .builder()
                .getInsideView(R.id.rl_title_left_iv).setOnClickListener(v -> {
            listener.cancelEvent();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private static boolean canShowFreeCard(HashMap<String, String> params) {
        // Only the exact string "true" counts; a missing key or any other value yields false.
        return params.containsKey("param_show_candy")
                && TextUtils.equals(params.get("param_show_candy"), "true");
    }

    //校验是否从规定位置开启获取取号接口
    public static void checkOpenRoute() throws RuntimeException {
        // Scans the current thread's stack for a frame whose text contains the full class name of
        // LoginJumpHelper or BaseLoginJumpHelper, and stops at the first match.
        boolean isHasMain = false;
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        for (int i = 0; i < elements.length; i++) {
            StackTraceElement element = elements[i];
            if (element.toString().contains(LoginJumpHelper.class.getName()) || element.toString().contains(BaseLoginJumpHelper.class.getName())) {
                isHasMain = true;
                break;
            }
        }
        // With no match, the user sees a long toast and the RuntimeException propagates out of
        // showLoginPage before any SDK call.
        if (!isHasMain) {
            String hint = ResourceExtensionKt.getString(R.string.login_enter_error);
            ToastShow.showLong(BaseApplication.getContext(), hint);
            throw new RuntimeException(hint);
        }
    }
}
