/*
 * Top-right icons for the live player: share in portrait, share and more in landscape, with no
 * download option.
 */
package org.melvotro.geekTime.fuction.vp.imp.live;

import org.melvotro.geekTime.fuction.vp.AbsTopRightHelper;

public class LiveTopRightHelper extends AbsTopRightHelper {
    @Override
    public void addChildsOnPortrait() {
        addShareView();
    }

    @Override
    public void addChildsOnLand() {
        addShareView();
        addMoreView();
    }
}
