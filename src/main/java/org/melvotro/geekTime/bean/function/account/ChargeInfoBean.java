/*
 * Carries the two strings of a recharge order, ident and order_no, with no logic beyond get and
 * set.
 */
package org.melvotro.geekTime.bean.function.account;

import java.io.Serializable;

/**
 * The recharge order made for a price.
 */
public class ChargeInfoBean implements Serializable {
    /**
     * Fixed so that serialized copies stay readable after compatible edits to the class.
     */
    private static final long serialVersionUID = 1L;
    private String ident;
    private String order_no;

    public String getIdent() {
        return ident;
    }

    public void setIdent(String ident) {
        this.ident = ident;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
