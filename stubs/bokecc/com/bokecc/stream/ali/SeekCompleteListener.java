// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.ali;


/** Passes the player's seek end to its CCAliPlayer. */
class SeekCompleteListener implements com.aliyun.player.IPlayer.OnSeekCompleteListener {
    private final CCAliPlayer owner;

    SeekCompleteListener(CCAliPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onSeekComplete() {
        owner.changeStatus(CCBasePlayer.CCPlayerStatus.SEEKED);
    }
}
