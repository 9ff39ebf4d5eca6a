/*
 * Groups an int count with two flags, could_do and had_done. The flags are independent, so any
 * combination can be stored, including had_done true with could_do false.
 */
package org.melvotro.geekTime.bean.product.extra;

import java.io.Serializable;

public class QconApplyBean implements Serializable {
    private int count;
    private boolean could_do;
    private boolean had_done;

    public int getCount() {
        return count;
    }

    public boolean isCould_do() {
        return could_do;
    }

    public boolean isHad_done() {
        return had_done;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCould_do(boolean could_do) {
        this.could_do = could_do;
    }

    public void setHad_done(boolean had_done) {
        this.had_done = had_done;
    }
}
