/*
 * Fills the player's top-right button row. Both orientations add addSoreView, then addDownView
 * only when isSupportDownload is set, then addShareView, in that order. Landscape also appends
 * addMoreView at the end.
 */
package org.melvotro.geekTime.fuction.vp.compant;

import org.melvotro.geekTime.fuction.vp.AbsTopRightHelper;

public class WeexTopRightHelper extends AbsTopRightHelper {

    @Override
    public void addChildsOnLand() {
        //收藏
        addSoreView();

        //下载
        if (isSupportDownload) {
            addDownView();
        }

        //分享
        addShareView();

        //横屏下，先添加倍速，清晰度，亮度
        addMoreView();
    }

    @Override
    public void addChildsOnPortrait() {
        //收藏
        addSoreView();

        //下载
        if (isSupportDownload) {
            addDownView();
        }

        //分享
        addShareView();
    }
}
