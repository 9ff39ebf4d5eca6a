package org.melvotro.geekTime.modle.beans;

import java.io.Serializable;

/**
 * The extra data of a push message.
 */
public class UMengExtraBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String extra;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
