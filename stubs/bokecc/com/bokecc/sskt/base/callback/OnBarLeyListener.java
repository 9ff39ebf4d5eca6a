// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.callback;

public interface OnBarLeyListener {
    void onAllowKickOut();
    void onHandup(String p0, boolean p1);
    void onKickOut(String p0);
    void onUserQueueMai(java.util.ArrayList<com.bokecc.sskt.base.bean.CCUser> p0);
    void switchSetting(com.bokecc.sskt.base.bean.UserSettingResult p0);
    void onUpdate(int p0);
    void onRoomContext(String p0);
    void onQueueMai(String p0);
}
