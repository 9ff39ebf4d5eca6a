/*
 * Exposes app-level actions to Weex pages: opening a URL, forcing a logout, reporting analytics
 * and trace events, showing a message or update dialog, and showing a toast. Most methods first
 * take the Context from mWXSDKInstance and return silently when it or the instance is null, then
 * hand the work to an app helper. Results reach the page only through the JSCallback passed in.
 * For both dialogs that callback gets 0 or 1 according to the button pressed. The class keeps no
 * fields, so no state is shared between calls.
 */
package org.melvotro.geekTime.weex.module;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.core.app.BaseApplication;
import com.core.log.CatchHook;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;
import com.bramelor.BramelorAnaly;

import java.util.HashMap;
import java.util.Map;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.common.WXModule;
import org.melvotro.geekTime.bean.project.common.LogoutEventBean;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.project.found.main.mvp.AppUpdateHelper;
import org.json.JSONObject;

public class SettingModule extends WXModule {
    /**
     * Passes the URL unchanged to AppUpdateHelper with the page's Context; nothing is reported
     * back, and a missing instance or Context makes the call a no-op.
     */
    @JSMethod
    public void applicationOpenURL(String url) {
        if (mWXSDKInstance == null) {
            return;
        }

        Context context = mWXSDKInstance.getContext();
        if (context == null) {
            return;
        }

        AppUpdateHelper.applicationOpenURL(context, url);
    }

    /**
     * Builds a LogoutEventBean marked with the kick-out operate code and this method as its
     * origin, and attaches the page's callback as the extra so whatever handles the event receives
     * it; this method itself never invokes the callback.
     */
    @JSMethod()
    public void logOut(JSCallback callback){
        if (mWXSDKInstance == null) {
            return;
        }

        Context context = mWXSDKInstance.getContext();
        if (context == null) {
            return;
        }

        LogoutEventBean logoutEventBean = new LogoutEventBean(3,
                "SettingModule@logOut");
        logoutEventBean.setOperateCode(LogoutEventBean.OPERATE_CODE_LOGIN_KICK_OUT);
        logoutEventBean.setSourceDes("Weex触发了强制下线逻辑");
        logoutEventBean.setExtra(callback);

        // 走通用的的退出登录逻辑
        AppFunction.sendLogoutEvent(logoutEventBean);
    }

    /**
     * An empty or null event name, or a null map, drops the event without any report to the page.
     */
    @JSMethod
    public void saTrackReport(String eventName, Map<String,String> map){
        if(mWXSDKInstance == null || StrOperationUtil.isEmpty(eventName) || map == null){
            return;
        }
        HashMap<String,String> eventProperties = new HashMap<>();
        for (Map.Entry<String, String> entryY : map.entrySet() ) {
            eventProperties.put(entryY.getKey(), entryY.getValue());
        }
        // The copied properties are rewrapped as a Map<String, Object>, the type the tracker
        // takes, so the page's own map is never passed on.
        BramelorAnaly.trackEvent(mWXSDKInstance.getContext(), eventName, new HashMap<String, Object>(eventProperties));
    }


    /**
     * Maps the page's keys onto a two-button message dialog: title and message fill the two text
     * slots, btnTitle and btnTitleRight the buttons, and messageGravity picks the alignment. The
     * dialog is shown only when the Context is a FragmentActivity, whose fragment manager it
     * needs; otherwise the callback is never invoked. A null dialogParams throws on the first get
     * and is caught by the outer handler.
     */
    @JSMethod()
    public void showDialog(Map<String, String> dialogParams, final JSCallback jsCallback) {
        if (mWXSDKInstance == null) {
            return;
        }

        Context context = mWXSDKInstance.getContext();
        if (context == null) {
            return;
        }

        try {
            String leftTitle = dialogParams.get("title");
            String rightTitle = dialogParams.get("message");
            String leftBtnTitle = dialogParams.get("btnTitle");
            String rightBtnTitle = dialogParams.get("btnTitleRight");

            String gravityStr = dialogParams.get("messageGravity");
            // Stays 0, and so centers the message, when the key is missing or not an integer,
            // because parseInt then throws and the failure is only logged.
            int messageGravity = 0;
            try {
                messageGravity = Integer.parseInt(gravityStr);
            } catch (Exception e) {
                e.printStackTrace();
                CatchHook.catchHook(e);
            }

            // 0/1/2 map to center/left/right, other values are used as raw gravity
            int targetMessageGravity;
            switch (messageGravity) {
                case 0:
                    targetMessageGravity = Gravity.CENTER;
                    break;
                case 1:
                    targetMessageGravity = Gravity.LEFT;
                    break;
                case 2:
                    targetMessageGravity = Gravity.RIGHT;
                    break;
                // For example a value of 5 is handed to the dialog as 5, while 1 becomes
                // Gravity.LEFT.
                default:
                    targetMessageGravity = messageGravity;
                    break;
            }

            if (context instanceof FragmentActivity) {
                DialogFactory.createDefalutMessageDialog(
                        context,
                        ((FragmentActivity) context).getSupportFragmentManager(),
                        leftTitle,
                        rightTitle,
                        leftBtnTitle,
                        rightBtnTitle,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The first listener answers 0 and the second 1, so the page tells
                                // the two buttons apart by these numbers.
                                jsCallback.invoke(0);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                jsCallback.invoke(1);
                            }
                        }, 0, targetMessageGravity).showDialog();
            }


        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
    }

    /**
     * dialogParams is handed on as given; unlike showDialog there is no FragmentActivity check
     * here.
     */
    @JSMethod
    public void showUpdateDialog(Map<String, String> dialogParams, final JSCallback jsCallback) {
        if (mWXSDKInstance == null) {
            return;
        }

        Context context = mWXSDKInstance.getContext();
        if (context == null) {
            return;
        }

        // The page hears the choice as in showDialog: 1 for the confirm button, 0 for cancel.
        AppUpdateHelper.showUpdateDialog(context, dialogParams, new AppUpdateHelper.UpdateActionCallBack() {
            @Override
            public void update() {
                jsCallback.invoke(1);
            }

            @Override
            public void cancel() {
                jsCallback.invoke(0);
            }
        });
    }

    /**
     * Falls back to the application Context when the page has none, so the toast can still be
     * shown.
     */
    @JSMethod
    public void toast(String message) {
        Context context = mWXSDKInstance.getContext();
        if (context == null) {
            context = BaseApplication.getContext();
        }
        if (context == null) {
            return;
        }
        ToastShow.showLong(context, message);
    }

    /**
     *    weex用户平台trace上报
     **/
    @JSMethod()
    public void userTraceReport(Map<String,String> map) {
        // A null or empty map ends the call quietly; so does a missing or empty target.
        if (CollectionUtil.isEmpty(map)) {
            return;
        }
        try {
            String key = map.get("target");
            if (StrOperationUtil.isEmpty(key)) {
                return;
            }

            // udata is optional; when present it must be JSON object text, otherwise the
            // JSONException is caught below and nothing is reported.
            String value = map.get("udata");
            JSONObject udataObj = null;
            if (!StrOperationUtil.isEmpty(value)) {
                udataObj = new JSONObject(value);
            }

            TraceRecord.getInstance().userTraceReport(key, udataObj);

        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
    }
}
