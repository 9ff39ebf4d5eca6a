/*
 * Holds the live data and position for one pre-live item. liveData starts as an empty instance,
 * and position defaults to 0.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB4;

public class FoundLiveOnePreEntity {
  private ExploreProductB4 liveData = new ExploreProductB4();

  public ExploreProductB4 getLiveData() {
    return liveData;
  }

  public void setLiveData(ExploreProductB4 liveData) {
    this.liveData = liveData;
  }

  public int position;
}
