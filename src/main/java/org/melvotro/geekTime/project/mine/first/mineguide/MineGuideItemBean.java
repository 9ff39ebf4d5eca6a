/*
 * Mutable holder for one row's look and behaviour: spacing, the left icon and text, up to two
 * right texts and a right icon, a divider flag, a visibility flag, a login flag, a target class
 * with its Bundle, a statistics string and a per-row click listener. The class only stores these
 * values and contains no logic of its own. Every field starts at Java's default except initShow.
 */
package org.melvotro.geekTime.project.mine.first.mineguide;

import android.os.Bundle;

/**
 * One row of the "mine" guide list: what MineGuideLayoutAdapter draws and what MineFragment opens on a click.
 */
public class MineGuideItemBean {

    /**
     * Callback a single row can carry for itself; it receives the row's bean and the position that
     * the caller passes in.
     */
    public interface OnItemClickListener {
        void onItemClick(MineGuideItemBean mineGuideItemBean, int position);
    }

    /**
     * Spacing values are plain ints with no unit fixed here; whoever lays out the row decides how
     * to read them.
     */
    private int marginTop;
    private int marginBottom;
    private int contentPaddingTop;
    private int contentPaddingBottom;
    /**
     * Drawable resource ids stay 0 when never set.
     */
    private int leftImageRes;
    private String leftStr;
    private String rightStr;
    private String right2Str;
    private int rightImageRes;
    /**
     * False by default, so a row gets no divider flag unless setShowDownLine(true) is called.
     */
    private boolean showDownLine;
    /**
     * The only field with a non-default starting value: it is true until setInitShow(false) is
     * called.
     */
    private boolean initShow = true;
    /**
     * False unless set; nothing in this class reads it.
     */
    private boolean needLogin;
    /**
     * Target class paired with bundle; both stay null until their setters are called.
     */
    private Class<?> aClass;
    private Bundle bundle;
    /**
     * Free text carried with the row and returned unchanged by getStatistics.
     */
    private String statistics;
    private OnItemClickListener onItemClickListener;

    public int getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public int getContentPaddingTop() {
        return contentPaddingTop;
    }

    public int getContentPaddingBottom() {
        return contentPaddingBottom;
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

    public String getRightStr() {
        return rightStr;
    }

    public void setRightStr(String rightStr) {
        this.rightStr = rightStr;
    }

    public String getRight2Str() {
        return right2Str;
    }

    public int getRightImageRes() {
        return rightImageRes;
    }

    public boolean isShowDownLine() {
        return showDownLine;
    }

    public void setShowDownLine(boolean showDownLine) {
        this.showDownLine = showDownLine;
    }

    public boolean isInitShow() {
        return initShow;
    }

    public void setInitShow(boolean initShow) {
        this.initShow = initShow;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public Class<?> getaClass() {
        return aClass;
    }

    public void setaClass(Class<?> aClass) {
        this.aClass = aClass;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getStatistics() {
        return statistics;
    }

    public void setStatistics(String statistics) {
        this.statistics = statistics;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
