/*
 * Shows the one-tap phone-number login as a bottom dialog on a PhoneNumberAuthHelper. The dialog
 * is sized from the real display minus the status bar, a navigation bar when one is visible, and a
 * margin of 10. It registers a custom layout whose empty top area closes the dialog and whose
 * other-login text switches methods, places the SDK's number field, login button and agreement bar
 * relative to the dialog height, and then requests the login token. A static privacy flag, reset
 * per launch and updated from the checkbox callback, gates the other-login action and is attached
 * to each analytics report. While it is false, a login click shakes the hint text. Launch is
 * refused unless LoginJumpHelper is on the call stack.
 */
package org.melvotro.geekTime.project.start.login.autologin;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.log.PrintLog;
import com.core.toast.ToastShow;
import com.core.util.DisplayUtil;
import com.core.util.StatusBarCompatUtil;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.candy.ClickFreshmanCandy;
import org.melvotro.geekTime.bury.login.EasyLoginClick;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTimeKtx.project.login.LoginDialogHelper;
import org.json.JSONObject;

import static com.core.util.StrOperationUtil.isEmpty;
import static org.melvotro.geekTime.fuction.live.util.DensityUtil.px2dp;
import static org.melvotro.geekTimeKtx.framework.extension.ResourceExtensionKt.getColor;
import static org.melvotro.geekTimeKtx.framework.extension.ResourceExtensionKt.getString;

/**
 * Static-only, so isPrivacyAgree is shared by every dialog this class opens.
 */
public class FirstAutoLoginDialog {
    /**
     * Cleared at the start of each showLoginDialog call and set only from the code 700003 payload.
     * It is read by both click paths and every report.
     */
    private static boolean isPrivacyAgree;
    /**
     * Applies the same stack check as AutoLogActivity: it passes only if some frame's class name
     * contains LoginJumpHelper's canonical name. Otherwise it toasts login_enter_error and throws
     * that message as a RuntimeException.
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

    /**
     * Returns true when the view's visible bottom edge in screen coordinates differs from the
     * display's full physical height, which is taken to mean a navigation bar fills the gap. For
     * example, a bottom of 2214 on a display 2340 tall gives true, while a view reaching 2340
     * gives false. A null view gives false.
     */
    public static boolean isNavigationBarShow(AppCompatActivity activity, View view) {
        if (view == null) {
            return false;
        }

        Rect visibleRect = new Rect();
        view.getGlobalVisibleRect(visibleRect);
        int bottom = visibleRect.bottom;

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        return bottom != size.y;
    }

    public static void showLoginDialog(AppCompatActivity startActivity, HashMap<String, String> params, PhoneNumberAuthHelper phoneNumberAuthHelper, int time, AutoLoginListener listener){
        // Cleared before the early return, so a skipped launch still leaves the flag false.
        isPrivacyAgree = false;
        // A null listener or a finishing activity returns before the stack check, with nothing
        // registered and no token requested.
        if(listener == null || startActivity.isFinishing())return;
        checkOpenRoute();
        // Measures the decor view's first child when it has one and otherwise the decor view
        // itself. That view's visible bottom decides whether a navigation bar is counted.
        View decorView = startActivity.getWindow().getDecorView();
        if(decorView instanceof ViewGroup){
            ViewGroup viewGroup = (ViewGroup) decorView;
            if (viewGroup.getChildCount() > 0) {
                decorView = viewGroup.getChildAt(0);
            }
        }
        // height collects what is cut from the bottom: the navigation bar height when shown, plus
        // 10. For example, a real height of 2340, a status bar of 72 and a bar of 126 leave 2340 -
        // 72 - 136 = 2132 to convert for dialogHeight.
        int height = 0;
        if(isNavigationBarShow(startActivity, decorView)){
            height = DisplayUtil.getBottomNavigatorHeight(startActivity);
        }
        Point point = DensityUtil.getRealHeight(startActivity);
        height += 10;
        //状态栏高度
        int statusBarHeight = StatusBarCompatUtil.getStatusBarHeight(startActivity);
        // Width takes the full physical display width through the same px2dp conversion as the
        // height.
        int width = (int) px2dp(startActivity, point.x);
        int dialogHeight = (int) px2dp(startActivity, (point.y - statusBarHeight - height));
        // All vertical offsets below are offsetY plus a constant, anchoring them to the dialog's
        // height; 406 + 57 = 463 of fixed content. E.g. dialogHeight = 710 gives offsetY = 247: number field at
        // 413, login button at 460, privacy bar at 516. A dialogHeight below 463 makes offsetY negative.
        int offsetY = dialogHeight - 406 - 57;

        // Only API level 26 gets SCREEN_ORIENTATION_BEHIND, and every other level uses sensor
        // portrait.
        int orientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ?
                ActivityInfo.SCREEN_ORIENTATION_BEHIND :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        // 自定义内容
        final TextView[] tvDesc = new TextView[1];
        // Clears registrations left on this shared helper by an earlier page before this dialog's
        // layout is added.
        phoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        phoneNumberAuthHelper.removeAuthRegisterViewConfig();

        // The delegate runs when the SDK inflates dialog_first_auto_login and stores the hint view
        // in tvDesc[0]. The click listener needs that view before it can shake or hide it.
        phoneNumberAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.dialog_first_auto_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(final View view) {
                        tvDesc[0] = (TextView) findViewById(R.id.tvDesc);

                        // Passes the inflated root and the caller's params to
                        // LoginJumpHelper.fillLoginIconArea.
                        LoginJumpHelper.fillLoginIconArea(view, params);
                        // Taps on the empty top area report a close event, then cancel through
                        // listener.cancelEvent(). The event carries first_time_show from params,
                        // which is null when absent, and the current privacy state.
                        findViewById(R.id.dialogTopEmpty).setOnClickListener(clickedView -> {
                            Tracker.onClick(clickedView);
                            EasyLoginClick.getInstance(BaseApplication.getContext())
                                    .put("button_name", "关闭弹窗")
                                    .put("first_time_show", params.get("first_time_show"))
                                    .put("is_privacy_checked", isPrivacyAgree ? "是" : "否")
                                    .report();
                            listener.cancelEvent();
                        });
                        // The other-login text runs toOtherLogin at once only when privacy is
                        // agreed, and otherwise passes it to the privacy dialog as its callback.
                        // The report is sent right away either way, with the flag as it stood at
                        // the tap.
                        findViewById(R.id.tvOtherLogin).setOnClickListener(clickedView -> {
                            Tracker.onClick(clickedView);
                            if(!isPrivacyAgree){
                                LoginDialogHelper.INSTANCE.showLoginUserPrivacyDialog(() -> {
                                    listener.toOtherLogin();
                                });
                            }else {
                                listener.toOtherLogin();
                            }

                            EasyLoginClick.getInstance(BaseApplication.getContext())
                                    .put("button_name" , "其它方式登录")
                                    .put("first_time_show", params.get("first_time_show"))
                                    .put("is_privacy_checked", isPrivacyAgree ? "是" : "否")
                                    .put("page_type", "普通一键登录")
                                    .report();
                        });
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
                .setPrivacyOffsetY(offsetY + 269)     //隐私栏纵向位置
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

                .setDialogBottom(true)
                .setDialogHeight(dialogHeight)       //dialog高度
                .setDialogWidth(width)       //dialog宽度
                .setCheckboxHidden(false)               //显示checkbox
                .setCheckBoxWidth(15)
                .setCheckBoxHeight(15)
                .setUncheckedImgPath("shape_fa8919_1_circle")   //复选框未选中的image图片资源名称
                .setCheckedImgPath("ic_login_permission_checked")  //复选框选中image图片资源名称
                .setNumberColor(getColor(R.color.color_404040))
                .setNumberSize(24)
                .setNumFieldOffsetY(offsetY + 166)                //号码栏距离顶部的距离

                .setLogBtnOffsetY(offsetY + 213)                                      //登录按钮距离顶部的位置
                .setLogBtnHeight( 46)                                       //登录按钮高度
                .setLogBtnBackgroundPath("shape_fa8919_circle")             //登录按钮图片名称
                .setLogBtnText(getString(R.string.auto_login_btn))   //登录按钮文字
                .setLogBtnTextSize( 16)                                     //登录按钮文字大小(sp)

                .setAuthPageActIn("dialog_in_bottom", "ac_null")      //设置授权页弹入动画
                .setAuthPageActOut("ac_null", "dialog_out_bottom")    //设置授权页弹出activity动画
                .setVendorPrivacyPrefix("《")                               //服务条款前缀文字
                .setVendorPrivacySuffix("》")                               //服务条款后缀文字
                .setScreenOrientation(orientation)
                .setPageBackgroundPath("shape_auto_login_background")
                .create());

        // Routes SDK click codes. 700002 sends two reports and may shake the hint, and 700003
        // updates the privacy flag from the payload JSON. All other codes are only logged.
        phoneNumberAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String payload) {
                PrintLog.i("AutoLoginDialog", "s=" + code  + ",s1=" + payload);
                // Both reports go out on every 700002 click, before the privacy check. The second
                // one uses the half-screen entrance source.
                if(!isEmpty(code) && "700002".equals(code)){
                    //一键登录点击
                    EasyLoginClick.getInstance(BaseApplication.getContext())
                            .put("button_name", "一键登录")
                            .put("first_time_show", params.get("first_time_show"))
                            .put("is_privacy_checked", isPrivacyAgree ? "是" : "否")
                            .put("page_type", "普通一键登录")
                            .report();
                    ClickFreshmanCandy.getInstance(BaseApplication.getContext())
                            .put("button_name", "V3_登录领取极客时间学习卡")
                            .put("entrance_source", "V3_半屏登录领取")
                            .report();
                    // Without agreement the hint shakes horizontally between -15 and 15 pixels.
                    // One run plus 5 reversing repeats of 80 ms each lasts 480 ms.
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
                // A missing isChecked key reads as false. A payload that fails to parse is
                // swallowed and leaves the flag as it was.
                if(!isEmpty(code) && "700003".equals(code)){
                    //checkbox点击
                    try {
                        JSONObject jsonObject = new JSONObject(payload);
                        isPrivacyAgree = jsonObject.optBoolean("isChecked");
                        // INVISIBLE hides the hint while keeping its space, and clearAnimation
                        // stops any shake still running.
                        tvDesc[0].setVisibility(isPrivacyAgree ? View.INVISIBLE : View.VISIBLE);
                        tvDesc[0].clearAnimation();
                    } catch (Exception ignored) {
                    }
                }
            }
        });
        phoneNumberAuthHelper.setAuthPageUseDayLight(false);

        // The token is requested only after the layout, UI config and click listener are
        // registered, and time is passed through unchanged.
        phoneNumberAuthHelper.getLoginToken(startActivity, time);
    }
}
