// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.ali;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.TrackInfo;

/** Passes the player's track changes to its CCAliPlayer. */
class TrackChangedListener implements com.aliyun.player.IPlayer.OnTrackChangedListener {
    private final CCAliPlayer owner;

    TrackChangedListener(CCAliPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onChangedSuccess(TrackInfo trackInfo) {
    }

    @Override
    public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
        if (owner.hdsPlayerStatusListener != null) {
            owner.hdsPlayerStatusListener.onPlayerError(CCBasePlayer.CCPlayerError.PLAY,
                    errorInfo == null ? "" : errorInfo.getMsg());
        }
    }
}
