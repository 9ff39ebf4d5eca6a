// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.ali;

import com.aliyun.player.bean.InfoBean;

/** Takes the player's info events, which CCAliPlayer reads from the player itself. */
class InfoListener implements com.aliyun.player.IPlayer.OnInfoListener {
    private final CCAliPlayer owner;

    InfoListener(CCAliPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        // Positions and buffer levels are read from the player when asked; nothing to keep here.
    }
}
