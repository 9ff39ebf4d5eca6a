/*
 * Extends GkBean with an access token string and two cookie fields typed as Object.
 */
package org.melvotro.geekTime.bean.third;

import org.melvotro.geekTime.bean.GkBean;

public class YouResultDataBean extends GkBean{

    private String access_token;
    /**
     * Both cookie fields are Object, so their runtime type depends on what was stored; check it
     * before casting.
     */
    private Object cookie_key;
    private Object cookie_value;

    public String getAccess_token() {
        return access_token;
    }

    public Object getCookie_key() {
        return cookie_key;
    }

    public Object getCookie_value() {
        return cookie_value;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setCookie_key(Object cookie_key) {
        this.cookie_key = cookie_key;
    }

    public void setCookie_value(Object cookie_value) {
        this.cookie_value = cookie_value;
    }
}
