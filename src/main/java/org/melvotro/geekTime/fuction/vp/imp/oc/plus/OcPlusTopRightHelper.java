/*
 * Chooses the top-right buttons for OcPlus playback: both orientations add the sore and share
 * views, plus the download view when isSupportDownload is set, and only landscape adds the more
 * view.
 */
package org.melvotro.geekTime.fuction.vp.imp.oc.plus;

import org.melvotro.geekTime.fuction.vp.AbsTopRightHelper;

public class OcPlusTopRightHelper extends AbsTopRightHelper {
    @Override
    public void addChildsOnLand() {
        addSoreView();

        if (isSupportDownload) {
            addDownView();
        }
        addShareView();

        addMoreView();
    }

    @Override
    public void addChildsOnPortrait() {
        addSoreView();
        if (isSupportDownload) {
            addDownView();
        }
        addShareView();
    }
}
