/*
 * Pairs one ExploreProductB10 with its position in a deep-reading list and a flag for showing a
 * divider.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB10;

public class FoundDeepReadingEntity {

    private ExploreProductB10 exploreProductB10;

    /*该实体在深度阅读列表中的位置*/
    private int position;

    /**
     * Defaults to false, so no divider is shown until setShowDivider(true) is called.
     */
    private boolean showDivider;/*true展示分割线，false不展示分割线*/

    public ExploreProductB10 getExploreProductB10() {
        return exploreProductB10;
    }

    public int getPosition() {
        return position;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setExploreProductB10(ExploreProductB10 exploreProductB10) {
        this.exploreProductB10 = exploreProductB10;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }
}
