/*
 * Carries a list of ExploreProductB23 entries together with a hasMore flag, so a batch and whether
 * more follows can travel as one object. The list is kept by reference and starts null, and
 * hasMore starts false.
 */
package org.melvotro.geekTime.project.training.entity;

import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB23;

public class TrainingExperienceClassEntity {

    private List<ExploreProductB23> exploreProductB23s;
    private boolean hasMore;

    public List<ExploreProductB23> getExploreProductB23s() {
        return exploreProductB23s;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setExploreProductB23s(List<ExploreProductB23> exploreProductB23s) {
        this.exploreProductB23s = exploreProductB23s;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
