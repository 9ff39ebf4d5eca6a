/*
 * Holds one reward as parsed from JSON: whether it exists, whether it was accepted, its type
 * string, and a detail object whose class depends on that type. CertificateRewardParse fills these
 * fields and rewardViewConfig reads them to decide what the detail screen shows.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateDetail.rewardParseUtil.bean;

import java.io.Serializable;

public class Award<T> implements Serializable {
    private boolean has_award;
    private boolean has_accept;
    /**
     * Starts as an empty string rather than null; the value also serves as the JSON key from which
     * the detail object is read.
     */
    private String type = "";
    //奖励详情
    private T rewardDetail;

    public T getRewardDetail() {
        return rewardDetail;
    }

    public String getType() {
        return type;
    }

    public boolean isHas_accept() {
        return has_accept;
    }

    public boolean isHas_award() {
        return has_award;
    }

    public void setHas_accept(boolean has_accept) {
        this.has_accept = has_accept;
    }

    public void setHas_award(boolean has_award) {
        this.has_award = has_award;
    }

    public void setRewardDetail(T rewardDetail) {
        this.rewardDetail = rewardDetail;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Award{" +
                "has_award=" + has_award +
                ", has_accept=" + has_accept +
                ", type='" + type + '\'' +
                ", rewardDetail=" + rewardDetail +
                '}';
    }
}
