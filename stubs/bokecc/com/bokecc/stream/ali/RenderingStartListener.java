// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.ali;


/** Passes the player's first rendered frame to its CCAliPlayer. */
class RenderingStartListener implements com.aliyun.player.IPlayer.OnRenderingStartListener {
    private final CCAliPlayer owner;

    RenderingStartListener(CCAliPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onRenderingStart() {
        owner.changeStatus(CCBasePlayer.CCPlayerStatus.RenderingStart);
    }
}
