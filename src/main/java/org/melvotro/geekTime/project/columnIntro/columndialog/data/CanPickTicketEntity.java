/*
 * Wraps one gift ticket for the claimable-ticket list, together with whether its description panel
 * is expanded; the item binder flips that flag after each animation.
 */
package org.melvotro.geekTime.project.columnIntro.columndialog.data;

import java.io.Serializable;

import org.melvotro.geekTime.project.columnIntro.bean.giftList.GiftTicketBean;

/**
 * 标题：可以get的优惠券
 */

public class CanPickTicketEntity implements Serializable {
    public boolean isOpen  = false;
    public GiftTicketBean giftTicket;

    public CanPickTicketEntity(GiftTicketBean giftTicket) {
        this.giftTicket = giftTicket;
    }
}
