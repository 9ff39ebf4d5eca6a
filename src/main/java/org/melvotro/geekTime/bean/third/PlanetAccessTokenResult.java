/*
 * Holds one access token string, set and read through a getter and setter with no checks.
 */
package org.melvotro.geekTime.bean.third;

import java.io.Serializable;

/**
 * The access token answer of the knowledge planet.
 */
public class PlanetAccessTokenResult implements Serializable {
    private static final long serialVersionUID = 1L;
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
