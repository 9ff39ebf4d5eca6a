// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.ali;

import com.aliyun.player.IPlayer;

/** Passes the player's state changes to its CCAliPlayer. */
class StateChangedListener implements com.aliyun.player.IPlayer.OnStateChangedListener {
    private final CCAliPlayer owner;

    StateChangedListener(CCAliPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(int newState) {
        switch (newState) {
            case IPlayer.idle:
                owner.changeStatus(CCBasePlayer.CCPlayerStatus.IDLE);
                break;
            case IPlayer.prepared:
                owner.changeStatus(CCBasePlayer.CCPlayerStatus.PREPARED);
                break;
            case IPlayer.started:
                owner.changeStatus(CCBasePlayer.CCPlayerStatus.PLAYING);
                break;
            case IPlayer.paused:
                owner.changeStatus(CCBasePlayer.CCPlayerStatus.PAUSEED);
                break;
            case IPlayer.stopped:
                owner.changeStatus(CCBasePlayer.CCPlayerStatus.STOP);
                break;
            default:
                // completion and error arrive through their own listeners
                break;
        }
    }
}
