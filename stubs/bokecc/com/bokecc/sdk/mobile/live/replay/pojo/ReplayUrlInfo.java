// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.pojo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A replay's play addresses: video lines per quality, audio-only lines, and the trial length. */
public class ReplayUrlInfo {
    /** The lines of one video quality. */
    public static class ReplayVideo {
        private final List<String> urls = new ArrayList<>();
        private String desc;

        public List<String> getUrls() {
            return urls;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /** Quality level to its video lines, in the service's order. */
    public Map<Integer, ReplayVideo> videoUrls = new LinkedHashMap<>();
    public List<String> audioUrls = new ArrayList<>();
    private long trialDuration;

    public List<ReplayLineInfo> getReplayVideoLineInfoList(int quality) {
        List<ReplayLineInfo> lines = new ArrayList<>();
        ReplayVideo video = videoUrls.get(quality);
        if (video != null) {
            for (int i = 0; i < video.getUrls().size(); i++) {
                lines.add(new ReplayLineInfo(video.getUrls().get(i), i, quality));
            }
        }
        return lines;
    }

    public List<ReplayLineInfo> getReplayAudioLineInfoList() {
        List<ReplayLineInfo> lines = new ArrayList<>();
        for (int i = 0; i < audioUrls.size(); i++) {
            lines.add(new ReplayLineInfo(audioUrls.get(i), i, -1));
        }
        return lines;
    }

    public List<ReplayQualityinfo> getQualityInfList() {
        List<ReplayQualityinfo> list = new ArrayList<>();
        for (Map.Entry<Integer, ReplayVideo> entry : videoUrls.entrySet()) {
            list.add(new ReplayQualityinfo(entry.getKey(), entry.getValue().getDesc()));
        }
        return list;
    }

    public long getTrialDuration() {
        return trialDuration;
    }

    public void setTrialDuration(long trialDuration) {
        this.trialDuration = trialDuration;
    }
}
