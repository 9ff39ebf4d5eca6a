/*
 * Holds reward data and builds display strings from it. getAmountStr divides amount by 100. The
 * two tip methods build HTML snippets with reads/talks in an orange span, and the unfinished one
 * also formats expire_time as a date. Callers choose which tip to show, because nothing here
 * compares reads with talks.
 */
package org.melvotro.geekTime.bean.product.extra;

import com.core.util.strformat.TimeFromatUtil;

import java.io.Serializable;

public class FirstAward implements Serializable {
    private int amount;
    private long expire_time;
    private int reads;
    private String redirect_param;
    private String redirect_type;
    private boolean show;
    private long sku;
    private int talks;

    public int getAmount() {
        return amount;
    }


    /**
     * Whole hundreds use integer division and drop the fraction, so 1500 gives "15". Other values
     * take the double path, so 1250 gives "12.5" and 5 gives "0.05".
     */
    public String getAmountStr() {
        if (amount % 100 == 0)
            return amount / 100 + "";
        return amount * 1.0 / 100 + "";
    }


    public String getColumnFinishedTipsStr() {
        // Spaces inside the span pad the count, so reads 6 and talks 6 give " 6/6 " in orange
        // before the fixed completion text.
        String contentTips = "<span style=\"color:#fa8919\"> " + reads + "/" + talks + " </span>" + " | 恭喜完成新手学习任务，可获得返币";
        return contentTips;
    }

    public String getColumnUnFinishedTipsStr() {
        // The stored value is multiplied by 1000 in long arithmetic before formatting, so large
        // values do not overflow an int.
        String expireTimeStr = TimeFromatUtil.getStringByFormat(expire_time * 1000, TimeFromatUtil.dateFormatMDofChinese2);
        String contentTips = "<span style=\"color:#fa8919\">" + reads + "/" + talks + "</span>" + " | " + expireTimeStr + "前学完" + "<span style=\"color:#fa8919\"> " + talks + " </span>" + "讲，完成新手学习任务得返币";
        return contentTips;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public int getReads() {
        return reads;
    }

    public String getRedirect_param() {
        return redirect_param;
    }

    public String getRedirect_type() {
        return redirect_type;
    }

    public long getSku() {
        return sku;
    }

    public int getTalks() {
        return talks;
    }

    public boolean isShow() {
        return show;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public void setReads(int reads) {
        this.reads = reads;
    }

    public void setRedirect_param(String redirect_param) {
        this.redirect_param = redirect_param;
    }

    public void setRedirect_type(String redirect_type) {
        this.redirect_type = redirect_type;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setSku(long sku) {
        this.sku = sku;
    }

    public void setTalks(int talks) {
        this.talks = talks;
    }
}
