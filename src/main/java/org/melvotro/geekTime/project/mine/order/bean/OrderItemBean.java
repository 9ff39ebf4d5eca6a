/*
 * Serializable data holder for one order, filled from list and detail responses, with nested
 * holders for fee, invoice, refund, payments, goods and discounts. Each getter and setter maps one
 * to one onto a snake_case field. OrderAdapter reads type, no, status_cn, mode, charge_type_cn,
 * goods, pay and fee.
 */
package org.melvotro.geekTime.project.mine.order.bean;

import java.io.Serializable;
import java.util.List;

public class OrderItemBean implements Serializable {
    /**
     * Numeric charge type; its text form charge_type_cn is what OrderAdapter shows as the tag for
     * orders whose type is not 2.
     */
    private int charge_type;

    private String charge_type_cn;

    private List<DiscountBean> discount;//所有享受的折扣
    /**
     * OrderAdapter displays only fee.paid, and skips the price entirely when fee is null.
     */
    private FeeBean fee;
    private long finish_time;
    /**
     * OrderAdapter renders only the first entry of this list.
     */
    private List<GoodsBean> goods;
    private InvoiceBean invoice;// 发票
    /**
     * OrderAdapter checks this only for type-2 orders, where 4 shows the gift tag.
     */
    private int mode;//订单mode
    private String no;// 订单号
    /**
     * The channel of the first entry chooses between the yuan and the token price format for
     * type-2 orders.
     */
    private List<PayBean> pay;
    private int promo_discount;//优惠促销的折扣。
    private RefoundBean refund;
    private int score;
    /**
     * Numeric status; the displayed text comes from status_cn.
     */
    private int status;
    private String status_cn;//订单状态
    /**
     * A value of 2 switches OrderAdapter to its separate status, tag and price branches.
     */
    private int type;

    public int getCharge_type() {
        return charge_type;
    }

    public String getCharge_type_cn() {
        return charge_type_cn;
    }

    public List<DiscountBean> getDiscount() {
        return discount;
    }

    public FeeBean getFee() {
        return fee;
    }

    public long getFinish_time() {
        return finish_time;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public InvoiceBean getInvoice() {
        return invoice;
    }

    public int getMode() {
        return mode;
    }

    public String getNo() {
        return no;
    }

    public List<PayBean> getPay() {
        return pay;
    }

    public int getPromo_discount() {
        return promo_discount;
    }

    public RefoundBean getRefund() {
        return refund;
    }

    public int getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_cn() {
        return status_cn;
    }

    public int getType() {
        return type;
    }

    public void setCharge_type(int charge_type) {
        this.charge_type = charge_type;
    }

    public void setCharge_type_cn(String charge_type_cn) {
        this.charge_type_cn = charge_type_cn;
    }

    public void setDiscount(List<DiscountBean> discount) {
        this.discount = discount;
    }

    public void setFee(FeeBean fee) {
        this.fee = fee;
    }

    public void setFinish_time(long finish_time) {
        this.finish_time = finish_time;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setInvoice(InvoiceBean invoice) {
        this.invoice = invoice;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setPay(List<PayBean> pay) {
        this.pay = pay;
    }

    public void setPromo_discount(int promo_discount) {
        this.promo_discount = promo_discount;
    }

    public void setRefund(RefoundBean refund) {
        this.refund = refund;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_cn(String status_cn) {
        this.status_cn = status_cn;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Amounts held as int; OrderAdapter formats paid with NumberFormatUtil.price2Point. Every
     * nested holder implements Serializable because the order keeps them in fields, and Java
     * serialization of an order with any of them set would otherwise throw
     * NotSerializableException.
     */
    public static class FeeBean implements Serializable{

        private int discount;
        private int gift;
        private int paid;
        private int total;

        public int getDiscount() {
            return discount;
        }

        public int getGift() {
            return gift;
        }

        public int getPaid() {
            return paid;
        }

        public int getTotal() {
            return total;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setGift(int gift) {
            this.gift = gift;
        }

        public void setPaid(int paid) {
            this.paid = paid;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Invoice state as a number plus its display text.
     */
    public static class InvoiceBean implements Serializable{

        private int status;// 发票信息
        private String status_cn;

        public int getStatus() {
            return status;
        }

        public String getStatus_cn() {
            return status_cn;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_cn(String status_cn) {
            this.status_cn = status_cn;
        }
    }

    /**
     * Holds only a refund total.
     */
    public static class RefoundBean implements Serializable{

        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * One payment record: channel is a numeric code compared against 1 and 2 by OrderAdapter, and
     * channel_cn is its text.
     */
    public static class PayBean implements Serializable{

        private int channel;
        private String channel_cn;

        public int getChannel() {
            return channel;
        }

        public String getChannel_cn() {
            return channel_cn;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setChannel_cn(String channel_cn) {
            this.channel_cn = channel_cn;
        }
    }

    /**
     * One purchased item: cover is loaded as the row image, is_video toggles the iv_video icon,
     * and count drives the "x" quantity label.
     */
    public static class GoodsBean implements Serializable{

        private int amount;
        private int count;
        private String cover;//封面图片地址
        private boolean is_video;//是否是视频封面
        private String name;
        private long sku;

        public int getAmount() {
            return amount;
        }

        public int getCount() {
            return count;
        }

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public long getSku() {
            return sku;
        }

        public boolean isIs_video() {
            return is_video;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setIs_video(boolean is_video) {
            this.is_video = is_video;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSku(long sku) {
            this.sku = sku;
        }
    }

    /**
     * One applied discount, with its amount, numeric type and type text.
     */
    public static class DiscountBean implements Serializable{

        private int amount;
        private int type;
        private String type_cn;

        public int getAmount() {
            return amount;
        }

        public int getType() {
            return type;
        }

        public String getType_cn() {
            return type_cn;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setType_cn(String type_cn) {
            this.type_cn = type_cn;
        }
    }
}
