// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream;

/** How the viewer's stream is played, chosen from the viewer's speak role. */
public class LiveStreamPlayMode {
    /** Role 7 plays with no delay (source index 0); every other role plays the normal lines. */
    public static final int ROLE_LOW_DELAY = 7;

    public enum MODE { NORMAL, LOW_DELAY }

    public static MODE fromRole(Integer scRole) {
        return scRole != null && scRole == ROLE_LOW_DELAY ? MODE.LOW_DELAY : MODE.NORMAL;
    }

    public static MODE fromValue(Integer scRole) {
        return fromRole(scRole);
    }
}
