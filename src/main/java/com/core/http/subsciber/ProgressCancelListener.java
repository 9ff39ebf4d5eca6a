package com.core.http.subsciber;

/**
 * Told when the user cancels the loading dialog of a request.
 */
public interface ProgressCancelListener {
    void onCancelProgress();
}
