// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.ali;

import com.aliyun.player.bean.ErrorInfo;

/** Passes the player's errors to its CCAliPlayer. */
class ErrorListener implements com.aliyun.player.IPlayer.OnErrorListener {
    private final CCAliPlayer owner;

    ErrorListener(CCAliPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        owner.changeStatus(CCBasePlayer.CCPlayerStatus.ERROR);
        if (owner.hdsPlayerStatusListener != null) {
            owner.hdsPlayerStatusListener.onPlayerError(CCBasePlayer.CCPlayerError.PLAY,
                    errorInfo == null ? "" : errorInfo.getMsg());
        }
    }
}
