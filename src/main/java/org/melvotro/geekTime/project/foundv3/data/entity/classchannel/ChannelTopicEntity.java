/*
 * Wraps one ExploreProductB17 item plus a showDivider flag on top of BaseFoundRecommendEntity,
 * whose own members are inherited as they stand.
 */
package org.melvotro.geekTime.project.foundv3.data.entity.classchannel;

import org.melvotro.geekTime.project.foundv3.data.entity.BaseFoundRecommendEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB17;

public class ChannelTopicEntity extends BaseFoundRecommendEntity{
    private ExploreProductB17 exploreProductB17;

    /**
     * Defaults to false, so the divider flag is off unless setShowDivider(true) is called.
     */
    private boolean showDivider;

    public ExploreProductB17 getExploreProductB17() {
        return exploreProductB17;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setExploreProductB17(ExploreProductB17 exploreProductB17) {
        this.exploreProductB17 = exploreProductB17;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }
}
