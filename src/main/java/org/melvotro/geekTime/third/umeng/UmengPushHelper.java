/*
 * Turns push notification clicks into navigation. dealWithCustomAction and MipushTestActivity each
 * build a NotificationClickData and call onNotificationClick, which starts MainActivity with the
 * data under NOTIFICATION_CLICK_DATA. jumpByNotificationData decides the destination from
 * urlScheme, data and jump.
 */
package org.melvotro.geekTime.third.umeng;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.core.log.PrintLog;
import com.core.util.ModuleStartActivityUtil;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.start.MainActivity;

public class UmengPushHelper {

    /**
     * Intent extra key; the receiving side must read the Parcelable with this same key.
     */
    public static final String NOTIFICATION_CLICK_DATA = "notification_click_data";

    /**
     * 处理按钮自定义行为
     */
    public static void dealWithCustomAction(Context context, UMessage uMessage) {
        // A message with no extra map is ignored entirely, even when it has a title and text.
        if (uMessage != null && uMessage.extra != null) {
            NotificationClickData data = new NotificationClickData();
            Map<String, String> extra = uMessage.extra;
            data.data = extra.get("data");
            data.jump = extra.get("jump");
            // Uses the same lowercase "urlscheme" key that MipushTestActivity reads.
            data.urlScheme = extra.get("urlscheme");
            data.receipt_properties = extra.get("receipt_properties");
            data.title = uMessage.title;
            data.text = uMessage.text;

            PrintLog.i("onNotificationClick", "dealWithCustomAction()  data=" + data.toString());
            onNotificationClick(context, data);
        }
    }

    /**
     * 有urlScheme时按路由跳转，data或jump为空时跳转首页
     */
    public static void jumpByNotificationData(Context context, NotificationClickData notificationClickData) {
        if (context == null || notificationClickData == null) {
            return;
        }
        PrintLog.i("onNotificationClick", "jumpByNotificationData()  data=" + notificationClickData.toString());
        String data = notificationClickData.data;
        String jump = notificationClickData.jump;
        String urlScheme = notificationClickData.urlScheme;
        // urlScheme takes priority and goes through the router. Without it, the home page opens
        // only when data or jump is empty. For example, urlScheme "", data "x", jump "y" causes no
        // navigation here.
        if (!TextUtils.isEmpty(urlScheme)) {
            RouterUtil.rootPresenterActivity(context, urlScheme);
        } else if (TextUtils.isEmpty(data) || TextUtils.isEmpty(jump)) {
            Intent intent = new Intent(context, MainActivity.class);
            ModuleStartActivityUtil.startActivity(context, intent);
        }

    }

    /**
     * 点击通知后处理方式
     */
    public static void onNotificationClick(Context context, NotificationClickData notificationClickData) {
        if (context == null || notificationClickData == null) {
            return;
        }

        //跳转首页，并带上通知数据
        Intent intent = new Intent(context, MainActivity.class);
        // putExtra accepts the object because NotificationClickData is Parcelable.
        intent.putExtra(NOTIFICATION_CLICK_DATA, notificationClickData);
        ModuleStartActivityUtil.startActivity(context, intent);
    }
}
