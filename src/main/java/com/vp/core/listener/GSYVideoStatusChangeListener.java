package com.vp.core.listener;

/**
 * Told when the player's state (normal, preparing, playing, paused, ...) changes.
 */
public interface GSYVideoStatusChangeListener {
    void statusChange(int newStatus, int oldStatus);
}
