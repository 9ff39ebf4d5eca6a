/*
 * Sets up and launches a full-screen one-tap phone-number login page on a PhoneNumberAuthHelper.
 * It registers a custom layout that holds a close title bar and a horizontal row of third-party
 * login icons, styles the SDK's own number field, login button and agreement bar, and then
 * requests the login token. A static privacy flag is reset on every launch and updated from the
 * SDK's checkbox click callback. While that flag is false, the third-party and other-login actions
 * go through a privacy dialog, and a login-button click shakes the hint text. The entry point
 * refuses to run unless LoginJumpHelper is on the call stack.
 */
package org.melvotro.geekTime.project.start.login.autologin;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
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

import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.candy.ClickFreshmanCandy;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.project.start.login.helper.ThirdBindHelper;
import org.melvotro.geekTime.project.start.login.ui.LoginThirdDataManager;
import org.melvotro.geekTime.project.start.login.ui.LoginThirdEntity;
import org.melvotro.geekTime.project.start.login.ui.LoginThirdItemBinder;
import org.melvotro.geekTimeKtx.project.login.LoginDialogHelper;
import org.json.JSONObject;

import static com.core.util.StrOperationUtil.isEmpty;
import static org.melvotro.geekTime.fuction.live.util.DensityUtil.px2dp;
import static org.melvotro.geekTimeKtx.framework.extension.ResourceExtensionKt.getColor;
import static org.melvotro.geekTimeKtx.framework.extension.ResourceExtensionKt.getString;

/**
 * Holds only static members, so one privacy flag is shared by every page this class shows, and
 * each new launch resets it for the page in front.
 */
public class AutoLogActivity {
    /**
     * Becomes true once the SDK reports the agreement checkbox as checked. It is set to false at
     * the start of each showLoginPage call and otherwise written only by the code 700003 handler.
     */
    private static boolean isPrivacyAgree;
    /**
     * Walks the current thread's stack and passes only if some frame's class name contains
     * LoginJumpHelper's canonical name, so nested or synthetic classes of that helper also count.
     * Otherwise it shows a long toast with the login_enter_error string and throws a
     * RuntimeException with the same message. Callers must therefore reach showLoginPage through
     * LoginJumpHelper.
     */
    public static void checkOpenRoute() throws RuntimeException{
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        boolean isPass = false;
        for (StackTraceElement e : stackTrace) {
            String names = e.getClassName();
            if(!isEmpty(names) && names.contains(LoginJumpHelper.class.getCanonicalName())){
                isPass = true;
                break;
            }
        }
        if(!isPass) {
            String message = getString(R.string.login_enter_error);
            ToastShow.showLong(BaseApplication.getContext(), message);
            throw new RuntimeException(message);
        }
    }

    //初始化titleBar
    public static void initTitleBar(AppCompatActivity startActivity, ViewGroup llRoot, AutoLoginListener listener){
        // Builds the title bar into the supplied root with a gray close icon and immersion turned
        // off. The third builder argument is passed as 0.
        DefaultTitleBar.DefaultBuilder builder = new DefaultTitleBar.DefaultBuilder(startActivity, llRoot, 0);
        DefaultTitleBar titleBar = builder.setLeftImageResourceId(R.mipmap.ic_close_gray_titlebar)
                .setSupportImmersion(false)
                .builder();
        // The left icon acts as close: each tap is reported to Tracker first, and the page is then
        // cancelled through listener.cancelEvent().
        titleBar.getInsideView(R.id.rl_title_left_iv).setOnClickListener( view -> {
            Tracker.onClick(view);
            listener.cancelEvent();
        });
    }

    /**
     * 全屏一键登录页
     */
    public static void showLoginPage(AppCompatActivity startActivity, HashMap<String, String> params, PhoneNumberAuthHelper phoneNumberAuthHelper, int time, boolean isPriv, AutoLoginListener listener){
        // The flag is cleared before the early return, so even a launch that is skipped leaves
        // privacy unagreed.
        isPrivacyAgree = false;
        // A null listener or a finishing activity ends the call quietly, before the stack check:
        // nothing is registered and no token is requested.
        if(listener == null || startActivity.isFinishing())return;
        // Throws if the call did not come through LoginJumpHelper, before any SDK state is
        // touched.
        checkOpenRoute();
        //状态栏高度
        int statusBarHeight = StatusBarCompatUtil.getStatusBarHeight(startActivity);
        Point point = DensityUtil.getRealHeight(startActivity);
        px2dp(startActivity, (point.y - statusBarHeight - 10));

        // Only API level 26 gets SCREEN_ORIENTATION_BEHIND, and every other level locks the page
        // to sensor portrait. The value reaches the SDK through setScreenOrientation.
        int orientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ?
                ActivityInfo.SCREEN_ORIENTATION_BEHIND :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        // 自定义内容
        final TextView[] tvDesc = new TextView[1];
        // Clears any XML and view registrations left on this shared helper by an earlier page
        // before this page's layout is added.
        phoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        phoneNumberAuthHelper.removeAuthRegisterViewConfig();

        // The delegate runs when the SDK inflates activity_auto_login. The click listener
        // registered further down reads the hint view stored here, so it depends on this view
        // having been created first.
        phoneNumberAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.activity_auto_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(final View view) {
                        // A one-element array lets the anonymous delegate and the click listener
                        // share a value through an effectively final local, while the slot itself
                        // is reassigned here.
                        tvDesc[0] = (TextView) findViewById(R.id.tvDesc);
                        final LinearLayout llAutoLoginRoot = (LinearLayout) findViewById(R.id.llAutoLoginRoot);

                        // The title bar is built into the layout's own root, so its close icon
                        // lives inside the SDK page.
                        initTitleBar(startActivity, llAutoLoginRoot, listener);

                        // The icons come from LoginThirdDataManager in list order and are shown in
                        // one horizontal, non-reversed row.
                        List<LoginThirdEntity> list = LoginThirdDataManager.INSTANCE.getAutoLoginThirdItems();
                        RecyclerView rvPlatform = (RecyclerView) findViewById(R.id.rvPlatform);
                        rvPlatform.setLayoutManager(new LinearLayoutManager(startActivity, RecyclerView.HORIZONTAL, false));
                        MultiTypeAdapter adapter = new MultiTypeAdapter();
                        // Maps each tapped item's type to an action. mobile calls toOtherLogin,
                        // while weixin, qq and weibo call thirdBind with WEIXIN, QQ and SINA. Any
                        // other type does nothing. While the privacy flag is false, each action is
                        // passed to showLoginUserPrivacyDialog as its callback instead of running
                        // at once.
                        adapter.register(LoginThirdEntity.class, new LoginThirdItemBinder(thirdType -> {
                            if(StrOperationUtil.equals(thirdType, "mobile")){
                                if(!isPrivacyAgree){
                                    LoginDialogHelper.INSTANCE.showLoginUserPrivacyDialog(() -> {
                                        listener.toOtherLogin();
                                    });
                                }else {
                                    listener.toOtherLogin();
                                }
                            } else if(StrOperationUtil.equals(thirdType, "weixin")){
                                if(!isPrivacyAgree){
                                    LoginDialogHelper.INSTANCE.showLoginUserPrivacyDialog(() -> {
                                        thirdBind("WEIXIN", params);
                                    });
                                }else {
                                    thirdBind("WEIXIN", params);
                                }
                            } else if(StrOperationUtil.equals(thirdType, "qq")){
                                if(!isPrivacyAgree){
                                    LoginDialogHelper.INSTANCE.showLoginUserPrivacyDialog(() -> {
                                        thirdBind("QQ", params);
                                    });
                                }else {
                                    thirdBind("QQ", params);
                                }
                            } else if(StrOperationUtil.equals(thirdType, "weibo")){
                                if(!isPrivacyAgree){
                                    LoginDialogHelper.INSTANCE.showLoginUserPrivacyDialog(() -> {
                                        thirdBind("SINA", params);
                                    });
                                }else {
                                    thirdBind("SINA", params);
                                }
                            }
                        }));
                        adapter.setItems(list);
                        rvPlatform.setAdapter(adapter);

                        // Passes the inflated root and the caller's params to
                        // LoginJumpHelper.fillLoginIconArea after the icon row is built.
                        LoginJumpHelper.fillLoginIconArea(view, params);
                    }
                }).build());

        // 自定义授权页面元素
        phoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setPrivacyTextSize(12)
                .setPrivacyBefore(getString(R.string.auto_login_privacy_before))   //协议栏运营商协议之前关键词描述
                .setAppPrivacyOne("极客邦《用户协议》", "https://app.example/agreement")   //点击跳转协议一详情，使用web页
                .setAppPrivacyTwo("《隐私政策》", "https://app.example/private")      //点击跳转协议二详情
                .setAppPrivacyThree("《极客时间严选课服务协议》", "https://app.example/hybrid/strict/agreement")      //点击跳转协议三详情
                .setAppPrivacyColor(getColor(R.color.color_B2B2B2), getColor(R.color.color_888888))
                .setPrivacyOffsetY(349)     //隐私栏纵向位置
                .setProtocolGravity(Gravity.START)//协议栏居左对齐
                .setWebViewStatusBarColor(0)        //webView加载activity状态颜色

                .setLogBtnToastHidden(true) //隐藏一键登录按钮的toast提示
                .setNavHidden(true)         // 隐藏导航栏
                .setLogoHidden(true)            //隐藏logo
                .setSloganHidden(true)      //隐藏slogan
                .setSwitchAccHidden(true)   //隐藏切换按钮
                .setPrivacyState(false)             //设置隐私栏的checkbox状态
                .setCheckboxHidden(true)            //隐藏checkbox
                .setLightColor(true)

                .setCheckboxHidden(false)               //显示checkbox
                .setCheckBoxWidth(15)
                .setCheckBoxHeight(15)
                .setUncheckedImgPath("shape_fa8919_1_circle")   //复选框未选中的image图片资源名称
                .setCheckedImgPath("ic_login_permission_checked")  //复选框选中image图片资源名称
                .setNumberColor(getColor(R.color.color_404040))
                .setNumberSize(24)
                .setNumFieldOffsetY(220)                //号码栏距离顶部的距离

                .setLogBtnText(getString(R.string.auto_login_btn))                          //登录按钮文字
                .setLogBtnTextSize( 16)                                     //登录按钮文字大小(sp)
                .setLogBtnHeight( 44)                                       //登录按钮高度
                .setLogBtnBackgroundPath("shape_fa8919_circle")             //登录按钮图片名称
                .setLogBtnOffsetY(285)                                      //登录按钮距离顶部的位置

                .setAuthPageActIn("activity_right_in", "ac_null")
                .setAuthPageActOut("ac_null", "activity_right_out")
                .setVendorPrivacyPrefix("《")                               //服务条款前缀文字
                .setVendorPrivacySuffix("》")                               //服务条款后缀文字
                .setScreenOrientation(orientation)
                .setPageBackgroundPath("shape_auto_login_background")
                .create());

        // The SDK reports clicks as string codes. payload carries JSON, which is parsed for
        // code "700003".
        phoneNumberAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String payload) {
                // Every click code and its payload is logged under the AutoLoginDialog tag before
                // any branch is taken.
                PrintLog.i("AutoLoginDialog", "s=" + code  + ",s1=" + payload);
                // Code 700002 always reports the freshman-candy event with the full-screen
                // entrance source, even when the checkbox is unchecked.
                if(!isEmpty(code) && "700002".equals(code)){
                    //一键登录点击
                    ClickFreshmanCandy.getInstance(BaseApplication.getContext())
                            .put("button_name", "V3_登录领取极客时间学习卡")
                            .put("entrance_source", "V3_全屏登录领取")
                            .report();
                    // Without agreement the hint shakes horizontally between -15 and 15 pixels.
                    // One run plus 5 repeats at 80 ms each, reversing direction on every pass,
                    // lasts 6 × 80 = 480 ms.
                    if(!isPrivacyAgree){
                        final Animation translateAnimation = new TranslateAnimation(-15, 15, 0, 0);
                        //设置动画效果周期为80毫秒
                        translateAnimation.setDuration(80);
                        //设置动画重复播放5次
                        translateAnimation.setRepeatCount(5);
                        translateAnimation.setRepeatMode(Animation.REVERSE);
                        tvDesc[0].startAnimation(translateAnimation);
                    }
                }
                // optBoolean returns false when isChecked is missing, so an absent key counts as
                // unchecked. A payload that fails to parse is swallowed and leaves the flag
                // unchanged.
                if(!isEmpty(code) && "700003".equals(code)){
                    //checkbox点击
                    try {
                        JSONObject jsonObject = new JSONObject(payload);
                        isPrivacyAgree = jsonObject.optBoolean("isChecked");
                        // Checking hides the hint with INVISIBLE, which keeps its layout space,
                        // and unchecking shows it again. clearAnimation stops any shake still
                        // running.
                        tvDesc[0].setVisibility(isPrivacyAgree ? View.INVISIBLE : View.VISIBLE);
                        tvDesc[0].clearAnimation();
                    } catch (Exception ignored) {
                    }
                }
            }
        });
        phoneNumberAuthHelper.setAuthPageUseDayLight(false);
        // The token is requested last, after the layout, UI config and click listener are all
        // registered on the helper, and time is forwarded unchanged.
        phoneNumberAuthHelper.getLoginToken(startActivity, time);
    }

    //第三方登录
    public static void thirdBind(String type, HashMap<String, String> params) {
        // Hands the uppercase platform name and the caller's params straight to
        // ThirdBindHelper.thirdBind. The lowercase item types are translated in the binder inside
        // showLoginPage.
        ThirdBindHelper.thirdBind(type, params);
    }
}
