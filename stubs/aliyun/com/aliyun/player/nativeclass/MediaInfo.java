// Stand-in for the Aliyun video player SDK, which no registry serves: only the members this app calls.
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {
    public String mTitle;
    public String mCoverUrl;
    public int mDuration;
    public List<TrackInfo> mTrackInfos = new ArrayList<>();

    public String getTitle() { return mTitle; }
    public String getCoverUrl() { return mCoverUrl; }
    public int getDuration() { return mDuration; }
    public List<TrackInfo> getTrackInfos() { return mTrackInfos; }
}
