/*
 * Holds the counts, flags and nested sections of a "mine" data result as a Serializable bean, with
 * plain getters and setters for each field. Several nested sections (cert, coupons_expired,
 * swell_coupon, vip_qconp, balance) start as empty instances, so their getters return non-null
 * objects until a setter replaces them. hasCurrentDayTiredCoupon reads coupons_expired to answer
 * one yes/no question. toString renders the object and the nested objects it holds as JSON through
 * BaseFunction.gson.
 */
package org.melvotro.geekTime.bean.project.mine;

import com.core.app.BaseFunction;

import java.io.Serializable;

public class MineDataResult implements Serializable{
    /**
     * Starts as an empty object, so getCert returns a non-null value until setCert is called,
     * possibly with null.
     */
    private CertificateHomeData cert = new CertificateHomeData();
    private int columns_count;
    private int comments_count;
    private boolean could_reply;
    /**
     * Begins as an empty CouponsExpiredBean whose count and days are both 0, so
     * hasCurrentDayTiredCoupon returns false until real values are set.
     */
    private CouponsExpiredBean coupons_expired = new CouponsExpiredBean();
    /**
     * Unlike the other nested sections, enterprise has no initial value, so getEnterprise returns
     * null until setEnterprise is called.
     */
    private Enterprise enterprise;
    private boolean is_wx_subed;
    private int likes_count;
    private int line_share_count;
    private int msg_count;
    private int process_groupbuy_count;
    private int product_count;
    /**
     * Defaults to 1 rather than the int default of 0, and getRecommend returns it unchanged.
     */
    private int recommend = 1;
    private SwellCouponBean swell_coupon = new SwellCouponBean();
    private int valid_coupons_count;
    private boolean zsxq_on;
    /**
     * Its status starts at -1 (see VipQconpHomeData), so a fresh instance reports status -1 and
     * etime 0.
     */
    private VipQconpHomeData vip_qconp = new VipQconpHomeData();

    private BalanceBean balance = new BalanceBean();

    public VipQconpHomeData getVip_qconp() {
        return vip_qconp;
    }

    public BalanceBean getBalance() {
        return balance;
    }

    public CertificateHomeData getCert() {
        return cert;
    }

    public int getColumns_count() {
        return columns_count;
    }

    public int getComments_count() {
        return comments_count;
    }

    public CouponsExpiredBean getCoupons_expired() {
        return coupons_expired;
    }

    public Enterprise getEnterprise() {
        return enterprise;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public int getLine_share_count() {
        return line_share_count;
    }

    public int getMsg_count() {
        return msg_count;
    }

    public int getProcess_groupbuy_count() {
        return process_groupbuy_count;
    }

    public int getProduct_count() {
        return product_count;
    }

    public int getRecommend() {
        return recommend;
    }

    public SwellCouponBean getSwell_coupon() {
        return swell_coupon;
    }

    public int getValid_coupons_count() {
        return valid_coupons_count;
    }

    /**
     * Returns true only when the expiring-coupon count is positive and days is exactly 0. For
     * example, count 3 with days 0 gives true, count 3 with days 2 gives false, and count 0 gives
     * false whatever days holds.
     */
    @SuppressWarnings("ConstantConditions")
    public boolean hasCurrentDayTiredCoupon() {
        CouponsExpiredBean couponsExpiredBean = getCoupons_expired();
        // The null check matters because setCoupons_expired accepts null, which overwrites the
        // empty default; in that case the method returns false instead of throwing.
        if (couponsExpiredBean != null) {
            int count = couponsExpiredBean.getCount();
            int days = couponsExpiredBean.getDays();
            return count > 0 && days == 0;
        }
        return false;
    }

    public boolean isCould_reply() {
        return could_reply;
    }

    public boolean isIs_wx_subed() {
        return is_wx_subed;
    }

    public boolean isZsxq_on() {
        return zsxq_on;
    }

    public void setBalance(BalanceBean balance) {
        this.balance = balance;
    }

    public void setCert(CertificateHomeData cert) {
        this.cert = cert;
    }

    public void setColumns_count(int columns_count) {
        this.columns_count = columns_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public void setCould_reply(boolean could_reply) {
        this.could_reply = could_reply;
    }

    public void setCoupons_expired(CouponsExpiredBean coupons_expired) {
        this.coupons_expired = coupons_expired;
    }

    public void setEnterprise(Enterprise enterprise) {
        this.enterprise = enterprise;
    }

    public void setIs_wx_subed(boolean is_wx_subed) {
        this.is_wx_subed = is_wx_subed;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public void setLine_share_count(int line_share_count) {
        this.line_share_count = line_share_count;
    }

    public void setMsg_count(int msg_count) {
        this.msg_count = msg_count;
    }

    public void setProcess_groupbuy_count(int process_groupbuy_count) {
        this.process_groupbuy_count = process_groupbuy_count;
    }

    public void setProduct_count(int product_count) {
        this.product_count = product_count;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setSwell_coupon(SwellCouponBean swell_coupon) {
        this.swell_coupon = swell_coupon;
    }

    public void setValid_coupons_count(int valid_coupons_count) {
        this.valid_coupons_count = valid_coupons_count;
    }

    public void setZsxq_on(boolean zsxq_on) {
        this.zsxq_on = zsxq_on;
    }

    @Override
    public String toString() {
        // Serializes the object to a JSON string through the shared BaseFunction.gson instance. If
        // serialization throws, it falls back to Object's default toString rather than letting the
        // exception escape.
        try {
            return BaseFunction.gson.toJson(this);
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Holds two separate int balances, ios and standard, both 0 until set; nothing here converts
     * or combines them.
     */
    public static class BalanceBean implements Serializable{
        private int ios;
        private int standard;

        public int getIos() {
            return ios;
        }

        public int getStandard() {
            return standard;
        }

        public void setIos(int ios) {
            this.ios = ios;
        }

        public void setStandard(int standard) {
            this.standard = standard;
        }
    }

    /**
     * Wraps a single int count, so a fresh MineDataResult holds one of these with count 0.
     */
    public static class CertificateHomeData implements Serializable{
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * count and days are the ints read by hasCurrentDayTiredCoupon; date is a String kept as
     * received and never parsed here.
     */
    public static class CouponsExpiredBean implements Serializable{
        private int count;
        private String date;
        private int days;

        public int getCount() {
            return count;
        }

        public String getDate() {
            return date;
        }

        public int getDays() {
            return days;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDays(int days) {
            this.days = days;
        }
    }

    /**
     * Holds name and avatar as Strings, both null until set.
     */
    public static class Enterprise implements Serializable{
        private String avatar;
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Holds an on flag with desc and url text; the three are set independently, and nothing here
     * ties url to the flag.
     */
    public static class SwellCouponBean implements Serializable{
        private String desc;
        private boolean on;
        private String url;

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }

        public boolean isOn() {
            return on;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setOn(boolean on) {
            this.on = on;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * status starts at -1 instead of 0, so a fresh instance differs from one whose status was
     * explicitly set to 0; etime starts at 0.
     */
    public static class Vip implements Serializable{
        private long etime;
        private int status = -1;

        public long getEtime() {
            return etime;
        }

        public int getStatus() {
            return status;
        }

        public void setEtime(long etime) {
            this.etime = etime;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Has the same shape and defaults as Vip, with status -1 and etime 0 until set; this is the
     * type of the vip_qconp field.
     */
    public static class VipQconpHomeData implements Serializable{
        private long etime;
        private int status = -1;

        public long getEtime() {
            return etime;
        }

        public int getStatus() {
            return status;
        }

        public void setEtime(long etime) {
            this.etime = etime;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

}
