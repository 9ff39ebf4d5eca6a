/*
 * Holds one entry of the column channel's curated course list as a plain bean of ints, flags and a
 * type string, and is the element type of ColumnChannelOrderResult's list. Apart from isIs_top,
 * every getter returns its field unchanged, and every setter stores its argument without any
 * check.
 */
package org.melvotro.geekTime.project.lecture.channel.bean;

import java.io.Serializable;

/**
 * Description：专栏频道-精品课
 */
public class ColumnChannelOrderBean implements Serializable {
    private int ctime;
    private int groupbuy;
    private boolean has_sub;//判断是否是专栏组
    private int in_pvip;
    private int pid;
    /**
     * price and price_market are separate ints; nothing here derives one from the other or checks
     * which is larger.
     */
    private int price;
    private int price_market;
    private int price_type;
    private String ptype;
    private int sub_count;
    private int top_level;//大于0为置顶课程

    public int getCtime() {
        return ctime;
    }

    public int getGroupbuy() {
        return groupbuy;
    }

    public int getIn_pvip() {
        return in_pvip;
    }

    public int getPid() {
        return pid;
    }

    public int getPrice() {
        return price;
    }

    public int getPrice_market() {
        return price_market;
    }

    public int getPrice_type() {
        return price_type;
    }

    public String getPtype() {
        return ptype;
    }

    public int getSub_count() {
        return sub_count;
    }

    public int getTop_level() {
        return top_level;
    }

    public boolean isHas_sub() {
        return has_sub;
    }

    /**
     * isIs_top is not stored but worked out from top_level on each call: 3 gives true, while 0 or
     * -5 gives false. Changing top_level is therefore the only way to change it.
     */
    public boolean isIs_top() {
        return top_level > 0;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setGroupbuy(int groupbuy) {
        this.groupbuy = groupbuy;
    }

    public void setHas_sub(boolean has_sub) {
        this.has_sub = has_sub;
    }

    public void setIn_pvip(int in_pvip) {
        this.in_pvip = in_pvip;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPrice_market(int price_market) {
        this.price_market = price_market;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public void setSub_count(int sub_count) {
        this.sub_count = sub_count;
    }

    public void setTop_level(int top_level) {
        this.top_level = top_level;
    }
}
