/*
 * Holds a long end_time and a show flag through plain accessors; end_time is never compared with
 * the current time, so callers decide expiry.
 */
package org.melvotro.geekTime.bean.product.extra;

import java.io.Serializable;

public class ProductVip implements Serializable{
    private long end_time;
    private boolean show;

    public long getEnd_time() {
        return end_time;
    }

    public boolean isShow() {
        return show;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
