/*
 * Wraps a single int, ucount, with one getter and one setter in a Serializable bean.
 */
package org.melvotro.geekTime.bean.product.extra;

import java.io.Serializable;

public class QconLearnBean implements Serializable {
    private int ucount;

    public int getUcount() {
        return ucount;
    }

    public void setUcount(int ucount) {
        this.ucount = ucount;
    }
}
