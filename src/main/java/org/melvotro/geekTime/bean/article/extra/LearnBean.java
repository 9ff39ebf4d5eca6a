/*
 * Serializable holder of a single int, ucount, which defaults to 0 and is stored by its setter
 * without checks.
 */
package org.melvotro.geekTime.bean.article.extra;

import java.io.Serializable;

public class LearnBean implements Serializable {
    private int ucount;

    public int getUcount() {
        return ucount;
    }

    public void setUcount(int ucount) {
        this.ucount = ucount;
    }
}
