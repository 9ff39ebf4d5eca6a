/*
 * Holds one date header entry: a display description, a format string, a checked flag and an
 * association key. It has getters and setters only, with no logic of its own.
 */
package org.melvotro.geekTime.fuction.live.activity.result;

import org.melvotro.geekTime.bean.GkBean;

public class LiveListHeaderBean extends GkBean {
    private String dateDesc;
    private boolean isChecked;
    private String dateFormat;
    /**
     * A boxed Long, so it stays null until setAssociationKey is called.
     */
    private Long associationKey;

    public Long getAssociationKey() {
        return associationKey;
    }

    public String getDateDesc() {
        return dateDesc;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAssociationKey(Long associationKey) {
        this.associationKey = associationKey;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDateDesc(String dateDesc) {
        this.dateDesc = dateDesc;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }
}
