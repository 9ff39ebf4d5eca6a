package org.melvotro.geekTime.bean.function.account;

import java.io.Serializable;

/**
 * A recharge price choice of the account screen (price in cents).
 */
public class PriceBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private long id;
    private int price;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
