/*
 * One selectable area code: the numeric code, which the helper and adapter compare to find
 * entries, plus cn and en name strings. It is stored as JSON both in the cached list and as the
 * last pick.
 */
package org.melvotro.geekTime.project.start.areaCode;

import org.melvotro.geekTime.bean.GkBean;

/**
 * 国码
 */
public class AreaCodeInfo extends GkBean {
    private String cn;
    private int code;
    private String en;

    public String getCn() {
        return cn;
    }

    public int getCode() {
        return code;
    }

    public String getEn() {
        return en;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setEn(String en) {
        this.en = en;
    }
}
