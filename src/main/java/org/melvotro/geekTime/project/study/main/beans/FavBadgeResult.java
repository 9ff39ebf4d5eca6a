/*
 * Holds the parsed badge reply for the study screen: an integer amount and a flag saying whether a
 * badge is present.
 */
package org.melvotro.geekTime.project.study.main.beans;

import org.melvotro.geekTime.bean.GkBean;

public class FavBadgeResult extends GkBean {
    private int amount;

    public int getAmount() {
        return amount;
    }

    public boolean isHas_badge() {
        return has_badge;
    }

    private boolean has_badge;


    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setHas_badge(boolean has_badge) {
        this.has_badge = has_badge;
    }

}
