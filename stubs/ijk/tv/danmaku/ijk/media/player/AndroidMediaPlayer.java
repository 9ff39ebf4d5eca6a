// Stand-in for the ijkplayer SDK (tv.danmaku.ijk), which no registry serves: only the members this app calls.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/** The ijk interface over android.media.MediaPlayer, which does the work. */
public class AndroidMediaPlayer extends AbstractMediaPlayer {
    private final MediaPlayer mInternalMediaPlayer = new MediaPlayer();
    private String mDataSource;

    public AndroidMediaPlayer() {
        mInternalMediaPlayer.setOnPreparedListener(mp -> notifyOnPrepared());
        mInternalMediaPlayer.setOnCompletionListener(mp -> notifyOnCompletion());
        mInternalMediaPlayer.setOnBufferingUpdateListener((mp, percent) -> notifyOnBufferingUpdate(percent));
        mInternalMediaPlayer.setOnSeekCompleteListener(mp -> notifyOnSeekComplete());
        mInternalMediaPlayer.setOnVideoSizeChangedListener((mp, w, h) -> notifyOnVideoSizeChanged(w, h, 1, 1));
        mInternalMediaPlayer.setOnErrorListener((mp, what, extra) -> notifyOnError(what, extra));
        mInternalMediaPlayer.setOnInfoListener((mp, what, extra) -> notifyOnInfo(what, extra));
    }

    public MediaPlayer getInternalMediaPlayer() { return mInternalMediaPlayer; }

    /**
     * Passes the holder on even after release; ijkplayer's AndroidMediaPlayer skips setDisplay
     * once the player has been released.
     */
    @Override public void setDisplay(SurfaceHolder sh) { mInternalMediaPlayer.setDisplay(sh); }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException {
        mDataSource = uri.toString();
        mInternalMediaPlayer.setDataSource(context, uri);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        mDataSource = uri.toString();
        mInternalMediaPlayer.setDataSource(context, uri, headers);
    }

    @Override public void setDataSource(FileDescriptor fd) throws IOException { mInternalMediaPlayer.setDataSource(fd); }

    /**
     * The path reaches MediaPlayer unchanged in this stub, while ijkplayer's AndroidMediaPlayer
     * hands a file: URI on as its plain path.
     */
    @Override
    public void setDataSource(String path) throws IOException {
        mDataSource = path;
        mInternalMediaPlayer.setDataSource(path);
    }

    @Override public String getDataSource() { return mDataSource; }
    @Override public void prepareAsync() { mInternalMediaPlayer.prepareAsync(); }
    @Override public void start() { mInternalMediaPlayer.start(); }
    @Override public void stop() { mInternalMediaPlayer.stop(); }
    @Override public void pause() { mInternalMediaPlayer.pause(); }
    @Override public void setScreenOnWhilePlaying(boolean screenOn) { mInternalMediaPlayer.setScreenOnWhilePlaying(screenOn); }
    @Override public int getVideoWidth() { return mInternalMediaPlayer.getVideoWidth(); }
    @Override public int getVideoHeight() { return mInternalMediaPlayer.getVideoHeight(); }
    @Override public boolean isPlaying() { return mInternalMediaPlayer.isPlaying(); }
    @Override public void seekTo(long msec) { mInternalMediaPlayer.seekTo((int) msec); }
    @Override public long getCurrentPosition() { return mInternalMediaPlayer.getCurrentPosition(); }
    @Override public long getDuration() { return mInternalMediaPlayer.getDuration(); }

    @Override
    public void release() {
        mInternalMediaPlayer.release();
        resetListeners();
    }

    @Override public void reset() { mInternalMediaPlayer.reset(); }
    @Override public void setVolume(float leftVolume, float rightVolume) { mInternalMediaPlayer.setVolume(leftVolume, rightVolume); }
    @Override public int getAudioSessionId() { return mInternalMediaPlayer.getAudioSessionId(); }

    @Override
    public MediaInfo getMediaInfo() {
        MediaInfo info = new MediaInfo();
        info.mMediaPlayerName = "android";
        return info;
    }

    @Override public void setLogEnabled(boolean enable) { }
    @Override public boolean isPlayable() { return true; }
    @Override public void setAudioStreamType(int streamtype) { mInternalMediaPlayer.setAudioStreamType(streamtype); }
    @Override public void setKeepInBackground(boolean keepInBackground) { }
    @Override public int getVideoSarNum() { return 1; }
    @Override public int getVideoSarDen() { return 1; }
    @Override public void setWakeMode(Context context, int mode) { mInternalMediaPlayer.setWakeMode(context, mode); }
    @Override public void setLooping(boolean looping) { mInternalMediaPlayer.setLooping(looping); }
    @Override public boolean isLooping() { return mInternalMediaPlayer.isLooping(); }
    /**
     * Always an empty array in this stub, while ijkplayer's AndroidMediaPlayer wraps the tracks
     * that MediaPlayer.getTrackInfo reports.
     */
    @Override public ITrackInfo[] getTrackInfo() { return new ITrackInfo[0]; }
    @Override public void setSurface(Surface surface) { mInternalMediaPlayer.setSurface(surface); }
}
