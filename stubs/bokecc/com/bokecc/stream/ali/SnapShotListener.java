// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.ali;

import android.graphics.Bitmap;

/** Passes the player's snapshots (the SDK takes none) to its CCAliPlayer. */
class SnapShotListener implements com.aliyun.player.IPlayer.OnSnapShotListener {
    private final CCAliPlayer owner;

    SnapShotListener(CCAliPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onSnapShot(Bitmap bitmap, int width, int height) {
    }
}
