// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.ali;


/** Passes the player's buffering to its CCAliPlayer. */
class LoadingStatusListener implements com.aliyun.player.IPlayer.OnLoadingStatusListener {
    private final CCAliPlayer owner;

    LoadingStatusListener(CCAliPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadingBegin() {
        owner.changeStatus(CCBasePlayer.CCPlayerStatus.BUFFERRING);
    }

    @Override
    public void onLoadingProgress(int percent, float netSpeed) {
    }

    @Override
    public void onLoadingEnd() {
        owner.changeStatus(CCBasePlayer.CCPlayerStatus.BUFFERRED);
    }
}
