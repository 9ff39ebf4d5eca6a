/*
 * One search filter option: its display text, the JSON parameters it stands for, and whether it is
 * the currently chosen one. The JSONObject is stored and returned as the same reference, so
 * changes made through getParam show up in this bean.
 */
package org.melvotro.geekTime.fuction.search.bean;

import org.json.JSONObject;

public class SearchFilterBean {

    private String des;
    private JSONObject param;
    private boolean isCurrent;

    public SearchFilterBean(JSONObject param, String des, boolean isCurrent) {
        this.param = param;
        this.des = des;
        this.isCurrent = isCurrent;
    }

    public String getDes() {
        return des;
    }

    public JSONObject getParam() {
        return param;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setParam(JSONObject param) {
        this.param = param;
    }
}
