package org.melvotro.geekTime.bean.function.account;

import java.io.Serializable;

/**
 * A recharge price choice of the account screen.
 */
public class PriceBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private long id;
    private String price;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
