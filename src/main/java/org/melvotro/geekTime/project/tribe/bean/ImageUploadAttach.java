/*
 * A GkBean wrapping one UploadImgInfo as image_info.
 */
package org.melvotro.geekTime.project.tribe.bean;

import org.melvotro.geekTime.bean.GkBean;

public class ImageUploadAttach extends GkBean{
    /**
     * Public, so direct access and the accessors reach the same reference; null until set.
     */
    public UploadImgInfo image_info;

    public UploadImgInfo getImage_info() {
        return image_info;
    }

    public void setImage_info(UploadImgInfo image_info) {
        this.image_info = image_info;
    }
}
