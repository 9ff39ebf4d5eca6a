/*
 * Static facade over the AudioService binder that the rest of the app uses to control playback.
 * bindToService starts and binds the service and records the connection by context.
 * ServiceBinder.onServiceConnected then stores the IAudioService proxy in mService, which the
 * control and query methods read. While mService is null those methods do nothing or return a
 * fallback such as 0, false or null, and they swallow remote errors, so callers need not handle a
 * lost connection. unbindFromService undoes a bind and clears mService once no connection is left.
 */
package org.melvotro.geekTime.audioplayer;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;
import java.util.WeakHashMap;

import org.melvotro.geekTime.IAudioService;
import org.melvotro.geekTime.bean.function.audio.AudioProgressInfo;
import org.melvotro.geekTime.fuction.audioplayer.AudioService;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;

public class AudioPlayer {
    /**
     * With weak keys, an entry can be dropped once its ContextWrapper is no longer referenced. The
     * ServiceToken returned to the caller holds that wrapper, which keeps the entry alive until
     * unbinding.
     */
    private static final WeakHashMap<Context, ServiceBinder> mConnectionMap;
    /**
     * Set by ServiceBinder on connect and cleared on disconnect or after the last unbind; a null
     * value means no service is available.
     */
    public static IAudioService mService = null;
    private static ContentValues[] mContentValuesCache = null;
    private static final long[] sEmptyList = new long[0];

    static {
        mConnectionMap = new WeakHashMap<Context, ServiceBinder>();
    }

    /**
     * The context must be an Activity, or the cast throws; an activity hosted inside a parent
     * binds through that parent. The service is started before binding so it keeps running after
     * unbinding, and a bind flag of 0 relies on that start instead of creating the service.
     * Returns null if binding fails, and in that case nothing is recorded.
     */
    public static final ServiceToken bindToService(final Context context, final ServiceConnection callback) {
        Activity realActivity = ((Activity) context).getParent();
        if (realActivity == null) {
            realActivity = (Activity) context;
        }
        final ContextWrapper contextWrapper = new ContextWrapper(realActivity);
        contextWrapper.startService(new Intent(contextWrapper, AudioService.class));
        final ServiceBinder binder = new ServiceBinder(callback, contextWrapper.getApplicationContext());
        if (contextWrapper.bindService(new Intent().setClass(contextWrapper, AudioService.class), (ServiceConnection) binder, 0)) {
            AudioPlayer.mConnectionMap.put(contextWrapper, binder);
            return new ServiceToken(contextWrapper);
        }
        return null;
    }

    /**
     * Ignores a null token or one already removed. mService is cleared only when the last recorded
     * connection is gone, so other bound screens keep working.
     */
    public static void unbindFromService(final ServiceToken token) {
        if (token == null) {
            return;
        }
        final ContextWrapper contextWrapper = token.mWrappedContext;
        final ServiceBinder binder = AudioPlayer.mConnectionMap.remove(contextWrapper);
        if (binder == null) {
            return;
        }
        contextWrapper.unbindService((ServiceConnection) binder);
        if (AudioPlayer.mConnectionMap.isEmpty()) {
            AudioPlayer.mService = null;
        }
    }

    public static final boolean isPlaybackServiceConnected() {
        return AudioPlayer.mService != null;
    }

    public static void playByFile(int position, List<PlayListBean> list, boolean needPlay, boolean needJianRong) throws RemoteException {
        try {
            if (AudioPlayer.mService != null) {
                AudioPlayer.mService.playByFile(position, list, needPlay, "", 0);
            }
        } catch (RemoteException ex) {
        }
    }

    public static void playAtPosition(int pos) throws RemoteException {
        try {
            if (AudioPlayer.mService != null) {
                AudioPlayer.mService.playAtPosition(pos);
            }
        } catch (RemoteException ex) {
        }
    }


    public static void next() {
        try {
            if (AudioPlayer.mService != null) {
                AudioPlayer.mService.next();
            }
        } catch (RemoteException ex) {
        }
    }

    public static void previous() {
        try {
            if (AudioPlayer.mService != null) {
                AudioPlayer.mService.prev();
            }
        } catch (RemoteException ex) {
        }
    }

    /**
     * Goes through startService with the progress action instead of the binder, so it reaches the
     * service even when nothing is bound.
     */
    public static void requestSendProgress(Context context) {
        Intent intent = new Intent(context, AudioService.class);
        intent.setAction("org.melvotro.geekTime.progress");
        context.startService(intent);
    }

    /**
     * Toggles from the current state, unlike play and pause, and swallows any exception, not only
     * RemoteException.
     */
    public static void playOrPause() {
        try {
            if (AudioPlayer.mService != null) {
                if (AudioPlayer.mService.isPlaying()) {
                    AudioPlayer.mService.pause();
                } else {
                    AudioPlayer.mService.play();
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Calls play only when not already playing, so a second call during playback does nothing.
     */
    public static void play() {
        try {
            if (AudioPlayer.mService != null
                    && !AudioPlayer.mService.isPlaying()) {
                AudioPlayer.mService.play();
            }
        } catch (Exception ex) {
        }
    }

    public static void playWithoutCheck() {
        try {
            if (AudioPlayer.mService != null
                    && !AudioPlayer.mService.isPlaying()) {
                AudioPlayer.mService.playWithoutCheck();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Calls pause only while playing, so calling it when stopped or paused does nothing.
     */
    public static void pause() {
        try {
            if (AudioPlayer.mService != null
                    && AudioPlayer.mService.isPlaying()) {
                AudioPlayer.mService.pause();
            }
        } catch (Exception ex) {
        }
    }

    public static void changePlayMode() {
        try {
            if (AudioPlayer.mService != null) {
                AudioPlayer.mService.changePlayMode();
            }
        } catch (RemoteException ex) {
        }
    }

    public static void setAllowPlayNoWifi(int result) {
        try {
            if (AudioPlayer.mService != null) {
                AudioPlayer.mService.setAllowPlayNoWifi(result);
            }
        } catch (RemoteException ex) {
        }
    }

    /**
     * Returns 0 when unbound or when the remote call fails.
     */
    public static int getAllowPlayNoWifi() {
        try {
            if (AudioPlayer.mService != null) {
                return AudioPlayer.mService.getAllowPlayNoWifi();
            }
        } catch (RemoteException ex) {
        }
        return 0;
    }

    /**
     * Looks the record up by MD5 alone, with an empty first argument. A result of 0 covers no
     * record, no service and a remote error alike.
     */
    public static long getOldProgressByMd5(String md5) {
        try {
            if (AudioPlayer.mService != null) {
                AudioProgressInfo info = AudioPlayer.mService.getAudioProgressInfo("", md5);
                return info != null ? info.progress : 0L;
            }
        } catch (RemoteException ex) {
        }
        return 0L;
    }

    public static boolean isOldProgressFinishedInfoByMd5(String md5) {
        try {
            if (AudioPlayer.mService != null) {
                AudioProgressInfo info = AudioPlayer.mService.getAudioProgressInfo("", md5);
                return info != null && info.hasFinish;
            }
        } catch (RemoteException ex) {
        }
        return false;
    }

    public static final boolean isPlaying() {
        if (AudioPlayer.mService != null) {
            try {
                return AudioPlayer.mService.isPlaying();
            } catch (RemoteException ex) {
            }
        }
        return false;
    }

    /**
     * There is no null check here: with no service the call throws NullPointerException inside the
     * try, catch (Exception) absorbs it, and the call does nothing; release works the same way.
     */
    public static void stop() {
        try {
            AudioPlayer.mService.stop();
        } catch (Exception ex) {
        }
    }

    public static void release() {
        try {
            AudioPlayer.mService.release();
        } catch (Exception ex) {
        }
    }

    public static void seek(final long position) {
        if (AudioPlayer.mService != null) {
            try {
                AudioPlayer.mService.seek(position);
            } catch (RemoteException ex) {
            }
        }
    }

    /**
     * Besides RemoteException, also absorbs IllegalStateException, as do the query methods below.
     */
    public static void seekRelative(final long deltaInMs) {
        if (AudioPlayer.mService != null) {
            try {
                AudioPlayer.mService.seekRelative(deltaInMs);
            } catch (RemoteException | IllegalStateException ex2) {
            }
        }
    }

    public static final long position() {
        if (AudioPlayer.mService != null) {
            try {
                return AudioPlayer.mService.position();
            } catch (RemoteException | IllegalStateException ex) {
            }
        }
        return 0L;
    }

    public static final long secondPosition() {
        if (AudioPlayer.mService != null) {
            try {
                return AudioPlayer.mService.secondPosition();
            } catch (RemoteException | IllegalStateException ex) {
            }
        }
        return 0L;
    }

    public static final long duration() {
        if (AudioPlayer.mService != null) {
            try {
                return AudioPlayer.mService.duration();
            } catch (RemoteException | IllegalStateException ex) {
            }
        }
        return 0L;
    }

    public static final PlayListBean getCurrentAudio() {
        if (AudioPlayer.mService != null) {
            try {
                return AudioPlayer.mService.getCurrentAudio();
            } catch (RemoteException | IllegalStateException ex) {
            }
        }
        return null;
    }

    public static final List<PlayListBean> getAudioList() {
        if (AudioPlayer.mService != null) {
            try {
                return AudioPlayer.mService.getAudioList();
            } catch (RemoteException | IllegalStateException ex) {
            }
        }
        return null;
    }

    public static final int getPlayPos() {
        if (AudioPlayer.mService != null) {
            try {
                return AudioPlayer.mService.getPlayPos();
            } catch (RemoteException | IllegalStateException ex) {
            }
        }
        return 0;
    }

    public static final int getRepeatMode() {
        if (AudioPlayer.mService != null) {
            try {
                return AudioPlayer.mService.getRepeatMode();
            } catch (RemoteException | IllegalStateException ex) {
            }
        }
        // Returns 514 as the repeat mode when unbound or when the remote call fails.
        return 514;
    }

    public static void downLoadFinish(String md5) {
        if (AudioPlayer.mService != null) {
            try {
                AudioPlayer.mService.downLoadFinish(md5);
            } catch (RemoteException | IllegalStateException ex) {
            }
        }
    }

    public static void changeCurrentInfo(PlayListBean bean) {
        if (AudioPlayer.mService != null) {
            try {
                AudioPlayer.mService.changePlayInfo(bean);
            } catch (RemoteException | IllegalStateException ex) {
            }
        }
    }

    public static final class ServiceBinder implements ServiceConnection {
        private final ServiceConnection mCallback;
        private final Context mContext;

        public ServiceBinder(final ServiceConnection callback, final Context context) {
            this.mCallback = callback;
            this.mContext = context;
        }

        @Override
        public void onServiceConnected(final ComponentName className, final IBinder service) {
            // Wraps the raw binder as an IAudioService proxy before forwarding, so the caller's
            // callback can already use the AudioPlayer methods.
            AudioPlayer.mService = IAudioService.Stub.asInterface(service);
            if (this.mCallback != null) {
                this.mCallback.onServiceConnected(className, service);
            }
        }

        @Override
        public void onServiceDisconnected(final ComponentName className) {
            // The caller's callback runs while mService still holds the old proxy; mService is
            // cleared only afterwards.
            if (this.mCallback != null) {
                this.mCallback.onServiceDisconnected(className);
            }
            AudioPlayer.mService = null;
        }
    }

    /**
     * Returned by bindToService; unbindFromService uses its wrapped context to find and remove the
     * matching connection.
     */
    public static final class ServiceToken {
        public ContextWrapper mWrappedContext;

        public ServiceToken(final ContextWrapper context) {
            this.mWrappedContext = context;
        }
    }
}
