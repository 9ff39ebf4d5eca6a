/*
 * One item made of a sign, a content string, an int type and an optional ImageCodeItemExtra.
 */
package org.melvotro.geekTime.project.tribe.bean;

public class ImageCodeItemBean {
    /**
     * sign and content start as empty strings rather than null, though the setters will store null
     * if given it.
     */
    private String sign = "";
    private String content = "";
    private int type;

    /**
     * Stays null unless setExtra is called.
     */
    private ImageCodeItemExtra extra;

    public String getContent() {
        return content;
    }

    public ImageCodeItemExtra getExtra() {
        return extra;
    }

    public String getSign() {
        return sign;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtra(ImageCodeItemExtra extra) {
        this.extra = extra;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setType(int type) {
        this.type = type;
    }
}
