/*
 * Holds ExploreProductB4 data and a public position for a live item. liveData starts as an empty
 * object rather than null.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB4;

public class FoundLiveContentPreEntity {
    private ExploreProductB4 liveData;
    public int position;

    public FoundLiveContentPreEntity() {
        liveData = new ExploreProductB4();
    }

    public ExploreProductB4 getLiveData() {
        return liveData;
    }

    public void setLiveData(ExploreProductB4 liveData) {
        this.liveData = liveData;
    }
}
