/*
 * Holds a list of ExploreProductB1 labels; the field is package-visible and null until setLabels
 * is called.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1;

public class FoundNavigationAssistantEntity {

  List<ExploreProductB1> labels;

  public List<ExploreProductB1> getLabels() {
    return labels;
  }

  public void setLabels(List<ExploreProductB1> labels) {
    this.labels = labels;
  }

}
