/*
 * Pairs an AlbumTypeDbInfo with an AlbumDbInfo plus a showBottomLine flag; the two references are
 * set independently, so an item may carry either one, both or neither.
 */
package org.melvotro.geekTime.bean.function.down;

import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.AlbumTypeDbInfo;

public class DownLoadedAllItemBean {
    private AlbumTypeDbInfo albumTypeDbInfo;
    private AlbumDbInfo albumDbInfo;
    /**
     * Defaults to false and changes only through setShowBottomLine.
     */
    private boolean showBottomLine;

    public AlbumDbInfo getAlbumDbInfo() {
        return albumDbInfo;
    }

    public AlbumTypeDbInfo getAlbumTypeDbInfo() {
        return albumTypeDbInfo;
    }

    public boolean isShowBottomLine() {
        return showBottomLine;
    }

    public void setAlbumDbInfo(AlbumDbInfo albumDbInfo) {
        this.albumDbInfo = albumDbInfo;
    }

    public void setAlbumTypeDbInfo(AlbumTypeDbInfo albumTypeDbInfo) {
        this.albumTypeDbInfo = albumTypeDbInfo;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }
}
