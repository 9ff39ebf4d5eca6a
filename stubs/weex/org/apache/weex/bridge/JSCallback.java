/* Stand-in for the Weex runtime (org.apache.weex), which no registry serves: only the members this app calls. */
package org.apache.weex.bridge;

public interface JSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
