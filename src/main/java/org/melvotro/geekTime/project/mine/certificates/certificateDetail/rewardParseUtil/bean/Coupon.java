/*
 * Coupon reward detail parsed from the nested JSON object; its amount, name and description feed
 * the price and text views of the certificate detail screen.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateDetail.rewardParseUtil.bean;

import java.io.Serializable;

public class Coupon implements Serializable {
    /**
     * Price in hundredths; rewardViewConfig divides it by 100 for display.
     */
    private int amount;
    private int batch_id;
    /**
     * String fields start empty, so a field absent from the JSON reads as "" rather than null.
     */
    private String desc = "";
    private String desc2 = "";
    private String name = "";

    public int getAmount() {
        return amount;
    }

    public int getBatch_id() {
        return batch_id;
    }

    public String getDesc() {
        return desc;
    }

    public String getDesc2() {
        return desc2;
    }

    public String getName() {
        return name;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBatch_id(int batch_id) {
        this.batch_id = batch_id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Coupon{" +
                "amount=" + amount +
                ", batch_id=" + batch_id +
                ", desc='" + desc + '\'' +
                ", desc2='" + desc2 + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
