/*
 * Holds an access_mask bit field plus an order flag, a count and a had_done flag. Seven boolean
 * methods each test one bit of access_mask: bit 0 for isSingleSub and bits 1 to 6 for the VIP
 * checks, so several can be true at once.
 */
package org.melvotro.geekTime.bean.product.extra;

import java.io.Serializable;

public class SubBean implements Serializable {
    private int access_mask;
    private boolean could_order;
    private int count;
    private boolean had_done;

    public int getAccess_mask() {
        return access_mask;
    }

    public int getCount() {
        return count;
    }

    public boolean isCould_order() {
        return could_order;
    }

    /**
     * Shifting and then masking with 1 isolates one bit. For example, access_mask 6 (binary 110)
     * makes isDLVIP and isYearVIP true and isSingleSub false; bits above 6 are never read.
     */
    public boolean isDLVIP() {
        return ((access_mask >> 1) & 1) == 1;
    }

    public boolean isYearVIP() {
        return ((access_mask >> 2) & 1) == 1;
    }

    public boolean isCustomVIP() {
        return ((access_mask >> 3) & 1) == 1;
    }

    public boolean isQconpVIP() {
        return ((access_mask >> 4) & 1) == 1;
    }

    public boolean isSVIP() {
        return ((access_mask >> 5) & 1) == 1;
    }

    public boolean isPVIP() {
        return ((access_mask >> 6) & 1) == 1;
    }

    public boolean isSingleSub(){
        return (access_mask & 1) == 1;
    }


    public boolean isHad_done() {
        return had_done;
    }

    public void setAccess_mask(int access_mask) {
        this.access_mask = access_mask;
    }

    public void setCould_order(boolean could_order) {
        this.could_order = could_order;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHad_done(boolean had_done) {
        this.had_done = had_done;
    }
}
