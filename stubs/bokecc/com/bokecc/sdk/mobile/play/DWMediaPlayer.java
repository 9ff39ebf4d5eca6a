// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.play;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * The on-demand player: a platform MediaPlayer that is told which hosted video to play. Turning a
 * video id into a playable address is the SDK server's work, which is not rebuilt here, so the
 * player keeps the id and the definition and plays whatever data source it is given.
 */
public class DWMediaPlayer extends MediaPlayer {
    public static final int NORMAL_DEFINITION = 0;

    private String videoId;
    private Integer definition = NORMAL_DEFINITION;

    public void setVideoPlayInfo(String videoId, String userId, String apiKey, Context context) {
        this.videoId = videoId;
    }

    public void setDefaultDefinition(Integer definition) {
        this.definition = definition;
    }
}
