/*
 * Holds a group-buy offer: flags for availability and joining, a join code, an int price, a
 * success count and a list of GroupBuyUserBean entries. Every member is a plain getter or setter
 * with no validation, so values come back exactly as set. Both classes are Serializable, but the
 * list object passed to setList must itself be serializable for the bean to serialize.
 */
package org.melvotro.geekTime.bean.product.extra;

import java.io.Serializable;
import java.util.List;

public class GroupBuyBean implements Serializable{
    private boolean could_groupbuy;
    private boolean had_join;
    private String join_code;
    private int price;
    private int success_ucount;
    /**
     * Null until setList runs. getList returns this same reference, so edits made through it
     * change the bean.
     */
    private List<GroupBuyUserBean> list;

    public String getJoin_code() {
        return join_code;
    }

    public List<GroupBuyUserBean> getList() {
        return list;
    }

    public int getPrice() {
        return price;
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

    public void setList(List<GroupBuyUserBean> list) {
        this.list = list;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSuccess_ucount(int success_ucount) {
        this.success_ucount = success_ucount;
    }

    /**
     * Static nested, so it holds no reference to the enclosing bean and serializes alone; each
     * entry has an amount, a code, a host avatar and nickname, a seconds value and two user
     * counts.
     */
    public static class GroupBuyUserBean  implements Serializable{
        private int amount;
        private String code;
        private String host_avatar;
        private String host_nickname;
        /**
         * An int of seconds kept as set; nothing here counts it down or stops it going negative.
         */
        private int left_seconds;
        private int total_ucount;
        /**
         * No rule ties want_ucount to total_ucount here, so any pair of ints is kept.
         */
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
}
