/*
 * Configures and opens the one-tap phone number login page of PhoneNumberAuthHelper as a dialog
 * anchored at the bottom. showLoginDialog first refuses to run unless LoginJumpHelper is on the
 * call stack. It then measures the screen, the status bar and any navigation bar to size the
 * dialog and place its parts. Next it registers a custom layout whose controls either call back
 * through AutoLoginListener or start a third-party bind through the caller's map. Finally it
 * applies the UI config to the helper and requests a login token; the method itself returns
 * nothing.
 */
package org.melvotro.geekTime.project.start.login.autologin;

import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.core.app.BaseApplication;
import com.core.toast.ToastShow;
import com.core.util.DisplayUtil;
import com.core.util.StatusBarCompatUtil;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.account.CouponChargeConfig;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.richTextUtil.RichTextTool;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.project.start.login.helper.ThirdBindHelper;
import org.melvotro.geekTime.project.start.login.tabWidget.TabBubbleWidget;
import org.melvotro.geekTimeKtx.framework.extension.ResourceExtensionKt;

/**
 * 一键登录弹出框
 */
public class AutoLoginDialog {


    /**
     * Walks every frame of the current stack and passes if any frame's text contains
     * LoginJumpHelper's class name. Otherwise it shows the login-entry error as a long toast and
     * throws a RuntimeException carrying the same text, so the dialog opens only from code reached
     * through that helper.
     */
    private static void checkOpenRoute() throws RuntimeException {
        StackTraceElement[] stackTraceArr = Thread.currentThread().getStackTrace();
        boolean isValid = false;
        for (int i = 0; i < stackTraceArr.length; i++) {
            String name = stackTraceArr[i].toString();
            if (name.contains(LoginJumpHelper.class.getName())) {
                isValid = true;
                break;
            }
        }
        if (!isValid) {
            String errorTips = ResourceExtensionKt.getString(R.string.login_enter_error);

            ToastShow.showLong(BaseApplication.getContext(), errorTips);
            throw new RuntimeException(errorTips);
        }
    }


    /**
     * 是否存在虚拟按键
     *
     * @param view     用于计算是否存在底部导航栏的view
     */
    private static boolean isNavigationBarShow(final AppCompatActivity activity, @Nullable final View view) {

        // Counts the view as reaching the bottom edge only when the bottom of its visible global
        // rectangle equals the real display height. Any other value, for example 2270 against a
        // 2340 px display, is read as a navigation bar filling the gap. A null view yields false,
        // so no bar height is reserved.
        if (view != null) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int rectBottom = rect.bottom;
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point displaySize = new Point();
            display.getRealSize(displaySize);
            return rectBottom != displaySize.y;
        }
        return false;
    }

    /**
     * 自动处理登录逻辑
     */
    public static void showLoginDialog(final AppCompatActivity startActivity, final HashMap<String, String> map,
                                       final PhoneNumberAuthHelper authHelper, final int loginType, final AutoLoginListener listener) {
        // Returns silently when there is no listener or the activity is finishing, so the route
        // check below is skipped in those cases too.
        if (listener == null || startActivity.isFinishing()) {
            return;
        }
        // Throws when the call was not reached through LoginJumpHelper, and nothing on authHelper
        // has been changed before this point.
        checkOpenRoute();

        View rootView = startActivity.getWindow().getDecorView();

        // Measures the decor view's first child when one exists, and otherwise measures the decor
        // view itself.
        if (rootView instanceof ViewGroup && ((ViewGroup) rootView).getChildCount() > 0) {
            rootView = ((ViewGroup) rootView).getChildAt(0);
        }

        // Stays 0 unless a navigation bar was detected, in which case the height below subtracts
        // only the fixed 10.
        int navigatorHeight = 0;
        if (isNavigationBarShow(startActivity, rootView)) {
            navigatorHeight = DisplayUtil.getBottomNavigatorHeight(startActivity);
        }

        Point screen = DensityUtil.getRealHeight(startActivity);

        int statusBar = StatusBarCompatUtil.getStatusBarHeight(startActivity);

        // Both sizes go through DensityUtil.px2dp and are truncated by the int cast. For the
        // height, screen.y 2340, statusBar 60 and navigatorHeight 120 leave 2340 - 60 - 130 = 2150
        // before conversion.
        int dialogWidth = (int) DensityUtil.px2dp(startActivity, screen.x);
        int dialogHeight = (int) DensityUtil.px2dp(startActivity, (screen.y - statusBar - (navigatorHeight + 10)));

        // Every vertical offset below is shifted by this amount, so the number field, login button
        // and privacy text move with the dialog height. With dialogHeight 700, offsetY is 258,
        // which puts the number at 321, the button at 375 and the privacy text at 588.
        int offsetY = dialogHeight - 442;

        // Android 8.0 (API 26) 使用不同的屏幕方向
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // The test is equality, not >=, so API 27 and above go back to sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }

        // Both register configs are removed before the layout is added, so configs left on this
        // helper by an earlier call do not stay alongside the new one.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.dialog_auto_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // Runs each time the helper creates the dialog_auto_login view, and shows
                        // the frMi entry only when AppFunction.isMiChannel is true.
                        findViewById(R.id.frMi).setVisibility(AppFunction.isMiChannel(startActivity) ? View.VISIBLE : View.GONE);

                        TabBubbleWidget tabBubbleWidget = (TabBubbleWidget) findViewById(R.id.tabBubble);
                        // Refreshes the tab bubble with the fixed argument 4, then fills the
                        // subtitle with rich text made of a bracketed label followed by the
                        // current coupon hint.
                        ThirdBindHelper.refreshBubble(startActivity, tabBubbleWidget, 4);
                        TextView tvLoginSubTitle = (TextView) findViewById(R.id.tvLoginSubTitle);
                        RichTextTool mRichTextTool = new RichTextTool();
                        mRichTextTool.setRichText(tvLoginSubTitle, "[结课证书券] " + CouponChargeConfig.initData().getHint());
                        // Each click runs its action first and then reports the clicked view to
                        // the auto-track helper. The empty top area cancels through the listener,
                        // and tvOtherLogin asks the listener to switch to another login method.
                        findViewById(R.id.dialogTopEmpty).setOnClickListener(clickedView -> {
                            listener.cancelEvent();
                            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                        });

                        findViewById(R.id.tvOtherLogin).setOnClickListener(clickedView -> {
                            listener.toOtherLogin();
                            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                        });

                        // Each of the four platform frames passes its own platform code, together
                        // with the caller's map unchanged, to thirdBind.
                        findViewById(R.id.frMi).setOnClickListener(clickedView -> {
                            thirdBind("XIAOMI", map);
                            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                        });
                        findViewById(R.id.frWeChat).setOnClickListener(clickedView -> {
                            thirdBind("WEIXIN", map);
                            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                        });
                        findViewById(R.id.frQq).setOnClickListener(clickedView -> {
                            thirdBind("QQ", map);
                            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                        });
                        findViewById(R.id.frSina).setOnClickListener(clickedView -> {
                            thirdBind("SINA", map);
                            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                        });
                    }
                })
                .build());

        // Hides the nav bar, logo, slogan, account switch and privacy checkbox, and starts the
        // privacy state as false. It also sizes the dialog to the computed width and height
        // anchored at the bottom, and sets the two policy links as the first and second privacy
        // items.
        AuthUIConfig.Builder authUIConfig = new AuthUIConfig.Builder().setPrivacyTextSize(13).setPrivacyBefore(ResourceExtensionKt.getString(R.string.auto_login_privacy_before))
                .setAppPrivacyOne("《示例用户协议》", "https://app.example/agreement").setAppPrivacyTwo("《隐私政策》", "https://app.example/private").setAppPrivacyColor(ResourceExtensionKt.getColor(R.color.color_B2B2B2), ResourceExtensionKt.getColor(R.color.color_B2B2B2))
                .setPrivacyOffsetY(330 + offsetY).setWebViewStatusBarColor(0)
                .setNavHidden(true).setLogoHidden(true).setSloganHidden(true).setSwitchAccHidden(true)
                .setPrivacyState(false).setCheckboxHidden(true).setLightColor(true).setDialogBottom(true).setDialogHeight(dialogHeight).setDialogWidth(dialogWidth)
                .setNumFieldOffsetY(63 + offsetY).setNumberSize(24).setNumberColor(ResourceExtensionKt.getColor(R.color.color_404040));
        // The login button has the fixed height 46 and sits at offsetY + 117. Its background, the
        // page background and the enter and exit animations are passed as resource names rather
        // than ids.
        authUIConfig.setLogBtnOffsetY(offsetY + 117).setLogBtnHeight(46).setLogBtnText(ResourceExtensionKt.getString(R.string.auto_login_btn)).setLogBtnTextSize(16)
                .setLogBtnBackgroundPath("shape_fa8919_circle").setAuthPageActIn("dialog_in_bottom", "ac_null")
                .setAuthPageActOut("ac_null", "dialog_out_bottom").setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》").setScreenOrientation(orientation).setPageBackgroundPath("shape_auto_login_background");
        // The config is applied before the token request, so the page opened by getLoginToken uses
        // this layout and these offsets. loginType is passed through unchanged.
        authHelper.setAuthUIConfig(authUIConfig.create());
        authHelper.getLoginToken(startActivity, loginType);
    }

    /**
     * Forwards to ThirdBindHelper.thirdBind with the same platform code and map.
     */
    private static void thirdBind(final String platform, HashMap<String, String> map) {
        ThirdBindHelper.thirdBind(platform, map);
    }

}
