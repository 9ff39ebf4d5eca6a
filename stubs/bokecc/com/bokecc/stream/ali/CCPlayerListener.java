// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.ali;

/** What an SDK player reports to its owner. */
public interface CCPlayerListener {
    void onPlayerStatusChange(CCBasePlayer.CCPlayerStatus status);

    void onVideoSizeChanged(int width, int height);

    void onPlayerError(CCBasePlayer.CCPlayerError error, String message);
}
