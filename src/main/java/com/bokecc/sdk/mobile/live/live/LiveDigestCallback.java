/*
 * Completes login once the digest request answers. On success it copies the digest and the login
 * info from JoinCallback into the LiveManager, and makes sure a digest bean and an interaction
 * configure exist. It then saves a few ids with SPUtil, reports the elapsed login time and calls
 * onLogin on the listener. On failure it reports a 400 record and raises LOGIN_FAILED. Every piece
 * of state is reached through joinCallback.loginCallback.liveManager.
 */
package com.bokecc.sdk.mobile.live.live;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.core.net.callback.RequestCallback;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;
import com.bokecc.sdk.mobile.live.common.util.SPUtil;
import com.bokecc.sdk.mobile.live.common.util.report.LogFileCleaner;
import com.bokecc.sdk.mobile.live.pojo.InteractionConfigure;
import com.bokecc.sdk.mobile.live.pojo.LiveDigestBean;

import org.json.JSONObject;

public class LiveDigestCallback implements RequestCallback<LiveDigestInfo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    final JoinCallback joinCallback;

    public LiveDigestCallback(JoinCallback joinCallback) {
        this.joinCallback = joinCallback;
    }

    @Override
    public void onSuccess(LiveDigestInfo response) {
        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1028, new Class[]{LiveDigestInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.logi("CCLiveManager", "startLogin", new String[]{"tag_new_log", "tag_user_call", "tag_login"}, "4-1/CCDigestRequest/onSuccess?response");
        // The digest is stored before the bean check, because a new bean is built from the stored
        // digest info rather than from the response argument.
        LiveManager.setLiveDigestInfo(this.joinCallback.loginCallback.liveManager, response);
        // An existing digest bean is kept; a new one is only created when none is set yet.
        if (LiveManager.getDigestBean(this.joinCallback.loginCallback.liveManager) == null) {
            LiveManager.setLiveDigestBean(this.joinCallback.loginCallback.liveManager, new LiveDigestBean(LiveManager.getDigestInfo(this.joinCallback.loginCallback.liveManager)));
        }
        LiveManager.setRoomInfo(this.joinCallback.loginCallback.liveManager, this.joinCallback.loginInfo.getRoomInfo());
        LiveManager.setTemplateInfo(this.joinCallback.loginCallback.liveManager, this.joinCallback.loginInfo.getTemplateInfo());
        LiveManager.setLiveInfo(this.joinCallback.loginCallback.liveManager, this.joinCallback.loginInfo.getLiveInfo());
        LiveManager.setViewer(this.joinCallback.loginCallback.liveManager, this.joinCallback.loginInfo.getViewer());
        LiveManager.setLiveId(this.joinCallback.loginCallback.liveManager, this.joinCallback.loginInfo.getPusherUrl());
        LiveManager.setNickname(this.joinCallback.loginCallback.liveManager, this.joinCallback.loginInfo.getBackupPusherUrl());
        // The record id is copied from the manager's current video id, not from loginInfo.
        LiveManager.setRecordId(this.joinCallback.loginCallback.liveManager, LiveManager.getVideoId(this.joinCallback.loginCallback.liveManager));
        LiveManager.setDocRoomId(this.joinCallback.loginCallback.liveManager, this.joinCallback.loginInfo.getFileProcess());
        LiveManager.setWaterMark(this.joinCallback.loginCallback.liveManager, this.joinCallback.loginInfo.getWaterMark());
        LiveManager.setPublishInfo(this.joinCallback.loginCallback.liveManager, this.joinCallback.loginInfo.getPublishInfo());
        LiveManager.setPlayUrl(this.joinCallback.loginCallback.liveManager, this.joinCallback.loginInfo.getAnnouncement());
        LiveManager.setVideoLogo(this.joinCallback.loginCallback.liveManager, this.joinCallback.loginInfo.getVideoLogo());
        // The lottery action is cleared to null on every successful login.
        LiveManager.setLotteryAction2(this.joinCallback.loginCallback.liveManager, null);
        // The session token is the same viewer key that JoinCallback sent with the digest request.
        LiveManager.setSessionToken(this.joinCallback.loginCallback.liveManager, this.joinCallback.loginInfo.getViewer().getKey());
        // Each link of the chain is checked so that a digest without a room, settings or
        // interaction leaves the configure untouched instead of throwing.
        if (LiveManager.getDigestInfo(this.joinCallback.loginCallback.liveManager) != null && LiveManager.getDigestInfo(this.joinCallback.loginCallback.liveManager).getRoom() != null && LiveManager.getDigestInfo(this.joinCallback.loginCallback.liveManager).getRoom().getSettings() != null && LiveManager.getDigestInfo(this.joinCallback.loginCallback.liveManager).getRoom().getSettings().getInteraction() != null) {
            LiveManager.setInteractionConfigure(this.joinCallback.loginCallback.liveManager, LiveManager.getDigestInfo(this.joinCallback.loginCallback.liveManager).getRoom().getSettings().getInteraction());
        }
        // Falls back to a configure built from an empty JSONObject, so getConfigure is non-null
        // after this point whether or not the digest carried interaction settings.
        if (LiveManager.getConfigure(this.joinCallback.loginCallback.liveManager) == null) {
            LiveManager.setInteractionConfigure(this.joinCallback.loginCallback.liveManager, new InteractionConfigure(new JSONObject()));
        }
        // The "sessionId" key stores the value from getLiveId, which was set from getPusherUrl
        // above.
        SPUtil.getInstance().put("sessionId", LiveManager.getLiveId(this.joinCallback.loginCallback.liveManager));
        SPUtil.getInstance().put("userId", LiveManager.getUserId(this.joinCallback.loginCallback.liveManager));
        SPUtil.getInstance().put("roomId", LiveManager.getRoomId(this.joinCallback.loginCallback.liveManager));
        ELog.logi("CCLiveManager", "startLogin", new String[]{"tag_new_log", "tag_user_call", "tag_login"}, "5-1/CCDigestRequest/onSuccess?response");
        // Elapsed login time in milliseconds; for example a start time of 1000 and a current time
        // of 3500 give an offset of 2500.
        long offset = System.currentTimeMillis() - LiveManager.getStartTime(this.joinCallback.loginCallback.liveManager);
        LogFileCleaner.report(0, LiveManager.getRoomId(this.joinCallback.loginCallback.liveManager), LiveManager.getUserId(this.joinCallback.loginCallback.liveManager), LiveManager.getViewer2(this.joinCallback.loginCallback.liveManager).getId(), 200, offset, "success", LiveManager.getLiveId(this.joinCallback.loginCallback.liveManager));
        // Uses an empty room id when no room info is stored, so the report call still goes ahead.
        LogFileCleaner.report(0, LiveManager.getRoomInfo2(this.joinCallback.loginCallback.liveManager) == null ? "" : LiveManager.getRoomInfo2(this.joinCallback.loginCallback.liveManager).getId(), LiveManager.getUserId(this.joinCallback.loginCallback.liveManager), LiveManager.getViewer2(this.joinCallback.loginCallback.liveManager).getId());
        // The listener is called last, so all the values it receives and all the manager state set
        // above are already in place.
        this.joinCallback.loginCallback.listener.onLogin(LiveManager.getTemplateInfo2(this.joinCallback.loginCallback.liveManager), LiveManager.getViewer2(this.joinCallback.loginCallback.liveManager), LiveManager.getRoomInfo2(this.joinCallback.loginCallback.liveManager), LiveManager.getPublishInfo2(this.joinCallback.loginCallback.liveManager));
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        // The int error code is boxed so it can travel in the Object array given to PatchProxy.
        if (PatchProxy.proxy(new Object[]{new Integer(errorCode), msg}, this, changeQuickRedirect, false, 1029, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.loge("CCLiveManager", "startLogin", new String[]{"tag_new_log", "tag_user_call", "tag_login"}, "4-2/CCDigestRequest/onFailure?errorCode=" + errorCode + "&errorMsg=" + msg);
        // Unlike the join failure path, the message goes out without the error code appended.
        LogFileCleaner.report(0, LiveManager.getRoomId(this.joinCallback.loginCallback.liveManager), LiveManager.getUserId(this.joinCallback.loginCallback.liveManager), 400, msg);
        this.joinCallback.loginCallback.listener.onException(new DWLiveException(ErrorCode.LOGIN_FAILED, msg));
    }
}
