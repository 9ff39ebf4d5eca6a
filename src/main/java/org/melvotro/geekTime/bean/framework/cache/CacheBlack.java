package org.melvotro.geekTime.bean.framework.cache;

import java.io.Serializable;
import java.util.List;

/**
 * The config of the web cache: the URLs (parts) never to cache; ["*"] turns caching off.
 */
public class CacheBlack implements Serializable {

    private List<String> black;

    public List<String> getBlack() {
        return black;
    }
}
