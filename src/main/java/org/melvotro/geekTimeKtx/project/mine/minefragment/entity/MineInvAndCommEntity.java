/*
 * Holds one mutable flag for whether the label animation shows; it defaults to false until set.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.entity;

import org.jetbrains.annotations.Nullable;

public final class MineInvAndCommEntity extends BaseMineEntity {
  private boolean isLabelAnimShow;

  public final boolean isLabelAnimShow() {
    return this.isLabelAnimShow;
  }

  public final void setLabelAnimShow(boolean isLabelAnimShow) {
    this.isLabelAnimShow = isLabelAnimShow;
  }

  /**
   * Ignores its argument, null included, so a refresh leaves the flag unchanged.
   */
  @Override
  public void refresh(@Nullable Object data) {
  }
}
