/* Stand-in for the Xiaomi game-center SDK (com.xiaomi.gamecenter.sdk), which no registry serves: only the members
 * this app calls. A plain sign-in and payment stand-in: set-up succeeds, sign-in reports failure and a payment
 * answers unpaid, as no Xiaomi service can be reached. */
package com.xiaomi.gamecenter.sdk.entry;

/** A signed-in Xiaomi account; this stand-in never has one. */
public class MiAccountInfo {
    private final String uid;
    private final String sessionId;
    private final String nickName;
    private final String headImg;

    public MiAccountInfo(String uid, String sessionId, String nickName, String headImg) {
        this.uid = uid;
        this.sessionId = sessionId;
        this.nickName = nickName;
        this.headImg = headImg;
    }

    public String getUid() {
        return uid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }
}
