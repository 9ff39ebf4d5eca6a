package org.melvotro.geekTime.modle.beans;

import java.io.Serializable;

/**
 * The answer of removing a like: code 0 and data 1 on success.
 */
public class DestroyLikeBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
