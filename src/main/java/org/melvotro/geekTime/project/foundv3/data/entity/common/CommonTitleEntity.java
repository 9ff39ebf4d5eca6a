/*
 * Holds the content of a title row: title and menu text, margins, an arrow flag, a type, a left
 * icon id, a right icon given as an id or a URL, and a maximum title width. Only the width is
 * computed: the constructor passes a fixed constant through DensityUtil.dp2px with the application
 * context, and setTitleMaxWidth replaces the result. All other fields are stored and returned as
 * given.
 */
package org.melvotro.geekTime.project.foundv3.data.entity.common;

import com.core.app.BaseApplication;

import org.melvotro.geekTime.fuction.live.util.DensityUtil;

public class CommonTitleEntity {
    private String title;
    private String menuText;
    private Object extra;
    private int topMargin;
    private int bottomMargin;
    private boolean showArrow;
    private int type;
    private int iconId;
    private int titleMaxWidth;
    /**
     * Both rightIconUrl and rightIconId are kept; nothing here picks one over the other.
     */
    private String rightIconUrl;
    private int rightIconId;

    /**
     * BaseApplication.getContext() must be usable whenever an instance is built, because the width
     * is computed here and not on first read.
     */
    public CommonTitleEntity(int topMargin, int bottomMargin) {
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        // Callers that want a different limit must call setTitleMaxWidth after construction,
        // because no constructor takes a width.
        this.titleMaxWidth = DensityUtil.dp2px(BaseApplication.getContext(),2.1311654E09F);
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public Object getExtra() {
        return extra;
    }

    public int getIconId() {
        return iconId;
    }

    public String getMenuText() {
        return menuText;
    }

    public int getRightIconId() {
        return rightIconId;
    }

    public String getRightIconUrl() {
        return rightIconUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleMaxWidth() {
        return titleMaxWidth;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public int getType() {
        return type;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setMenuText(String menuText) {
        this.menuText = menuText;
    }

    public void setRightIconId(int rightIconId) {
        this.rightIconId = rightIconId;
    }

    public void setRightIconUrl(String rightIconUrl) {
        this.rightIconUrl = rightIconUrl;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleMaxWidth(int titleMaxWidth) {
        this.titleMaxWidth = titleMaxWidth;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public void setType(int type) {
        this.type = type;
    }
}
