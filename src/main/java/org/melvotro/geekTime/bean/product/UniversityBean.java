/*
 * Serializable holder for university details, made of string fields, a long start time, and int
 * term and hour values, with getters and setters only. ProductInfo's hasSub, isExpired and
 * getUniversityStatus read the university entry under extra, not the university field that holds
 * this bean, so changing these fields does not affect those results.
 */
package org.melvotro.geekTime.bean.product;

import java.io.Serializable;

public class UniversityBean implements Serializable {
    private String lecturer_h_cover;
    /**
     * redirect_type and redirect_param are stored independently; nothing here keeps the pair
     * consistent.
     */
    private String redirect_param;
    private String redirect_type;
    /**
     * The only long field; the rest are Strings or ints, and no setter checks its input.
     */
    private long server_start_time;
    private int term;
    private int total_hour;
    private String wx_qrcode;
    private String wx_rule;

    public String getLecturer_h_cover() {
        return lecturer_h_cover;
    }

    public String getRedirect_param() {
        return redirect_param;
    }

    public String getRedirect_type() {
        return redirect_type;
    }

    public long getServer_start_time() {
        return server_start_time;
    }

    public int getTerm() {
        return term;
    }

    public int getTotal_hour() {
        return total_hour;
    }

    public String getWx_qrcode() {
        return wx_qrcode;
    }

    public String getWx_rule() {
        return wx_rule;
    }

    public void setLecturer_h_cover(String lecturer_h_cover) {
        this.lecturer_h_cover = lecturer_h_cover;
    }

    public void setRedirect_param(String redirect_param) {
        this.redirect_param = redirect_param;
    }

    public void setRedirect_type(String redirect_type) {
        this.redirect_type = redirect_type;
    }

    public void setServer_start_time(long server_start_time) {
        this.server_start_time = server_start_time;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public void setTotal_hour(int total_hour) {
        this.total_hour = total_hour;
    }

    public void setWx_qrcode(String wx_qrcode) {
        this.wx_qrcode = wx_qrcode;
    }

    public void setWx_rule(String wx_rule) {
        this.wx_rule = wx_rule;
    }
}
