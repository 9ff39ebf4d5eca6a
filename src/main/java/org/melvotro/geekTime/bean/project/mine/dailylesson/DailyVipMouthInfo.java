package org.melvotro.geekTime.bean.project.mine.dailylesson;

import java.io.Serializable;

/**
 * A month package of the daily-lesson membership.
 */
public class DailyVipMouthInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private int status;
    private boolean is_experience;
    private String price;
    private String title;
    private String price_market;
    private int days;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isIs_experience() {
        return is_experience;
    }

    public void setIs_experience(boolean is_experience) {
        this.is_experience = is_experience;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice_market() {
        return price_market;
    }

    public void setPrice_market(String price_market) {
        this.price_market = price_market;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
