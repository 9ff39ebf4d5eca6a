/*
 * Reports whether a URL is classified as an image resource.
 */
package com.core.apm.net.okhttp;

import com.core.apm.net.core.ResourceType;
import com.core.apm.net.core.ResourceTypeHelper;

public class InterceptorUtil {
    public static boolean isImg(String url) {
        ResourceTypeHelper helper = new ResourceTypeHelper();
        // A null URL skips classification and yields false.
        ResourceType type = url != null ?
                helper.determineResourceType(url) : null;
        return type == ResourceType.IMAGE;
    }
}
