// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.core.socket.listener;

import com.bokecc.sdk.mobile.live.common.network.model.DigestInfo;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;

public interface LiveStatusListener {
    void onAuthorized();
    void onPublishStream(DigestInfo digestInfo);
    void onEndStream(boolean isNormal, String msg);
    void onExitBigRoom();
    void onAnnouncement(boolean isRemove, String announcementText);
    void onStartPunch(PunchAction action);
    void onStopPunch(PunchAction punchAction);
    void onNickNameChange(String nickname);
    void onKickOut(int type);
    void onBanStateChange(boolean isBan);
    void onEnterBigRoom();
}
