package org.melvotro.geekTime.project.columnIntro.bean.columnInfo;

import java.io.Serializable;

/**
 * Free reading of a column: how many articles may be read free (total) and how many are left
 * (count).
 */
public class ProductAnyRead implements Serializable {
    private int count;
    private int total;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
