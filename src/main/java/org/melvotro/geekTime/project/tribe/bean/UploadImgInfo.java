/*
 * Image dimensions and size, used by TribeExtra and ImageUploadAttach. It has the same fields as
 * ImageItemInfo but extends GkBean instead of implementing Serializable.
 */
package org.melvotro.geekTime.project.tribe.bean;

import org.melvotro.geekTime.bean.GkBean;

public class UploadImgInfo extends GkBean {
    /**
     * The explicit zeros match the Java defaults, so an unset object reports a 0 by 0 image of
     * size 0.
     */
    public long image_size = 0;
    public int image_width = 0;
    public int image_height = 0;

    public int getImage_height() {
        return image_height;
    }

    public long getImage_size() {
        return image_size;
    }

    public int getImage_width() {
        return image_width;
    }

    public void setImage_height(int image_height) {
        this.image_height = image_height;
    }

    public void setImage_size(long image_size) {
        this.image_size = image_size;
    }

    public void setImage_width(int image_width) {
        this.image_width = image_width;
    }
}
