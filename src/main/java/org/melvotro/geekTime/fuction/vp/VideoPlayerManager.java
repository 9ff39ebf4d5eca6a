/*
 * Keeps one player manager per string tag in a static map, with static calls that pause, resume,
 * release or check all of them. getVideoPlayerManager creates and registers a manager the first
 * time a tag is used. The per-tag instance methods look the manager up again by tag rather than
 * using this instance, so the tag passed in decides which manager's listener is called.
 */
package org.melvotro.geekTime.fuction.vp;

import android.text.TextUtils;

import com.vp.core.GSYVideoBaseManager;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayerManager extends GSYVideoBaseManager {

    public static String TAG = VideoPlayerManager.class.getSimpleName();

    /**
     * Maps each tag to its manager. Entries are removed only by removeManager or clearAllVideo.
     */
    private static Map<String, VideoPlayerManager> sMap = new HashMap<>();

    public VideoPlayerManager() {
        super();
        init();
    }

    /**
     * 清除所有视频
     */
    public static void clearAllVideo() {
        if (sMap.size() > 0) {
            // releaseAllVideos looks each key up through getVideoPlayerManager. The key is already
            // present, so no entry is added while the map is being iterated.
            for (Map.Entry<String, VideoPlayerManager> entry : sMap.entrySet()) {
                String key = entry.getKey();
                VideoPlayerManager value = entry.getValue();
                value.releaseAllVideos(key);
            }
        }
        // The map is emptied only after every manager has been released.
        sMap.clear();
    }

    /**
     * 唯一管理
     */
    public synchronized static VideoPlayerManager getVideoPlayerManager(String tag) {
        // An empty or null tag throws IllegalStateException instead of creating a manager.
        if (TextUtils.isEmpty(tag)) {
            throw new IllegalStateException("key not be empty");
        }
        VideoPlayerManager videoPlayerManager = sMap.get(tag);
        if (videoPlayerManager == null) {
            videoPlayerManager = new VideoPlayerManager();
            sMap.put(tag, videoPlayerManager);
        }
        return videoPlayerManager;
    }



    /**
     * 是否有正在播放的视频
     */
    public static boolean hasPlaying() {
        if (sMap.size() > 0) {
            for (Map.Entry<String, VideoPlayerManager> e : sMap.entrySet()) {
                if (e.getValue().isPlaying()) {
                    return true;
                }
            }
        }
        return false;
    }

    public synchronized static Map<String, VideoPlayerManager> instance() {
        return sMap;
    }

    /**
     * An unknown tag creates and registers a new manager before its listener is checked.
     */
    public void onPause(String tag) {
        if (null != getVideoPlayerManager(tag).listener()) {
            getVideoPlayerManager(tag).listener().onVideoPause();
        }
    }

    public void onResume(String tag) {
        if (null != getVideoPlayerManager(tag).listener()) {
            getVideoPlayerManager(tag).listener().onVideoResume();
        }
    }

    public void onResume(String tag, boolean seek) {
        if (null != getVideoPlayerManager(tag).listener()) {
            getVideoPlayerManager(tag).listener().onVideoResume(seek);
        }
    }

    /**
     * 暂停所有视频
     */
    public static void onPauseAll() {
        if (sMap.size() > 0) {
            for (Map.Entry<String, VideoPlayerManager> e : sMap.entrySet()) {
                e.getValue().onPause(e.getKey());
            }
        }
    }

    @Override
    public void onSubtitleHeader(int header, String content) {

    }

    /**
     * 恢复暂停的所有视频
     */
    public static void onResumeAll() {
        if (sMap.size() > 0) {
            for (Map.Entry<String, VideoPlayerManager> e : sMap.entrySet()) {
                e.getValue().onResume(e.getKey());
            }
        }
    }

    /**
     * The listener receives onCompletion before the media player is released.
     */
    public static void releaseAllVideos(String tag) {
        if (null != getVideoPlayerManager(tag).listener()) {
            getVideoPlayerManager(tag).listener().onCompletion();
        }
        getVideoPlayerManager(tag).releaseMediaPlayer();
    }

    /**
     * Drops the entry without releasing its player.
     */
    public static void removeManager(String key) {
        sMap.remove(key);
    }

}
