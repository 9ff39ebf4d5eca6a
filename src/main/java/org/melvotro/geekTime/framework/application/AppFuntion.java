/*
 * Static helpers for the signed-in user's state, kept in key/value preferences through SPUtil
 * under keys such as "uid", "ticket", "avatar" and "userInfo". isLogin and the getters read those
 * keys and clearUserInfo removes them. logout builds on clearUserInfo, then resets the audio
 * player, cookies and offline downloads, tells Weex pages, and finally opens the login page or
 * shows a sign-out dialog. The download path and the audio speed and float-window settings are
 * stored in the same preferences, and the download path depends on login state.
 */
package org.melvotro.geekTime.framework.application;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.webkit.CookieManager;

import com.core.app.AtyManager;
import com.core.http.EasyHttp;
import com.core.http.utils.GsonFaultCreator;
import com.core.rxcore.RxBus;
import com.core.util.FileUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.taobao.weex.bridge.JSCallback;
import com.youzan.androidsdk.YouzanSDK;

import java.io.File;
import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.function.im.KickedOutInfo;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.down.core.down.OkDownload;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.weex.activity.PresentActivity;
import org.melvotro.geekTime.weex.module.EventBusModule;

public class AppFuntion {

    /**
     * Returns true if both the user id and the ticket are stored.
     */
    public static boolean isLogin(Context context) {
        // Both keys default to an empty string, so a missing key counts as logged out. After
        // clearUserInfo removes "uid" and "ticket", this returns false.
        String loginUid = (String) SPUtil.get(context, "uid", "");
        String loginTicket = (String) SPUtil.get(context, "ticket", "");
        if (StrOperationUtil.isEmpty(loginUid) || StrOperationUtil.isEmpty(loginTicket)) {
            return false;
        }
        return true;
    }

    /**
     * 获取用户id
     */
    public static String getUserId(Context context) {
        return (String) SPUtil.get(context, "uid", "");
    }

    public static String getUserName(Context context) {
        return (String) SPUtil.get(context, "userName", "");
    }

    public static String getUserHeadImg(Context context) {
        return (String) SPUtil.get(context, "avatar", "");
    }

    public static UserInfo getUserInfo(Context context) {
        // The default here is null, not empty. Both a missing value and JSON that Gson cannot
        // parse yield null, so callers must check for null.
        String userInfo = (String) SPUtil.get(context, "userInfo", null);
        if (StrOperationUtil.isEmpty(userInfo)) {
            return null;
        } else {
            try {
                return GsonFaultCreator.createFaultGsonObject().create().fromJson(userInfo, UserInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Passes a null object, so the dialog branch keeps the default R.string.exclusive text.
     */
    public static void logout(Context context, final JSCallback callBak, int appNavigate) {
        logout(context, callBak, appNavigate, null);
    }


    /**
     * 退出登录
     */
    public static void logout(final Context context, final JSCallback callBak, int appNavigate, Object object) {

        //清除用户信息
        AppFuntion.clearUserInfo();

        //youzan sdk user logout
        YouzanSDK.userLogout(MyApplication.getContext());
        //登出声明存储的播放音频信息
        PlayListBean currentAudio = AudioPlayer.getCurrentAudio();
        // User data has already been cleared at this point. Any later step that checks isLogin,
        // such as getGkDownLoadPath, sees the logged-out state. The current track's liked flag is
        // reset and written back to the player.
        if (currentAudio != null) {
            currentAudio.setHad_liked(false);
            AudioPlayer.changeCurrentInfo(currentAudio);
        }

        //登出停止音频播放
        if (AudioPlayer.isPlaying()) {
            // Guarded by isPlaying, so this toggle only runs while audio is playing.
            AudioPlayer.playOrPause();
        }

        AudioPlayer.logOut();

        //清除cookie
        CookieManager.getInstance().removeAllCookie();

        //清除离线下载任务
        OkDownload.getInstance().clearAllTask();

        //通知weex登出
        HashMap param = new HashMap();
        // Weex listeners receive "native:logout" with an empty parameter map.
        EventBusModule eventBusModule = new EventBusModule();
        eventBusModule.fireNativeGlobalEvent("native:logout", param);

        // A value of 1 opens the Weex login page straight away, but only if context is non-null.
        // Any other value shows the dialog only when context is a FragmentActivity. Otherwise
        // nothing more happens after the cleanup.
        if (appNavigate == 1) {
            if (context != null) {
                Intent intent = new Intent(MyApplication.getContext(), PresentActivity.class);
                intent.putExtra("JSURL", "views/login.js");
                // The activity is started from the application context, which is not an activity,
                // so Android requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ModuleStartActivityUtil.startActivity(MyApplication.getContext(), intent);
                RxBus.getInstance().post("LOGIN_OUT_SUCCESS", true);
            }
        } else if (context != null && context instanceof FragmentActivity) {
            final FragmentActivity activity = (FragmentActivity) context;
            // Starts with the default notice text. It is replaced only when the object is a
            // KickedOut body with a non-empty message.
            String showText = ResUtil.getResString(context, R.string.exclusive);
            if (object != null && object instanceof KickedOutInfo.KickedOut.Body) {
                KickedOutInfo.KickedOut.Body body = (KickedOutInfo.KickedOut.Body) object;
                if (!StrOperationUtil.isEmpty(body.getMsg())) {
                    showText = body.getMsg();
                }
            }
            DialogFactory.createDefalutMessageDialog(context, ((FragmentActivity) context).getSupportFragmentManager(), "下线通知", showText, "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When a JS callback exists, it alone handles navigation by receiving
                    // "logout". Otherwise the current activity finishes, MainActivity starts, and
                    // the login page is opened above it.
                    if (callBak != null) {
                        callBak.invoke("logout");
                    } else {
                        activity.finish();
                        Intent intent = new Intent(activity, MainActivity.class);
                        ModuleStartActivityUtil.startActivity(activity, intent);
                        Intent loginIntent = new Intent(MyApplication.getContext(), PresentActivity.class);
                        loginIntent.putExtra("JSURL", "views/login.js");
                        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ModuleStartActivityUtil.startActivity(activity, loginIntent);
                        RxBus.getInstance().post("LOGIN_OUT_SUCCESS", true);
                    }

                }
            }).showDialog();

        }
    }

    public static void clearUserInfo() {
        // "loginstaues" is set to false rather than removed, while the other listed keys are
        // deleted.
        SPUtil.put(MyApplication.getContext(), "loginstaues", false);
        SPUtil.remove(MyApplication.getContext(), "ticket");
        SPUtil.remove(MyApplication.getContext(), "uid");
        SPUtil.remove(MyApplication.getContext(), "avatar");
        SPUtil.remove(MyApplication.getContext(), "userInfo");
    }

    /**
     * 获取当前应用下载路径
     */
    public static String getGkDownLoadPath(Context context) {
        if (AppFuntion.isLogin(context)) {
            // Signed-in users get a per-user folder, for example <internal
            // dir>/gk_download/<uid>/. Guests share <internal dir>/gk_download/.
            return FileUtil.getInternalFileDir(context) + File.separator + "gk_download" + File.separator + getUserId(context) + File.separator;
        } else {
            return FileUtil.getInternalFileDir(context) + File.separator + "gk_download" + File.separator;
        }
    }

    private static void clearNetCache() {
        EasyHttp.clearCache();
    }

    /**
     * 当前app在使用期间用户是否播放过音频资源
     */
    public static boolean hasPlayAudioSuccess() {
        // Reduces to a null check on the player's current track.
        if (AudioPlayer.getCurrentAudio() != null) {
            return true;
        } else {
            return false;
        }
    }

    public static float getUserSetSpeed(Context context) {
        // Defaults to 1.0f when no speed is stored. The cast relies on changSpeed having stored a
        // float, and the application context is used for both reads and writes.
        return (float) SPUtil.get(context.getApplicationContext(), "AUDIO_SPEED", 1.0f);
    }

    public static void changSpeed(Context context, float speed) {
        SPUtil.put(context.getApplicationContext(), "AUDIO_SPEED", speed);
    }

    /**
     * 退出应用
     */
    public static void exitApp(Context context) {
        AtyManager.getInstance().AppExit(context, false);
    }

    public static boolean isAudioFloatIsClose() {
        // Defaults to false, so the float window counts as open until setAudioFloatIsClose stores
        // true.
        return (boolean) SPUtil.get(MyApplication.getContext(), "audio_float_is_close", false);
    }

    public static void setAudioFloatIsClose(boolean value) {
        SPUtil.put(MyApplication.getContext(), "audio_float_is_close", value);
    }
}
