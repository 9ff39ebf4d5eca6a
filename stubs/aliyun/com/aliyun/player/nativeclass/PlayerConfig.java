// Stand-in for the Aliyun video player SDK, which no registry serves: only the members this app calls.
package com.aliyun.player.nativeclass;

/** Buffer and network settings; the stand-in player keeps them and hands them back. */
public class PlayerConfig {
    public int mStartBufferDuration = 500;
    public int mHighBufferDuration = 3000;
    public int mMaxBufferDuration = 50000;
    public long mMaxBackwardBufferDurationMs;
    public int mMaxDelayTime = 5000;
    public int mNetworkTimeout = 15000;
    public int mMaxProbeSize = -1;
    public String mReferrer;
    public String mHttpProxy;
    public int mNetworkRetryCount = 2;
    public boolean mEnableSEI;
    public boolean mClearFrameWhenStop;
    public boolean mEnableLocalCache = true;

    public PlayerConfig copy() {
        PlayerConfig c = new PlayerConfig();
        c.mStartBufferDuration = mStartBufferDuration;
        c.mHighBufferDuration = mHighBufferDuration;
        c.mMaxBufferDuration = mMaxBufferDuration;
        c.mMaxBackwardBufferDurationMs = mMaxBackwardBufferDurationMs;
        c.mMaxDelayTime = mMaxDelayTime;
        c.mNetworkTimeout = mNetworkTimeout;
        c.mMaxProbeSize = mMaxProbeSize;
        c.mReferrer = mReferrer;
        c.mHttpProxy = mHttpProxy;
        c.mNetworkRetryCount = mNetworkRetryCount;
        c.mEnableSEI = mEnableSEI;
        c.mClearFrameWhenStop = mClearFrameWhenStop;
        c.mEnableLocalCache = mEnableLocalCache;
        return c;
    }
}
