/*
 * Holds a list of ExploreProductB7 experience classes and a hasMore flag, with plain getters and
 * setters.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB7;

public class FoundExperienceClassEntity {

    /**
     * Defaults to false until set. The class never derives it from the list size.
     */
    private boolean hasMore;
    private List<ExploreProductB7> exploreProductB7s;

    public List<ExploreProductB7> getExploreProductB7s() {
        return exploreProductB7s;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setExploreProductB7s(List<ExploreProductB7> exploreProductB7s) {
        this.exploreProductB7s = exploreProductB7s;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
