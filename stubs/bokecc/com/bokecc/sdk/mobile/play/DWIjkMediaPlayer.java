// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.play;

import android.content.Context;

import java.util.Map;

/**
 * The vendor's on-demand player: a video is named by its id and the account's user id and play
 * code; the player then plays the vendor's address for that video, signed with the play code
 * (see HttpUtil.createHashedQueryString), at the chosen definition.
 */
public class DWIjkMediaPlayer extends tv.danmaku.ijk.media.player.IjkMediaPlayer {
    static final String PLAY_URL = "https://vod.service.example/api/video/play";
    private int defaultDefinition;
    private Map<String, String> playParams;
    private String playCode;

    public void setVideoPlayInfo(String videoId, String userId, String playCode, Object verificationCode, Context context) {
        this.playParams = com.bokecc.sdk.mobile.util.HttpUtil.buildPlayParams(videoId, userId, verificationCode, context);
        this.playCode = playCode;
        setSource();
    }

    public void setDefaultDefinition(int definition) {
        this.defaultDefinition = definition;
        setSource();
    }

    private void setSource() {
        if (playParams == null) {
            return;
        }
        java.util.HashMap<String, String> params = new java.util.HashMap<>(playParams);
        params.put("definition", String.valueOf(defaultDefinition));
        setDataSource(PLAY_URL + "?" + com.bokecc.sdk.mobile.util.HttpUtil.createHashedQueryString(params, System.currentTimeMillis(), playCode));
    }
}
