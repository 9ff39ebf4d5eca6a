package org.melvotro.geekTime.bean.third;

import java.io.Serializable;

/**
 * An event posted on "third_present_event" by the embedded-page modules: an event code and, for
 * some codes, its parameters.
 */
public class ThirdEventBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int code;
    private Object param;

    public ThirdEventBean(int code) {
        this.code = code;
    }

    public ThirdEventBean(int code, Object param) {
        this.code = code;
        this.param = param;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getParam() {
        return param;
    }

    public void setParam(Object param) {
        this.param = param;
    }
}
