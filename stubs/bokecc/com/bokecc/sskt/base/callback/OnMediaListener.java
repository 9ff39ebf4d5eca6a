// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.callback;

import com.bokecc.stream.bean.CCStreamQuality;
import com.bokecc.stream.bean.CCStreamSoundLevelInfo;

import java.util.List;

/** Media events of the class-room streams. */
public interface OnMediaListener {
    void onAudio(String userId, boolean playing, boolean render);

    void onVideo(String userId, boolean playing, boolean render);

    void onScreenShare(String userId, boolean playing);

    void onCameraAngle(String userId, String event);

    void onPublishQuality(CCStreamQuality quality);

    void onPlayQuality(String userId, CCStreamQuality quality);

    void onSoundLevelUpdate(List<CCStreamSoundLevelInfo> levels);

    void onCaptureSoundLevelUpdate(CCStreamSoundLevelInfo level);

    void onReloadPreview();
}
