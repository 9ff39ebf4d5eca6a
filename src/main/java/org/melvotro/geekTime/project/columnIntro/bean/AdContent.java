/*
 * Holds one ad entry as four public string fields, each also read and written through a plain
 * getter and setter.
 */
package org.melvotro.geekTime.project.columnIntro.bean;

import java.io.Serializable;

public class AdContent implements Serializable {
    /**
     * Each field starts as an empty string, so a fresh instance returns "" rather than null,
     * though any setter or direct field write can still store null.
     */
    public String redirect_type = "";
    public String title = "";
    public String redirect_param = "";
    public String utm_term = "";

    public String getRedirect_param() {
        return redirect_param;
    }

    public String getRedirect_type() {
        return redirect_type;
    }

    public String getTitle() {
        return title;
    }

    public String getUtm_term() {
        return utm_term;
    }

    public void setRedirect_param(String redirect_param) {
        this.redirect_param = redirect_param;
    }

    public void setRedirect_type(String redirect_type) {
        this.redirect_type = redirect_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUtm_term(String utm_term) {
        this.utm_term = utm_term;
    }
}
