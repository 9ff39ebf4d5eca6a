/* Stand-in for the Umeng SDK (push), which no registry serves: only the members this app calls. The handler a push notification click reaches; no push arrives here. */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void handleMessage(Context context, UMessage msg) {
        if (msg == null) {
            return;
        }
        if ("go_url".equals(msg.after_open)) {
            openUrl(context, msg);
        } else if ("go_activity".equals(msg.after_open)) {
            openActivity(context, msg);
        } else if ("go_custom".equals(msg.after_open)) {
            dealWithCustomAction(context, msg);
        } else {
            launchApp(context, msg);
        }
    }

    public void launchApp(Context context, UMessage msg) { }

    public void openUrl(Context context, UMessage msg) { }

    public void openActivity(Context context, UMessage msg) { }

    public void dealWithCustomAction(Context context, UMessage msg) { }
}
