/*
 * Holds one expiring batch of gift coins as a timestamp and an amount, with plain accessors.
 */
package org.melvotro.geekTime.bean.function.account.giftCoin;

import java.io.Serializable;

/**
 * Gift coins that expire: the amount and when (seconds).
 */
public class GiftCoinUseless implements Serializable {
    /**
     * The fixed serialVersionUID keeps earlier serialized copies readable.
     */
    private static final long serialVersionUID = 1L;
    private long time;
    private int amount;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
