package org.melvotro.geekTime.modle.beans;

import java.io.Serializable;

/**
 * The initial shop token answer of the shop page (code 0 on success).
 */
public class YouZanInitTokenDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
