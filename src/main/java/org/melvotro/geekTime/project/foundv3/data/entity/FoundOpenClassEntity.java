/*
 * Holds a list of ExploreProductB8 items with a hasMore flag. The list starts null and hasMore
 * starts false, so callers reading the list before setExploreProductB8s must handle null.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB8;

public class FoundOpenClassEntity {
  private List<ExploreProductB8> exploreProductB8s;

  private boolean hasMore;

  public List<ExploreProductB8> getExploreProductB8s() {
    return exploreProductB8s;
  }

  public boolean isHasMore() {
    return hasMore;
  }

  public void setExploreProductB8s(List<ExploreProductB8> exploreProductB8s) {
    this.exploreProductB8s = exploreProductB8s;
  }

  public void setHasMore(boolean hasMore) {
    this.hasMore = hasMore;
  }
}
