package org.melvotro.geekTime.bean.framework.rv;

/**
 * The data of an empty-list row: its title and, where the row has one, its button's text.
 */
public class EmptyBean {

    private String title;
    private String btnText;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }
}
