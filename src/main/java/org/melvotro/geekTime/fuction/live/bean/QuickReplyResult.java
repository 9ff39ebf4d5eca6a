/*
 * Carries a single quick-reply string, qr, through a plain getter and setter that do no checks.
 */
package org.melvotro.geekTime.fuction.live.bean;

import org.melvotro.geekTime.bean.GkBean;

public class QuickReplyResult extends GkBean {

    private String qr;

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }
}
