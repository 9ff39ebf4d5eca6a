/*
 * Adds one ExploreProductB20 payload to BaseFoundRecommendEntity. The payload stays null until
 * setExploreProductB20 is called.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB20;

public class FoundRecommendTribeDiscussEntity extends BaseFoundRecommendEntity {
  private ExploreProductB20 exploreProductB20;

  public ExploreProductB20 getExploreProductB20() {
    return exploreProductB20;
  }

  public void setExploreProductB20(ExploreProductB20 exploreProductB20) {
    this.exploreProductB20 = exploreProductB20;
  }
}
