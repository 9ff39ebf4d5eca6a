/*
 * Carries a minimum score, an int status and a url string, with accessors only. The url is stored
 * as given and is null until set, and min and status default to 0.
 */
package org.melvotro.geekTime.bean.product.extra;

import java.io.Serializable;

public class NpsBean implements Serializable {
    private int min; //评分开始值
    private int status;
    private String url; //问卷跳转地址


    public int getMin() {
        return min;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
