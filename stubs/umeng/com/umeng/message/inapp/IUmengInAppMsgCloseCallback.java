/* Stand-in for the Umeng SDK (push in-app messages), which no registry serves: only the members this app calls. */
package com.umeng.message.inapp;

public interface IUmengInAppMsgCloseCallback {
    void onClose();
}
