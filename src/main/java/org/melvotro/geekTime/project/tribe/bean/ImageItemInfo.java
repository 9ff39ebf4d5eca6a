/*
 * Serializable record of an image's height, width and size, each defaulting to 0.
 */
package org.melvotro.geekTime.project.tribe.bean;

import java.io.Serializable;

public class ImageItemInfo implements Serializable {
    private int image_height;
    /**
     * A long, unlike the int dimensions, so sizes above Integer.MAX_VALUE still fit.
     */
    private long image_size;
    private int image_width;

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
