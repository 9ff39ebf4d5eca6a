/*
 * Holds one share choice: an int image source, a display name and a platform string.
 */
package org.melvotro.geekTime.bean.weex;

import java.io.Serializable;

/**
 * An entry of the share menu (a channel to share to).
 */
public class ShareMenuItemBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Stored as an int with a default of 0 when unset; this class does not resolve it to anything.
     */
    private int imageSource;
    private String name;
    private String platform;

    public int getImageSource() {
        return imageSource;
    }

    public void setImageSource(int imageSource) {
        this.imageSource = imageSource;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
