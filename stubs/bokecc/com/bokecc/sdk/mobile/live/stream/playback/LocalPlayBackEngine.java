// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream.playback;

import android.content.Context;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.stream.callback.PlayerCallback;
import com.bokecc.stream.ali.CCBasePlayer;
import com.bokecc.stream.ali.CCIjkPlayer;
import com.bokecc.stream.ali.CCPlayerListener;

import java.io.IOException;

/** Plays a downloaded replay's video file and reports the player's events to its callback. */
public class LocalPlayBackEngine {
    private float speed = 1f;
    private CCBasePlayer.VideoType videoType = CCBasePlayer.VideoType.FIX;
    private PlayerCallback playerCallback;
    private long startPosition;
    private String videoPath;
    private boolean prepared;
    private CCBasePlayer.CCPlayerStatus playerStatus = CCBasePlayer.CCPlayerStatus.IDLE;
    private CCBasePlayer player;

    public void init(Context context) {
        player = new CCIjkPlayer(context, new CCPlayerListener() {
            @Override
            public void onPlayerStatusChange(CCBasePlayer.CCPlayerStatus status) {
                playerStatus = status;
                if (status == CCBasePlayer.CCPlayerStatus.PREPARED) {
                    prepared = true;
                    if (startPosition > 0) {
                        player.seekTo(startPosition);
                    }
                    player.setRate(speed);
                    player.start();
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
        player.setVideoType(videoType);
    }

    public void setPlayerCallback(PlayerCallback callback) {
        this.playerCallback = callback;
    }

    public void setVideoPath(String path) {
        this.videoPath = path;
    }

    public void setStartPosition(long position) {
        this.startPosition = position;
    }

    /** Resumes a paused file, or opens and prepares the file and starts once it is ready. */
    public void start() {
        if (player == null) {
            return;
        }
        if (prepared) {
            player.start();
            return;
        }
        if (videoPath == null) {
            return;
        }
        try {
            player.setPlayerURL(videoPath);
            player.prepare();
        } catch (IOException | RuntimeException e) {
            playerStatus = CCBasePlayer.CCPlayerStatus.ERROR;
            if (playerCallback != null) {
                playerCallback.onError(CCBasePlayer.CCPlayerError.URLINVALID,
                        new DWLiveException(ErrorCode.PLAY_URL_FAILED, String.valueOf(e.getMessage())));
            }
        }
    }

    public void pause() {
        if (player != null && prepared) {
            player.pause();
        }
    }

    public void seekTo(long position) {
        if (player != null && prepared) {
            player.seekTo(position);
        } else {
            startPosition = position;
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        playerStatus = CCBasePlayer.CCPlayerStatus.IDLE;
    }

    public boolean isPaused() {
        return playerStatus == CCBasePlayer.CCPlayerStatus.PAUSEED;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public boolean isInPlaybackState() {
        return player != null && prepared && playerStatus != CCBasePlayer.CCPlayerStatus.ERROR
                && playerStatus != CCBasePlayer.CCPlayerStatus.IDLE;
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public CCBasePlayer.CCPlayerStatus getPlayerStatus() {
        return playerStatus;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (player != null && prepared) {
            player.setRate(speed);
        }
    }

    public float getSpeed() {
        return speed;
    }

    public void setVideoType(CCBasePlayer.VideoType type) {
        this.videoType = type;
        if (player != null) {
            player.setVideoType(type);
        }
    }

    public CCBasePlayer getPlayer() {
        return player;
    }
}
