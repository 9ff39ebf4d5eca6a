package org.melvotro.geekTime.bean.weex;

/**
 * One entry of the share menu: its icon resource, the name shown under it and the platform key
 * the share is sent to.
 */
public class ShareMenuItemBean {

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
