/*
 * Adds no top-right icons in portrait. In landscape it adds store and download when their flags
 * allow, then share and more, in that order.
 */
package org.melvotro.geekTime.fuction.vp.imp.oc;

import org.melvotro.geekTime.fuction.vp.AbsTopRightHelper;

public class OcTopRightHelper extends AbsTopRightHelper {
    @Override
    public void addChildsOnPortrait() {

    }

    @Override
    public void addChildsOnLand() {
        if (isSupportStore) {
            addSoreView();
        }
        if (isSupportDownload) {
            addDownView();
        }
        addShareView();
        addMoreView();
    }
}
