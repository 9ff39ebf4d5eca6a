// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.ali;


/** Passes the player's prepared event to its CCAliPlayer. */
class PreparedListener implements com.aliyun.player.IPlayer.OnPreparedListener {
    private final CCAliPlayer owner;

    PreparedListener(CCAliPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared() {
        owner.changeStatus(CCBasePlayer.CCPlayerStatus.PREPARED);
    }
}
