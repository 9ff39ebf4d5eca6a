// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.ali;


/** Passes the player's subtitles (the SDK shows none) to its CCAliPlayer. */
class SubtitleListener implements com.aliyun.player.IPlayer.OnSubtitleDisplayListener {
    private final CCAliPlayer owner;

    SubtitleListener(CCAliPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onSubtitleExtAdded(int trackIndex, String url) {
    }

    @Override
    public void onSubtitleShow(int trackIndex, long id, String data) {
    }

    @Override
    public void onSubtitleHide(int trackIndex, long id) {
    }

    @Override
    public void onSubtitleHeader(int trackIndex, String header) {
    }
}
