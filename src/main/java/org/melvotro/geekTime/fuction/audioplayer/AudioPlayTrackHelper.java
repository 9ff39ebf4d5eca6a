/*
 * Stores and reads per-audio playback progress records through DBManager's AudioProgressInfoDao,
 * looked up by audio md5. A lazily created singleton offers a bulk load into a map, a single save
 * with insertOrReplace, and a single lookup by md5; the save and lookup methods are synchronized
 * on the instance.
 */
package org.melvotro.geekTime.fuction.audioplayer;

import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.bean.function.audio.AudioProgressInfo;
import org.melvotro.geekTime.framework.db.DBManager;
import org.melvotro.geekTime.gen.AudioProgressInfoDao;

/**
 * @ClassName AudioPlayTrackHelper
 * @Description 音频播放进度轨迹Helper
 **/
public class AudioPlayTrackHelper {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile AudioPlayTrackHelper mInstance;

    public static AudioPlayTrackHelper getInstance() {
        if (mInstance == null) {
            synchronized (AudioPlayTrackHelper.class) {
                if (mInstance == null) {
                    mInstance = new AudioPlayTrackHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取历史轨迹
     *
     * @return
     */
    public HashMap<String, AudioProgressInfo> getOldTracks() {
        // Loads every row; when there are none, the result is an empty map, not null.
        List<AudioProgressInfo> list = DBManager.getInstance().getAudioProgressInfoDao().loadAll();
        HashMap<String, AudioProgressInfo> res = new HashMap<>();
        if (list != null && list.size() > 0) {
            for (AudioProgressInfo audioProgressInfo : list) {
                // If two rows share an md5, the one loaded later overwrites the earlier one.
                res.put(audioProgressInfo.getAudio_md5(), audioProgressInfo);
            }
        }
        return res;
    }

    /**
     * 保存轨迹
     *
     * @param audioProgressInfo
     */
    public synchronized void saveOneTrack(AudioProgressInfo audioProgressInfo) {
        if (audioProgressInfo != null) {
            // A null record is ignored.
            DBManager.getInstance().getAudioProgressInfoDao().insertOrReplace(audioProgressInfo);
        }
    }

    /**
     * 获取一条数据
     *
     * @param md5
     * @return
     */
    public synchronized AudioProgressInfo getOneTrack(String md5) {
        if (md5 != null) {
            // limit(1) keeps unique from failing on several matches; unique returns null when no
            // row matches.
            return DBManager.getInstance().getAudioProgressInfoDao().queryBuilder().where(AudioProgressInfoDao.Properties.Audio_md5.eq(md5)).limit(1).unique();
        }
        return null;
    }
}
