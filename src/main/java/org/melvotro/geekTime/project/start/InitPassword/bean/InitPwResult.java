/*
 * Response of the initialize-password request, parsed by the HTTP layer into a ucode string and a
 * uid number and then handed to the view.
 */
package org.melvotro.geekTime.project.start.InitPassword.bean;

import org.melvotro.geekTime.bean.GkBean;

public class InitPwResult extends GkBean {
    private String ucode;
    private int uid;

    public String getUcode() {
        return ucode;
    }

    public int getUid() {
        return uid;
    }

    public void setUcode(String ucode) {
        this.ucode = ucode;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
