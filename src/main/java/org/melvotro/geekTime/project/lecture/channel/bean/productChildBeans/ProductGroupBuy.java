/*
 * Describes a product's group-buy state: whether a group buy is possible, whether it was joined
 * and with which join_code, the group price and size, and the open groups as GroupbuyListBean
 * entries.
 */
package org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductGroupBuy implements Serializable {

    private boolean could_groupbuy;
    private boolean had_join;
    private String join_code;
    /**
     * list holds the ArrayList passed to setList rather than a copy, and it is null until set.
     */
    private ArrayList<GroupbuyListBean> list;
    private int price;
    /**
     * size is its own field, not list.size(). A list of 3 entries can sit beside a size of 2, so
     * one cannot stand in for the other.
     */
    private int size;
    private int success_ucount;

    public String getJoin_code() {
        return join_code;
    }

    public ArrayList<GroupbuyListBean> getList() {
        return list;
    }

    public int getPrice() {
        return price;
    }

    public int getSize() {
        return size;
    }

    public int getSuccess_ucount() {
        return success_ucount;
    }

    public boolean isCould_groupbuy() {
        return could_groupbuy;
    }

    public boolean isHad_join() {
        return had_join;
    }

    public void setCould_groupbuy(boolean could_groupbuy) {
        this.could_groupbuy = could_groupbuy;
    }

    public void setHad_join(boolean had_join) {
        this.had_join = had_join;
    }

    public void setJoin_code(String join_code) {
        this.join_code = join_code;
    }

    public void setList(ArrayList<GroupbuyListBean> list) {
        this.list = list;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSuccess_ucount(int success_ucount) {
        this.success_ucount = success_ucount;
    }
}
