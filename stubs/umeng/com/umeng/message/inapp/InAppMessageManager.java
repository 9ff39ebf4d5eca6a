/* Stand-in for the Umeng SDK (push in-app messages), which no registry serves: only the members this app calls. No in-app card is ever delivered: showCardMessage reports it closed at once. */
package com.umeng.message.inapp;

import android.app.Activity;
import android.content.Context;

public class InAppMessageManager {
    private static InAppMessageManager instance;
    private boolean inAppMsgDebugMode;

    public static synchronized InAppMessageManager getInstance(Context context) {
        if (instance == null) {
            instance = new InAppMessageManager();
        }
        return instance;
    }

    public void setInAppMsgDebugMode(boolean debug) { inAppMsgDebugMode = debug; }

    public void showCardMessage(Activity activity, String label, IUmengInAppMsgCloseCallback callback) {
        if (callback != null) {
            callback.onClose();
        }
    }
}
