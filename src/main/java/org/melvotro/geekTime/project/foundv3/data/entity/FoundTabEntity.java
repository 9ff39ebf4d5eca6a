/*
 * Adapts one tab's data to the tab library's CustomTabEntity contract. It supplies the title, the
 * selected and unselected icons, and a show type. It also carries an ExploreProductB1 payload and
 * a report position that the library interface does not use. Null icons are replaced on each read,
 * so the library never receives null.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.flyco.tablayout.listener.CustomTabEntity;

import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1;

/**
 * title : 发现 tab 实体类
 * tabUnselectedIcon ：未选中 icon
 * tabSelectedIcon ： 选中 icon
 */
public class FoundTabEntity implements CustomTabEntity {
  /**
   * Returns the stored showType, which is 2 unless setShowType changes it.
   */
  @Override
  public int getShowType() {
    return showType;
  }

  private int showType = 2;
  private String title;

  private Drawable tabUnselectedIcon;
  private Drawable tabSelectedIcon;

  private ExploreProductB1 exploreProductB1;

  public String getTitle() {
    return title;
  }

  public ExploreProductB1 getExploreProductB1() {
    return exploreProductB1;
  }

  public void setExploreProductB1(ExploreProductB1 exploreProductB1) {
    this.exploreProductB1 = exploreProductB1;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @Override
  public Drawable getTabUnselectedIcon() {
    // Returns a new empty ColorDrawable on each call while no icon is set, so callers get a
    // non-null drawable.
    if (tabUnselectedIcon == null) {
      return new ColorDrawable();
    }
    return tabUnselectedIcon;
  }

  @Override
  public Drawable getTabSelectedIcon() {
    // Same fallback as the unselected icon: a fresh empty ColorDrawable while none is set.
    if (tabSelectedIcon == null) {
      return new ColorDrawable();
    }
    return tabSelectedIcon;
  }

  public void setTabUnselectedIcon(Drawable tabUnselectedIcon) {
    this.tabUnselectedIcon = tabUnselectedIcon;
  }

  public void setTabSelectedIcon(Drawable tabSelectedIcon) {
    this.tabSelectedIcon = tabSelectedIcon;
  }

  /**
   * Returns the same title field as getTitle, so setTitle changes both.
   */
  @Override
  public String getTabTitle() {
    return title;
  }

  public void setShowType(int showType) {
    this.showType = showType;
  }

  /**
   * Defaults to 0 until setShowReportPosition is called.
   */
  private int showReportPosition;

  public int getShowReportPosition() {
    return showReportPosition;
  }

  public void setShowReportPosition(int showReportPosition) {
    this.showReportPosition = showReportPosition;
  }
}
