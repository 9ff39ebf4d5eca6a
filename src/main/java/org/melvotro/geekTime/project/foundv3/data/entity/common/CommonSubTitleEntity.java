/*
 * Holds the content and styling of a subtitle row: title and menu text, margins, an arrow flag, a
 * type, an icon id, and sizes and colors for the title and the menu. The margins come from the
 * constructor. The color and size setters resolve their argument through ResUtil using the context
 * from BaseApplication; every other setter stores its value as given. The getters return the
 * stored fields, so color and size values read back are the resolved ones, not the arguments.
 */
package org.melvotro.geekTime.project.foundv3.data.entity.common;

import android.content.Context;

import com.core.app.BaseApplication;
import com.core.util.ResUtil;

public class CommonSubTitleEntity{
    private String title;
    private String menuText;
    private Object extra;
    private int topMargin;
    private int bottomMargin;
    private boolean showArrow;
    private int type;
    private int iconId;
    private int titleSize;
    private int titleColor;
    private float menuSize;
    private int menuColor;

    public CommonSubTitleEntity(int topMargin, int bottomMargin) {
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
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

    public int getMenuColor() {
        return menuColor;
    }

    public float getMenuSize() {
        return menuSize;
    }

    public String getMenuText() {
        return menuText;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getTitleSize() {
        return titleSize;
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

    /**
     * Resolves the argument through ResUtil.getResColor. If any exception is thrown in the try
     * block, the raw argument is stored instead.
     */
    public void setMenuColor(int menuColor) {
        Context context = BaseApplication.getContext();
        try {
            this.menuColor = ResUtil.getResColor(context, menuColor);
        } catch (Exception e) {
            this.menuColor = menuColor;
        }
    }

    /**
     * Looks up a pixel size through ResUtil.getResDimensionPixelSize, divides it by scaledDensity
     * and adds 0.5 before the int cast, which rounds to the nearest whole number. For example, 48
     * px at scaledDensity 3.0 gives 16.5, which is stored as 16.0. On any exception the raw
     * argument is kept. The field is a float, but it only ever holds whole numbers.
     */
    public void setMenuSize(int menuSize) {
        Context context = BaseApplication.getContext();
        try {
            this.menuSize = (int)(0.5F + (float)(ResUtil.getResDimensionPixelSize(context, menuSize))/context.getResources().getDisplayMetrics().scaledDensity);
        } catch (Exception e) {
            this.menuSize = menuSize;
        }
    }

    public void setMenuText(String menuText) {
        this.menuText = menuText;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Same resolution and fallback as setMenuColor, applied to titleColor.
     */
    public void setTitleColor(int titleColor) {
        Context context = BaseApplication.getContext();
        try {
            this.titleColor = ResUtil.getResColor(context, titleColor);
        } catch (Exception e) {
            this.titleColor = titleColor;
        }
    }

    /**
     * Same conversion as setMenuSize, but into an int field. For example, 50 px at scaledDensity
     * 3.0 gives 16.67 + 0.5 = 17.17, which is stored as 17.
     */
    public void setTitleSize(int titleSize) {
        Context context = BaseApplication.getContext();
        try {
            this.titleSize = (int)(0.5F + (float)(ResUtil.getResDimensionPixelSize(context, titleSize))/context.getResources().getDisplayMetrics().scaledDensity);
        } catch (Exception e) {
            this.titleSize = titleSize;
        }
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public void setType(int type) {
        this.type = type;
    }
}
