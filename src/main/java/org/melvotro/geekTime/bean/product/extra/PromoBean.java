/*
 * Wraps one long, ent_time, in a Serializable bean with a getter and setter and no other logic.
 */
package org.melvotro.geekTime.bean.product.extra;

import java.io.Serializable;

public class PromoBean implements Serializable{

    private long ent_time;

    public long getEnt_time() {
        return ent_time;
    }

    public void setEnt_time(long ent_time) {
        this.ent_time = ent_time;
    }
}
