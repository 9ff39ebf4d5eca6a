package org.melvotro.geekTime.modle.beans;

import java.io.Serializable;

/**
 * The answer of removing a like.
 */
public class DestroyLikeBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
