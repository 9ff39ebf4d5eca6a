/*
 * Builds and shows a customized one-tap phone-number login page through a PhoneNumberAuthHelper,
 * with a preference picker, third-party login icons and click analytics added to it. showLoginPage
 * first checks through checkOpenRoute that a LoginJumpHelper frame is on the call stack. It then
 * registers a UI config and an XML layout whose delegate wires the views once the page inflates,
 * installs a listener for the helper's click events, and finally requests the login token. Static
 * fields carry state between these callbacks: isPrivacyAgree mirrors the privacy checkbox and
 * gates third-party logins and the button shake, and isSelectedAll lets the overlay query the
 * picker fragment. getCurrentActivity finds the unpaused auth activity so the picker can enable or
 * disable its login button.
 */
package org.melvotro.geekTime.project.start.login.autologin;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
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

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.log.PrintLog;
import com.core.toast.ToastShow;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.candy.ClickFreshmanCandy;
import org.melvotro.geekTime.bury.login.EasyLoginClick;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.project.start.login.helper.ThirdBindHelper;
import org.melvotro.geekTime.project.start.login.ui.LoginThirdDataManager;
import org.melvotro.geekTime.project.start.login.ui.LoginThirdEntity;
import org.melvotro.geekTime.project.start.login.ui.LoginThirdItemBinder;
import org.melvotro.geekTimeKtx.framework.extension.ResourceExtensionKt;
import org.melvotro.geekTimeKtx.project.login.LoginDialogHelper;
import org.json.JSONObject;

public class PortraitLoginActivity {
    /**
     * Set in onViewCreated to ask the picker fragment whether every selection is made; it stays
     * null until the first auth page is built, which is why the overlay click checks it.
     */
    private static EventReturnBoolCall isSelectedAll;
    /**
     * Last value passed to the picker's confirm callback.
     */
    private static boolean isTo;
    /**
     * Reset to false by each showLoginPage call and updated only from the checkbox event payload;
     * read by third-party icon clicks and by the login-button click handler.
     */
    private static boolean isPrivacyAgree;

    /**
     * Walks the current thread's stack trace and passes if any frame's class name contains
     * LoginJumpHelper's canonical name, so nested classes such as LoginJumpHelper$1 also count.
     * Otherwise it shows a long toast with the login_enter_error text and throws a
     * RuntimeException with that same text, which stops showLoginPage before any UI is configured.
     */
    public static void checkOpenRoute() throws RuntimeException {
        String error = LoginJumpHelper.class.getCanonicalName();
        boolean isContain = false;
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        for (StackTraceElement element: elements) {
            String name = element.getClassName();
            if (!StrOperationUtil.isEmpty(name) && name.contains(error)) {
                isContain = true;
                break;
            }
        }
        if (!isContain) {
            error = ResourceExtensionKt.getString(R.string.login_enter_error);
            ToastShow.showLong(BaseApplication.getContext(), error);
            throw new RuntimeException(error);
        }
    }

    /**
     * Reflectively reads the ActivityThread singleton's mActivities map and returns the activity
     * of the first record whose paused flag is false. It returns null when the map is not an
     * android.util.ArrayMap, when every record is paused, or when any reflective step throws,
     * because the exception is printed and swallowed.
     */
    public static Activity getCurrentActivity() {
        Activity resultActivity = null;
        try {
            Class<?> mCls = Class.forName("android.app.ActivityThread");
            // 获取主线程对象
            Method mCurrentActivityThread = mCls.getMethod("currentActivityThread");
            Object mCurrentActivityThreadObj = mCurrentActivityThread.invoke(null);
            // 获取主线程对象的属性
            Field mActivities = mCls.getDeclaredField("mActivities");
            mActivities.setAccessible(true);
            Object mActivitiesObj = mActivities.get(mCurrentActivityThreadObj);
            if (mActivitiesObj instanceof android.util.ArrayMap) {
                android.util.ArrayMap<String, ?> mActivitiesMap = (android.util.ArrayMap<String, ?>) mActivitiesObj;
                for (Object activityRecord : mActivitiesMap.values()) {
                    Class<?> activityRecordClass = activityRecord.getClass();
                    Field pausedField = activityRecordClass.getDeclaredField("paused");
                    pausedField.setAccessible(true);
                    if (!pausedField.getBoolean(activityRecord)) {
                        Field activityField = activityRecordClass.getDeclaredField("activity");
                        activityField.setAccessible(true);
                        return (Activity) activityField.get(activityRecord);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultActivity;
    }

    /**
     * Builds a title bar inside layout with the gray close icon and no immersion, and routes its
     * left icon to listener.cancelEvent after reporting the click to the tracker. It then hides
     * the bar with barHidden.
     */
    public static void initTitleBar(AppCompatActivity startActivity, ViewGroup layout, AutoLoginListener listener) {
        DefaultTitleBar titleBar = new DefaultTitleBar
                .DefaultBuilder(startActivity, layout, 0)
                .setLeftImageResourceId(R.mipmap.ic_close_gray_titlebar)
                .setSupportImmersion(false)
                .builder();
        View leftView = titleBar.getInsideView(R.id.rl_title_left_iv);
        leftView.setOnClickListener((v -> {
            Tracker.onClick(v);
            listener.cancelEvent();
        }));
        titleBar.barHidden();
    }

    public static void showLoginPage(
            final AppCompatActivity startActivity,
            HashMap<String, String> params,
            PhoneNumberAuthHelper authHelper,
            int autoLoginTime,
            boolean isFirstTime,
            AutoLoginListener listener) {
        // Reset before the early return, so even an aborted call clears the agreement carried over
        // from a previous page.
        isPrivacyAgree = false;
        if (listener == null || startActivity.isFinishing()) {
            return;
        }
        PortraitLoginActivity.checkOpenRoute();
        // One-element holder that lets the layout delegate hand the description TextView to the
        // later click listener, since lambdas and inner classes can only capture effectively final
        // locals.
        final TextView[] desc = new TextView[1];
        int statusBarHeight = StatusBarCompatUtil.getStatusBarHeight(startActivity);
        // The offsets below are measured up from this usable height: real screen height minus
        // status bar minus 10 px, converted by px2dp. If that gives 770, the number field sits at
        // 410, the login button at 450 and the privacy text at 510.
        int bottomBarY = DensityUtil.getRealHeight(startActivity).y - statusBarHeight - 10;
        int bottomBarPx = (int) DensityUtil.px2dp(startActivity, bottomBarY);
        int autoScreenRotation;
        // Only on API 26 exactly does the page follow the orientation of the activity behind it;
        // every other version locks to sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            autoScreenRotation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            autoScreenRotation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        // Clears configs left by an earlier call, so each showing registers one fresh layout and
        // delegate.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        //自定义授权页面样式
        AuthUIConfig.Builder authUIConfigBuilder = new AuthUIConfig.Builder()
                // 设置隐私条款文字大小
                .setPrivacyTextSize(12)
                .setPrivacyBefore(ResourceExtensionKt.getString(R.string.auto_login_privacy_before))
                .setAppPrivacyOne("示例公司《用户协议》", "https://app.example/agreement")
                .setAppPrivacyTwo("《隐私政策》", "https://app.example/private")
                .setAppPrivacyThree("《示例应用严选课服务协议》", "https://app.example/hybrid/strict/agreement")
                .setAppPrivacyColor(
                        ResourceExtensionKt.getColor(R.color.color_B2B2B2),
                        ResourceExtensionKt.getColor(R.color.color_888888))
                .setPrivacyOffsetY(bottomBarPx - 260)
                .setProtocolGravity(Gravity.START)
                .setWebViewStatusBarColor(Color.TRANSPARENT)
                .setLogBtnToastHidden(true)
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setCheckboxHidden(true)
                .setLightColor(true)
                .setCheckboxHidden(false)
                .setCheckBoxWidth(15)
                .setCheckBoxHeight(15)
                .setUncheckedImgPath("shape_fa8919_1_circle")
                .setCheckedImgPath("ic_login_permission_checked")
                .setNumFieldOffsetY(bottomBarPx - 360)
                .setNumberSize(24)
                .setNumberColor(ResourceExtensionKt.getColor(R.color.color_404040))
                .setLogBtnOffsetY(bottomBarPx - 320)
                .setLogBtnHeight(44)
                .setLogBtnText("一键登录 开启个性化学习之路")
                .setLogBtnTextSize(16)
                .setLogBtnBackgroundPath("portrait_bottom_bg")
                .setAuthPageActIn("activity_right_in", "ac_null")
                .setAuthPageActOut("ac_null", "activity_right_out")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(autoScreenRotation) //禁止旋转
                .setPageBackgroundPath("shape_auto_login_background");
        // Custom layout laid over the auth page; its delegate runs once the views are inflated,
        // and desc[0] stays null until then.
        AuthRegisterXmlConfig authRegisterXmlConfig = new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.activity_portrait_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // 此时布局已创建好，可以获取控件并设置点击事件
                        desc[0] = (TextView) findViewById(R.id.tvDesc);
                        LinearLayout layout = (LinearLayout) findViewById(R.id.llAutoLoginRoot);
                        initTitleBar(startActivity, layout, listener);
                        View root = findViewById(R.id.button_bg);
                        PortrainFragment fra = (PortrainFragment) findViewById(R.id.portrainFragment);
                        fra.manager = startActivity.getSupportFragmentManager();
                        // The picker reports whether its choices are confirmed, and the auth
                        // activity's login button is reached through its private mLoginRL field.
                        // When confirmed, the button gets the selected background, becomes
                        // clickable and the button_bg overlay is hidden. Otherwise the plain
                        // background returns, clicks are disabled and the overlay shows again to
                        // catch taps. Nothing changes when the current activity is not a
                        // LoginAuthActivity.
                        fra.isConfirm((isTo) -> {
                            PortraitLoginActivity.isTo = isTo;
                            Activity activity = getCurrentActivity();
                            if (isTo) {
                                if (activity != null && activity instanceof LoginAuthActivity) {
                                    try {
                                        Field field = activity.getClass().getDeclaredField("mLoginRL");
                                        field.setAccessible(true);
                                        View loginButton = (View)field.get((LoginAuthActivity)activity);
                                        loginButton.setBackgroundResource(R.drawable.portrait_bottom_sel_bg);
                                        loginButton.setClickable(true);
                                        root.setVisibility(View.GONE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                if (activity != null && activity instanceof LoginAuthActivity) {
                                    try {
                                        Field field = activity.getClass().getDeclaredField("mLoginRL");
                                        field.setAccessible(true);
                                        View loginButton = (View)field.get((LoginAuthActivity)activity);
                                        loginButton.setBackgroundResource(R.drawable.portrait_bottom_bg);
                                        loginButton.setClickable(false);
                                        root.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                        // While visible, the overlay covers the disabled login button and asks the
                        // picker whether all selections are made.
                        root.setOnClickListener((v -> {
                            Tracker.onClick(v);
                            if (isSelectedAll != null) {
                                isSelectedAll.run();
                            }
                        }));
                        // Replaced on every page build, so it always refers to this page's
                        // fragment.
                        isSelectedAll = () -> {
                            return fra.isSelectedAll();
                        };

                        ImageView close = (ImageView) findViewById(R.id.close);
                        close.setOnClickListener((v) -> {
                            Tracker.onClick(v);
                            listener.cancelEvent();
                        });
                        List<LoginThirdEntity> items = LoginThirdDataManager.INSTANCE.getAutoLoginThirdItems();
                        RecyclerView platformList = (RecyclerView) findViewById(R.id.rvPlatform);
                        platformList.setLayoutManager(new LinearLayoutManager(startActivity, LinearLayoutManager.HORIZONTAL, false));
                        MultiTypeAdapter adapter = new MultiTypeAdapter();
                        // Maps the tapped icon name to an action: mobile switches to another login
                        // route, while weixin, qq and weibo bind the channels WEIXIN, QQ and SINA.
                        // Unless privacy was agreed, the binding runs only from the privacy
                        // dialog's callback, and any other icon name does nothing.
                        adapter.register(LoginThirdEntity.class, new LoginThirdItemBinder((iconName) -> {
                            if (StrOperationUtil.equals(iconName, "mobile")) {
                                listener.toOtherLogin();
                            } else if (StrOperationUtil.equals(iconName, "weixin")) {
                                if (!isPrivacyAgree) {
                                    LoginDialogHelper.INSTANCE.showLoginUserPrivacyDialog(() -> {
                                        thirdBind("WEIXIN", params);
                                    });
                                } else {
                                    thirdBind("WEIXIN", params);
                                }
                            } else if (StrOperationUtil.equals(iconName, "qq")) {
                                if (!isPrivacyAgree) {
                                    LoginDialogHelper.INSTANCE.showLoginUserPrivacyDialog(() -> {
                                        thirdBind("QQ", params);
                                    });
                                } else {
                                    thirdBind("QQ", params);
                                }
                            } else if (StrOperationUtil.equals(iconName, "weibo")) {
                                if (!isPrivacyAgree) {
                                    LoginDialogHelper.INSTANCE.showLoginUserPrivacyDialog(() -> {
                                        thirdBind("SINA", params);
                                    });
                                } else {
                                    thirdBind("SINA", params);
                                }
                            }
                        }));
                        adapter.setItems(items);
                        platformList.setAdapter(adapter);
                    }
                }).build();
        authHelper.setAuthPageUseDayLight(false);
        authHelper.addAuthRegisterXmlConfig(authRegisterXmlConfig);
        //设置自定义UI配置
        authHelper.setAuthUIConfig(authUIConfigBuilder.create());
        // Receives click events from the auth page as a code string plus a payload; only two codes
        // are handled, and all others are just logged.
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String payload) {
                PrintLog.i("AutoLoginDialog", "s=" + code + ",s1=" + payload);
                // Login-button click: reports two analytics events, taking first_time_show from
                // params and the current privacy state, then shakes the description if the box is
                // unchecked.
                if (!StrOperationUtil.isEmpty(code) && "700002".equals(code)) {
                    EasyLoginClick.getInstance(BaseApplication.getContext())
                            .put("button_name", "一键登录")
                            .put("first_time_show", params.get("first_time_show"))
                            .put("is_privacy_checked", isPrivacyAgree ? "是" : "否")
                            .put("page_type", "用户画像一键登录")
                            .report();
                    ClickFreshmanCandy.getInstance(BaseApplication.getContext())
                            .put("button_name", "V3_登录领取示例应用学习卡")
                            .put("entrance_source", "V3_全屏登录领取")
                            .report();

                    if (!isPrivacyAgree) {
                        Animation animation;
                        // Slides 15 px to either side horizontally; 80 ms per pass with 5 reverse
                        // repeats gives 6 passes, about 480 ms in total.
                        animation = new TranslateAnimation(-15, 15, 0, 0);
                        animation.setDuration(80);
                        animation.setRepeatCount(5);
                        // 如果不这样做，动画执行完毕的时候，会回到原来的位置
                        animation.setRepeatMode(Animation.REVERSE);
                        desc[0].startAnimation(animation);
                    }
                }
                // Checkbox change: the payload is JSON whose isChecked flag defaults to false when
                // absent. Agreement hides the description with INVISIBLE so the layout keeps its
                // space; malformed JSON is ignored and leaves the previous state.
                if (!StrOperationUtil.isEmpty(code) && "700003".equals(code)) {
                    try {
                        JSONObject json = new JSONObject(payload);
                        boolean isP = json.optBoolean("isChecked");
                        PortraitLoginActivity.isPrivacyAgree = isP;
                        desc[0].setVisibility(isPrivacyAgree ? View.INVISIBLE : View.VISIBLE);
                        desc[0].clearAnimation();
                    } catch (Exception e) {

                    }
                }
            }
        });
        // Runs last so the page it opens uses every config and listener registered above;
        // autoLoginTime is passed through unchanged.
        authHelper.getLoginToken(startActivity, autoLoginTime);
    }

    /**
     * Passes the channel and the caller's params to ThirdBindHelper unchanged.
     */
    public static void thirdBind(String channel, HashMap<String, String> params) {
        ThirdBindHelper.thirdBind(channel, params);
    }
}
