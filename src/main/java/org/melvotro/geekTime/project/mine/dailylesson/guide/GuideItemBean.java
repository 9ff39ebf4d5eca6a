/*
 * Holds the images, three texts and a Class for one guide row; several fields have only getters
 * here.
 */
package org.melvotro.geekTime.project.mine.dailylesson.guide;

/**
 * One row of the daily-lesson guide list, drawn by GkGuideLayoutAdapter.
 */
public class GuideItemBean {

    /**
     * showUpLine and showDownLine have no setters here, so they stay false unless set by other
     * means.
     */
    private boolean showUpLine;
    private boolean showDownLine;
    /**
     * Image resource ids; 0 when never set.
     */
    private int leftImageRes;
    private String leftStr;
    private String centerStr;
    /**
     * centerStr and rightStr have only getters here and stay null unless set otherwise.
     */
    private String rightStr;
    private int rightImageRes;
    /**
     * A Class object kept with the row and passed back unchanged by its getter.
     */
    private Class<?> aClass;

    public boolean isShowUpLine() {
        return showUpLine;
    }

    public boolean isShowDownLine() {
        return showDownLine;
    }

    public int getLeftImageRes() {
        return leftImageRes;
    }

    public void setLeftImageRes(int leftImageRes) {
        this.leftImageRes = leftImageRes;
    }

    public String getLeftStr() {
        return leftStr;
    }

    public void setLeftStr(String leftStr) {
        this.leftStr = leftStr;
    }

    public String getCenterStr() {
        return centerStr;
    }

    public String getRightStr() {
        return rightStr;
    }

    public int getRightImageRes() {
        return rightImageRes;
    }

    public Class<?> getaClass() {
        return aClass;
    }

    public void setaClass(Class<?> aClass) {
        this.aClass = aClass;
    }
}
