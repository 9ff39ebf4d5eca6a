/*
 * Holds a footer's title, an int type code, top and bottom margins and an untyped extra value. It
 * has no base class and only the default constructor, so every field starts as null or 0.
 */
package org.melvotro.geekTime.project.foundv3.data.entity.common;

public class CommonHorizontalFooterEntity{
    /**
     * Typed as Object, so callers must cast it back to whatever setExtra received.
     */
    private Object extra;
    private int bottomMargin;
    private int topMargin;
    private String title;
    private int type;

    public int getBottomMargin() {
        return bottomMargin;
    }

    public Object getExtra() {
        return extra;
    }

    public String getTitle() {
        return title;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public int getType() {
        return type;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public void setType(int type) {
        this.type = type;
    }
}
