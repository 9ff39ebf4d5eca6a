package com.vp.core.listener;

/**
 * The player's life-cycle events; objects carries the title and the player view.
 */
public interface VideoAllCallBack {

    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onClickStartThumb(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
