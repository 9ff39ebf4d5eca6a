package org.melvotro.geekTime.bean.project.common;

import java.io.Serializable;

/**
 * An answer that carries one URL, e.g. a signed resource link.
 */
public class UrlResult implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
