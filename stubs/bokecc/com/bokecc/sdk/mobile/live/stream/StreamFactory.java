// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream;

import com.bokecc.sdk.mobile.live.stream.control.LiveStreamManager;
import com.bokecc.sdk.mobile.live.stream.sskt.ClassStreamLib;

/** Picks the stream for the room: the class (multi-voice) stream when the viewer may speak by role, else the live stream. */
public class StreamFactory {
    public static StreamManager create(boolean multiVoiceAuth) {
        return multiVoiceAuth ? new ClassStreamLib() : new LiveStreamManager();
    }
}
