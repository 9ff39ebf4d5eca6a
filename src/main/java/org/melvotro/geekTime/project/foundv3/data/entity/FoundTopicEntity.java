/*
 * Adds an album count, an ExploreProductB11 payload and a divider flag to
 * BaseFoundRecommendEntity. The count defaults to 0, the payload to null and the flag to false
 * until their setters are called.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB11;

public class FoundTopicEntity extends BaseFoundRecommendEntity {
    /**
     * A plain int with no range check, so any value the setter receives is stored as given.
     */
    private int albumNum;
    private ExploreProductB11 exploreProductB11;
    private boolean showDivider;

    public int getAlbumNum() {
        return albumNum;
    }

    public ExploreProductB11 getExploreProductB11() {
        return exploreProductB11;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setAlbumNum(int albumNum) {
        this.albumNum = albumNum;
    }

    public void setExploreProductB11(ExploreProductB11 exploreProductB11) {
        this.exploreProductB11 = exploreProductB11;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }
}
