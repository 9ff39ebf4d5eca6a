/*
 * Holds an int price and a could_join flag with plain accessors; price stays 0 and the flag false
 * until set, and no rule links the two.
 */
package org.melvotro.geekTime.bean.product.extra;

import java.io.Serializable;

public class FirstPromoBean implements Serializable{

    private int price;
    private boolean could_join;

    public int getPrice() {
        return price;
    }

    public boolean isCould_join() {
        return could_join;
    }

    public void setCould_join(boolean could_join) {
        this.could_join = could_join;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
