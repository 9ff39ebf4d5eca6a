package org.melvotro.geekTime.bean.function.account.giftCoin;

import java.io.Serializable;

/**
 * Gift coins that have expired or will expire.
 */
public class GiftCoinUseless implements Serializable {
    private static final long serialVersionUID = 1L;
    private String time;
    private int amount;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
