// Stand-in for the ijkplayer SDK (tv.danmaku.ijk), which no registry serves: only the members this app calls.
package tv.danmaku.ijk.media.player;

public class MediaInfo {
    public String mMediaPlayerName;
    public String mVideoDecoder;
    public String mAudioDecoder;
}
