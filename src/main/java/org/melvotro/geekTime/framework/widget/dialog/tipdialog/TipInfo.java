/*
 * Holds what one TipDialog shows: title, message, two button labels, their click listeners and the
 * message gravity. The constructor sets every text to an empty string, so the getters return ""
 * rather than null unless a setter is given null. TipDialog's empty checks rely on this: an
 * untouched button label counts as absent and switches the dialog to its single-button styling.
 * The listeners start as null and the gravity as 0, which TipDialog treats as no override.
 */
package org.melvotro.geekTime.framework.widget.dialog.tipdialog;

import android.view.View;

public class TipInfo {

    private String title;
    private String des;
    private View.OnClickListener leftBtnClickListener;
    private View.OnClickListener rightBtnClickListener;
    private String leftBtnText = "";
    private String rightBtnText = "";
    /**
     * Pass Gravity flags, as TipDialog hands this value to the message view's gravity. Leaving it
     * at 0 keeps the layout's default.
     */
    private int messageGravity;

    public TipInfo() {
        title = "";
        des = "";
        leftBtnText = "";
        rightBtnText = "";
    }

    public String getDes() {
        return des;
    }

    public View.OnClickListener getLeftBtnClickListener() {
        return leftBtnClickListener;
    }

    public String getLeftBtnText() {
        return leftBtnText;
    }

    public int getMessageGravity() {
        return messageGravity;
    }

    public View.OnClickListener getRightBtnClickListener() {
        return rightBtnClickListener;
    }

    public String getRightBtnText() {
        return rightBtnText;
    }

    public String getTitle() {
        return title;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setLeftBtnClickListener(View.OnClickListener leftBtnClickListener) {
        this.leftBtnClickListener = leftBtnClickListener;
    }

    public void setLeftBtnText(String leftBtnText) {
        this.leftBtnText = leftBtnText;
    }

    public void setMessageGravity(int messageGravity) {
        this.messageGravity = messageGravity;
    }

    public void setRightBtnClickListener(View.OnClickListener rightBtnClickListener) {
        this.rightBtnClickListener = rightBtnClickListener;
    }

    public void setRightBtnText(String rightBtnText) {
        this.rightBtnText = rightBtnText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
