// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.ali;


/** Passes the player's video size to its CCAliPlayer. */
class VideoSizeListener implements com.aliyun.player.IPlayer.OnVideoSizeChangedListener {
    private final CCAliPlayer owner;

    VideoSizeListener(CCAliPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        if (owner.hdsPlayerStatusListener != null) {
            owner.hdsPlayerStatusListener.onVideoSizeChanged(width, height);
        }
    }
}
