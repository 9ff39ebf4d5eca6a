// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

/** The room's lottery state: whether one is running, and which. */
public class LotteryAction {
    private boolean haveLottery;
    private String lotteryId;
    private int lotteryStatus;

    public LotteryAction(JSONObject json) {
        if (json == null) return;
        haveLottery = json.optBoolean("haveLottery");
        lotteryId = json.optString("lotteryId");
        lotteryStatus = json.optInt("lotteryStatus");
    }

    public boolean isHaveLottery() { return haveLottery; }
    public String getLotteryId() { return lotteryId; }
    public int getLotteryStatus() { return lotteryStatus; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LotteryAction)) return false;
        LotteryAction other = (LotteryAction) o;
        return haveLottery == other.haveLottery && lotteryStatus == other.lotteryStatus
                && (lotteryId == null ? other.lotteryId == null : lotteryId.equals(other.lotteryId));
    }

    @Override
    public int hashCode() {
        return (lotteryId == null ? 0 : lotteryId.hashCode()) * 31 + lotteryStatus * 2 + (haveLottery ? 1 : 0);
    }
}
