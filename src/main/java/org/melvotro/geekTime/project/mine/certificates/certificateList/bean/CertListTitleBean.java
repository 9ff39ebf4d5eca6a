package org.melvotro.geekTime.project.mine.certificates.certificateList.bean;

import java.io.Serializable;

/**
 * A section title row of the certificate list: the title and an HTML subtitle (may be empty).
 */
public class CertListTitleBean implements Serializable {
    private String title;
    private String subTitle;

    public CertListTitleBean(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
