/*
 * Handles the reply to the login request. A valid reply rebuilds the stream manager and sets up
 * CommonManager and log reporting, then joins the room with a JoinCallback that carries this
 * object and the login info. A failure is passed to the listener as LOGIN_FAILED.
 */
package com.bokecc.sdk.mobile.live.live;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.core.net.callback.RequestCallback;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.CCLoginInfo;
import com.bokecc.sdk.mobile.live.common.other.CommonManager;
import com.bokecc.sdk.mobile.live.common.util.report.LogFileCleaner;
import com.bokecc.sdk.mobile.live.stream.StreamFactory;

public class LoginCallback implements RequestCallback<CCLoginInfo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    final LiveManager liveManager;
    final DWLiveLoginListener listener;

    public LoginCallback(LiveManager liveManager, DWLiveLoginListener listener) {
        this.liveManager = liveManager;
        this.listener = listener;
    }

    @Override
    public void onSuccess(CCLoginInfo loginInfo) {
        if (PatchProxy.proxy(new Object[]{loginInfo}, this, changeQuickRedirect, false, 1024, new Class[]{CCLoginInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "startLogin", new String[]{"tag_new_log", "tag_user_call", "tag_login"}, "2-1/CCLoginRequest/onSuccess?loginInfo");
        // If the login info, its room info or its viewer is null, the method returns without
        // calling the listener, so the caller gets neither onLogin nor onException.
        if (loginInfo != null && loginInfo.getRoomInfo() != null && loginInfo.getViewer() != null) {
            // Any previous stream manager is released and cleared before a new one is created, so
            // only one exists after login.
            if (LiveManager.getStreamManager(this.liveManager) != null) {
                LiveManager.getStreamManager(this.liveManager).release();
                LiveManager.setStreamManager(this.liveManager, null);
            }
            LiveManager.setMultipleVoiceBean(this.liveManager, loginInfo.getMultiplevoiceBean());
            String sessionId = "";
            boolean authStatus = false;
            // Without a multiple voice bean, sessionId stays "" and authStatus stays false; auth
            // is true only when getAuth is exactly 1.
            if (LiveManager.getMultipleVoiceBean(this.liveManager) != null) {
                sessionId = LiveManager.getMultipleVoiceBean(this.liveManager).getScSessionId();
                authStatus = LiveManager.getMultipleVoiceBean(this.liveManager).getAuth() == 1;
            }
            // Only a value of 0 keeps lagRetry true; any other value, such as 1, sets it false.
            // The value is stored with setStarted and read back through isLiveStarted in joinRoom.
            boolean lagRetry = true;
            if (loginInfo.getNoLivePlayerLagRetry() != 0) {
                lagRetry = false;
            }
            LiveManager.setStarted(this.liveManager, lagRetry);
            // The factory chooses the stream type from authStatus, and init must run before
            // joinRoom below.
            LiveManager.setStreamManager(this.liveManager, StreamFactory.create(authStatus));
            LiveManager.getStreamManager(this.liveManager).init(LiveManager.getRtcStreamConfig(this.liveManager));
            // CommonManager is reset before init so no values from an earlier login are carried
            // over.
            CommonManager.getInstance().reset();
            CommonManager.getInstance().init(loginInfo.getViewer().getKey(), LiveManager.getUserId(this.liveManager), LiveManager.getRoomId(this.liveManager), loginInfo.getViewer().getId());
            // Any exception from log cleaning or reporting is printed and swallowed, so the room
            // join still runs.
            try {
                LogFileCleaner.clean();
                LogFileCleaner.report(LiveManager.getRoomId(this.liveManager), "", "", "0", LiveManager.getLiveId(this.liveManager), LiveManager.getUserId(this.liveManager), loginInfo.getViewer().getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            LiveManager.getStreamManager(this.liveManager).joinRoom(sessionId, loginInfo.getViewer(), LiveManager.getUserId(this.liveManager), LiveManager.getRoomId(this.liveManager), loginInfo.getRoomInfo().getDelayTime(), LiveManager.isLiveStarted(this.liveManager), new JoinCallback(this, loginInfo));
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        if (PatchProxy.proxy(new Object[]{new Integer(errorCode), msg}, this, changeQuickRedirect, false, 1025, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.loge("CCLiveManager", "startLogin", new String[]{"tag_new_log", "tag_user_call", "tag_login"}, "2-2/CCLoginRequest/onFailure?errorCode=" + errorCode + "&errorMsg=" + msg);
        // An error code of -1 skips the report, but the listener is still told; the message has
        // the form msg(code), for example timeout(500).
        if (errorCode != -1) {
            LogFileCleaner.report(0, LiveManager.getRoomId(this.liveManager), LiveManager.getUserId(this.liveManager), 400, msg + "(" + errorCode + ")");
        }
        this.listener.onException(new DWLiveException(ErrorCode.LOGIN_FAILED, msg + "(" + errorCode + ")"));
    }
}
