/*
 * Holds an image upload result, made of an attachment plus url and sign strings, exposed both as
 * public fields and through getters and setters.
 */
package org.melvotro.geekTime.project.tribe.bean;

import org.melvotro.geekTime.bean.GkBean;

public class ImageUploadResutl extends GkBean {
    public ImageUploadAttach attach; //图片附件信息
    /**
     * url and sign start as empty strings, so their getters return non-null unless a setter stores
     * null; attach starts as null.
     */
    public String url = "";
    public String sign = "";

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
