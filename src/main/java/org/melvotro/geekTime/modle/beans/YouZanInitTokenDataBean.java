package org.melvotro.geekTime.modle.beans;

import java.io.Serializable;

/**
 * The initial shop token of the shop page.
 */
public class YouZanInitTokenDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
