package com.vp.core.listener;

/**
 * Told as playback moves: progress and buffered progress in percent, position and duration in milliseconds.
 */
public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, long currentPosition, long duration);
}
