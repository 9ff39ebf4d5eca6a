/*
 * Adds one ExploreProductB20 payload to BaseFoundRecommendEntity and declares Serializable. Java
 * serialization of it therefore also needs that payload to be serializable.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import java.io.Serializable;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB20;

public class FoundRecommendTribeOptionsEntity extends BaseFoundRecommendEntity implements Serializable {

  private ExploreProductB20 exploreProductB20;

  public ExploreProductB20 getExploreProductB20() {
    return exploreProductB20;
  }

  public void setExploreProductB20(ExploreProductB20 exploreProductB20) {
    this.exploreProductB20 = exploreProductB20;
  }
}
