/*
 * Plain holder for the certificate detail response: the award as a raw JSONObject, the certificate
 * and a number. It has only getters and setters and does no validation or parsing.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateDetail.bean;

import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertificateBean;
import org.json.JSONObject;

public class CertificateDetailBean {

    private JSONObject award;
    private CertificateBean certificate;
    private int number;

    public JSONObject getAward() {
        return award;
    }

    public CertificateBean getCertificate() {
        return certificate;
    }

    public int getNumber() {
        return number;
    }

    public void setAward(JSONObject award) {
        this.award = award;
    }

    public void setCertificate(CertificateBean certificate) {
        this.certificate = certificate;
    }

    public void setNumber(int number) {
        this.number = number;
    }

}
