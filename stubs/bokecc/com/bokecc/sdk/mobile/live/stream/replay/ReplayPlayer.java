// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream.replay;

import android.content.Context;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.common.player.DWBasePlayer;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLineInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayUrlInfo;
import com.bokecc.stream.ali.CCBasePlayer;
import com.bokecc.stream.ali.CCIjkPlayer;
import com.bokecc.stream.ali.CCPlayerListener;

import java.io.IOException;
import java.util.List;

/**
 * Plays an online replay: picks the address for the mode, quality and line from the replay's
 * ReplayUrlInfo, and reports the player's events to its callback.
 */
public class ReplayPlayer {
    private Context context;
    private ReplayUrlInfo replayUrlInfo;
    private boolean lagRetryEnabled;
    private long lastPosition;
    private ReplayPlayerCallback playerCallback;
    private CCBasePlayer.VideoType videoType = CCBasePlayer.VideoType.FIX;
    private float speed = 1f;
    private DWBasePlayer.PlayMode playMode = DWBasePlayer.PlayMode.VIDEO;
    private int quality;
    private int line;
    private CCBasePlayer.CCPlayerStatus playerStatus = CCBasePlayer.CCPlayerStatus.IDLE;
    private CCBasePlayer mediaPlayer;
    private boolean prepared;
    private String userId;
    private String roomId;
    private String recordId;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setPlayInfo(String userId, String roomId, String liveId, String recordId, String viewerName) {
        this.userId = userId;
        this.roomId = roomId;
        this.recordId = recordId;
    }

    public void setReplayUrlInfo(ReplayUrlInfo info) {
        this.replayUrlInfo = info;
    }

    public void setLagRetryEnabled(boolean enabled) {
        this.lagRetryEnabled = enabled;
    }

    public void setPlayerCallback(ReplayPlayerCallback callback) {
        this.playerCallback = callback;
    }

    public void setVideoType(CCBasePlayer.VideoType type) {
        this.videoType = type;
        if (mediaPlayer != null) {
            mediaPlayer.setVideoType(type);
        }
    }

    public void setPlayMode(DWBasePlayer.PlayMode mode) {
        this.playMode = mode;
    }

    public void setLastPosition(long position) {
        this.lastPosition = position;
    }

    /** Makes the media player. */
    public void init() {
        if (mediaPlayer != null || context == null) {
            return;
        }
        mediaPlayer = new CCIjkPlayer(context, new CCPlayerListener() {
            @Override
            public void onPlayerStatusChange(CCBasePlayer.CCPlayerStatus status) {
                playerStatus = status;
                if (status == CCBasePlayer.CCPlayerStatus.PREPARED) {
                    prepared = true;
                    if (lastPosition > 0) {
                        mediaPlayer.seekTo(lastPosition);
                    }
                    mediaPlayer.setRate(speed);
                    mediaPlayer.start();
                }
                if (playerCallback != null) {
                    playerCallback.onPlayStateChange(status);
                }
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                if (playerCallback != null) {
                    playerCallback.onVideoSizeChanged(width, height);
                }
            }

            @Override
            public void onPlayerError(CCBasePlayer.CCPlayerError error, String message) {
                if (playerCallback != null) {
                    playerCallback.onError(error, new DWLiveException(ErrorCode.PLAY_URL_FAILED, message));
                }
            }
        });
        mediaPlayer.setVideoType(videoType);
    }

    private String currentUrl() {
        if (replayUrlInfo == null) {
            return null;
        }
        List<ReplayLineInfo> lines = playMode == DWBasePlayer.PlayMode.SOUND
                ? replayUrlInfo.getReplayAudioLineInfoList() : replayUrlInfo.getReplayVideoLineInfoList(quality);
        if (lines.isEmpty()) {
            return null;
        }
        return lines.get(Math.min(Math.max(line, 0), lines.size() - 1)).getUrl();
    }

    /** Opens the current address and plays it; fromLastPosition resumes where it stopped. */
    public void play(boolean fromLastPosition) {
        init();
        if (mediaPlayer == null) {
            return;
        }
        if (!fromLastPosition) {
            lastPosition = 0;
        }
        String url = currentUrl();
        if (url == null) {
            if (playerCallback != null) {
                playerCallback.onError(CCBasePlayer.CCPlayerError.URLINVALID,
                        new DWLiveException(ErrorCode.PLAY_URL_FAILED, "no play address"));
            }
            return;
        }
        try {
            prepared = false;
            mediaPlayer.reset();
            mediaPlayer.setPlayerURL(url);
            mediaPlayer.prepare();
        } catch (IOException | RuntimeException e) {
            if (playerCallback != null) {
                playerCallback.onError(CCBasePlayer.CCPlayerError.URLINVALID,
                        new DWLiveException(ErrorCode.PLAY_URL_FAILED, String.valueOf(e.getMessage())));
            }
        }
    }

    /** Switches mode, quality and line and replays from the current position; false if there is no such address. */
    public boolean changeSource(DWBasePlayer.PlayMode mode, int quality, int line) {
        DWBasePlayer.PlayMode oldMode = this.playMode;
        int oldQuality = this.quality;
        int oldLine = this.line;
        this.playMode = mode;
        this.quality = quality;
        this.line = line;
        if (currentUrl() == null) {
            this.playMode = oldMode;
            this.quality = oldQuality;
            this.line = oldLine;
            return false;
        }
        lastPosition = getCurrentPosition();
        play(true);
        return true;
    }

    public void pause() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.pause();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            lastPosition = getCurrentPosition();
            mediaPlayer.stop();
        }
    }

    public void seekTo(long position) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(position);
        } else {
            lastPosition = position;
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        playerStatus = CCBasePlayer.CCPlayerStatus.IDLE;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (mediaPlayer != null && prepared) {
            mediaPlayer.setRate(speed);
        }
    }

    public float getSpeed() {
        return speed;
    }

    public long getCurrentPosition() {
        return mediaPlayer == null ? lastPosition : mediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public DWBasePlayer.PlayMode getPlayMode() {
        return playMode;
    }

    public int getQuality() {
        return quality;
    }

    public int getLine() {
        return line;
    }

    public CCBasePlayer.CCPlayerStatus getPlayerStatus() {
        return playerStatus;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public boolean isPaused() {
        return playerStatus == CCBasePlayer.CCPlayerStatus.PAUSEED;
    }

    public CCBasePlayer getMediaPlayer() {
        return mediaPlayer;
    }
}
