/*
 * Holds a sign string, a url string and an ImageUploadAttach that carries image details.
 */
package org.melvotro.geekTime.project.tribe.bean;

import org.melvotro.geekTime.bean.GkBean;

public class ImageUploadResult extends GkBean {
    /**
     * sign and url start as empty strings, while attach starts null.
     */
    public String sign = "";
    public ImageUploadAttach attach;

    public String url = "";

    public ImageUploadAttach getAttach() {
        return attach;
    }

    public String getSign() {
        return sign;
    }

    public String getUrl() {
        return url;
    }

    public void setAttach(ImageUploadAttach attach) {
        this.attach = attach;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
