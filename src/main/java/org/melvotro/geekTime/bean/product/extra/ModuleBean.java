package org.melvotro.geekTime.bean.product.extra;

import java.io.Serializable;

/**
 * A page module of a product (extra.modules).
 */
public class ModuleBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
