/*
 * Serializable data holder for one gift ticket. Callers fill the public fields directly, and the
 * private owned flag is reached only through its accessors.
 */
package org.melvotro.geekTime.project.columnIntro.bean.giftList;

import java.io.Serializable;

/**
 * description :购买礼券的bean
 */
public class GiftTicketBean implements Serializable {
    public int amount;
    public int amount_limit;
    public long batch_id;
    public boolean can_combine;
    public String code;
    public int coupon_type;
    public int discount;
    public int discount_amount;
    public long end_time;
    public long expire;
    private boolean owned;
    public String pick_title;
    public long show_end_time;
    public long show_start_time;
    public long start_time;



    public String name = "";
    public String desc = "";
    public String desc2 = "";

    public boolean isTicketOwned() {
        return owned;
    }

    public boolean isTicketPicked() {
        // True when coupon_type equals 2 or the ticket is marked owned, so a type-2 ticket counts
        // as picked even while owned is false.
        return coupon_type==2||owned;
    }

    public void setTicketOwned(boolean owned) {
        this.owned = owned;
    }
}
