/*
 * Wraps one untyped keywords value.
 */
package org.melvotro.geekTime.bean.product;

import java.io.Serializable;

/**
 * SEO data of a product.
 */
public class SeoBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Any object fits, so callers check its type, and Java serialization needs it Serializable.
     */
    private Object keywords;

    public Object getKeywords() {
        return keywords;
    }

    public void setKeywords(Object keywords) {
        this.keywords = keywords;
    }
}
