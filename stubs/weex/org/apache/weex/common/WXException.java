/* Stand-in for the Weex runtime (org.apache.weex), which no registry serves: only the members this app calls. */
package org.apache.weex.common;

public class WXException extends Exception {
    public WXException(String message) {
        super(message);
    }
}
