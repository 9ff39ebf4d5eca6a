/*
 * Chooses the QCon top-right buttons: landscape adds the sore, download, share and more views,
 * portrait adds only download and share, and both finish by refreshing the title.
 */
package org.melvotro.geekTime.fuction.vp.imp.qcon;

import org.melvotro.geekTime.fuction.vp.AbsTopRightHelper;

public class QconTopRightHelper extends AbsTopRightHelper {
    @Override
    public void addChildsOnLand() {
        addSoreView();
        addDownView();
        addShareView();
        addMoreView();
        refreshAbsTitle();
    }

    @Override
    public void addChildsOnPortrait() {
        addDownView();
        addShareView();
        refreshAbsTitle();
    }
}
