// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.ali;


/** Passes the player's end of playback to its CCAliPlayer. */
class CompletionListener implements com.aliyun.player.IPlayer.OnCompletionListener {
    private final CCAliPlayer owner;

    CompletionListener(CCAliPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion() {
        owner.changeStatus(CCBasePlayer.CCPlayerStatus.COMPLETED);
    }
}
