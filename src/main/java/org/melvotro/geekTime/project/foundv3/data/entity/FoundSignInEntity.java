/*
 * Holds two flags, today and first_checkin, both package-visible and false until set.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

public class FoundSignInEntity {

  boolean today;

  boolean first_checkin;

  public boolean isFirst_checkin() {
    return first_checkin;
  }

  public boolean isToday() {
    return today;
  }

  public void setFirst_checkin(boolean first_checkin) {
    this.first_checkin = first_checkin;
  }

  public void setToday(boolean today) {
    this.today = today;
  }
}
