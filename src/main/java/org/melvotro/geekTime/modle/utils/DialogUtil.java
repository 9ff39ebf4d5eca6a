/*
 * Handles a forced logout. showExclusiveDialog posts "logout" on EventBus, logs out of the Youzan
 * SDK, clears the login flag, cookies, ticket and uid, and pauses any playing audio. Only when the
 * context is a FragmentActivity does it then show a message dialog. Confirming the dialog either
 * passes "logout" to the JavaScript callback or, when there is no callback, restarts at
 * MainActivity and opens the login script in PresentActivity.
 */
package org.melvotro.geekTime.modle.utils;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.webkit.CookieManager;

import com.taobao.weex.bridge.JSCallback;
import com.youzan.androidsdk.YouzanSDK;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.audioplayer.AudioPlayer;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import com.core.util.ResUtil;
import org.melvotro.geekTime.view.activity.MainActivity;
import org.melvotro.geekTime.view.activity.PresentActivity;
import org.greenrobot.eventbus.EventBus;

public class DialogUtil {

    public static void showExclusiveDialog(final Context context,final JSCallback callback) {
        //退出登录
        EventBus.getDefault().post("logout");

        // Cleanup runs before the context check, so the session is cleared even when no dialog can
        // be shown.
        YouzanSDK.userLogout(MyApplication.getContext());
        SPUtil.put(MyApplication.getContext(), "loginstaues", false);
        // playOrPause toggles playback, so it is called only while playing, to pause rather than
        // start audio.
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.playOrPause();
        }
        CookieManager.getInstance().removeAllCookie();
        SPUtil.remove(MyApplication.getContext(), "ticket");
        SPUtil.remove(MyApplication.getContext(), "uid");
        // A null context or one that is not a FragmentActivity gets no dialog, because the dialog
        // needs a support FragmentManager.
        if (context != null && context instanceof FragmentActivity){
            final FragmentActivity fragmentActivity = (FragmentActivity)context;
            DialogFactory.createDefalutMessageDialog(context,
                    fragmentActivity.getSupportFragmentManager(),
                    "下线通知",
                    ResUtil.getResString(context,R.string.exclusive),
                    "确定",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With a callback, only the "logout" string is passed to it and no
                            // navigation happens here.
                            if (callback!=null){
                                callback.invoke("logout");
                            }else {
                                //停止当前的activity
                                fragmentActivity.finish();
                                Intent intent = new Intent(fragmentActivity, MainActivity.class);
                                fragmentActivity.startActivity(intent);
                                // The login screen is started from the application context, which
                                // requires FLAG_ACTIVITY_NEW_TASK; the JSURL extra names
                                // views/login.js for PresentActivity.
                                Intent login = new Intent(MyApplication.getContext(), PresentActivity.class);
                                login.putExtra("JSURL", "views/login.js");
                                login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                MyApplication.getContext().startActivity(login);
                            }

                        }
                    }).showDialog();

        }
    }
}
