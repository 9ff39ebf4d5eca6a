// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.play;

public class DWIjkMediaPlayer extends tv.danmaku.ijk.media.player.IjkMediaPlayer {
    private int defaultDefinition;
    public void setVideoPlayInfo(String p0, String p1, String p2, Object p3, android.content.Context p4) {
    }
    public void setDefaultDefinition(int p0) {
        this.defaultDefinition = p0;
    }
}
