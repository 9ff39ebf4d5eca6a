package org.melvotro.geekTime.bean.framework.rv;

/**
 * The data of a network-error row: its title and description.
 */
public class NetErrorBean {

    private String title;
    private String des;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }
}
