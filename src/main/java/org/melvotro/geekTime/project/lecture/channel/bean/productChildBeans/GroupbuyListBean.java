/*
 * Describes one open group-buy entry held in ProductGroupBuy's list, as plain fields with
 * pass-through getters and setters.
 */
package org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans;

import java.io.Serializable;

public class GroupbuyListBean implements Serializable {
    private int amount;
    private String code;
    private String host_avatar;
    private String host_nickname;
    /**
     * left_seconds is a snapshot. Nothing here counts it down, so a timer must measure elapsed
     * time from when the value was set. Zero or negative values are stored as given.
     */
    private int left_seconds;
    /**
     * total_ucount and want_ucount are independent ints, and no check keeps one within the other.
     */
    private int total_ucount;
    private int want_ucount;

    public int getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public String getHost_avatar() {
        return host_avatar;
    }

    public String getHost_nickname() {
        return host_nickname;
    }

    public int getLeft_seconds() {
        return left_seconds;
    }

    public int getTotal_ucount() {
        return total_ucount;
    }

    public int getWant_ucount() {
        return want_ucount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHost_avatar(String host_avatar) {
        this.host_avatar = host_avatar;
    }

    public void setHost_nickname(String host_nickname) {
        this.host_nickname = host_nickname;
    }

    public void setLeft_seconds(int left_seconds) {
        this.left_seconds = left_seconds;
    }

    public void setTotal_ucount(int total_ucount) {
        this.total_ucount = total_ucount;
    }

    public void setWant_ucount(int want_ucount) {
        this.want_ucount = want_ucount;
    }
}
