/*
 * Wraps a single paid flag, which is false until it is set to true, with no other state or logic.
 */
package org.melvotro.geekTime.bean.function.account;

import java.io.Serializable;

/**
 * The state of a recharge order.
 */
public class ChargeStatusBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean paid;

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }
}
