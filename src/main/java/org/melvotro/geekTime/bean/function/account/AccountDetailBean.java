/*
 * Holds one balance-history row as plain fields, each with a getter and setter; no method computes
 * or checks anything.
 */
package org.melvotro.geekTime.bean.function.account;

import java.io.Serializable;

/**
 * One entry of the account's balance history (amount in cents; negative for spending).
 */
public class AccountDetailBean implements Serializable {
    /**
     * Fixed at 1L so that serialized rows stay readable after compatible edits to the class;
     * changing it makes earlier serialized copies fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String title;
    private long ctime;
    /**
     * An int of cents tops out at 2147483647, which is 21474836.47 in whole units.
     */
    private int amount;
    private boolean is_gift;
    private long gift_amount_expire_time;
    private long score;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean isIs_gift() {
        return is_gift;
    }

    public void setIs_gift(boolean is_gift) {
        this.is_gift = is_gift;
    }

    public long getGift_amount_expire_time() {
        return gift_amount_expire_time;
    }

    public void setGift_amount_expire_time(long gift_amount_expire_time) {
        this.gift_amount_expire_time = gift_amount_expire_time;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }
}
