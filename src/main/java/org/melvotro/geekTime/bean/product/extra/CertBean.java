/*
 * Holds a certificate's text id and numeric type.
 */
package org.melvotro.geekTime.bean.product.extra;

import java.io.Serializable;

/**
 * The certificate of a product.
 */
public class CertBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    /**
     * An int with no checked range; an unset value reads 0.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
