/*
 * Holds a list of ExploreProductB20 items in dataList, which is null until setDataList is called.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB20;

public class FoundTribeEnterEntity {
  private List<ExploreProductB20> dataList;

  public List<ExploreProductB20> getDataList() {
    return dataList;
  }

  public void setDataList(List<ExploreProductB20> dataList) {
    this.dataList = dataList;
  }
}
