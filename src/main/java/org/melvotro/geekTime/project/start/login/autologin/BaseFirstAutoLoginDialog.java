/*
 * Sets up and opens a half-screen one-key phone-number login page through PhoneNumberAuthHelper,
 * then asks it for a login token. showLoginDialog first checks that it was reached from one of the
 * login jump helpers. It then sizes the page from the screen metrics and adds a custom layout with
 * close and other-login actions. It styles the built-in number field, button and privacy line, and
 * listens for button and checkbox clicks. The static isPrivacyAgree flag is shared by all these
 * callbacks and is changed only by checkbox events.
 */
package org.melvotro.geekTime.project.start.login.autologin;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.core.app.BaseApplication;
import com.core.log.PrintLog;
import com.core.toast.ToastShow;
import com.core.util.DisplayUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.candy.ClickFreshmanCandy;
import org.melvotro.geekTime.bury.login.EasyLoginClick;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.start.login.helper.BaseLoginJumpHelper;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTimeKtx.framework.extension.ResourceExtensionKt;
import org.melvotro.geekTimeKtx.project.login.LoginDialogHelper;
import org.json.JSONObject;

public class BaseFirstAutoLoginDialog {

	/**
	 * 隐私是否打钩
	 */
	private static boolean isPrivacyAgree;

	/**
	 * 打开一键登录弹窗
	 *
	 * @param activity 页面
	 */
	public static void showLoginDialog(AppCompatActivity activity, final HashMap<String, String> params,
					PhoneNumberAuthHelper phoneNumberAuthHelper, int requestCode, AutoLoginListener loginListener) {
		// The flag is reset before the early return, so it is false even when no page is shown.
		isPrivacyAgree = false;
		if (loginListener == null || activity.isFinishing()) {
			return;
		}
		// Throws a RuntimeException and shows a toast unless the call stack passes through
		// LoginJumpHelper or BaseLoginJumpHelper, so callers must open this page through those
		// helpers.
		checkOpenRoute();
		View decorView = activity.getWindow().getDecorView();
		// The first child of the decor view is the view whose visible bottom isNavigationBarShow
		// compares with the real screen height.
		if (decorView instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) decorView;
			if (viewGroup.getChildCount() > 0) {
				decorView = viewGroup.getChildAt(0);
			}
		}
		int naviHeight = isNavigationBarShow(activity, decorView) ? DisplayUtil.getBottomNavigatorHeight(activity) : 0;//底部导航栏高度
		Point point = DensityUtil.getRealHeight(activity);
		int bottomSafeMargin = 10;//底部安全距离
		// The 10 px safe margin is subtracted in pixels along with the status and navigation bars,
		// and only then converted to dp.
		int heightDp = (int) DensityUtil.px2dp(activity, point.y - StatusBarCompatUtil.getStatusBarHeight(activity) - naviHeight - bottomSafeMargin);
		int widthDp = (int) DensityUtil.px2dp(activity, point.x);
		// All vertical offsets below are relative to this base; e.g. heightDp 700 gives start 237,
		// privacy at 506, number field at 403 and button at 450.
		int start = heightDp - 406 - 57;
		int screenOrientation =  Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND
						: ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
		// This one-element holder lets the anonymous callbacks share the description view, which
		// is assigned only when the custom layout's onViewCreated runs.
		TextView[] tvDesc = new TextView[1];
		// Clearing earlier configs first keeps repeated calls from stacking custom layouts on the
		// shared helper.
		phoneNumberAuthHelper.removeAuthRegisterXmlConfig();
		phoneNumberAuthHelper.removeAuthRegisterViewConfig();
		phoneNumberAuthHelper.addAuthRegisterXmlConfig(
						new AuthRegisterXmlConfig.Builder().setLayout(R.layout.dialog_first_auto_login, new AbstractPnsViewDelegate() {
							@Override
							public void onViewCreated(View view) {
								tvDesc[0] = (TextView) findViewById(R.id.tvDesc);
								ImageView imageView = (ImageView) findViewById(R.id.ivLoginIcon);
								if (canShowFreeCard(params)) {
									imageView.setBackgroundResource(R.mipmap.ic_candy_login_tips);
								} else {
									imageView.setBackgroundResource(R.mipmap.ic_login_tips);
								}
								// The empty top area acts as the close control: it reports the
								// click, then hands control to the listener's cancelEvent.
								findViewById(R.id.dialogTopEmpty).setOnClickListener(v -> {
									EasyLoginClick.getInstance(BaseApplication.getContext())
													.put("button_name", "关闭弹窗")
													.put("first_time_show", params.get("first_time_show"))
													.put("is_privacy_checked", isPrivacyAgree ? "是" : "否")
													.report();
									loginListener.cancelEvent();
									SensorsDataAutoTrackHelper.trackViewOnClick(v);
								});
								findViewById(R.id.tvOtherLogin).setOnClickListener(v -> {
									// Without privacy consent, the privacy dialog is shown with
									// toOtherLogin as its callback; the report below uses the flag
									// value as it stood at click time.
									if (!isPrivacyAgree) {
										LoginDialogHelper.INSTANCE.showLoginUserPrivacyDialog(loginListener::toOtherLogin);
									} else {
										loginListener.toOtherLogin();
									}
									EasyLoginClick.getInstance(BaseApplication.getContext())
													.put("button_name", "其它方式登录")
													.put("first_time_show", params.get("first_time_show"))
													.put("is_privacy_checked", isPrivacyAgree ? "是" : "否")
													.report();
									SensorsDataAutoTrackHelper.trackViewOnClick(v);
								});
							}
						}).build()
		);
		AuthUIConfig.Builder builder = new AuthUIConfig.Builder()
						.setPrivacyTextSize(12)
						.setPrivacyBefore(ResourceExtensionKt.getString(R.string.auto_login_privacy_before))
						.setAppPrivacyOne("示例《用户协议》", "https://app.example/agreement")
						.setAppPrivacyTwo("《隐私政策》", "https://app.example/private")
						.setAppPrivacyColor(ResourceExtensionKt.getColor(R.color.color_B2B2B2), ResourceExtensionKt.getColor(R.color.color_888888)) //"许可声明"和"《用户协议》""《隐私政策》"字体颜色
						.setPrivacyOffsetY(start + 269) // 协议Y轴偏移
						.setProtocolGravity(Gravity.START)
						.setWebViewStatusBarColor(0) //web页状态栏颜色
						.setLogBtnToastHidden(true)
						.setNavHidden(true)
						.setLogoHidden(true)
						.setSloganHidden(true)
						.setSwitchAccHidden(true)
						.setPrivacyState(false)
						.setCheckboxHidden(true)
						.setLightColor(true)
						.setDialogBottom(true)
						.setDialogHeight(heightDp)
						.setDialogWidth(widthDp)
						.setCheckboxHidden(false)
						.setCheckBoxWidth(15)//勾选框宽度
						.setCheckBoxHeight(15)//勾选框高度
						.setUncheckedImgPath("shape_fa8919_1_circle")
						.setCheckedImgPath("ic_login_permission_checked")
						.setNumFieldOffsetY(start + 166) //手机号Y轴偏移
						.setNumberSize(24)
						.setNumberColor(ResourceExtensionKt.getColor(R.color.color_404040));
		// The button text follows the same candy check as the icon, so both switch together on the
		// param_show_candy value.
		phoneNumberAuthHelper.setAuthUIConfig(builder
						.setLogBtnOffsetY(start + 213) //按钮Y轴偏移
						.setLogBtnHeight(46)
						.setLogBtnText(ResourceExtensionKt.getString(canShowFreeCard(params) ? R.string.auto_login_btn_candy : R.string.auto_login_btn))
						.setLogBtnTextSize(16)
						.setLogBtnBackgroundPath("shape_fa8919_circle")
						.setAuthPageActIn("dialog_in_bottom", "ac_null")//进场动画
						.setAuthPageActOut("ac_null", "dialog_out_bottom")//出场动画
						.setVendorPrivacyPrefix("《")
						.setVendorPrivacySuffix("》")
						.setScreenOrientation(screenOrientation)//授权页屏幕方向
						.setPageBackgroundPath("shape_auto_login_background")//背景
						.create()
		);
		phoneNumberAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
			@Override
			public void onClick(String code, Context context, String payload) {
				PrintLog.i("AutoLoginDialog", "s=" + code + ",s1=" + payload);
				// On the login button code, the click is reported to both trackers whether or not
				// the privacy box is checked.
				if (!StrOperationUtil.isEmpty(code) && "700002".equals(code)) {  // 点击登录按钮
					EasyLoginClick.getInstance(BaseApplication.getContext())
									.put("button_name", "一键登录")
									.put("first_time_show", params.get("first_time_show"))
									.put("is_privacy_checked", isPrivacyAgree ? "是" : "否")
									.report();
					ClickFreshmanCandy.getInstance(BaseApplication.getContext())
									.put("button_name", "V3_登录领取畅学卡")
									.put("entrance_source", "V3_半屏登录领取")
									.report();
					if (!isPrivacyAgree) {
						// Moves horizontally from -15 to +15 px for 80 ms; a repeat count of 5 in
						// reverse mode gives six passes, about 480 ms of shaking.
						TranslateAnimation animation = new TranslateAnimation(-15f,15f,0,0);
						animation.setDuration(80);
						animation.setRepeatCount(5);
						animation.setRepeatMode(Animation.REVERSE);
						tvDesc[0].startAnimation(animation);
					}
				}
				if (!StrOperationUtil.isEmpty(code) && "700003".equals(code)) {//勾选框
					try {
						// optBoolean yields false when isChecked is absent, and a malformed
						// payload is swallowed, which leaves the flag and the view unchanged.
						JSONObject jsonObject = new JSONObject(payload);
						isPrivacyAgree = jsonObject.optBoolean("isChecked");
						// INVISIBLE hides the hint but keeps its layout space, so the other views
						// do not shift when the box is toggled.
						tvDesc[0].setVisibility(isPrivacyAgree ? View.INVISIBLE : View.VISIBLE);
						tvDesc[0].clearAnimation();
					} catch (Exception ignored) {
					}
				}
			}
		});
		// All layout, UI config and listeners must already be set here, because this call launches
		// the page under requestCode.
		phoneNumberAuthHelper.getLoginToken(activity, requestCode);
	}

	private static boolean canShowFreeCard(HashMap<String, String> params) {
		// Returns true only for the exact string "true"; a missing key, a null value or "TRUE" all
		// give false.
		if (params.containsKey("param_show_candy")) {
			return TextUtils.equals(params.get("param_show_candy"), "true");
		}
		return false;
	}

	public static void checkOpenRoute() throws RuntimeException {
		boolean shouldThrowException = true;
		StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
		// Each stack frame's string holds the fully qualified class name, so a substring match
		// also accepts frames from nested or lambda classes of either helper.
		for (int i = 0; i < stackTraceElements.length; i++) {
			String element = stackTraceElements[i].toString();
			if (element.contains(LoginJumpHelper.class.getName())
							|| element.contains(BaseLoginJumpHelper.class.getName())) {
				shouldThrowException = false;
				break;
			}
		}
		if (shouldThrowException) {
			String message = ResourceExtensionKt.getString(R.string.login_enter_error);
			ToastShow.showLong(BaseApplication.getContext(), message);
			throw new RuntimeException(message);
		}
	}

	public static boolean isNavigationBarShow(AppCompatActivity activity, View rootView) {
		// With no root view there is nothing to measure, so the method reports that no navigation
		// bar is shown.
		if (rootView == null) {
			return false;
		}
		//应用层底部位置
		Rect rect = new Rect();
		rootView.getGlobalVisibleRect(rect);
		int screenHeight = rect.bottom;
		//屏幕实际高度
		Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
		Point point = new Point();
		defaultDisplay.getRealSize(point);
		// Any gap between the app's visible bottom and the real display height is treated as a
		// navigation bar being shown.
		return screenHeight != point.y;
	}

}
