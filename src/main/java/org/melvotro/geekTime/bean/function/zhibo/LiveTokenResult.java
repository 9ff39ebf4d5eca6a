package org.melvotro.geekTime.bean.function.zhibo;

import java.io.Serializable;

/**
 * The token answer for entering a live room.
 */
public class LiveTokenResult implements Serializable {
    private static final long serialVersionUID = 1L;
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
