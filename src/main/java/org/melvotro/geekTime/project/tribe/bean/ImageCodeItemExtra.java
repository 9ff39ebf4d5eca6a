/*
 * Serializable holder for an item's code info and image info; either may be null.
 */
package org.melvotro.geekTime.project.tribe.bean;

import java.io.Serializable;

public class ImageCodeItemExtra implements Serializable {
    /**
     * Serializing this object also serializes both field objects; ImageItemInfo implements
     * Serializable.
     */
    private CodeItemInfo code_info;
    private ImageItemInfo image_info;

    public CodeItemInfo getCode_info() {
        return code_info;
    }

    public ImageItemInfo getImage_info() {
        return image_info;
    }

    public void setCode_info(CodeItemInfo code_info) {
        this.code_info = code_info;
    }

    public void setImage_info(ImageItemInfo image_info) {
        this.image_info = image_info;
    }
}
