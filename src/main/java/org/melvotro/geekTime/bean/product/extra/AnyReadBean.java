package org.melvotro.geekTime.bean.product.extra;

import java.io.Serializable;

/**
 * Free reading of a product: how many articles may be read free (total) and how many were read (count).
 */
public class AnyReadBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int total;
    private int count;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
