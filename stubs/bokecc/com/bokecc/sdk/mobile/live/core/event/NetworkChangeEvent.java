// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.core.event;

/** Posted on the event bus when the device's network changes. */
public class NetworkChangeEvent {
    private final int type;
    private final String message;

    public NetworkChangeEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() { return type; }
    public String getMessage() { return message; }
}
