// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live;

/**
 * The live room. Only the room's states are written so far; the login, play and chat members the app
 * calls are not yet here (see the report of this stand-in).
 */
public class DWLive {
    public enum PlayStatus { PREPARING, PLAYING }

    public enum LivePlayMode { PLAY_MODE_TYEP_VIDEO, PLAY_MODE_TYEP_AUDIO }

    public enum DocModeType { NORMAL_MODE, FREE_MODE }

    public enum LiveAudio { HAVE_AUDIO_LINE_TRUE, HAVE_AUDIO_LINE_FALSE }

    private static final DWLive INSTANCE = new DWLive();
    private PlayStatus playStatus = PlayStatus.PREPARING;

    public static DWLive getInstance() {
        return INSTANCE;
    }

    public PlayStatus getPlayStatus() {
        return playStatus;
    }
}
