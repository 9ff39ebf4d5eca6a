/*
 * Adapts a DWMediaPlayer to the JZ player's media interface, so the current player view can play
 * either a DbBean video, chosen by video id and definition, or a plain URL with optional headers.
 * prepare builds a fresh player from currentDataSource and the shared dataSourceObjects slots (0
 * definition map, 1 looping flag, 2 header map, 3 Context, 4 speed key), then prepares
 * asynchronously. When preparation finishes, onPrepared starts playback at the speed saved under
 * the speed key and refills the slot 0 map with the definitions the player reports. Every listener
 * callback posts to the main thread handler and forwards the event to the current view when one
 * exists. start, pause, setSurface, setVolume and setWakeMode need prepare to have created the
 * player first.
 */
package org.melvotro.geekTime.fuction.vedioplayer;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.PowerManager;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayerManager;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.core.util.StrOperationUtil;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.melvotro.geekTime.bean.function.zhibo.DbBean;
import org.melvotro.geekTime.framework.application.MyApplication;
import org.melvotro.geekTime.framework.util.SPUtil;

public class DbMediaSystem extends JZMediaInterface implements MediaPlayer.OnBufferingUpdateListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener,
    MediaPlayer.OnInfoListener,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnSeekCompleteListener,
    MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Replaced on each prepare and null until the first one, so the methods that use it without a
     * null check throw a NullPointerException if called earlier.
     */
    public DWMediaPlayer dbmediaPlayer;
    private int defaultDefinition = DWMediaPlayer.NORMAL_DEFINITION;


    public DbMediaSystem(){

    }

    @Override
    public void start() {
        // Playback resumes before the speed is set because setSpeed only pushes its parameters
        // while the player is playing.
        dbmediaPlayer.start();
        // Reads the speed saved under getCurrentSpeedKey and uses 1 when nothing is stored.
        float speed = (float) SPUtil.get(MyApplication.getContext(), getCurrentSpeedKey(), 1f);
        this.setSpeed(speed);
    }

    @Override
    public void prepare() {
        try {
            // Each call builds a new player, so the stream type, looping flag, listeners and
            // source are all set again.
            dbmediaPlayer = new DWMediaPlayer();
            dbmediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Slot 1 is cast straight to Boolean. Any other type throws, the catch below reports
            // it as an error, and nothing is prepared.
            if (dataSourceObjects.length > 1) {
                dbmediaPlayer.setLooping((Boolean) dataSourceObjects[1]);
            }
            dbmediaPlayer.setOnPreparedListener(this);
            dbmediaPlayer.setOnCompletionListener(this);
            dbmediaPlayer.setOnBufferingUpdateListener(this);
            dbmediaPlayer.setScreenOnWhilePlaying(true);
            dbmediaPlayer.setOnSeekCompleteListener(this);
            dbmediaPlayer.setOnErrorListener(this);
            dbmediaPlayer.setOnInfoListener(this);
            dbmediaPlayer.setOnVideoSizeChangedListener(this);
            // Fewer than four slots sends even a DbBean down the URL branch, where its toString()
            // is used as the source.
            if (currentDataSource instanceof DbBean && dataSourceObjects.length >= 4) {       // 判断是否为多清晰度视频
                DbBean dbBean = (DbBean) currentDataSource;
                // Slot 3 must hold a Context; any other type makes the cast throw, and the catch
                // reports an error.
                dbmediaPlayer.setVideoPlayInfo(dbBean.getVideoId(), "YOUR_USER_ID", "YOUR_API_KEY", (Context)dataSourceObjects[3]);
                // 设置播放的默认清晰度
                dbmediaPlayer.setDefaultDefinition(dbBean.getDefinition());
            } else {
                // Looked up on MediaPlayer and invoked on this player, so the header map can
                // travel with the URL string.
                Method setDataSourceMethod = MediaPlayer.class.getDeclaredMethod("setDataSource", new Class[]{String.class, Map.class});
                if (dataSourceObjects.length > 2) {
                    // Slot 2 holds the header map; with only two slots null is passed, which sends
                    // no extra headers.
                    setDataSourceMethod.invoke(dbmediaPlayer, new Object[]{currentDataSource.toString(), dataSourceObjects[2]});
                } else {
                    setDataSourceMethod.invoke(dbmediaPlayer, new Object[]{currentDataSource.toString(), null});
                }
            }
            // Returns at once; onPrepared runs later and starts playback.
            dbmediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Any failure above is printed and posted as an error event.
            e.printStackTrace();
            // Both codes are MEDIA_ERROR_UNKNOWN, and this path goes through onError, so the view
            // is notified on the main thread.
            onError(dbmediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_UNKNOWN);
        }
    }

    @Override
    public void pause() {
        dbmediaPlayer.pause();
    }

    @Override
    public boolean isPlaying() {

        // False before the first prepare, and also when the query throws, so UI polling never
        // fails.
        if (dbmediaPlayer == null) return false;

        try {
            return dbmediaPlayer.isPlaying();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void seekTo(long time) {
        try {
            // The position is cut to an int of milliseconds; a value above Integer.MAX_VALUE
            // wraps, e.g. 3000000000L becomes -1294967296.
            dbmediaPlayer.seekTo((int) time);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        // Only the view's onRelease is triggered here; the field keeps pointing at the released
        // player.
        if (dbmediaPlayer != null) {
            dbmediaPlayer.release();
            if (JZVideoPlayerManager.getCurrentJzvd() != null)
                JZVideoPlayerManager.getCurrentJzvd().onRelease();
        }
    }


    @Override
    public long getCurrentPosition() {
        // Position and duration both fall back to 0 when there is no player or the query throws.
        if (dbmediaPlayer != null) {
            try {
                return dbmediaPlayer.getCurrentPosition();
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public long getDuration() {
        if (dbmediaPlayer != null) {
            try {
                return dbmediaPlayer.getDuration();
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public void setSurface(Surface surface) {
        dbmediaPlayer.setSurface(surface);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        dbmediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setSpeed(final float speed) {
        try {
            // Below API 23 the requested speed is dropped without any message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PlaybackParams myPlayBackParams = dbmediaPlayer.getPlaybackParams();
                myPlayBackParams.setSpeed(speed);
                // While paused nothing is applied; start and onPrepared call setSpeed again once
                // playback runs.
                if (dbmediaPlayer.isPlaying()) {
                    dbmediaPlayer.setPlaybackParams(myPlayBackParams);
                }
            }
        } catch (Exception e) {
            //部分清下无法处理2.0x倍速
            if (e instanceof IllegalArgumentException && speed == 2) {
                // Only an IllegalArgumentException for exactly 2 gets this fallback: 1.5 is
                // applied now, and 2 is tried again 500 ms later on the main thread. Any other
                // speed or exception is only printed.
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PlaybackParams myPlayBackParams = dbmediaPlayer.getPlaybackParams();
                        myPlayBackParams.setSpeed(1.5f);
                        if (dbmediaPlayer.isPlaying()) {
                            dbmediaPlayer.setPlaybackParams(myPlayBackParams);
                        }

                        // Copied into a final local so the delayed runnable can use the same
                        // params object.
                        final PlaybackParams playbackParams = myPlayBackParams;
                        JZMediaManager.instance().mainThreadHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        playbackParams.setSpeed(speed);
                                        // If playback was paused during the 500 ms wait, the retry
                                        // changes nothing.
                                        if (dbmediaPlayer.isPlaying()) {
                                            dbmediaPlayer.setPlaybackParams(playbackParams);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 500);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            // Printed in every case, even after the fallback has run.
            e.printStackTrace();
        }
    }

    // 设置播放时保持CPU唤醒
    @Override
    public void setWakeMode(Context context) {
        dbmediaPlayer.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
    }

    //继承媒体接口自定义Speedkey的解耦
    @Override
    public String getCurrentSpeedKey() {
        // Slot 4 must be a String or the cast throws; e.g. five slots with "course_speed" give
        // that key, while four slots or an empty string give "plant_speed".
        if (dataSourceObjects != null && dataSourceObjects.length > 4) {
            String speedKey = (String) dataSourceObjects[4];
            if (!StrOperationUtil.isEmpty(speedKey)) return speedKey;
        }
        return "plant_speed";
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The saved speed is read first, and the player is started before setSpeed so the speed
        // actually takes effect.
        float speed = (float) SPUtil.get(MyApplication.getContext(), getCurrentSpeedKey(), 1f);
        mediaPlayer.start();
        this.setSpeed(speed);
        // Only DbBean sources refresh the definition map; URL sources go straight to the prepared
        // notice.
        if (currentDataSource != null && currentDataSource instanceof DbBean) {
            Map<String, Integer> definitions = dbmediaPlayer.getDefinitions();
            if (definitions != null && definitions.size() > 0) {
                // Names and values are paired by index, which relies on keySet and values walking
                // the map in the same order.
                Integer[] array = new Integer[0];
                Integer[] definitionValues = definitions.values().toArray(array);
                String[] arr = new String[0];
                String[] definitionNames = definitions.keySet().toArray(arr);
                String videoId = ((DbBean) currentDataSource).getVideoId();
                Object object = dataSourceObjects[0];
                // Slot 0 must already hold a HashMap; it is cleared and refilled in place, so
                // anyone holding that map sees the new entries. E.g. {low→1, high→2} yields two
                // DbBeans for the same video id with definitions 1 and 2.
                HashMap<String, DbBean> struct = (HashMap<String, DbBean>) object;
                struct.clear();
                for (int i = 0; i < definitionValues.length; i++) {
                    DbBean struct1 = new DbBean(videoId);
                    struct1.setDefinition(definitionValues[i]);
                    struct.put(definitionNames[i], struct1);
                }
                // Stores the same reference again; the slot already pointed at this map.
                dataSourceObjects[0] = struct;
            }
        }

        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Views are touched only on the main thread, and only when a current view exists.
                if (JZVideoPlayerManager.getCurrentJzvd() != null) JZVideoPlayerManager.getCurrentJzvd().onPrepared();
            }
        });
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Forwards playback completion as the view's auto-completion.
                if (JZVideoPlayerManager.getCurrentJzvd() != null) JZVideoPlayerManager.getCurrentJzvd().onAutoCompletion();
            }
        });
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, final int percent) {
        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // percent is final so the posted runnable can read it.
                if (JZVideoPlayerManager.getCurrentJzvd() != null) JZVideoPlayerManager.getCurrentJzvd().setBufferProgress(percent);
            }
        });
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (JZVideoPlayerManager.getCurrentJzvd() != null)
                    JZVideoPlayerManager.getCurrentJzvd().onSeekComplete();
            }
        });
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, final int what, final int extra) {
        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (JZVideoPlayerManager.getCurrentJzvd() != null)
                    JZVideoPlayerManager.getCurrentJzvd().onError(what, extra);
            }
        });
        // Returning true marks the error as handled, so MediaPlayer does not follow it with
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, final int what, final int extra) {
        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (JZVideoPlayerManager.getCurrentJzvd() != null)
                    JZVideoPlayerManager.getCurrentJzvd().onInfo(what, extra);
            }
        });
        // Returns false, so info events are only forwarded and never marked handled.
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // The size is stored in the shared manager before posting, so the view reads the new
        // values when it handles the change.
        JZMediaManager.instance().currentVideoWidth = width;
        JZMediaManager.instance().currentVideoHeight = height;
        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (JZVideoPlayerManager.getCurrentJzvd() != null) JZVideoPlayerManager.getCurrentJzvd().onVideoSizeChanged();
            }
        });
    }
}
