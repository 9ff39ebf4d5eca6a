/*
 * Holds a could_join flag and an int price. A price is stored even when could_join is false, so
 * readers must check the flag before using the price.
 */
package org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans;

import java.io.Serializable;

public class ProductFirstPromo implements Serializable {

    private boolean could_join;
    private int price;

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
