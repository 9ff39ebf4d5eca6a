/*
 * Holds a product's price fields as a serializable bean with plain getters and setters and no
 * validation or derived values.
 */
package org.melvotro.geekTime.bean.product;

import java.io.Serializable;

public class PriceBean implements Serializable {

    private int market;
    private int sale;
    /**
     * ProductInfo.getSaleType passes this value through when a price bean is attached and falls
     * back to -1 when none is.
     */
    private int sale_type;
    /**
     * The two times are longs while the market, sale and sale_type values are ints.
     */
    private long end_time;
    private long start_time;

    public long getEnd_time() {
        return end_time;
    }

    public int getMarket() {
        return market;
    }

    public int getSale() {
        return sale;
    }

    public int getSale_type() {
        return sale_type;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setMarket(int market) {
        this.market = market;
    }

    public void setSale(int sale) {
        this.sale = sale;
    }

    public void setSale_type(int sale_type) {
        this.sale_type = sale_type;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }
}
