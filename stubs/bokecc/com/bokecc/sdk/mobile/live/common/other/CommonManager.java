// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.other;

public class CommonManager {
    private int rtcState;
    private int playType;
    private boolean audioMode;
    private Object viewingMode;
    private int connectStartTime;
    private int connectType;
    private int mediaType;
    private int rtcServer;
    private String rtcUserId;
    private String rtcRoomId;
    private int enterTime;
    private String accountId;
    private String roomId;
    private String liveId;
    private String userId;
    private String recordId;
    private int reportInterval;
    private int sdkInfo;
    private Object terminalInfo;
    private String sessionKey;
    private int viewMode;
    private long delayWithServer;
    /**
     * Nothing in this stub adds to these counters, so every report shows zero lags, fps and
     * bitrate, while the SDK's manager counts them during play.
     */
    private int lagNum;
    private int sumFps;
    private int sumBitRate;
    private int fpsCount;
    private long liveE2eTime;
    private static final CommonManager INSTANCE = new CommonManager();
    public static com.bokecc.sdk.mobile.live.common.other.CommonManager getInstance() {
        return INSTANCE;
    }
    public int getConnectStartTime() {
        return connectStartTime;
    }
    public int getConnectType() {
        return connectType;
    }
    public int getMediaType() {
        return mediaType;
    }
    public int getRtcServer() {
        return rtcServer;
    }
    public String getRtcUserId() {
        return rtcUserId;
    }
    public String getRtcRoomId() {
        return rtcRoomId;
    }
    public int getEnterTime() {
        return enterTime;
    }
    public String getAccountId() {
        return accountId;
    }
    public String getRoomId() {
        return roomId;
    }
    public String getLiveId() {
        return liveId;
    }
    public String getUserId() {
        return userId;
    }
    public String getRecordId() {
        return recordId;
    }
    /** Forgets the session: ids, modes and the play statistics. */
    public void reset() {
        accountId = null;
        roomId = null;
        liveId = null;
        userId = null;
        recordId = null;
        rtcState = 0;
        playType = 0;
        audioMode = false;
        viewingMode = null;
        viewMode = 0;
        delayWithServer = 0L;
        clear();
    }
    /** Clears the play statistics gathered since the last report. */
    public void clear() {
        lagNum = 0;
        sumFps = 0;
        sumBitRate = 0;
        fpsCount = 0;
        liveE2eTime = 0L;
    }
    public void init(String key, String accountId, String roomId, String userId) {
        this.sessionKey = key;
        this.accountId = accountId;
        this.roomId = roomId;
        this.userId = userId;
        this.enterTime = (int) (System.currentTimeMillis() / 1000L);
    }
    /** Marks the start of the live: end-to-end time counts from here. */
    public void onLiveStart() {
        liveE2eTime = System.currentTimeMillis();
    }
    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }
    public int getViewMode() {
        return viewMode;
    }
    public void setDelayWithServer(long delayWithServer) {
        this.delayWithServer = delayWithServer;
    }
    public long getDelayWithServer() {
        return delayWithServer;
    }
    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
    public int getLagNum() {
        return lagNum;
    }
    public int getSumFps() {
        return sumFps;
    }
    public int getSumBitRate() {
        return sumBitRate;
    }
    public int getFpsCount() {
        return fpsCount;
    }
    public long getLiveE2eTime() {
        return liveE2eTime;
    }
    public int getReportInterval() {
        return reportInterval;
    }
    /** Reports the play statistics gathered since the last report (a plain stand-in: to the device log) and starts them over. */
    public void reportStatus() {
        android.util.Log.i("CommonManager", "room " + roomId + " live " + liveId + ": lags " + lagNum + ", fps " + sumFps + "/" + fpsCount + ", bitrate " + sumBitRate);
        clear();
    }
    public int getSdkInfo() {
        return sdkInfo;
    }
    public void setRtcState(int p0) {
        this.rtcState = p0;
    }
    public Object getTerminalInfo() {
        return terminalInfo;
    }
    public void setPlayType(int p0) {
        this.playType = p0;
    }
    public void setAudioMode(boolean p0) {
        this.audioMode = p0;
    }
    public void setViewingMode(Object p0) {
        this.viewingMode = p0;
    }
}
