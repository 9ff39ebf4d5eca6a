// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream.sskt;

import com.bokecc.sdk.mobile.live.stream.StreamManager;

/** The stream of a multi-voice (class) room, where the viewer may speak by role. */
public class ClassStreamLib extends StreamManager {
}
