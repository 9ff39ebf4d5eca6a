package org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans;

import java.io.Serializable;

/**
 * The certificate of a product; its id opens the certificate page.
 */
public class ProductCertificate implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
