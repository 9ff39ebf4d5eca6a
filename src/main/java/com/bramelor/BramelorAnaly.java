/*
 * Configures and starts the AppLog analytics SDK, keeps the user id, profile and download channel
 * in sync, and turns app events into JSON payloads sent through DataFinderAnalysis. init stores
 * the channel and business-info provider, starts AppLog with an app id chosen from the stored
 * "env" preference, then pushes user id, profile and channel. collectWifiInfo reads Wi-Fi info off
 * the main thread and hands it to handleWifiInfo, which may switch the app id through updateAppId;
 * a changed id resets DataFinderAnalysis and re-sends user info. trackInstall sends "AppInstall"
 * either at once or after a permission request whose callback re-enters it. All state lives in
 * static fields shared by these calls.
 */
package com.bramelor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.UriConfig;
import com.bytedance.applog.picker.Picker;
import com.core.app.AtyManager;
import com.core.app.BaseApplication;
import com.core.app.BaseConfig;
import com.core.app.BaseFunction;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.PrintLog;
import com.core.rxcore.GkSubscribe;
import com.core.util.DeviceInfoUtil;
import com.core.util.NetWorkStatusHandler;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.bramelor.permissionUtil.GetPermissionUtil;
import com.bramelor.permissionUtil.interfaces.LifecycleListener;
import com.bramelor.wifiInfoUtils.WifiInfoUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BramelorAnaly {
    /**
     * Last Wi-Fi info string passed to handleWifiInfo; a non-empty value containing "zeus-test"
     * selects the test app id.
     */
    public static String zeusTag = "";
    /**
     * App id in use, written by initAppLog and updateAppId; updateAppId compares against it so an
     * unchanged id causes no reset.
     */
    public static String currentAppId = "20000744";
    public static final String PROD_APP_ID = "20000744";
    public static final String TEST_APP_ID = "20000743";
    /**
     * Set by init before initAppLog reads it; reused in the InitConfig, the "utm_identify" profile
     * field, the channel info and the install payload.
     */
    public static String downloadChannel = "";
    /**
     * May be null; trackUserProfile then leaves out the three pvip fields.
     */
    public static BusinessInfoGetOInterface businessInfo;
    /**
     * As declared the array is empty, so hasAllPermissions returns true and requestPermissions
     * asks for nothing.
     */
    public static final String[] REQUEST_PERMISSIONS = new String[]{};
    /**
     * Used by trackEvent to serialize values that are not already JSON or String.
     */
    public static final Gson gson = GsonFaultCreator.createFaultGsonObject().create();

    /**
     * Order matters: downloadChannel and businessInfo must be set before initAppLog and
     * syncUserInfo read them.
     */
    public static void init(Application application, String channelInfo, BusinessInfoGetOInterface info) {
        downloadChannel = channelInfo;
        businessInfo = info;
        initAppLog(application);
        syncUserInfo(application);
    }


    /**
     * The "env" preference defaults to "prod", and any value other than "test" gives the
     * production id. Logging is on only in non-publish builds, while encryption and compression
     * are on only in publish builds.
     */
    public static void initAppLog(Application application) {
        String env = (String) SPUtil.get(application, "env", "prod");
        if (env.equals("test")) {
            currentAppId = TEST_APP_ID;
        } else {
            currentAppId = PROD_APP_ID;
        }

        final InitConfig config = new InitConfig(currentAppId, downloadChannel);
        config.setAbEnable(true);
        config.setUriConfig(UriConfig.createByDomain("https://gator.volces.com", null));
        config.setPicker(new Picker(application, config));
        config.setAutoTrackEnabled(true);
        config.setH5CollectEnable(true);
        config.setH5BridgeEnable(true);
        // Auto start is off, so the explicit AppLog.start() after AppLog.init is what begins
        // reporting.
        config.setAutoStart(false);
        config.setH5BridgeAllowlist(Arrays.asList("*.portal.example", "*.news.example"));
        config.setLogEnable(!BaseConfig.isPublish());
        AppLog.setEncryptAndCompress(BaseConfig.isPublish());
        AppLog.init(application, config);
        AppLog.start();
    }

    /**
     * Sets the user id from BaseFunction first, then pushes profile and channel, which read the
     * same login state.
     */
    public static void syncUserInfo(Context context) {
        DataFinderAnalysis.setUserId(BaseFunction.getUserId(context));
        trackUserProfile(context);
        trackDownloadChannel(context);
    }

    /**
     * Clears the user id to null and re-sends profile and channel using the application context;
     * updateAppId calls this when the app id changes.
     */
    public static void refreshUserInfo() {
        DataFinderAnalysis.setUserId(null);
        trackUserProfile(BaseApplication.getContext());
        trackDownloadChannel(BaseApplication.getContext());
    }


    /**
     * Every status from the shared NetWorkStatusHandler is forwarded to onNetworkChanged.
     */
    public static void registerNetworkListener(Application application) {
        NetWorkStatusHandler netWorkStatusHandler = NetWorkStatusHandler.getInstance(application);
        netWorkStatusHandler.regListener(status ->{
            onNetworkChanged(status);
          });
    }

    public static void registerLocationObserver(Application application) {
        application.getContentResolver().registerContentObserver(
                Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED),
                false,
                new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange) {
                        super.onChange(selfChange);

                    }
                });
    }


    /**
     * The first call stores the current time under "day" in the "newUser" preferences and returns
     * 0. Later calls return whole elapsed days, truncated: a stored time 129,600,000 ms (1.5 days)
     * ago gives 129,600,000 / 86,400,000 = 1. A clock set earlier than the stored time gives zero
     * or a negative count.
     */
    public static int getActivatedDays() {
        SharedPreferences spf = BaseApplication.getContext().getSharedPreferences("newUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        final long timeNow = spf.getLong("day", 0);
        if (timeNow != 0) {
            Date dateNow = new Date();
            long datel = dateNow.getTime() - timeNow;
            return (int) (datel / (1000 * 60 * 60 * 24));
        } else {
            editor.putLong("day", new Date().getTime());
            editor.apply();
            return 0;
        }
    }

    /**
     * Passing true as permissionDenied makes trackInstall send the event directly instead of
     * checking and requesting again, so the request cannot repeat.
     */
    public static void onPermissionGranted(Activity mActivity, int testSign, Boolean result) throws Throwable {
        if (result) {
            trackInstall(mActivity, testSign, true);
        } else {
            // The install is reported whether or not the permissions were granted
            trackInstall(mActivity, testSign, true);
        }
    }

    /**
     * Returns false at the first permission not granted; an empty array yields true.
     */
    public static boolean hasAllPermissions(Context context) {
        for (String permission : REQUEST_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    @SuppressLint("MissingPermission")
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifi != null && wifi.isConnected();
    }

    public static void onNetworkChanged(int status){
        // Network changes are not acted upon
    }

    /**
     * Acts only when the target id differs from currentAppId. It then re-sends user info, resets
     * and clears DataFinderAnalysis, and finally sets the new id, in that order.
     */
    public static void updateAppId(boolean isToTest){
        // "20000743" is used for the test environment, "20000744" otherwise
        final String appId = isToTest ? TEST_APP_ID : PROD_APP_ID;
        if (!currentAppId.equals(appId)) {
            currentAppId = appId;
            refreshUserInfo();
            DataFinderAnalysis.reset();
            DataFinderAnalysis.clear();
            DataFinderAnalysis.setAppId(currentAppId);
        }
    }

    /**
     * A non-empty string decides by "zeus-test" alone. With an empty string and Wi-Fi connected,
     * the "env" preference decides, and Wi-Fi info is uploaded if WifiInfoUtil has permission;
     * with no Wi-Fi the production id is used.
     */
    public static void handleWifiInfo(Context context, String wifiInfoStr) throws Throwable {
        zeusTag = wifiInfoStr;
        if (!wifiInfoStr.equals("")) {
            final boolean appEvnIsTest = zeusTag.contains("zeus-test");
            updateAppId(appEvnIsTest);
        } else {
            if (isWifiConnected(context)) {
                String env = (String) SPUtil.get(context, "env", "prod");
                updateAppId(env.equals("test"));
                if(WifiInfoUtil.hasPermission(context)) {
                   WifiInfoUtil.upload(context);
                }
            } else {
                updateAppId(false);
            }
        }
    }

    /**
     * getWifiInfo runs on the io scheduler and its result is handled on the main thread; the
     * subscription is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    public static void collectWifiInfo(Context context) {
        final Observable<String> observable = Observable.create(new GkSubscribe<String>() {
            @Override
            public String execute() {
                return WifiInfoUtil.getWifiInfo(context);
            }
        });

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((wifiInfo) -> handleWifiInfo(context, wifiInfo));
    }

    /**
     * The Boolean result of the request is routed to onPermissionGranted, which always reports the
     * install.
     */
    public static void requestPermissions(final Activity mActivity, final int testSign) {
        new GetPermissionUtil(mActivity)
                .request(REQUEST_PERMISSIONS)
                .subscribe((result) -> onPermissionGranted(mActivity, testSign, result));
    }

    /**
     * The listener forwards the activity's pause and resume to AppLog, and the event is then sent
     * unchanged under eventId.
     */
    public static void trackInstallEvent(final Activity activity, String eventId, JSONObject params) {
        new GetPermissionUtil(activity).setLifecycleListener(new LifecycleListener() {
            @Override
            public void onPause() {
                AppLog.onPause(activity);
            }

            @Override
            public void onResume() {
                AppLog.onResume(activity);
            }
        });
         // The activation info is sent as built, under the given event id.
         DataFinderAnalysis.onEvent(eventId, params);
    }

    /**
     * A null map becomes empty, and article_id is reported as a string. A "click_learning" event
     * is dropped when ClickLearnHelper.shouldReport rejects it.
     */
    public static void trackEvent(Context context, String eventId, Map<String, Object> events) {
        if (events == null) {
            events = new HashMap<>();
        }
        //统一处理ArticleId - > string
        if (events.containsKey("article_id")) {
            Object articleId = events.get("article_id");
            if (articleId != null) {
                events.put("article_id", String.valueOf(articleId));
            }
        }

        if (StrOperationUtil.equals(eventId, "click_learning") && !ClickLearnHelper.shouldReport(events)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, Object> entry : events.entrySet()) {
                Object value = entry.getValue();
                if (value == null) {
                    continue;
                }

                // Other values go through gson: JSON object or array text becomes a JSONObject or
                // JSONArray, and anything else, such as an Integer 5 serialized as "5", keeps its
                // original value.
                if (!(value instanceof JSONObject || value instanceof JSONArray || value instanceof String)) {
                    String json = gson.toJson(value);
                    if (json.startsWith("{") && json.endsWith("}")) {
                        value = new JSONObject(json);
                    } else if (json.startsWith("[") && json.endsWith("]")) {
                        value = new JSONArray(json);
                    }
                }

                //如果是空字符串, 不上报
                if (value instanceof String && String.valueOf(value).isEmpty()) {
                    continue;
                }

                jsonObject.put(entry.getKey(), value);
            }

            // With no current activity nothing is sent, because $screen_name needs it.
            Activity activity = AtyManager.getInstance().currentActivity();
            if (activity == null) {
                return;
            }

            jsonObject.put("$screen_name", activity.getClass().getSimpleName());
            // goods_spu drops the last two digits of goods_sku: 12345 gives "123", while 99, or a
            // trimmed string "ab" shorter than 3, is kept whole. goods_sku itself is then
            // overwritten with its string form.
            if (events.containsKey("goods_sku")) {
                Object goodsSku = events.get("goods_sku");
                if (goodsSku instanceof Long) {
                    Long goodsSKU = (Long) goodsSku;
                    if (goodsSKU < 100) {
                        jsonObject.put("goods_spu", String.valueOf(goodsSKU));
                    } else {
                        //goodsSPU为goodsSKU去掉最后两位
                        String goodsSPU = String.valueOf(goodsSKU);
                        jsonObject.put("goods_spu", goodsSPU.substring(0, goodsSPU.length() - 2));
                    }
                } else if (goodsSku instanceof Integer) {
                    Integer goodsSKU = (Integer) goodsSku;
                    if (goodsSKU < 100) {
                        jsonObject.put("goods_spu", String.valueOf(goodsSKU));
                    } else {
                        //goodsSPU为goodsSKU去掉最后两位
                        String goodsSPU = String.valueOf(goodsSKU);
                        jsonObject.put("goods_spu", goodsSPU.substring(0, goodsSPU.length() - 2));
                    }
                } else if (goodsSku instanceof String) {
                    String goodsSKU = String.valueOf(goodsSku).trim();
                    if (goodsSKU.length() < 3) {
                        jsonObject.put("goods_spu", goodsSKU);
                    } else {
                        //goodsSPU为goodsSKU去掉最后两位
                        jsonObject.put("goods_spu", goodsSKU.substring(0, goodsSKU.length() - 2));
                    }
                }
                if (goodsSku != null) {
                    jsonObject.put("goods_sku", String.valueOf(goodsSku));
                }
            }
            // $app_id is the package name, not currentAppId.
            jsonObject.put("$app_id", context.getApplicationContext().getPackageName());
            jsonObject.put("$device_id", DeviceInfoUtil.getAndroidId(context));
            DataFinderAnalysis.onEvent(eventId, jsonObject);
            PrintLog.i("BuryLog_" + eventId, "事件<" + eventId + ">的事件参数为:\n" + jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without sending for a null context. device_activated_days may write the first-launch
     * time through getActivatedDays.
     */
    public static void trackUserProfile(Context context) {
        if (context == null) {
            return;
        }
        HashMap<String, Object> userProfile = new HashMap<>();
        userProfile.put("uid", BaseFunction.getUserId(context));
        userProfile.put("utm_identify", downloadChannel);
        userProfile.put("report_source", "Android");
        userProfile.put("position_type", "启航学堂App");
        userProfile.put("is_login", BaseFunction.isLogin(context));
        userProfile.put("melvotro_product", "启航学堂");
        userProfile.put("device_activated_days", getActivatedDays());
        if (businessInfo != null) {
            userProfile.put("pvip_status", businessInfo.getPvipStatusStr());
            userProfile.put("pvip_type_effect", businessInfo.getUserCurrentPVipBenefit());
            userProfile.put("pvip_type_to_take_effect", businessInfo.getUserWillPVipBenefits());
        }
        DataFinderAnalysis.setUserProfile(userProfile);
    }

    /**
     * A JSONException is printed and the channel info is not sent.
     */
    public static void trackDownloadChannel(Context context) {
        try {
            JSONObject json = new JSONObject();
            if (BaseFunction.isLogin(context)) {
                json.put("uid", BaseFunction.getUserId(context)); //uid: 当前登录的学员ID，如果用户未登录，值为空
            } else {
                json.put("uid", "");//uid: 当前登录的学员ID，如果用户未登录，值为空
            }

            json.put("download_channel", downloadChannel);//download_channel: 下载渠道

            DataFinderAnalysis.setUserChannelInfo(json);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * test_sign 1 maps to the A-group label and any other value to the B-group label. A
     * JSONException leaves a partly filled payload that is still sent. When the first
     * permissionDenied element is true the event goes out at once; otherwise it is sent if all
     * permissions are held, else permissions are requested and the callback re-enters with true.
     */
    public static void trackInstall(final Activity context, int testSign, boolean... permissionDenied) {
        final JSONObject activateInfo = new JSONObject();
        try {
            activateInfo.put("download_channel", downloadChannel);
            activateInfo.put("$app_id", context.getApplicationContext().getPackageName());
            activateInfo.put("$device_id", DeviceInfoUtil.getAndroidId(context));
            activateInfo.put("test_sign", testSign == 1 ? "A组（收集信息）" : "B组（注册登录）");
        } catch (JSONException e1) {
            // Ignored
        }

        if (permissionDenied != null && permissionDenied.length > 0 && permissionDenied[0]) {
            trackInstallEvent(context, "AppInstall", activateInfo);
        } else {
            if (hasAllPermissions(context)) {
                trackInstallEvent(context, "AppInstall", activateInfo);
            } else {
                requestPermissions(context, testSign);
            }
        }
    }


}
