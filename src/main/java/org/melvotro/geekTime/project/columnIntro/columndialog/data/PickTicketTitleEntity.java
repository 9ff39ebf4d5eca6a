/*
 * Holds the heading text shown as its own row in the ticket list.
 */
package org.melvotro.geekTime.project.columnIntro.columndialog.data;

import java.io.Serializable;

/**
 * 标题：优惠券标题
 */

public class PickTicketTitleEntity implements Serializable {
    public String titleMsg;

    public PickTicketTitleEntity(String msg) {
        this.titleMsg = msg;
    }
}
