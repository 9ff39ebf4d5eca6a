package com.vp.core.listener;

import android.view.View;

/**
 * Told when the player's lock button is tapped, with the new lock state.
 */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
