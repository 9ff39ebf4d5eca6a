package org.melvotro.geekTime.bean.third;

import java.io.Serializable;

/**
 * The knowledge-planet list answer.
 */
public class PlanetResult implements Serializable {
    private static final long serialVersionUID = 1L;
}
