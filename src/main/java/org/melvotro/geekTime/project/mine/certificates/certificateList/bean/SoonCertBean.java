/*
 * Serializable carrier for one course that is close to completion, holding its id, type, cover,
 * title and progress. It is exposed through getters and setters that perform no checks.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateList.bean;

import java.io.Serializable;

/**
 * 即将结课的课程
 */
public class SoonCertBean implements Serializable {
    private long product_id;
    /**
     * Unlike product_id, the product type is a String, so comparisons against it need equals.
     */
    private String product_type;
    private String cover;
    private String product_title;
    /**
     * Stored exactly as given, since no range is enforced here.
     */
    private int progress;


    public String getCover() {
        return cover;
    }

    public long getProduct_id() {
        return product_id;
    }

    public String getProduct_title() {
        return product_title;
    }

    public String getProduct_type() {
        return product_type;
    }
    public int getProgress() {
        return progress;
    }



    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }


}
