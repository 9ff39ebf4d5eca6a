/*
 * Describes one month package: status, trial flag, sale and market price, title, length in days,
 * icon and sku. icon and sku have getters but no setters, so code outside this class can change
 * them only through reflection or deserialization.
 */
package org.melvotro.geekTime.bean.project.mine.dailylesson;

import java.io.Serializable;

/**
 * A month package of the daily-lesson membership (prices in cents).
 */
public class DailyVipMouthInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private int status;
    private boolean is_experience;
    /**
     * In cents, as the class comment states; for example 1999 here against a market price of 2999
     * means a saving of 1000 cents.
     */
    private int price;
    private String title;
    private int price_market;
    /**
     * An int count of days, 0 when unset.
     */
    private int days;
    private String icon;
    private long sku;

    public String getIcon() {
        return icon;
    }

    public long getSku() {
        return sku;
    }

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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPrice_market() {
        return price_market;
    }

    public void setPrice_market(int price_market) {
        this.price_market = price_market;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
