/* Stand-in for the Weex runtime (com.taobao.weex), which no registry serves: only the members this app calls. The attributes of one page node. */
package com.taobao.weex.dom;

import java.util.HashMap;
import java.util.Map;

public class WXDomObject {
    private final String ref;
    private final Map<String, Object> attrs = new HashMap<>();

    public WXDomObject(String ref) {
        this.ref = ref;
    }

    public String getRef() { return ref; }

    public Map<String, Object> getAttrs() { return attrs; }
}
