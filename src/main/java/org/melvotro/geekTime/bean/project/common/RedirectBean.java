/*
 * Holds a redirect action as a type string and a parameter string, and exposes them through
 * IAdJump. That lets the bean go to code that expects that interface. getRedirectType and
 * getRedirectParam return the same two fields as the snake_case getters. Every other IAdJump
 * method returns a fixed value of 0, null or false, whatever was set.
 */
package org.melvotro.geekTime.bean.project.common;

import org.melvotro.geekTime.bean.GkBean;
import org.melvotro.geekTime.project.common.helper.IAdJump;

/**
 * 重定向动作 bean
 */

public class RedirectBean extends GkBean implements IAdJump {
    private String redirect_type;
    private String redirect_param;

    public String getRedirect_param() {
        return redirect_param;
    }

    public String getRedirect_type() {
        return redirect_type;
    }

    public void setRedirect_param(String redirect_param) {
        this.redirect_param = redirect_param;
    }

    public void setRedirect_type(String redirect_type) {
        this.redirect_type = redirect_type;
    }

    /**
     * Fixed at 0; no setter or field affects it.
     */
    @Override
    public long getColumnId() {
        return 0;
    }

    @Override
    public String getColumnSku() {
        return null;
    }

    @Override
    public boolean isHadSub() {
        return false;
    }

    @Override
    public String getAdTitle() {
        return null;
    }

    @Override
    public String getUtmSource() {
        return null;
    }

    @Override
    public String getUtmTerm() {
        return null;
    }

    @Override
    public String getRedirectType() {
        return redirect_type;
    }

    @Override
    public String getRedirectParam() {
        return redirect_param;
    }
}
