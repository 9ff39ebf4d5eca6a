/*
 * Holds a back_amount int and a boolean named is, which is read through isIs. Both values are
 * stored and returned unchanged.
 */
package org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans;

import java.io.Serializable;

public class ProductChannel implements Serializable {
    private int back_amount;
    private boolean is;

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
