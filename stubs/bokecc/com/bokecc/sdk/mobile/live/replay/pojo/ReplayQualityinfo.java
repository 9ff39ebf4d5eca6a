// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.pojo;

import java.util.List;

/** One video quality of a replay: its level and display name. */
public class ReplayQualityinfo {
    private int quality;
    private String desc;

    public ReplayQualityinfo() {
    }

    public ReplayQualityinfo(int quality, String desc) {
        this.quality = quality;
        this.desc = desc;
    }

    public int getQuality() {
        return quality;
    }

    public String getDesc() {
        return desc;
    }

    /** The entry of the list with the given level, or null. */
    public static ReplayQualityinfo getReplayQualityInfo(List<ReplayQualityinfo> list, int quality) {
        if (list != null) {
            for (ReplayQualityinfo info : list) {
                if (info.quality == quality) {
                    return info;
                }
            }
        }
        return null;
    }
}
