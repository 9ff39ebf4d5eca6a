package org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans;

import java.io.Serializable;

/**
 * The recommendation survey of a product: its status and the page that takes the answer.
 */
public class ProductNPSGrade implements Serializable {
    private int status;
    private String url;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
