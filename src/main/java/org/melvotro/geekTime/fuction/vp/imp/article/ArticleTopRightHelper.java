/*
 * Chooses the top-right buttons for each orientation: landscape adds store and download only when
 * supported, then share and more in that order; portrait adds only download, when supported, and
 * share.
 */
package org.melvotro.geekTime.fuction.vp.imp.article;

import org.melvotro.geekTime.fuction.vp.AbsTopRightHelper;

public class ArticleTopRightHelper extends AbsTopRightHelper {
    @Override
    public void addChildsOnLand() {
        if (isSupportStore){
            addSoreView();
        }
        if (isSupportDownload) {
            addDownView();
        }
        addShareView();
        addMoreView();
    }

    @Override
    public void addChildsOnPortrait() {
        if (isSupportDownload) {
            addDownView();
        }
        addShareView();
    }
}
