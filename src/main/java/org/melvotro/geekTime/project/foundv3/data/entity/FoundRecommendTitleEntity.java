/*
 * Holds two display flags, showLabel and showSubTitle. Both are package-visible and false until
 * set.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

public class FoundRecommendTitleEntity {
  boolean showLabel;
  boolean showSubTitle;

  public boolean isShowLabel() {
    return showLabel;
  }

  public boolean isShowSubTitle() {
    return showSubTitle;
  }

  public void setShowLabel(boolean showLabel) {
    this.showLabel = showLabel;
  }

  public void setShowSubTitle(boolean showSubTitle) {
    this.showSubTitle = showSubTitle;
  }
}
