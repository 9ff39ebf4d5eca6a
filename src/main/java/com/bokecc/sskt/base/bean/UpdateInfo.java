/*
 * Holds the data of an app update: a version string, a url, update infos text and an is_force
 * flag. These are set only through setters, so a new instance has null strings and is_force false
 * until it is filled.
 */
package com.bokecc.sskt.base.bean;

import com.bokecc.robust.ChangeQuickRedirect;

public class UpdateInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean is_force;
    private String update_infos;
    private String url;
    private String version;

    public String getUpdate_infos() {
        return this.update_infos;
    }

    public String getUrl() {
        return this.url;
    }

    public String getVersion() {
        return this.version;
    }

    public boolean isIs_force() {
        return this.is_force;
    }

    public void setIs_force(boolean isForce) {
        this.is_force = isForce;
    }

    public void setUpdate_infos(String updateInfos) {
        this.update_infos = updateInfos;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
