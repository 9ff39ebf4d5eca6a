package org.melvotro.geekTime.bean.product.extra;

import java.io.Serializable;

/**
 * A learning-service entry of a product (extra.helper).
 */
public class HelperBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
