/*
 * Holds a list of ExploreProductB2 labels and an int style. labels is package-visible and null
 * until set, while style defaults to 0.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB2;

public class FoundNavigationMainEntity {
  List<ExploreProductB2> labels;
  private int style;

  public List<ExploreProductB2> getLabels() {
    return labels;
  }

  public int getStyle() {
    return style;
  }

  public void setLabels(List<ExploreProductB2> labels) {
    this.labels = labels;
  }

  public void setStyle(int style) {
    this.style = style;
  }
}
