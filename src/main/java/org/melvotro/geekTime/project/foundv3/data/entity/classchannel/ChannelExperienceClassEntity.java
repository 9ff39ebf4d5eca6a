/*
 * Carries a titled list of ExploreProductB7 items, a hasMore flag and an untyped more value. It
 * has no base class, and every accessor passes its field through unchanged.
 */
package org.melvotro.geekTime.project.foundv3.data.entity.classchannel;

import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB7;

public class ChannelExperienceClassEntity {
    private List<ExploreProductB7> exploreProductB7s;

    /**
     * Defaults to false and is independent of more; nothing here ties one to the other.
     */
    private boolean hasMore;

    private Object more;

    private String title;

    public List<ExploreProductB7> getExploreProductB7s() {
        return exploreProductB7s;
    }

    public Object getMore() {
        return more;
    }

    public String getTitle() {
        return title;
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

    public void setMore(Object more) {
        this.more = more;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
