/*
 * Serializable bean whose fields are all Strings, prices included, so nothing is parsed or
 * validated here.
 */
package org.melvotro.geekTime.bean.project.mine.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QconVipConfigBean implements Serializable{
    private String url;
    /**
     * Gson reads and writes this field under the JSON key month_price even though the field and
     * its accessors are spelled mouthPrice. Renaming the field does not change the key, but
     * changing the annotation does.
     */
    @SerializedName("month_price")
    private String mouthPrice;
    private String off;
    private String on;
    private String price;

    public String getMouthPrice() {
        return mouthPrice;
    }

    public String getOff() {
        return off;
    }

    public String getOn() {
        return on;
    }

    public String getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }

    public void setMouthPrice(String mouthPrice) {
        this.mouthPrice = mouthPrice;
    }

    public void setOff(String off) {
        this.off = off;
    }

    public void setOn(String on) {
        this.on = on;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
