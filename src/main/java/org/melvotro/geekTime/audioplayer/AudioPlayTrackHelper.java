/*
 * Stores per-audio playback progress records in the database through DBManager, keyed by each
 * audio's MD5. All callers share one lazily created instance, and its synchronized methods run one
 * at a time on that instance, so saves, lookups and deletes don't interleave.
 */
package org.melvotro.geekTime.audioplayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.bean.function.audio.AudioProgressInfo;
import org.melvotro.geekTime.gen.DBManager;

/**
 * 处理数据库保存播放进度策略
 *
 */

public class AudioPlayTrackHelper {
    /**
     * volatile makes the double-checked lock in getInstance hand other threads a fully constructed
     * instance.
     */
    private static volatile AudioPlayTrackHelper mInstance;

    public static AudioPlayTrackHelper getInstance() {
        // 只需在第一次创建实例时才同步
        if (mInstance == null) {
            synchronized (AudioPlayTrackHelper.class) {
                //还需要判断instance是否为空
                if (mInstance == null) {
                    mInstance = new AudioPlayTrackHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Loads all saved progress into a map keyed by MD5. A null or empty query gives an empty map,
     * and when two records share an MD5 the later one in the list replaces the earlier one.
     */
    public HashMap<String, AudioProgressInfo> getOldTracks() {
        List<AudioProgressInfo> audioProgressInfos = DBManager.getInstance().queryAllProgress();
        HashMap<String, AudioProgressInfo> tracks = new HashMap<>();
        if (audioProgressInfos != null && audioProgressInfos.size() > 0) {
            for (AudioProgressInfo audioProgressInfo : audioProgressInfos) {
                tracks.put(audioProgressInfo.getAudio_md5(), audioProgressInfo);
            }
        }
        return tracks;
    }

    /**
     * A null newTracks leaves the database untouched, and an empty map clears all progress.
     * Otherwise the map's values are collected into a list and passed to clearAndReplaceProgress
     * as the new full set.
     */
    public synchronized void saveChangePlayTrack(HashMap<String, AudioProgressInfo> oldTracks, HashMap<String, AudioProgressInfo> newTracks) {
        //是否清空数据
        //是否替换数据
        if (newTracks != null) {
            //没有就删除
            //有就保存
            if (newTracks.size() == 0) {
                DBManager.getInstance().clearAllProgressInfo();
            } else {
                List<AudioProgressInfo> audioProgressInfos = new ArrayList<>();
                for (String key : newTracks.keySet()) {
                    audioProgressInfos.add(newTracks.get(key));
                }
                DBManager.getInstance().clearAndReplaceProgress(audioProgressInfos);
            }
        }
    }

    public synchronized void saveOneTrack(AudioProgressInfo audioProgressInfo) {
        if (audioProgressInfo != null) {
            DBManager.getInstance().saveProgress(audioProgressInfo);
        }
    }

    /**
     * A null MD5 returns null without querying the database.
     */
    public synchronized AudioProgressInfo getOneTrack(String md5) {
        if (md5 != null) {
            AudioProgressInfo audioProgressInfo = DBManager.getInstance().queryByMD5Progress(md5);
            return audioProgressInfo;
        }
        return null;
    }

    public synchronized void removeOneTrack(String md5) {
        if (md5 != null) {
            DBManager.getInstance().deleteProgressByMd5(md5);
        }
    }

}
