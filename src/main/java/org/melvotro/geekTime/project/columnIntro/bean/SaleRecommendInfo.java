/*
 * Carries sale recommendation data: coupon and extra lists of GiftTicketBean and one SalePlan
 * holding int prices, a discount, a type, a batch id and its own coupon. The list getters
 * substitute an empty list for null; sale_plan and the plan's coupon have no such guard and may be
 * null.
 */
package org.melvotro.geekTime.project.columnIntro.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.melvotro.geekTime.project.columnIntro.bean.giftList.GiftTicketBean;

public class SaleRecommendInfo implements Serializable {

    private ArrayList<GiftTicketBean> coupons;
    private ArrayList<GiftTicketBean> extra;
    private SalePlan sale_plan;

    /**
     * The empty list is new on each call and not stored, so items added to it are lost; use
     * setCoupons to keep them, and getExtra behaves the same way.
     */
    public ArrayList<GiftTicketBean> getCoupons() {
        return coupons == null ? new ArrayList<>() : coupons;
    }

    public ArrayList<GiftTicketBean> getExtra() {
        return extra == null ? new ArrayList<>() : extra;
    }

    public SalePlan getSale_plan() {
        return sale_plan;
    }

    public void setCoupons(ArrayList<GiftTicketBean> coupons) {
        this.coupons = coupons;
    }

    public void setExtra(ArrayList<GiftTicketBean> extra) {
        this.extra = extra;
    }

    public void setSale_plan(SalePlan sale_plan) {
        this.sale_plan = sale_plan;
    }


    public static class SalePlan implements Serializable {

        private int batch_id;
        private GiftTicketBean coupon;
        /**
         * Nothing here derives any of discount, origin_price and sale_price from the others, so
         * each must be set on its own.
         */
        private int discount;
        private int origin_price;
        private int sale_price;
        private int type;

        public int getBatch_id() {
            return batch_id;
        }

        public GiftTicketBean getCoupon() {
            return coupon;
        }

        public int getDiscount() {
            return discount;
        }

        public int getOrigin_price() {
            return origin_price;
        }

        public int getSale_price() {
            return sale_price;
        }

        public int getType() {
            return type;
        }

        public void setBatch_id(int batch_id) {
            this.batch_id = batch_id;
        }

        public void setCoupon(GiftTicketBean coupon) {
            this.coupon = coupon;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setOrigin_price(int origin_price) {
            this.origin_price = origin_price;
        }

        public void setSale_price(int sale_price) {
            this.sale_price = sale_price;
        }

        public void setType(int type) {
            this.type = type;
        }


    }
}
