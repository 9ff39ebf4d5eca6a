package org.melvotro.geekTime.project.foundv3.data.entity.common;

/**
 * The footer row of a vertical block list: a title, plus the type and extra handed to the footer
 * click listener.
 */
public class CommonVerticalFooterEntity {
    private Object extra;
    private String title;
    private int type;

    public Object getExtra() {
        return extra;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
