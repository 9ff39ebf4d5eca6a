/*
 * Holds the fields of a VIP binding message: a list of sku ids, a user id, a goods type, an in-VIP
 * value and an end time, all as ints except the list. It extends GkBean, and its accessors only
 * get and set the fields.
 */
package org.melvotro.geekTime.bean.function.ws;

import java.util.List;

import org.melvotro.geekTime.bean.GkBean;

public class WsMsgVipBindBean extends GkBean {

    /**
     * The setter stores the given list reference and the getter returns that same reference, and
     * either may be null.
     */
    private List<Long> skus;
    private int uid;
    private int goods_type;
    private int is_in_vip;
    private int end_time;

    public int getEnd_time() {
        return end_time;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public int getIs_in_vip() {
        return is_in_vip;
    }

    public List<Long> getSkus() {
        return skus;
    }

    public int getUid() {
        return uid;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public void setIs_in_vip(int is_in_vip) {
        this.is_in_vip = is_in_vip;
    }

    public void setSkus(List<Long> skus) {
        this.skus = skus;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
