/*
 * Handles the outcome of joining the room after login. On failure it logs, reports a 400 record
 * and passes a LOGIN_FAILED exception to the login listener. On success it starts a digest request
 * with the viewer key, user id and room id. That request is chained to a LiveDigestCallback, which
 * reads this object's loginCallback and loginInfo. The manager and listener are reached only
 * through the LoginCallback that created this object.
 */
package com.bokecc.sdk.mobile.live.live;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.core.net.request.login.CCDigestRequest;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.CCLoginInfo;
import com.bokecc.sdk.mobile.live.common.util.report.LogFileCleaner;

public class JoinCallback implements BaseCallback<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Gives access to the manager and listener; LiveDigestCallback also reads it to finish the
     * login.
     */
    final LoginCallback loginCallback;
    final CCLoginInfo loginInfo;

    public JoinCallback(LoginCallback loginCallback, CCLoginInfo loginInfo) {
        this.loginCallback = loginCallback;
        this.loginInfo = loginInfo;
    }

    @Override
    public void onError(String error) {
        // When the PatchProxy result reports isSupported, the method returns at once and none of
        // the logging, reporting or listener steps run.
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 1026, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.loge("CCLiveManager", "startLogin", new String[]{"tag_new_log", "tag_user_call", "tag_login"}, "3-2/join/onError?error=" + error);
        LogFileCleaner.report(0, LiveManager.getRoomId(this.loginCallback.liveManager), LiveManager.getUserId(this.loginCallback.liveManager), 400, error);
        this.loginCallback.listener.onException(new DWLiveException(ErrorCode.LOGIN_FAILED, error));
    }

    @Override
    public void onSuccess(Object msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 1027, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "startLogin", new String[]{"tag_new_log", "tag_user_call", "tag_login"}, "3-1/join/onSuccess?msg");
        // Passing this to LiveDigestCallback lets the next step read loginInfo and loginCallback;
        // the request object itself is not kept here.
        new CCDigestRequest(this.loginInfo.getViewer().getKey(), LiveManager.getUserId(this.loginCallback.liveManager), LiveManager.getRoomId(this.loginCallback.liveManager), new LiveDigestCallback(this));
    }
}
