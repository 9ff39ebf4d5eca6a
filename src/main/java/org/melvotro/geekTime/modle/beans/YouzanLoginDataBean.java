package org.melvotro.geekTime.modle.beans;

import java.io.Serializable;

/**
 * The shop sign-in answer of the shop page (code 0 on success).
 */
public class YouzanLoginDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
