// Stand-in for the WebRTC library, which no registry serves: only the members this app calls.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** A named set of audio and video tracks. */
public class MediaStream {
    public final String label;
    public final List<AudioTrack> audioTracks = new ArrayList<>();
    public final List<VideoTrack> videoTracks = new ArrayList<>();

    public MediaStream(String label) {
        this.label = label;
    }

    public boolean addTrack(AudioTrack track) {
        return audioTracks.add(track);
    }

    public boolean addTrack(VideoTrack track) {
        return videoTracks.add(track);
    }
}
