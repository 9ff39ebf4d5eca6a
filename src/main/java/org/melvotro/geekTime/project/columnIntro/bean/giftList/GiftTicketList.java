/*
 * Serializable container that groups gift tickets into coupons and extras lists, plus a single
 * pvip ticket and a count.
 */
package org.melvotro.geekTime.project.columnIntro.bean.giftList;

import java.io.Serializable;
import java.util.ArrayList;

public class GiftTicketList implements Serializable {
    public int before_pvip_coupon;
    public int count;
    public ArrayList<GiftTicketBean> coupons;
    public ArrayList<GiftTicketBean> extras;
    public GiftTicketBean pvip;
}
