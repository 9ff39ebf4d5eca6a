/* Stand-in for the Weex runtime (com.taobao.weex), which no registry serves: only the members this app calls. */
package com.taobao.weex.common;

public enum WXRenderStrategy {
    APPEND_ASYNC, APPEND_ONCE, DATA_RENDER
}
