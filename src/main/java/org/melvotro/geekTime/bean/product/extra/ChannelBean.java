/*
 * Carries one int and one boolean through plain getters and setters, and implements Serializable
 * so instances can pass through Java object serialization.
 */
package org.melvotro.geekTime.bean.product.extra;

import java.io.Serializable;

public class ChannelBean implements Serializable {
    private int back_amount; //返现金额
    private boolean is; //是否有渠道返现

    public int getBack_amount() {
        return back_amount;
    }

    public boolean isIs() {
        return is;
    }

    public void setBack_amount(int back_amount) {
        this.back_amount = back_amount;
    }

    public void setIs(boolean is) {
        this.is = is;
    }
}
