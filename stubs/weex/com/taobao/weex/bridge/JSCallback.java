/* Stand-in for the Weex runtime (com.taobao.weex), which no registry serves: only the members this app calls. */
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
