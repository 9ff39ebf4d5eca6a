package org.melvotro.geekTime.modle.beans;

import java.io.Serializable;

/**
 * The shop sign-in data of the shop page.
 */
public class YouzanLoginDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
