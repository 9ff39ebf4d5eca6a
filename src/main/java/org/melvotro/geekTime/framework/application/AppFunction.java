/*
 * Static helpers shared across the app, grouped around the signed-in user, cookies, cached config
 * and page navigation. Login state is written to preferences and the inherited uid field by
 * loginCacheMethod, and logout undoes it in a fixed order, guarded by AppParams' logout status
 * until logoutFinish resets it. Session values reach web pages through synCookie, which writes
 * them into the WebView CookieManager. Config getters check the AppParams singleton first and then
 * fall back to JSON stored in preferences under the same keys the save methods write. Results and
 * events go out on RxBus and RxManager topics.
 */
package org.melvotro.geekTime.framework.application;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.bytedance.applog.tracker.Tracker;
import com.core.app.AtyManager;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.EasyHttp;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.CatchHook;
import com.core.log.PrintLog;
import com.core.rxcore.GkSubscribe;
import com.core.rxcore.RxBus;
import com.core.rxcore.RxManager;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.DeviceInfoUtil;
import com.core.util.FileUtil;
import com.core.util.IOUtils;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.umeng.commonsdk.utils.UMUtils;
import com.youzan.androidsdk.YouzanSDK;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.cache.CacheBlack;
import org.melvotro.geekTime.bean.function.im.KickedOutInfo;
import org.melvotro.geekTime.bean.project.common.LogoutEventBean;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.bean.project.mine.MineDataResult;
import org.melvotro.geekTime.bean.project.mine.config.DailyLessonVipConfigBean;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.fuction.down.ali.AliDownManager;
import org.melvotro.geekTime.fuction.down.core.down.OkDownload;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.fuction.live.module.RaceMedalsBean;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.project.study.bean.StudyRaceTipsConfigBean;
import org.melvotro.geekTimeKtx.framework.permission.RxPermissionRequestHelper;
import org.melvotro.geekTimeKtx.project.mine.aihelper.AiHelperActivity;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;

/**
 * Holds no instance state of its own; gson, uid, isLogin and getUserId are used unqualified and
 * are inherited from BaseFunction.
 */
public class AppFunction extends BaseFunction {

    /**
     * When isCheckLogin is set and the user is signed out, the login page opens instead and the
     * method returns without opening the AI helper; with isCheckLogin false the helper opens
     * either way.
     */
    public static void openAiTip(Context context, boolean isCheckLogin) {
        if (isCheckLogin) {
            if (!isLogin(context)) {
                LoginJumpHelper loginJumpHelper = new LoginJumpHelper();
                loginJumpHelper.openLogin();
                return;
            }
        }
        AiHelperActivity.comeIn(context);
    }

    /**
     * Same login gate as the overload above, with stringParams passed on to the helper page
     * unchanged.
     */
    public static void openAiTip(Context context, boolean isCheckLogin, HashMap<String, String> stringParams) {
        if (isCheckLogin) {
            if (!isLogin(context)) {
                LoginJumpHelper loginJumpHelper = new LoginJumpHelper();
                loginJumpHelper.openLogin();
                return;
            }
        }
        AiHelperActivity.comeIn(context, stringParams);
    }

    /**
     * 同步设备信息cookie 中
     */
    public static void autoSycCookie() {
        // DEVICE is always sent. GCESS is added only when a ticket was saved earlier by synTicket,
        // and GCID only when the Android id is non-empty, so a signed-out device still gets its
        // device cookies.
        HashMap<String, Object> cookies = new HashMap<>();
        cookies.put("DEVICE", "geektime.android");
        String ticket = (String) SPUtil.get(BaseApplication.getContext(), "ticket", "");
        if (!StrOperationUtil.isEmpty(ticket)) {
            cookies.put("GCESS", ticket);
        }
        if (!StrOperationUtil.isEmpty(DeviceInfoUtil.getAndroidId(BaseApplication.getContext()))) {
            cookies.put("GCID", DeviceInfoUtil.getAndroidId(BaseApplication.getContext()));
        }
        synCookie(cookies);

    }

    /**
     * Returns early when already on MainActivity, so the main screen is neither finished nor
     * started twice. Otherwise the current activity is finished before MainActivity is started.
     */
    public static void back2Main(Activity activity){
        if(activity instanceof MainActivity){
            return;
        }
        activity.finish();
        Intent mainIntent = new Intent(activity,MainActivity.class);
        ModuleStartActivityUtil.startActivity(activity,mainIntent);
    }


    /**
     * The permission helper needs a FragmentActivity, so other activities silently do nothing. The
     * no-argument callback in second position places the call with ACTION_CALL on a tel: URI,
     * which needs CALL_PHONE. The other two callbacks only return Boolean.FALSE.
     */
    public static void callPhone(String phoneNum,Activity context){
        if(!(context instanceof FragmentActivity)){
            return;
        }
        RxPermissionRequestHelper helper = new RxPermissionRequestHelper((FragmentActivity) context);
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CALL_PHONE);
        helper.requestPermission(permissions, "即将向系统申请电话权限，用于拨通电话，以便联系我们客服更好的处理你的问题", (deniedPermissionHelper, deniedList) -> {
            return Boolean.FALSE;
        }, () -> {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            ModuleStartActivityUtil.startActivity(context,intent);
            return null;
        },() -> {
            return Boolean.FALSE;
        });
    }

    /**
     * Stored under AUDIO_SPEED; getUserSetSpeed reads the same key with 1.0f as its default.
     */
    public static void changSpeed(Context context, float rate) {
        SPUtil.put(context.getApplicationContext(), "AUDIO_SPEED", rate);
    }

    /**
     * getVideoPlayerSubtitleSwitchStatus reads this key and defaults to true, so subtitles count
     * as on until this is first called with false.
     */
    public static void changeVideoPlayerSubtitleSwitchStatus(boolean openText) {
        SPUtil.put(BaseApplication.getContext(), "sp_key_video_player_subtitle_switch", openText);
    }

    /**
     * Removes every WebView cookie, including the session and device cookies set by synCookie.
     * logout calls synDeviceId straight afterwards to put GCID back.
     */
    public static void clearCookie() {
        CookieManager.getInstance().removeAllCookie();
    }

    private static void clearNetCache() {
        EasyHttp.clearCache();
    }

    /**
     * Clears the saved ticket, uid, avatar and serialized user, and blanks the in-memory uid as
     * well. userName and last_login_phone stay in preferences.
     */
    private static void clearUserInfo() {
        SPUtil.remove(BaseApplication.getContext(), "ticket");
        SPUtil.remove(BaseApplication.getContext(), "uid");
        uid = "";
        SPUtil.remove(BaseApplication.getContext(), "avatar");
        SPUtil.remove(BaseApplication.getContext(), "userInfo");
    }

    /**
     * The floating window is cleared before AtyManager closes the activities.
     */
    public static void exitApp(Context context) {
        //关闭悬浮窗
        FloatManager.getInstance().clearFloat();
        AtyManager.getInstance().AppExit(context, false);
    }

    /**
     * 填充电信textview
     *
     * @param textView
     * @param allPhoneStr
     * @param phoneNumber
     */
    public static void fillPhoneTextViewAndCall(TextView textView, String allPhoneStr, String phoneNumber, Activity activity, FragmentManager fragmentManager) {
        // A transparent highlight colour hides the tint a ClickableSpan would otherwise show while
        // pressed.
        textView.setHighlightColor(activity.getColor(R.color.transparent));
        SpannableString spannableString = new SpannableString(allPhoneStr);
        // phoneNumber must occur inside allPhoneStr. If it does not, indexOf returns -1 and
        // setSpan throws IndexOutOfBoundsException. For example, "Tel: 4001234" with "4001234"
        // gives start 5 and end 12.
        int startIndex = allPhoneStr.indexOf(phoneNumber);
        int endIndex = startIndex + phoneNumber.length();
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // Tapping the number opens a confirm dialog. Only the confirm button goes on to
                // callPhone, which then asks for the call permission.
                DialogFactory.createDefalutMessageDialog(activity, fragmentManager, "拨号", phoneNumber, "取消", "拨号", null, view -> {
                    Tracker.onClick(view);
                    AppFunction.callPhone(phoneNumber, activity);
                }, 0, 0).showDialog();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // Without LinkMovementMethod the TextView never sends touches to the ClickableSpan, so the
        // number would not react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Tries three sources in order: the channel packed into the APK, the channel UMUtils already
     * holds, then the one declared in XML. The first value that isUnValidChannel accepts wins. A
     * winner from the first or third source is written back into UMUtils. For example, a reader
     * value of "Unknown", an empty UMUtils value and an XML value of "abc" store and return "abc".
     * A null context, or no valid source, returns the fixed default "offical".
     */
    public static String getChannel(Context context) {
        if (context == null) {
            PrintLog.i("getChannel", "context == null");
            return "offical";
        }
        String readerChannel = ChannelReaderUtil.getChannel(context);
        if (isUnValidChannel(readerChannel)) {
            PrintLog.i("getChannel", "readerChannel UnValid");
            String umUtilChannel = UMUtils.getChannel(context.getApplicationContext());
            if (isUnValidChannel(umUtilChannel)) {
                PrintLog.i("getChannel", "umUtilChannel UnValid");
                String xmlChannel = UMUtils.getChannelByXML(context.getApplicationContext());
                if (isUnValidChannel(xmlChannel)) {
                    PrintLog.i("getChannel", "xmlChannel UnValid");
                    return "offical";
                } else {
                    PrintLog.i("getChannel", "xmlChannel Valid = " + xmlChannel);
                    UMUtils.setChannel(context.getApplicationContext(), xmlChannel);
                    return xmlChannel;
                }
            } else {
                PrintLog.i("getChannel", "umUtilChannel Valid = " + umUtilChannel);
                return umUtilChannel;
            }
        } else {
            PrintLog.i("getChannel", "readerChannel Valid = " + readerChannel);
            UMUtils.setChannel(context.getApplicationContext(), readerChannel);
            return readerChannel;
        }
    }

    @SuppressLint("CheckResult")
    public static void getColumnSampleIntroStr(Context context, ReadListener readListener) {
        // A null listener means nobody can receive the text, so no reading is done.
        if (readListener == null) {
            return;
        }
        String introStr = AppParams.getInstance().getColumnIntroWebHtmlStr();
        // On a cache hit the listener is called synchronously on the caller's thread, before this
        // method returns.
        if (!StrOperationUtil.isEmpty(introStr)) {
            readListener.readSuccess(introStr);
            return;
        }
        // The application context is used because the background read can outlive a passed-in
        // activity.
        Context use_context;
        if (context == null) {
            use_context = BaseApplication.getContext();
        } else {
            use_context = context.getApplicationContext();
        }
        if (use_context == null) {
            readListener.readSuccess("");
            return;
        }
        // Reads on the io scheduler and delivers on the main thread. The text is stored in
        // AppParams before the listener runs. An empty result is also stored, but the isEmpty
        // check above means the next call reads again.
        Observable.create(new GkSubscribe<String>() {
            @Override
            public String execute() throws Throwable {
                // A file under the internal pre directory takes priority; only when it is absent
                // is the bundled asset used, and a missing asset yields "".
                String filePath = FileUtil.getInternalFileDir(use_context) + "/pre/columnSample.html";
                File file = new File(filePath);
                String result;
                if (file.exists()) {
                    result = read(new FileInputStream(file));
                } else {
                    AssetManager assetManager = use_context.getAssets();
                    try {
                        result = read(assetManager.open("pre/columnIntro.html"));
                    } catch (IOException e) {
                        CatchHook.catchHook(e);
                        result = "";
                    }
                }

                return result;
            }

            // Appends "\n" after each line, so the result always ends with a newline and CRLF line
            // endings become LF; for example "a\r\nb" becomes "a\nb\n". A read error keeps
            // whatever was read so far, and the stream is closed on every path.
            private String read(InputStream inputStream) {
                String result = "";
                try {
                    if (inputStream != null) {
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                        String receiveString;
                        while ((receiveString = bufferedReader.readLine()) != null) {
                            result += receiveString + "\n";
                        }
                    }
                } catch (Exception e) {
                    CatchHook.catchHook(e);
                } finally {
                    IOUtils.closeQuietly(inputStream);
                }
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        AppParams.getInstance().setColumnIntroWebHtmlStr(s);
                        readListener.readSuccess(s);
                    }
                });
    }

    /**
     * Unwraps the Hilt fragment context wrapper to its base context so callers get the underlying
     * context. Any other context, and null, is returned as is.
     */
    public static Context getContext(Context context) {
        if (context instanceof ViewComponentManager.FragmentContextWrapper) {
            return ((ViewComponentManager.FragmentContextWrapper) context).getBaseContext();
        } else {
            return context;
        }
    }

    /**
     * Checks the value cached in memory first. If none is cached, it parses the stored JSON and
     * caches that result, even when it is null. A missing key gives null JSON, which Gson turns
     * into null. Parse errors are swallowed and also yield null.
     */
    public static DailyLessonVipConfigBean getDailyLessonVipConfig() {
        DailyLessonVipConfigBean result = AppParams.getInstance().getDailyLessonVipConfigBean();

        if (result != null) {
            return result;
        }

        try {
            String vipTipsJson = (String) SPUtil.get(BaseApplication.getContext(), "daily_lesson_vip_tips", null);
            result = gson.fromJson(vipTipsJson, DailyLessonVipConfigBean.class);
            AppParams.getInstance().setDailyLessonVipConfigBean(result);
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Stores the daily-lesson VIP tips config (JSON) where getDailyLessonVipConfig reads it, and
     * drops the copy it kept in memory, so the next read takes this one.
     */
    public static void saveDailyLessonVipConfig(String config) {
        // The memory copy is cleared rather than replaced, so the next getDailyLessonVipConfig
        // call parses this JSON again.
        SPUtil.put(BaseApplication.getContext(), "daily_lesson_vip_tips", config);
        AppParams.getInstance().setDailyLessonVipConfigBean(null);
    }

    /**
     * Stores the QCon+ VIP tips config (JSON).
     */
    public static void saveQconVipConfig(String config) {
        SPUtil.put(BaseApplication.getContext(), "qcon_vip_tips", config);
    }

    /**
     * The signed-in user's daily-lesson VIP status: 1 opened, -1 never opened, -2 expired, 0
     * unknown. Read from the VIP rights when they have arrived, else from the stored status.
     */
    public static int getDailyVipStatus() {
        VipInfo vipInfo = AppParams.getInstance().getVipInfoLiveData().getValue();
        if (vipInfo != null) {
            return vipInfo.getOnlyDailyVipStatus();
        }
        Object status = SPUtil.get(BaseApplication.getContext(), getIsVipKey(), 0);
        // The key is per user via getIsVipKey. A stored value that is not an Integer is treated as
        // unknown (0) instead of throwing.
        return status instanceof Integer ? (Integer) status : 0;
    }

    /**
     * A signed-in user gets a subfolder named after the user id, for example
     * <internal>/gk_download/123/. Signed-out use shares <internal>/gk_download/. Both forms end
     * with a separator so callers can append file names.
     */
    public static String getGkDownLoadPath(Context mContext) {
        if (isLogin(mContext)) {
            return FileUtil.getInternalFileDir(mContext) + File.separator + "gk_download" + File.separator + getUserId(mContext) + File.separator;
        } else {
            return FileUtil.getInternalFileDir(mContext) + File.separator + "gk_download" + File.separator;
        }
    }

    public static String getGkVideoDownLoadPath(Context mContext) {
        return getGkDownLoadPath(mContext) + "video" + File.separator;
    }

    public static String getGkVideoLocalCachePath(Context mContext) {
        // Unlike the download paths, this cache path has no trailing separator.
        return mContext.getCacheDir() + File.separator + "video";
    }

    /**
     * The preference key the signed-in user's daily-lesson VIP status is stored under.
     */
    public static String getIsVipKey() {
        return "is_daily_vip_" + getUserId(BaseApplication.getContext());
    }

    /**
     * Uses the external Documents directory when storage is mounted, and requireNonNull throws if
     * that directory is still unavailable. Otherwise it uses internal files. The result always
     * ends in a_gk_log plus a separator.
     */
    public static String getLogRecordPath(Context context) {
        String dirPath;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            Objects.requireNonNull(externalFilesDir);
            dirPath = externalFilesDir.getAbsolutePath();
        } else {
            dirPath = context.getFilesDir().getAbsolutePath();
        }
        dirPath += File.separator;
        dirPath += "a_gk_log";
        dirPath += File.separator;
        return dirPath;
    }


    /**
     * Prefixes the key with the user id, for example "123_mine_data", so each account has its own
     * stored copy.
     */
    private static String getMinDataSpKey() {
        return getUserId(BaseApplication.getContext()) + "_mine_data";
    }

    /**
     * A stored copy is parsed only while AppParams holds nothing, and it is not put back into
     * AppParams. Each such call therefore parses again, and an empty or unparsable string gives
     * null.
     */
    public static MineDataResult getMineData() {
        MineDataResult mineDataResult = AppParams.getInstance().getMineDataResult();
        if (mineDataResult == null) {
            String mineDataJson = (String) SPUtil.get(BaseApplication.getContext(), getMinDataSpKey(), "");
            try {
                mineDataResult = gson.fromJson(mineDataJson, MineDataResult.class);
            } catch (Exception e) {

            }
        }
        PrintLog.i("MineData","getMineData data="+(mineDataResult!=null?mineDataResult.toString():"null"));
        return mineDataResult;
    }

    /**
     * The QCon+ VIP status from the user's VIP rights (1 opened); 0 before they have arrived.
     */
    public static int getQConPVipStatus() {
        VipInfo vipInfo = AppParams.getInstance().getVipInfoLiveData().getValue();
        return vipInfo == null ? 0 : vipInfo.getOnlyQconVipStatus();
    }

    /**
     * Starts from the built-in defaults. They are replaced only when the stored JSON parses to a
     * non-empty list, so an empty, missing or broken config leaves the defaults.
     */
    public static List<RaceMedalsBean> getRaceMedals() {
        String raceMedalsConfig = (String) SPUtil.get(BaseApplication.getContext(), "race_medals", "");
        List<RaceMedalsBean> result = RaceMedalsBean.getDefaults();
        if (!StrOperationUtil.isEmpty(raceMedalsConfig)) {
            try {
                List<RaceMedalsBean> tempResult = JSON.parseArray(raceMedalsConfig, RaceMedalsBean.class);
                if (!CollectionUtil.isEmpty(tempResult)) {
                    result.clear();
                    result.addAll(tempResult);
                }
            } catch (Exception e) {

            }
        }
        return result;
    }

    public static String getUserHeadImg(Context context) {
        return (String) SPUtil.get(context, "avatar", "");
    }

    /**
     * Returns null when nothing is stored or the JSON cannot be parsed; the tolerant Gson builder
     * from GsonFaultCreator does the parsing.
     */
    public static UserInfo getUserInfo(Context context) {
        String userInfoJson = (String) SPUtil.get(context, "userInfo", null);
        if (StrOperationUtil.isEmpty(userInfoJson)) {
            return null;
        } else {
            try {
                return GsonFaultCreator.createFaultGsonObject().create().fromJson(userInfoJson, UserInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getUserName(Context context) {
        return (String) SPUtil.get(context, "userName", "");
    }

    public static float getUserSetSpeed(Context context) {
        return (float) SPUtil.get(context.getApplicationContext(), "AUDIO_SPEED", 1.0f);
    }

    public static boolean getVideoPlayerSubtitleSwitchStatus() {
        return (boolean) SPUtil.get(BaseApplication.getContext(), "sp_key_video_player_subtitle_switch", true);
    }

    public static boolean hasAddFloat() {
        return FloatManager.getInstance().getFloatView() != null;
    }

    /**
     * Both protocol flags must be true; either one missing means the protocol counts as not
     * accepted.
     */
    public static boolean hasAllowProtocol() {
        return (boolean) SPUtil.get(BaseApplication.getContext(), "user_protocol_has_show", false) && (boolean) SPUtil.get(BaseApplication.getContext(), "user_protocol_has_show_338", false);
    }

    public static boolean hasClickCertificateDot() {
        return (boolean) SPUtil.get(BaseApplication.getContext(), "mine_certificate_dot", false);
    }

    public static boolean hasClickCouponDot() {
        return (boolean) SPUtil.get(BaseApplication.getContext(), "mine_friends_dot", false);
    }

    public static boolean hasClickFriendsDot() {
        return (boolean) SPUtil.get(BaseApplication.getContext(), "mine_friends_dot", false);
    }

    public static boolean hasClickStudentDot() {
        return (boolean) SPUtil.get(BaseApplication.getContext(), "student_certification_dot", false);
    }

    public static boolean hasClickWxServerNumberDot() {
        return (boolean) SPUtil.get(BaseApplication.getContext(), "wx_service_number_dot", false);
    }

    /**
     * True only when the tribe switch is on and the stored agreement value is exactly "agree".
     */
    public static boolean hasTribeTab(Context context) {
        if (isOpenTribeSwitch(context)) {
            String isAgreeTribeAgreement = (String) SPUtil.get(context, "is_agree_tribe_agreement", "");
            if (!StrOperationUtil.isEmpty(isAgreeTribeAgreement) && "agree".equals(isAgreeTribeAgreement)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAudioFloatIsClose() {
        return (boolean) SPUtil.get(BaseApplication.getContext(), "audio_float_is_close", false);
    }

    /**
     * An empty URL is never cached. With no stored list, or with JSON that fails to parse, every
     * other URL may be cached.
     */
    public static boolean isCanCache(String url) {
        if (StrOperationUtil.isEmpty(url)) {
            return false;
        } else {
            String cacheBlackStr = (String) SPUtil.get(BaseApplication.getContext(), "cache_black_list", "");
            if (!StrOperationUtil.isEmpty(cacheBlackStr)) {
                try {
                    CacheBlack cacheBlack = GsonFaultCreator.createFaultGsonObject().create().fromJson(cacheBlackStr, CacheBlack.class);
                    if (cacheBlack != null) {
                        List<String> blackList = cacheBlack.getBlack();
                        // A list made of the single entry "*" blocks every URL. Otherwise a URL is
                        // blocked when any entry contains it as a substring; for example, the
                        // entry "/api/list?page" blocks the URL "/api/list".
                        if (!CollectionUtil.isEmpty(blackList) && blackList.size() == 1 && "*".equals(blackList.get(0))) {
                            return false;
                        } else if (!CollectionUtil.isEmpty(blackList)) {
                            for (String onceBlack : blackList) {
                                if (onceBlack.contains(url)) {
                                    return false;
                                }
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
            return true;
        }
    }

    public static boolean isHuaweiChannel(Context context) {
        // The match is exact and case-sensitive, so the check is true only when getChannel returns
        // that lowercase channel string.
        String channel = getChannel(context);
        if (StrOperationUtil.isEmpty(channel) || !"huawei".equals(channel)) {
            return false;
        }else{
            return true;
        }
    }

    public static boolean isMiChannel(Context context) {
        return false;
    }

    /**
     * If the notification manager throws, the error is reported and notifications count as
     * disabled.
     */
    public static Boolean isNotificationEnabled() {
        try {
            NotificationManagerCompat manager = NotificationManagerCompat.from(BaseApplication.getContext());
            return manager.areNotificationsEnabled();
        } catch (Exception e) {
            CatchHook.catchHook(e);
        }
        return false;
    }

    /**
     * 是否打开了证书功能
     *
     * @return
     */
    public static boolean isOpenCertificateSwitch() {
        return AppParams.getInstance().isOpenCert();
    }

    public static boolean isOpenTribeSwitch(Context context) {
        return (boolean) SPUtil.get(context, "last_tribe_switch_state", false);
    }

    /**
     * Null, empty and the exact value "Unknown" count as missing, which sends getChannel on to its
     * next source.
     */
    private static boolean isUnValidChannel(String channel) {
        return TextUtils.isEmpty(channel) || "Unknown".equals(channel);
    }


    public static void loginCacheMethod(Context context, UserInfo userInfo, String phoneNumber, String message, HashMap<String, String> extra) {
        // Saves avatar, uid, nickname, the whole user as JSON and the login phone. It also updates
        // the in-memory uid so the rest of this call sees the new user.
        SPUtil.put(context, "avatar", userInfo.getAvatar());
        String uid = String.valueOf(userInfo.getUid());
        SPUtil.put(context, "uid", uid);
        AppFunction.uid = uid;
        SPUtil.put(context, "userName", userInfo.getNickname());
        SPUtil.put(context, "userInfo", BaseFunction.gson.toJson(userInfo));
        SPUtil.put(context, "last_login_phone", phoneNumber);
        if (!StrOperationUtil.isEmpty(message)) {
            ToastShow.showShort(context, message);
        }
        // Runs after the uid is saved, so downloads go to the folder built for the newly signed-in
        // user.
        OkDownload.getInstance().setFolder(getGkDownLoadPath(context));
        // The login_success payload always has status OK. Extra pairs are copied only when both
        // key and value are non-empty, and an extra "status" key overwrites it. For example,
        // {"from":"wx","":"x"} gives {status:OK, from:wx}.
        HashMap<String, String> postData = new HashMap<>();
        postData.put("status", "OK");
        if(extra != null){
            Set<String> keys = extra.keySet();
            for(String key:keys){
                String value = extra.get(key);
                if(!StrOperationUtil.isEmpty(key) && !StrOperationUtil.isEmpty(value)){
                    postData.put(key, value);
                }
            }
        }
        new RxManager().post("login_success", postData);
    }


    public static void logout(Context mContext, LogoutEventBean bean) {
        // A status of 1 marks a logout in progress, so repeated requests are ignored until
        // logoutFinish resets it. Null arguments reset it at once and do nothing else.
        if (AppParams.getInstance().getLogoutStatus() == 1) {
            return;
        }
        AppParams.getInstance().setLogoutStatus(1);
        if (mContext == null || bean == null) {
            AppParams.getInstance().setLogoutStatus(0);
            return;
        }
        PrintLog.d("LogoutEvent", "执行退出登录事件:" + bean.toString());
        // Clears saved user data and the shop SDK login, then all cookies. GCID is re-added right
        // away so the device cookie survives logout. Downloads are then cancelled and
        // LOGIN_OUT_SUCCESS is broadcast.
        clearUserInfo();
        if (YouzanSDK.isReady()) {
            YouzanSDK.userLogout(BaseApplication.getContext());
        }
        clearCookie();
        synDeviceId();

        //取消掉下载
        OkDownload.getInstance().clearAllTask();

        videoDownCancel(mContext);

        //退出登陆 通知
        RxBus.getInstance().post("LOGIN_OUT_SUCCESS", true);

        int operateCode = bean.getOperateCode();
        Object extra = bean.getExtra();
        // For a kick-out or an expired login, a dialog is shown on a live FragmentActivity.
        // logoutFinish runs only once its button is tapped, so the in-progress status stays set
        // while the dialog is up. A finishing or destroyed activity, or any other context,
        // finishes at once without a dialog.
        if (operateCode == LogoutEventBean.OPERATE_CODE_LOGIN_KICK_OUT) {
            if (mContext instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) mContext;
                if (activity.isDestroyed() || activity.isFinishing()) {
                    logoutFinish(bean);
                    return;
                }
                //显示弹窗
                String message = ResUtil.getResString(mContext, R.string.exclusive);
                if (extra instanceof KickedOutInfo.KickedOut.Body) {
                    KickedOutInfo.KickedOut.Body body = (KickedOutInfo.KickedOut.Body) extra;
                    if (!StrOperationUtil.isEmpty(body.getMsg())) {
                        message = ((KickedOutInfo.KickedOut.Body) extra).getMsg();
                    }
                }
                DialogFactory.createDefalutMessageDialog(mContext, activity.getSupportFragmentManager(), "下线通知", message, "确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick(v);
                                //跳转登陆
                                back2Main(activity);
                                RouterUtil.rootPresenterActivity(mContext, "time://login");
                                logoutFinish(bean);
                            }
                        }).showDialog();
            } else {
                logoutFinish(bean);
            }
        } else if (operateCode == LogoutEventBean.OPERATE_CODE_LOGIN_NOT) {
            RouterUtil.rootPresenterActivity(mContext, "time://login");
            logoutFinish(bean);

        } else if (operateCode == LogoutEventBean.OPERATE_CODE_LOGIN_PAST) {
            if (mContext instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) mContext;
                if (activity.isDestroyed() || activity.isFinishing()) {
                    logoutFinish(bean);
                    return;
                }
                String message = ResUtil.getResString(mContext, R.string.past);
                DialogFactory.createDefalutMessageDialog(mContext, activity.getSupportFragmentManager(), "登录过期", message, "确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick(v);
                                //跳转登陆
                                back2Main(activity);
                                RouterUtil.rootPresenterActivity(mContext, "time://login");
                                logoutFinish(bean);
                            }
                        }).showDialog();
            } else {
                logoutFinish(bean);
            }
        }

    }

    /**
     * Posts LOGIN_OUT_FINISH on the main thread. The in-progress status is cleared two seconds
     * later, so a logout requested within those two seconds is still ignored.
     */
    private static void logoutFinish(LogoutEventBean bean) {
        //退出登陆 通知
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(@NonNull Integer integer) throws Exception {
                        RxBus.getInstance().post("LOGIN_OUT_FINISH", true);
                    }
                });
        Observable.timer(2L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {

                    @Override
                    public void accept(Long aLong) throws Exception {
                        AppParams.getInstance().setLogoutStatus(0);
                        PrintLog.d("LogoutEvent", "结束退出登录事件:" + bean.toString());
                    }
                });
    }

    public static void openBuyVip(Context context) {
        // Does nothing, not even a login prompt, until a VIP config has been loaded into
        // AppParams. An empty page address also opens nothing.
        if (AppParams.getInstance().vipConfig == null) {
            return;
        }
        if (!AppFunction.isLogin(context)) {
            LoginJumpHelper loginJumpHelper = new LoginJumpHelper();
            loginJumpHelper.openLogin();
        } else {
            String url = AppParams.getInstance().vipConfig.getUrl();
            if(!StrOperationUtil.isEmpty(url)){
                BaseParentDWebViewTitleActivity.comeIn(context, url, "", false, 3, true, false);
            }
        }
    }

    /**
     * 开启直播表单填写
     *
     * @param context
     * @param article_id
     */
    public static void openLiveFormSubmit(Context context, long article_id) {
        // The article id is appended as the last path segment of the form page address.
        BaseParentDWebViewTitleActivity.comeIn(context, "https://live.vendor.example/form/" + article_id, "", false, 0, true, false, false);
    }

    /**
     * With needLogCheck false the page opens even for a signed-out user. A sku_id of 0 omits the
     * track_sku query parameter; any other value is appended as track_sku=<id>.
     */
    public static void openPVip(Context context, long sku_id, boolean needLogCheck) {
        if (needLogCheck && !AppFunction.isLogin(context)) {
            LoginJumpHelper loginJumpHelper = new LoginJumpHelper();
            loginJumpHelper.openLogin();
        } else {
            String url;
            if (sku_id != 0) {
                url = "https://time.vendor.example/hybrid/pvip?track_sku=" + sku_id;
            } else {
                url = "https://time.vendor.example/hybrid/pvip";
            }
            PrintLog.d("openPVip:" + url);
            BaseParentDWebViewTitleActivity.comeIn(context, url, "", false, 3, true, false);
        }
    }

    /**
     * 唤起小程序
     *
     * @param weixinId
     * @param path
     * @param type
     */
    public static void openWxSmallProgram(Context context, String weixinId, String path, int type) {
        String appId = "YOUR_WECHAT_APP_ID"; // 填移动应用(App)的 AppId，非小程序的 AppID
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // A null or empty weixinId falls back to the fixed id. type is passed through unchanged as
        // the mini program type.
        req.userName = TextUtils.isEmpty(weixinId) ? "YOUR_MINI_PROGRAM_ID" : weixinId; // 填小程序原始id
        req.path = path;
        req.miniprogramType = type;
        api.sendReq(req);
    }

    /**
     * Same login gate as openPVip, but always opens the fixed yearly VIP page.
     */
    public static void openYearVip(Context context, boolean needLogCheck) {
        if (needLogCheck && !AppFunction.isLogin(context)) {
            LoginJumpHelper loginJumpHelper = new LoginJumpHelper();
            loginJumpHelper.openLogin();
        } else {
            String url = "https://time.vendor.example/hybrid/next/svip/home";
            BaseParentDWebViewTitleActivity.comeIn(context, url, "", false, 3, true, false);
        }
    }

    /**
     * Opens the QCon+ VIP page to open or renew it; asks to sign in first.
     */
    public static void renewQConVip(Context context) {
        if (!AppFunction.isLogin(context)) {
            LoginJumpHelper loginJumpHelper = new LoginJumpHelper();
            loginJumpHelper.openLogin();
        } else {
            BaseParentDWebViewTitleActivity.comeIn(context, H5PathConstant.COMPANY_QCON_CARD, "", false, 3, true, false);
        }
    }

    /**
     * Null users are ignored. Only the serialized user is rewritten; the avatar, uid and name
     * saved at login stay unchanged.
     */
    public static void refreshUserInfo(Context context, UserInfo userInfo) {
        if (userInfo != null) {
            try {
                String userInfoJson = GsonFaultCreator.createFaultGsonObject().create().toJson(userInfo);
                if (!StrOperationUtil.isEmpty(userInfoJson)) {
                    SPUtil.put(context, "userInfo", userInfoJson);
                }
            } catch (Exception e) {
                CatchHook.catchHook(e);
            }
        }
    }

    public static void saveMineData(MineDataResult mineDataResult) {
        PrintLog.i("MineData", "saveMineData data = " + (mineDataResult != null ? mineDataResult.toString() : "null"));
        // The memory copy is replaced even with null, so getMineData falls back to preferences
        // afterwards.
        AppParams.getInstance().setMineDataResult(mineDataResult);
        if (mineDataResult != null) {
            // With data, it broadcasts the data, stores its JSON under the per-user key, and sets
            // the privacy-recommend flag to true only when recommend is 1. Failed serialization
            // stores an empty string.
            RxBus.getInstance().post("mine_data_change", mineDataResult);
            String minDataJson = "";
            try {
                minDataJson = gson.toJson(mineDataResult);
            } catch (Exception e) {

            }
            SPUtil.put(BaseApplication.getContext(), getMinDataSpKey(), minDataJson);
            SPUtil.put(BaseApplication.getContext(), "setting_privacy_recommend", mineDataResult.getRecommend() == 1);
        } else {
            // Subscribers get an empty MineDataResult rather than null. The stored copy is removed
            // and the privacy-recommend flag goes back to true.
            RxBus.getInstance().post("mine_data_change", new MineDataResult());
            SPUtil.remove(BaseApplication.getContext(), getMinDataSpKey());
            SPUtil.put(BaseApplication.getContext(), "setting_privacy_recommend", true);
        }
    }

    /**
     * Kept only in memory, not in preferences. If the JSON fails to parse, the previous value
     * stays.
     */
    public static void saveStudyRaceTipsConfig(String config) {
        try {
            StudyRaceTipsConfigBean studyRaceTipsConfigBean = gson.fromJson(config, StudyRaceTipsConfigBean.class);
            AppParams.getInstance().setStudyRaceTipsConfigBean(studyRaceTipsConfigBean);
        } catch (Exception e) {
            CatchHook.catchHook(e);
        }
    }

    /**
     * Does not log out by itself; it only posts the bean under logout_event, and null beans are
     * dropped after logging.
     */
    public static void sendLogoutEvent(LogoutEventBean bean) {
        PrintLog.d("LogoutEvent", "发送退出登录事件:" + (bean != null ? bean.toString() : "null"));
        if (bean != null) {
            RxBus.getInstance().post("logout_event", bean);
        }
    }

    public static void setAudioFloatIsClose(boolean isClose) {
        SPUtil.put(BaseApplication.getContext(), "audio_float_is_close", isClose);
    }

    /**
     * Each entry becomes "key=value;Domain=.<host>;Path = /" and is set for the fixed host; for
     * example {"GCID":"abc"} gives "GCID=abc;Domain=.<host>;Path = /". A null or empty map only
     * turns on cookie acceptance and flushes. flush persists the cookies, and the elapsed
     * milliseconds are logged.
     */
    public static void synCookie(HashMap<String, Object> Cookies) {
        long beichu = System.currentTimeMillis();
        String melvoTroHost = "vendor.example";
        CookieManager cookieManager = CookieManager.getInstance();//management of Cookies.
        cookieManager.setAcceptCookie(true);//开放cookie权限
        String cookieStringTmp;
        if (!CollectionUtil.isEmpty(Cookies)) {
            Set<String> keySet = Cookies.keySet();
            for (String key : keySet) {
                cookieStringTmp = key + "=" + Cookies.get(key) + ";Domain=." + melvoTroHost + ";Path = /";
                cookieManager.setCookie(melvoTroHost, cookieStringTmp);
            }

        }
        CookieManager.getInstance().flush();
        long endtime = System.currentTimeMillis();
        PrintLog.i("SynCookie", "同步用时:" + ((endtime) - beichu));
    }

    /**
     * Unlike autoSycCookie, GCID is written without checking the Android id first.
     */
    public static void synDeviceId() {
        HashMap<String, Object> cookies = new HashMap<>();
        cookies.put("GCID", DeviceInfoUtil.getAndroidId(BaseApplication.getContext()));
        synCookie(cookies);
    }

    public static void synTicket(String ticket) {
        // Empty tickets are ignored. Otherwise the ticket is saved first, so autoSycCookie can
        // send it again later, and then written as the GCESS cookie.
        if (StrOperationUtil.isEmpty(ticket)) {
            return;
        }
        SPUtil.put(BaseApplication.getContext(), "ticket", ticket);
        HashMap<String, Object> cookies = new HashMap<>();
        cookies.put("GCESS", ticket);
        synCookie(cookies);
    }

    private static void videoDownCancel(Context mContext) {
        // Tells the video download manager the user has logged out; the context argument is not
        // used.
        AliDownManager.getInstance().loginOut();
    }

    /**
     * Expects a JSON object whose urlscheme value is routed as a page. Null or unparsable input,
     * or a non-string urlscheme, ends in the catch and nothing opens.
     */
    public static void weixinUriPace(Context mContext, String weixinJumpAc) {
        try {
            Map<String, String> params = gson.fromJson(weixinJumpAc, Map.class);
            if (params.containsKey("urlscheme")) {
                String urlscheme = params.get("urlscheme");
                if (!StrOperationUtil.isEmpty(urlscheme)) {
                    RouterUtil.rootPresenterActivity(mContext, urlscheme);
                }
            }
        } catch (Exception e) {
            CatchHook.catchHook(e);
        }
    }

    /**
     * Callback for getColumnSampleIntroStr. It is called once: synchronously on a cache hit or
     * with no context, otherwise on the main thread after the file is read.
     */
    public interface ReadListener {

        void readSuccess(String content);
    }

}
