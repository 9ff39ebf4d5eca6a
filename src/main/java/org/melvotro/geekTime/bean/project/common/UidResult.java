package org.melvotro.geekTime.bean.project.common;

import java.io.Serializable;

/**
 * An answer that carries a user id.
 */
public class UidResult implements Serializable {
    private static final long serialVersionUID = 1L;
}
