/*
 * Holds a list of ExploreProductB5 items with a hasMore flag. The list starts null and hasMore
 * starts false, so callers reading the list before setExploreProductB5s must handle null.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB5;

public class FoundSelectedCollectionEntity {

  private List<ExploreProductB5> exploreProductB5s;

  private boolean hasMore;

  public List<ExploreProductB5> getExploreProductB5s() {
    return exploreProductB5s;
  }

  public boolean isHasMore() {
    return hasMore;
  }

  public void setExploreProductB5s(List<ExploreProductB5> exploreProductB5s) {
    this.exploreProductB5s = exploreProductB5s;
  }

  public void setHasMore(boolean hasMore) {
    this.hasMore = hasMore;
  }
}
