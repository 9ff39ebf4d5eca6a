/*
 * Runs audio playback as an Android Service. Clients drive it through the ServiceStub binder,
 * through broadcasts caught by mIntentReceiver, or through start intents, and these paths lead
 * into the same synchronized play, pause, stop, next and prev methods. MultiPlayer wraps a current
 * MediaPlayer plus an optional preloaded next one, and reports completion and errors as messages
 * to MusicPlayerHandler. That handler runs on its own HandlerThread and applies repeat-mode rules,
 * volume fades and audio-focus changes under the service lock. Track switches are posted as
 * PlayNewRunable to a second thread, while the list, current item, repeat mode and per-track
 * progress are written on a third. State goes back out as broadcasts and a notification, and an
 * alarm-driven SHUTDOWN intent stops the service after an idle delay when no client is bound.
 */
package org.melvotro.geekTime.audioplayer;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.AudioEffect;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.SystemClock;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import org.melvotro.geekTime.IAudioService;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.AudioProgressInfo;
import org.melvotro.geekTime.gen.download.DownUtil;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.utils.LogWriteHelper;
import org.melvotro.geekTime.utils.NetWorkStatusHandler;
import org.melvotro.geekTime.modle.utils.NetWorkUtils;

/**
 * <pre>
 *     desc   : 底层的音频播放服务，维护Binder并且提供相应的服务实现
 * </pre>
 */

public class AudioService extends Service {

    private static final String TAG = "AudioServiceTag";
    /**
     * Static so that the static nested classes MusicPlayerHandler and MultiPlayer can log through
     * it; it is assigned first thing in onCreate, before any of them is built.
     */
    private static LogWriteHelper mLogWriteHelper;

    private static final String MSG_PLAY_NEW_INFO = "msg_play_new_info";
    private static final String MSG_PLAY_NEW_POS = "msg_play_new_pos";

    private static final String NOTIFICATION_CHANNEL_ID = "notification_channel_id_audio";
    private static final String NOTIFICATION_CHANNEL_NAME = "notification_channel_name_audio";

    private static final long REWIND_INSTEAD_PREVIOUS_THRESHOLD = 3000;
    private static final long AUTO_NEXT_THRESHOLD = 2000;

    /**
     * The three notify modes are compared in updateNotification to decide whether the notification
     * is held in the foreground, posted as an ordinary notification, or removed.
     */
    private static final int NOTIFY_MODE_NONE = 0x301;
    private static final int NOTIFY_MODE_FOREGROUND = 0x302;
    private static final int NOTIFY_MODE_BACKGROUND = 0x303;

    public static final int ADD_LIST_AFTER_CURRENT = 0x101;
    public static final int ADD_LIST_AFTER_LIST = 0x102;

    /**
     * An intent with this action carries its command name in the CMDNAME extra;
     * handleCommandIntent reads that extra only for this action, so the CMD* names mean nothing
     * under any other action.
     */
    public static final String SERVICECMD = "org.melvotro.geekTime.musicservicecommand";
    public static final String LAST_OR_FIRST = "org.melvotro.geekTime.audio.last_or_first";
    public static final String CMDNAME = "command";
    public static final String CMDTOGGLEPAUSE = "togglepause";
    public static final String CMDSTOP = "stop";
    public static final String CMDPAUSE = "pause";
    public static final String CMDPLAY = "play";
    public static final String CMDPREVIOUS = "previous";
    public static final String CMDNEXT = "next";
    public static final String TOGGLEPAUSE_ACTION = "org.melvotro.geekTime.togglepause";
    public static final String PAUSE_ACTION = "org.melvotro.geekTime.pause";
    public static final String STOP_ACTION = "org.melvotro.geekTime.stop";
    public static final String REPEAT_ACTION = "org.melvotro.geekTime.repeat";
    public static final String PREVIOUS_ACTION = "org.melvotro.geekTime.previous";
    public static final String PREVIOUS_FORCE_ACTION = "org.melvotro.geekTime.previous.force";
    public static final String NEXT_ACTION = "org.melvotro.geekTime.next";
    public static final String LOCK_SCREEN = "org.melvotro.geekTime.lock";
    public static final String SEND_PROGRESS = "org.melvotro.geekTime.progress";
    public static final String SEND_PROGRESS_SEEK = "send_progress_seek";
    public static final String SEND_PROGRESS_DURATION = "send_progress_duration";
    public static final String MUSIC_LODING = "org.melvotro.geekTime.loading";
    public static final String SETQUEUE = "org.melvotro.geekTime.setqueue";
    /**
     * Kept private because only the alarm's PendingIntent built in onCreate sends it;
     * onStartCommand treats it as the idle-shutdown signal instead of a playback command.
     */
    private static final String SHUTDOWN = "org.melvotro.geekTime.shutdown";

    public static final String AUDIO_STATE_CHANGED_PLAY = "org.melvotro.geekTime.audio.state.changed.play";
    public static final String AUDIO_STATE_CHANGED_PAUSE = "org.melvotro.geekTime.audio.state.changed.pause";
    public static final String AUDIO_STATE_CHANGED_STOP = "org.melvotro.geekTime.audio.state.changed.stop";
    public static final String PLAY_NEW_AUIO = "org.melvotro.geekTime.playnewaudio";
    public static final String PLAY_NEW_AUIO_KEY = "play_new_auio_key";
    public static final String PLAY_NEW_AUIO_POSITION_KEY = "play_new_auio_positionkey";
    public static final String PLAY_NEW_AUIO_SEEK_KEY = "play_new_auio_seekkey";
    public static final String PLAY_NEW_AUIO_DUR_KEY = "play_new_auio_durkey";
    public static final String BUFFER_UP = "org.melvotro.geekTime.bufferup";
    public static final String BUFFER_UP_PERCENT = "BUFFER_UP_PERCENT";
    public static final String TRACK_ERROR = "org.melvotro.geekTime.trackerror";
    public static final String TRACK_ERROR_NAME = "org.melvotro.geekTime.trackerror.name";

    /**
     * REPEAT_MODE is the preference key under which SaveStateRunnable stores the current mode;
     * changeRepeateMode cycles the three values single, random, list, then back to single.
     */
    public static final String REPEAT_MODE = "repeat_mode";
    public static final int PLAY_MODE_SINGLE_CYCLE = 0x201;
    public static final int PLAY_MODE_LIST_CYCLE = 0x202;
    public static final int PLAY_MODE_RANDOM_CYCLE = 0x203;

    public static final String FROM_MEDIA_BUTTON = "frommediabutton";
    public static final String FROM_NOTIFICATION = "from_notification";

    public static final String LAST_PALY_LIST = "last_paly_list";
    public static final String LAST_PALY_INFO = "last_paly_info";
    public static final String LAST_POSITION_IN_LIST = "last_position_in_list";
    public static final String LAST_OR_FIRST_KEY = "last_or_first_key";
    public static final String SP_JKB_AUDIO_SERVICE = "sp_jkb_audio_service";
    /**
     * Stored value 0 lets playback start on a non-Wi-Fi network, 1 (the default) pauses and sends
     * NET_STATE_TIP_NOT_WIFI, and any other value makes checkSetNoWifi do nothing at all.
     */
    public static final String ALLOW_PLAY_NO_WIFI = "ALLOW_PLAY_NO_WIFI";
    public static final String NET_BROADCAST = "org.melvotro.geekTime.net.broadcast";
    public static final String NET_STATE_KEY = "net_state_key";
    public static final String PLAY_LIST_CHANGED = "org.melvotro.geekTime.audiolist.change";
    public static final String PLAY_LIST_CHANGED_LIST_KEY = "play_list_changed_list_key";

    /**
     * Values sent in the NET_STATE_KEY extra of NET_BROADCAST so the UI can tell "no connection"
     * from "connected but not on Wi-Fi".
     */
    public static final int NET_STATE_UN_CONNECT = 0;
    public static final int NET_STATE_TIP_NOT_WIFI = 2;

    /**
     * Sent in the LAST_OR_FIRST broadcast when next is asked for on the last item or prev on the
     * first, instead of switching tracks.
     */
    public static final int LAST = 0x601;
    public static final int FIRST = 0x602;

    private static final int NOTIFICATION_ID = 0x1000;

    /**
     * 5 * 60 * 1000 * 6 is 1,800,000 ms, thirty minutes; the same span arms the shutdown alarm and
     * decides in recentlyPlayed whether a paused player still keeps its notification.
     */
    private static final int IDLE_DELAY = 5 * 60 * 1000 * 6;  // 空闲后关闭服务的延时

    /**
     * Message codes for MusicPlayerHandler; TRACK_ENDED, TRACK_WENT_TO_NEXT and SERVER_DIED come
     * from MultiPlayer callbacks, FADEDOWN and FADEUP drive the volume ramp, and FOCUSCHANGE
     * carries the focus state in arg1.
     */
    private static final int TRACK_ENDED = 0x401;
    private static final int TRACK_WENT_TO_NEXT = 0x402;
    private static final int SERVER_DIED = 0x404;
    private static final int FOCUSCHANGE = 0x405;
    private static final int FADEDOWN = 0x406;
    private static final int FADEUP = 0x407;
    private static final int MSG_PLAY_NEW = 0x801;

    /**
     * Created once on the first getNotification call and then only updated, so the same view tree
     * backs every later rebuild of the notification.
     */
    RemoteViews remoteViews;

    /**
     * Shared with the binder stub and the persistence runnables; playWithList clears and refills
     * this same list in place, while ReloadStateRunnable swaps in a freshly parsed list object.
     */
    private static volatile ArrayList<PlayListBean> mCurrentPlayList = new ArrayList<>();      //当前播放列表
    /**
     * In-memory progress cache keyed by audio md5; ReloadStateRunnable seeds it from
     * AudioPlayTrackHelper, changeTrack updates it about once a second, and each change is also
     * queued for storage through saveNewTrack.
     */
    private static volatile HashMap<String, AudioProgressInfo> mNewTrackPlayList = new HashMap<>();
    /**
     * Snapshot of the stored progress entries read during reload; its contents are copied into
     * mNewTrackPlayList and it is not read elsewhere here.
     */
    private HashMap<String, AudioProgressInfo> mOldTrackPlayList = new HashMap<>();
    private static volatile PlayListBean mCurrentInfo; //当前播放音频信息
    private static volatile int mPlayPos;                  //当前播放位置

    /**
     * Gates the one-time wake-lock acquire in MultiPlayer.start; it is set back to true wherever
     * the wake lock is released, so the next playback acquires it again.
     */
    private boolean isFirstPlay = true;
    private MultiPlayer mPlayer;                        //播放器接口
    private NotificationManager mNotificationManager;

    private AudioManager mAudioManager;

    private AlarmManager mAlarmManager;
    private PendingIntent mShutdownIntent;

    private SharedPreferences mPreferences;                                 //保存播放列表、当前音频、位置和播放模式

    private IBinder mBinder = new ServiceStub(this);     //AIDL Binder对象

    private Runnable sendDuration;      //每隔一秒发送广播，刷新前端播放位置

    private HandlerThread mHandlerThread;                              //播放各种操作处理
    private MusicPlayerHandler mPlayerHandler;                       //播放操作Handler
    private HandlerThread mPlayNewHandlerThread;                              //切换新音频的处理线程
    private MusicPlayerNewHandler mPlayerNewHandler;                       //切换新音频的Handler

    private HandlerThread mRefreshLocaleThread;                       //状态存储读取
    private Handler mRefreshLocaleHandler;                              //状态存储Handler

    /**
     * Holds the most recent queued switch so playNewInfo can remove it from mPlayerNewHandler
     * before posting a newer one.
     */
    private PlayNewRunable mPlayNewRunable;
    /**
     * True between onBind or onRebind and onUnbind; releaseServiceUiAndStop only calls stopSelf
     * when it is false.
     */
    private boolean mServiceInUse = false;                                  //服务者是否是在使用中
    /**
     * The service's own idea of playback, not the MediaPlayer's; change it through
     * setIsSupposedToBePlaying so the shutdown alarm is armed or cancelled along with it.
     */
    private volatile boolean mIsSupposedToBePlaying = false;              //是否处于播放状态
    /**
     * Set only when focus is lost transiently while playing; on AUDIOFOCUS_GAIN it triggers an
     * automatic resume, and explicit pause, toggle or stop commands clear it so a later focus gain
     * does not restart playback.
     */
    private boolean mPausedByTransientLossOfFocus = false;  //焦点控制

    private ComponentName mMediaButtonReceiverComponent;

    /**
     * Tracks whether sendDuration is currently scheduled, so a SEND_PROGRESS broadcast does not
     * post a second copy of the ticker.
     */
    private boolean mIsSending = false;  //发送播放位置标识
    /**
     * Updated from the "islock" extra of LOCK_SCREEN; while true, a screen-off event does not
     * start AudioLockActivity again.
     */
    private boolean mIsLocked = false;  //锁屏Service标识
    private int mCurrentPlayMode = PLAY_MODE_LIST_CYCLE;//播放模式

    /**
     * Acquired once in MultiPlayer.start on the first play; being non-reference-counted (set in
     * onCreate), a single release frees it however many times it was acquired.
     */
    private PowerManager.WakeLock mWakeLock;//唤醒锁

    /**
     * Stamped when playback stops; recentlyPlayed compares it with IDLE_DELAY, and its initial 0
     * means "not recently played".
     */
    private long mLastPlayedTime; //最后播放时间
    private int mNotifyMode = NOTIFY_MODE_NONE;
    private volatile boolean mShutdownScheduled;        //关闭定时
    /**
     * The latest startId from onStartCommand, passed to stopSelf so the stop is tied to the most
     * recent start.
     */
    private int mServiceStartId = -1;

    /**
     * Zero means no notification is posted; getNotification stamps it once so the notification's
     * time stays fixed across updates, and cancelling resets it.
     */
    private long mNotificationPostTime = 0;
    private Notification mNotification;
    private ReloadStateRunnable reloadStateRunnable;
    /**
     * Set by playWithList; once a client has supplied a queue, ReloadStateRunnable no longer
     * overwrites the position, list or current item with stored values.
     */
    private boolean mQueueSetByClient = false;

    private SaveStateRunnable saveStateRunnable;

    private RefreshLocalNewInfoRunable mRefreshLocalNewInfoRunable;

    private RefreshLocalListRunnable mRefreshLocalListRunnable;

    private RefreshTrackInfoRunnable mRefreshTrackInfoRunnable;

    private NetWorkStatusHandler.NetStateChangeListener mNetStateChangeListener;

    private AudioPlayTrackHelper mPlaybackStateStore;                       //数据存储辅助类

    /**
     * Directory prefix of downloaded audio; MultiPlayer.setDataSourceImpl treats any path
     * containing it as a local file and prepares it synchronously.
     */
    private static String LOCAL_PATH_MARK;
    /**
     * Holds at most one cover bitmap, because mNotifiyIconRunable clears the map before each put.
     */
    private LinkedHashMap<String, Bitmap> mNotificationBitmap = new LinkedHashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // The logger must exist before anything else below, since MultiPlayer's constructor and
        // the handlers log through this static field.
        mLogWriteHelper = new LogWriteHelper();
        mLogWriteHelper.init(this, "AudioServiceLog");
        mLogWriteHelper.i("TAG", "服务创建+onCreate-start");

        // Must be set before MultiPlayer is created and before any data source is set, because
        // setDataSourceImpl calls contains on it.
        LOCAL_PATH_MARK = DownUtil.getRootDirPath(this) + File.separator + "audio";

        // These runnables are created once and reused; each save or reload method removes the
        // pending post of its object and reposts it, so only the latest values set before it runs
        // get written.
        mNetStateChangeListener = new AudioNetStateChangeListener();
        reloadStateRunnable = new ReloadStateRunnable();
        saveStateRunnable = new SaveStateRunnable();
        mRefreshLocalNewInfoRunable = new RefreshLocalNewInfoRunable();
        mRefreshLocalListRunnable = new RefreshLocalListRunnable();
        mRefreshTrackInfoRunnable = new RefreshTrackInfoRunnable();
        mNotificationManager = (NotificationManager) this
                .getSystemService(Context.NOTIFICATION_SERVICE);

        mPlaybackStateStore = AudioPlayTrackHelper.getInstance();

        // Three background threads: this one handles player messages and the progress ticker, the
        // next runs track switches, and the third does persistence, so disk and preparation work
        // stay off the main thread.
        mHandlerThread = new HandlerThread("MusicPlayerHandler",
                android.os.Process.THREAD_PRIORITY_BACKGROUND);
        mHandlerThread.start();
        mPlayerHandler = new MusicPlayerHandler(this, mHandlerThread.getLooper());

        mPlayNewHandlerThread = new HandlerThread("MusicPlayerNewHandler",
                android.os.Process.THREAD_PRIORITY_BACKGROUND);
        mPlayNewHandlerThread.start();
        mPlayerNewHandler = new MusicPlayerNewHandler(this, mPlayNewHandlerThread.getLooper());

        mRefreshLocaleThread = new HandlerThread("refreshLocale",
                android.os.Process.THREAD_PRIORITY_BACKGROUND);
        mRefreshLocaleThread.start();
        mRefreshLocaleHandler = new Handler(mRefreshLocaleThread.getLooper());

        // 启动AudioManager
        mAudioManager = (AudioManager) this
                .getSystemService(Context.AUDIO_SERVICE);

        // 注册线控耳机监控广播
        mMediaButtonReceiverComponent = new ComponentName(getPackageName(),
                AudioButtonIntentReceiver.class.getName());
        // Registers the media-button receiver component so headset buttons reach
        // AudioButtonIntentReceiver; gotoPlay registers it again each time playback starts.
        mAudioManager.registerMediaButtonEventReceiver(mMediaButtonReceiverComponent);

        mPreferences = getSharedPreferences(SP_JKB_AUDIO_SERVICE, Context.MODE_PRIVATE);

        //播放器初始化
        mPlayer = new MultiPlayer(this);
        // MultiPlayer sends TRACK_ENDED, TRACK_WENT_TO_NEXT and SERVER_DIED through this handler,
        // so those events are processed on the player thread under the service lock.
        mPlayer.setHandler(mPlayerHandler);

        // 注册本地任务广播
        regLocalIntentReceiver();
        //注册网络广播
        regNetStateChangeListener();


        PowerManager pMgr = (PowerManager) this
                .getSystemService(Context.POWER_SERVICE);
        mWakeLock = pMgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, this
                .getClass().getName());
        // Non-reference-counted, so onDestroy and the SHUTDOWN path free it with one release even
        // after several acquires.
        mWakeLock.setReferenceCounted(false);

        // 启动退出任务
        Intent shutdownIntent = new Intent(this, AudioService.class);
        // The alarm fires this PendingIntent back into onStartCommand with the SHUTDOWN action;
        // scheduleDelayedShutdown arms it right away so an unused service goes away after
        // IDLE_DELAY.
        shutdownIntent.setAction(SHUTDOWN);
        mAlarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        mShutdownIntent = PendingIntent.getService(this, 0, shutdownIntent, 0);
        scheduleDelayedShutdown();

        //加载历史状态，全量list
        reloadQueue(true);

        // Ticks once a second on the player thread; while playing it broadcasts position and
        // duration and records progress through changeTrack.
        sendDuration = new Runnable() {//系统每隔1s发送当前的播放位置信息
            @Override
            public void run() {
                if (isPlaying()) {
                    notifyChange(SEND_PROGRESS);
                    changeTrack();
                }
                // Reposts itself unconditionally, so the tick keeps running until a SEND_PROGRESS
                // command while not playing removes it or onDestroy clears the handler.
                mPlayerHandler.postDelayed(this, 1000);
            }
        };
        mPlayerHandler.post(sendDuration);
        mIsSending = true;

        mLogWriteHelper.i("TAG", "服务创建+onCreate-end");

    }

    //绑定服务
    @Override
    public IBinder onBind(Intent intent) {
        // Binding cancels any pending idle shutdown and marks the service in use, which keeps
        // releaseServiceUiAndStop from stopping it.
        mLogWriteHelper.i(TAG, "服务绑定-onBind");
        cancelShutdown();
        mServiceInUse = true;
        return mBinder;
    }

    //重新绑定服务
    @Override
    public void onRebind(Intent intent) {
        mLogWriteHelper.i(TAG, "服务重新绑定-onRebind");
        cancelShutdown();
        mServiceInUse = true;
    }

    //启动服务
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Start intents reuse handleCommandIntent, so the same commands work whether they arrive
        // as a broadcast or through startService.
        mLogWriteHelper.i(TAG, "服务启动-onStartCommand，flags=" + flags + "  startId=" + startId);
        mServiceStartId = startId;
        if (intent != null) {
            String action = intent.getAction();

            // On the idle alarm: releases the wake lock if held, then stops only if nothing is
            // playing, waiting on focus or pending end-of-track; START_NOT_STICKY keeps the system
            // from recreating the service for this start.
            if (SHUTDOWN.equals(action)) {
                mShutdownScheduled = false;
                if (mWakeLock.isHeld()) {//释放唤醒锁
                    mWakeLock.release();
                    setFirstPlay(true);
                }
                releaseServiceUiAndStop();
                return START_NOT_STICKY;
            }

            handleCommandIntent(intent);

        }

        // Every start, including plain commands, re-arms the alarm, pushing shutdown thirty
        // minutes past the latest command.
        scheduleDelayedShutdown();

        // Intents delivered from a media button carry FROM_MEDIA_BUTTON and are handed back to
        // AudioButtonIntentReceiver.completeWakefulIntent once handled.
        if (intent != null && intent.getBooleanExtra(FROM_MEDIA_BUTTON, false)) {
            AudioButtonIntentReceiver.completeWakefulIntent(intent);
        }

        return START_STICKY;
    }

    //解绑服务
    @Override
    public boolean onUnbind(Intent intent) {
        // Returning true in every branch makes the system call onRebind on the next bind; the full
        // queue is saved first so state survives if the service stops.
        mLogWriteHelper.i(TAG, "解绑服务-onUnbind");
        mServiceInUse = false;

        saveQueue(true);

        // Staying alive while playing or waiting to regain focus keeps playback going after the UI
        // unbinds.
        if (mIsSupposedToBePlaying || mPausedByTransientLossOfFocus) {
            // Something is currently playing, or will be playing once
            // an in-progress
            // action requesting audio focus ends, so don't stop the service
            // now.
            return true;
        } else if (mNewTrackPlayList.size() > 0 || mPlayerHandler.hasMessages(TRACK_ENDED)) {
            // Stored progress entries or a pending end-of-track keep the service running until the
            // idle alarm fires.
            scheduleDelayedShutdown();
            return true;
        }
        stopSelf(mServiceStartId);
        mLogWriteHelper.onDestory();//释放log资源
        return true;
    }


    //服务销毁
    @Override
    public void onDestroy() {
        mLogWriteHelper.i(TAG, "服务销毁-onDestroy");
        super.onDestroy();
        // 关闭音效会话

        Intent i = new Intent(AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION);
        // Tells audio-effect apps that this session is closing, matching the open broadcast sent
        // from gotoPlay.
        i.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, getAudioSessionId());
        i.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, getPackageName());
        sendBroadcast(i);

        cancelNotification();
        mAlarmManager.cancel(mShutdownIntent);

        // Pending messages and runnables are removed before the threads quit, so no handler
        // callback runs against the released player.
        mPlayerHandler.removeCallbacksAndMessages(null);
        mPlayerNewHandler.removeCallbacksAndMessages(null);
        mRefreshLocaleHandler.removeCallbacksAndMessages(null);
        // From API 18 quitSafely lets already-due messages finish before the looper stops; older
        // versions only offer quit.
        if (isJellyBeanMR2()) {
            mHandlerThread.quitSafely();
            mPlayNewHandlerThread.quitSafely();
            mRefreshLocaleThread.quitSafely();

        } else {
            mHandlerThread.quit();
            mPlayNewHandlerThread.quit();
            mRefreshLocaleThread.quit();
        }

        mIsSending = false;
        mPlayer.release();
        mPlayer = null;

        mAudioManager.abandonAudioFocus(mFocusChangeListener);

        unregisterReceiver(mIntentReceiver);

        unregisterNetStatusChangeListener();

        // The wake lock is non-reference-counted, so this one release frees it regardless of how
        // often it was acquired.
        mWakeLock.release();
        setFirstPlay(true);
        mLogWriteHelper.onDestory();//释放log资源
    }

    /**
     * The listener receives network-state changes from NetWorkStatusHandler;
     * unregisterNetStatusChangeListener removes it again in onDestroy.
     */
    private void regNetStateChangeListener() {
        NetWorkStatusHandler.getInstance().regListener(mNetStateChangeListener);
        NetWorkStatusHandler.getInstance().startTimer();
    }

    private void unregisterNetStatusChangeListener() {
        NetWorkStatusHandler.getInstance().onDestory(mNetStateChangeListener);
    }

    public boolean isFirstPlay() {
        return isFirstPlay;
    }

    public void setFirstPlay(boolean firstPlay) {
        isFirstPlay = firstPlay;
    }

    // 播放前检查本地文件和网络状态，hasCheckBefore为true时跳过检查
    public synchronized void play(boolean isNext, boolean hasCheckBefore) {
        // Entry point for "play the current item". With hasCheckBefore true it skips straight to
        // gotoPlay; otherwise it first switches the item to a downloaded file if one exists, then
        // plays local items, reports no connection when offline, plays on Wi-Fi, and leaves other
        // networks to checkSetNoWifi.
        mLogWriteHelper.e(TAG, "play(boolean isNext)");
        if (mCurrentInfo == null) {
            return;
        }

        if (hasCheckBefore) {
            gotoPlay(isNext);
        } else {
            // A matching file in the download directory rewrites the item's URL to that file and
            // marks it local, so downloaded audio plays even without a network.
            String localPath = getLocalPath(mCurrentInfo);
            if (!TextUtils.isEmpty(localPath)) {
                mCurrentInfo.setAudio_url(localPath);
                mCurrentInfo.setIsLocal(1);
            }
            if (mCurrentInfo.getIsLocal() == 1) {
                gotoPlay(isNext);
            } else if (!NetWorkUtils.isNetworkConnected(this)) {
                // Offline with no local copy: nothing is loaded; a pause state and
                // NET_STATE_UN_CONNECT are broadcast so the UI can show it.
                notifyChange(AUDIO_STATE_CHANGED_PAUSE);
                sendNetBroadCast(NET_STATE_UN_CONNECT);
            } else if (NetWorkUtils.isWifiContected(this)) {
                gotoPlay(isNext);
            } else {
                checkSetNoWifi(isNext);
            }
        }
    }

    /**
     * Applies the no-Wi-Fi setting; for example, with setting 1 on mobile data the user gets
     * NET_STATE_TIP_NOT_WIFI and a pause broadcast, and after agreeing can call playWithoutCheck,
     * which skips these checks.
     */
    private synchronized void checkSetNoWifi(boolean isNext) {
        int mNetState = getAllowNoWifi();
        if (mNetState == 0) {
            gotoPlay(isNext);
        } else {
            if (mNetState == 1) {
                sendNetBroadCast(NET_STATE_TIP_NOT_WIFI);
                notifyChange(AUDIO_STATE_CHANGED_PAUSE);
            }
        }
    }


    /**
     * Plays the current item with no local-file or network checks, and without preloading the next
     * item because isNext is false.
     */
    public synchronized void playWithoutCheck() {
        gotoPlay(false);
    }

    /**
     * Loads the data source only when the track is not already prepared, so resuming a paused
     * track keeps its position. The stored resume position is handed to MultiPlayer before
     * setDataSource, because local files seek right after prepare and streams seek in onPrepared.
     */
    private synchronized void gotoPlay(boolean isNext) {
        mLogWriteHelper.i(TAG, "gotoPlay(boolean isNext)");
        if (!isPrepared()) {
            long oldSeek = getOldSeek(mCurrentInfo);
            Log.e("POS", "mCurrentInfo =" + mCurrentInfo.getArticle_title() + "  oldSeek=" + oldSeek);
            if (oldSeek >= 0) {
                mPlayer.setCurrentOldSeek(oldSeek);
            } else {
                mPlayer.setCurrentOldSeek(0);
            }
            mPlayer.setDataSource(mCurrentInfo.getAudio_url());
            // A failed setDataSource leaves the player uninitialized; returning here leaves
            // playback stopped.
            if (!mPlayer.isInitialized()) {
                return;
            }

        }
        // Playback only proceeds after focus is granted; a denied request silently leaves the
        // track loaded but not started.
        int status = mAudioManager.requestAudioFocus(mFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (status != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return;
        }

        // Announces the player's audio session so equalizer-type apps can attach effects while
        // this track plays.
        Intent i = new Intent(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION);
        i.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, getAudioSessionId());
        i.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, getPackageName());
        sendBroadcast(i);

        mAudioManager.registerMediaButtonEventReceiver(new ComponentName(
                getPackageName(), AudioButtonIntentReceiver.class.getName()));

        // Preloads the following item as a chained MediaPlayer only for track switches (isNext
        // true) and only when the current item is not the last.
        if (isNext && !isLast()) {
            setNextTrack();
        }

        mPlayer.start();

        // A pending fade-down is dropped so it cannot fight the fade-up that follows.
        mPlayerHandler.removeMessages(FADEDOWN);
        mPlayerHandler.sendEmptyMessage(FADEUP);

    }


    /**
     * Always starts a fade-down, but only pauses the player, closes the effect session and records
     * progress when the service believes it is playing.
     */
    public void pause() {
        synchronized (this) {
            mLogWriteHelper.i(TAG, "pause()");
            mPlayerHandler.removeMessages(FADEUP);
            mPlayerHandler.sendEmptyMessage(FADEDOWN);

            // changeTrack at pause time stores the exact position, so the next load of this item
            // resumes where it was paused.
            if (mIsSupposedToBePlaying) {
                Intent i = new Intent(
                        AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION);
                i.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, getAudioSessionId());
                i.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, getPackageName());
                sendBroadcast(i);
                mPlayer.pause();

                changeTrack();
            }

        }
    }

    /**
     * 停止播放音乐
     */
    public synchronized void stop() {
        // Also clears the playing flag, which arms the idle-shutdown alarm through
        // setIsSupposedToBePlaying.
        stop(true);
    }

    /**
     * Pauses, stops and releases the MediaPlayer, then makes sure the idle shutdown is armed.
     */
    public synchronized void release() {
        pause();
        stop();
        mPlayer.release();

        if (!mShutdownScheduled) {
            scheduleDelayedShutdown();
        }
    }

    /**
     * Called after a download completes. Only a non-empty md5 equal to the current item's md5
     * acts; if it is playing, pause records the position, stop unloads the stream and play reloads
     * from the new local file at that position.
     */
    public void downLoadFinish(String md5) {

        if (TextUtils.isEmpty(md5)) {
            return;
        }
        if (mCurrentInfo == null) {
            return;
        }

        String audioMd5 = mCurrentInfo.getAudio_md5();

        if (TextUtils.isEmpty(audioMd5)) {
            return;
        }

        if (!audioMd5.equals(md5)) {
            return;
        }

        if (isPlaying()) {
            pause();
            stop();
            play(false, false);
        } else if (isPrepared() || mPlayer.isInitialized()) {
            // A loaded but paused item is only unloaded, so the next play call picks up the
            // downloaded file.
            pause();
            stop();
        }

    }

    /**
     * Clamps the target to [0, duration] and broadcasts progress at once; for example, with
     * duration 60000 a request of 75000 seeks to 60000 and -500 seeks to 0. Returns -1 when no
     * source is initialized.
     */
    public long seek(long whereto) {
        if (mPlayer.isInitialized()) {
            // While a stream is still preparing, mPlayer.duration() is -1, so a positive target
            // clamps to -1 and MultiPlayer.seek performs no seek.
            if (whereto < 0) {
                whereto = 0;
            } else if (whereto > mPlayer.duration()) {
                whereto = mPlayer.duration();
            }
            long position = mPlayer.seek(whereto);
            notifyChange(SEND_PROGRESS);
            return position;
        }
        return -1;
    }

    /**
     * At index 0 it broadcasts FIRST instead of moving; with an empty list it only re-arms
     * shutdown, and a -1 from getPrePosition leaves playback unchanged.
     */
    public void prev() {
        mLogWriteHelper.i(TAG, "prev()");
        if (!isFirst()){
            synchronized (this) {
                if (mCurrentPlayList.size() <=0){
                    scheduleDelayedShutdown();
                    return;
                }
                int prePosition = getPrePosition();
                if (prePosition >= 0){
                    changePositionAndPlay(prePosition);
                }
            }
        }else{
            sendLastOrFirst(FIRST);
        }

    }

    /**
     * Position 0 counts as first even when the list is empty.
     */
    public boolean isFirst() {
        return mPlayPos == 0;
    }

    public void next() {
        next(true);
    }
    /**
     * With an empty list size()-1 is -1, so this is false at position 0 and next falls through to
     * the empty-list check.
     */
    public boolean isLast() {
        return mPlayPos == mCurrentPlayList.size()-1;
    }

    /**
     * Lets the UI know the user hit either end of the list; the value is LAST or FIRST.
     */
    private void sendLastOrFirst(int lastOrFirst) {
        Intent intent = new Intent(LAST_OR_FIRST);
        intent.putExtra(LAST_OR_FIRST_KEY, lastOrFirst);
        sendBroadcast(intent);
    }

    /**
     * Mirrors prev: on the last index it broadcasts LAST; otherwise it switches to
     * getNextPosition(force). Each call in this class passes force as true, so single-cycle mode
     * never keeps the same index here.
     */
    public void next(boolean force) {
        mLogWriteHelper.i(TAG, "next(" + force + ") ");
        if (!isLast()){
            synchronized (this) {
                if (mCurrentPlayList.size() <=0){
                    scheduleDelayedShutdown();
                    return;
                }
                int nextPosition = getNextPosition(force);
                if (nextPosition >= 0){
                    changePositionAndPlay(nextPosition);
                }
            }
        }else{
            sendLastOrFirst(LAST);
        }

    }

    /**
     * 改变音频列表的播放模式
     */
    public void changeRepeateMode() {
        // Cycles single-cycle to random to list-cycle to single-cycle, and any unknown value falls
        // back to list-cycle; the change is only persisted when SaveStateRunnable later runs.
        if (mCurrentPlayMode == PLAY_MODE_SINGLE_CYCLE) {//单曲循环

            mCurrentPlayMode = PLAY_MODE_RANDOM_CYCLE;//随机播放

        } else if (mCurrentPlayMode == PLAY_MODE_RANDOM_CYCLE) {
            mCurrentPlayMode = PLAY_MODE_LIST_CYCLE;//列表循环

        } else if (mCurrentPlayMode == PLAY_MODE_LIST_CYCLE) {//列表循环
            mCurrentPlayMode = PLAY_MODE_SINGLE_CYCLE;//单曲循环

        } else {
            mCurrentPlayMode = PLAY_MODE_LIST_CYCLE;//列表循环
        }
    }

    /**
     * Out-of-range indexes and the index already playing are ignored; for example, with five items
     * and mPlayPos 2, positions 2, -1 and 5 do nothing.
     */
    public void playAtPosition(int position) {
        if (position >= 0 && position < mCurrentPlayList.size()) {

            if (mPlayPos != position){
                changePositionAndPlay(position);
            }
        }
    }

    // ===================持久化状态相关调用================

    /**
     * 保存退出时的内存状态
     *
     * @param full 是否保存完整的list内容
     */

    private void saveQueue(boolean full) {
        // Removing the pending post first means repeated calls collapse into one write, and setAll
        // overwrites the flag on the shared runnable, so the last caller's flag wins.
        mRefreshLocaleHandler.removeCallbacks(saveStateRunnable);
        // The flag decides whether the list and current item are written in addition to position
        // and repeat mode.
        saveStateRunnable.setAll(full);
        mRefreshLocaleHandler.post(saveStateRunnable);
    }

    /**
     * Same collapse-and-repost pattern as saveQueue, but for reading the stored state back.
     */
    private void reloadQueue(boolean full) {
        mRefreshLocaleHandler.removeCallbacks(reloadStateRunnable);
        reloadStateRunnable.setAll(full);
        mRefreshLocaleHandler.post(reloadStateRunnable);
    }

    /**
     * Only the latest info and position set before the refresh thread runs are used; earlier
     * pending values are dropped.
     */
    private synchronized void saveNewInfo(PlayListBean info, int pos) {
        mRefreshLocaleHandler.removeCallbacks(mRefreshLocalNewInfoRunable);
        mRefreshLocalNewInfoRunable.setNewInfo(info);
        mRefreshLocalNewInfoRunable.setPos(pos);
        mRefreshLocaleHandler.post(mRefreshLocalNewInfoRunable);
    }

    /**
     * Passes the list reference itself, so the runnable serializes whatever the list holds when it
     * runs, not a copy from call time.
     */
    private void saveNewList(List<PlayListBean> list, int pos) {
        mRefreshLocaleHandler.removeCallbacks(mRefreshLocalListRunnable);
        mRefreshLocalListRunnable.setNewList(list);
        mRefreshLocalListRunnable.setPos(pos);
        mRefreshLocaleHandler.post(mRefreshLocalListRunnable);
    }

    /**
     * One pending track at a time: if several tracks are saved before the thread runs, only the
     * last one set is stored.
     */
    private void saveNewTrack(AudioProgressInfo info) {
        mRefreshLocaleHandler.removeCallbacks(mRefreshTrackInfoRunnable);
        mRefreshTrackInfoRunnable.setTrack(info);
        mRefreshLocaleHandler.post(mRefreshTrackInfoRunnable);
    }

    /**
     * 设置没有WIFI时是否允许播放
     */
    public void setAllowPlayNoWifi(int allow) {
        // apply writes asynchronously; the new value is visible to getAllowNoWifi immediately.
        mPreferences.edit().putInt(ALLOW_PLAY_NO_WIFI, allow).apply();
    }

    public int getAllowNoWifi() {
        // Default 1 means "ask before playing on a non-Wi-Fi network" until a client sets
        // something else.
        return mPreferences.getInt(ALLOW_PLAY_NO_WIFI, 1);//默认为1
    }

    /**
     * 根据当前状态向前端进行广播
     *
     * @param what 当前状态
     */
    private synchronized void notifyChange(String what) {
        // Progress broadcasts carry position() and duration(), which are -1 and 0 while nothing is
        // prepared; the three state broadcasts also refresh the notification, and unknown values
        // are ignored.
        if (SEND_PROGRESS.equals(what)) {
            Intent i = new Intent(what);
            i.putExtra(SEND_PROGRESS_SEEK, position());
            i.putExtra(SEND_PROGRESS_DURATION, duration());
            sendBroadcast(i);
        } else if (PLAY_LIST_CHANGED.equals(what)) {
            mLogWriteHelper.i(TAG, "服务端发送给前端通知广播  广播信号为: 播放列表发生了变化  新列表为：" + mCurrentPlayList.toString());
            Intent i = new Intent(what);
            // Sends the live list object as a parcelable list extra.
            i.putParcelableArrayListExtra(PLAY_LIST_CHANGED_LIST_KEY, getCurrentPlayList());
            sendBroadcast(i);
        } else if (AUDIO_STATE_CHANGED_PLAY.equals(what)) {
            mLogWriteHelper.i(TAG, "服务端发送给前端通知广播  广播信号为: 开始播放");
            sendBroadcast(new Intent(what));
            updateNotification();
        } else if (AUDIO_STATE_CHANGED_PAUSE.equals(what)) {
            mLogWriteHelper.i(TAG, "服务端发送给前端通知广播  广播信号为: 暂停播放");
            sendBroadcast(new Intent(what));
            updateNotification();
        } else if (AUDIO_STATE_CHANGED_STOP.equals(what)) {
            mLogWriteHelper.i(TAG, "服务端发送给前端通知广播  广播信号为: 停止播放");
            sendBroadcast(new Intent(what));
            updateNotification();
        }
    }

    /**
     * Carries one of the NET_STATE_* values in NET_STATE_KEY.
     */
    private void sendNetBroadCast(int state) {
        mLogWriteHelper.i(TAG, "服务端发送给前端通知广播  广播信号为: 网络广播  state=" + state);
        Intent intent = new Intent(NET_BROADCAST);
        intent.putExtra(NET_STATE_KEY, state);
        sendBroadcast(intent);
    }

    /**
     * The name passed in becomes the TRACK_ERROR_NAME extra of the TRACK_ERROR broadcast.
     */
    private void sendErrorMessage(String name) {
        mLogWriteHelper.i(TAG, "服务端发送给前端通知广播  广播信号为: 音频错误广播  错误的音频=" + name);
        Intent intent = new Intent(TRACK_ERROR);
        intent.putExtra(TRACK_ERROR_NAME, name);
        sendBroadcast(intent);
    }

    /**
     * 监听来自外部和内部的各种广播，进行相应操作，所有操作均是服务者执行
     */
    private final BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Registered by regLocalIntentReceiver, so the notification buttons, lock screen and
            // UI broadcasts all land in handleCommandIntent on the main thread.
            handleCommandIntent(intent);
        }

    };

    /**
     * Maps both the SERVICECMD command names and the dedicated actions onto the same service
     * calls; an intent matching none of them is ignored.
     */
    private void handleCommandIntent(Intent intent) {
        String action = intent.getAction();
        // The command name is only read for SERVICECMD, so a stray CMDNAME extra on another action
        // has no effect.
        String command = SERVICECMD.equals(action) ? intent
                .getStringExtra(CMDNAME) : null;

        if (CMDNEXT.equals(command) || NEXT_ACTION.equals(action)) {
            next();
        } else if (CMDPREVIOUS.equals(command)
                || PREVIOUS_ACTION.equals(action)
                || PREVIOUS_FORCE_ACTION.equals(action)) {
            prev();
        } else if (CMDTOGGLEPAUSE.equals(command)
                || TOGGLEPAUSE_ACTION.equals(action)) {
            // Toggling to pause clears the transient-focus flag so a later focus gain does not
            // resume against the user's choice.
            if (isPlaying()) {
                pause();
                mPausedByTransientLossOfFocus = false;
            } else {
                play(false, false);
            }
        } else if (CMDPAUSE.equals(command) || PAUSE_ACTION.equals(action)) {

            pause();
            mPausedByTransientLossOfFocus = false;

        } else if (CMDPLAY.equals(command)) {

            play(false, false);

        } else if (CMDSTOP.equals(command) || STOP_ACTION.equals(action)) {

            pause();
            mPausedByTransientLossOfFocus = false;
            // Rewinds before stopping, then tries to drop the notification and stop the service,
            // which happens only if nothing else keeps it alive.
            seek(0);
            stop();
            releaseServiceUiAndStop();

        } else if (REPEAT_ACTION.equals(action)) {

            changeRepeateMode();
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {// 锁屏

            // Starts AudioLockActivity on screen-off only while playing and not already locked;
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service.
            if (isPlaying() && !mIsLocked) {

                Intent lockIntent = new Intent(AudioService.this,
                        AudioLockActivity.class);
                lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(lockIntent);

            }

        } else if (LOCK_SCREEN.equals(action)) { // 锁屏

            // A LOCK_SCREEN intent without the extra counts as locked.
            mIsLocked = intent.getBooleanExtra("islock", true);

        } else if (SEND_PROGRESS.equals(action)) {

            // The service's own progress broadcasts also use this action and come back here each
            // second; while playing with the ticker running they change nothing, otherwise they
            // start or stop the ticker.
            if (isPlaying() && !mIsSending) {
                mPlayerHandler.post(sendDuration);
                mIsSending = true;
            } else {
                if (!isPlaying()) {
                    mPlayerHandler.removeCallbacks(sendDuration);
                    mIsSending = false;
                }
            }

        } else if (SETQUEUE.equals(action)) {
            Log.e("playab", "action");
            // A missing "position" extra means index 0, which playAtPosition then range-checks.
            int position = intent.getIntExtra("position", 0);
            playAtPosition(position);

        }

    }

    /**
     * 改变位置，并且播放
     */
    private void changePositionAndPlay(int position) {
        // Reads the item at the index; callers check the range first.
        playNewInfo(position, mCurrentPlayList.get(position),false);
    }


    /**
     * True once the current source has finished preparing, synchronously for local files or
     * through onPrepared for streams.
     */
    private boolean isPrepared() {
        return mPlayer.isTrackPrepared();
    }

    /**
     * Reports the service flag, so a stream that is still buffering reads as not playing until
     * startMediaPlayerIfPrepared starts it.
     */
    public boolean isPlaying() {
        return mIsSupposedToBePlaying;
    }


    /**
     * 停止播放
     *
     * @param goToIdle 是否将状态置为非播放
     */
    private void stop(boolean goToIdle) {
        // Fades down and stops the MediaPlayer only if a source is initialized, which keeps
        // MediaPlayer.stop from being called on an unloaded player.
        mLogWriteHelper.i(TAG, "stop(final boolean goToIdle)");
        mPlayerHandler.removeMessages(FADEUP);
        mPlayerHandler.sendEmptyMessage(FADEDOWN);
        if (mPlayer.isInitialized()) {
            mPlayer.stop();
        }

        if (goToIdle) {
            setIsSupposedToBePlaying(false);
        }
    }


    /**
     * Replaces the queue only when its contents differ, then either handles a reselect of the item
     * already loaded (same md5) or switches to the new item. checkPosition must index the
     * resulting list.
     */
    public synchronized void playWithList(int checkPosition, ArrayList<PlayListBean> list, boolean checkPause,boolean hasCheckBefore) {
        mLogWriteHelper.i(TAG, "playWithList  pos=" + checkPosition + "   list=" + list.toString());
        mQueueSetByClient = true;

        // A changed list is broadcast and persisted with the chosen position before playback
        // switches.
        if (listHasChange(list)){
            mCurrentPlayList.clear();
            mCurrentPlayList.addAll(list);
            notifyChange(PLAY_LIST_CHANGED);
            saveNewList(mCurrentPlayList,checkPosition);
        }

        PlayListBean checkAudioInfo  = mCurrentPlayList.get(checkPosition);

        String checkMd5 = checkAudioInfo.getAudio_md5();
        // With nothing loaded yet the current md5 counts as an empty string, so any real md5
        // differs and takes the playNewInfo path.
        String playMd5 = mCurrentInfo != null ? mCurrentInfo.getAudio_md5():"";
        if (checkMd5.equals(playMd5)){
            playWithCheck(checkPause, checkPosition, checkAudioInfo,hasCheckBefore);
        }else{
            playNewInfo(checkPosition,checkAudioInfo,hasCheckBefore);
        }
    }

    /**
     * Compares sizes, then items in order by their toString output; any exception during the
     * comparison, such as a null list, counts as a change.
     */
    private boolean listHasChange(ArrayList<PlayListBean> list) {
        try {
            if (list.size() != mCurrentPlayList.size()){
                return true;
            }
            for (int i = 0; i < list.size(); i++) {
                PlayListBean playLIneInfo  = list.get(i);
                PlayListBean currentListInfo = mCurrentPlayList.get(i);
                if (!playLIneInfo.toString().equals(currentListInfo.toString())){
                    return true;
                }
            }
        } catch (Exception e) {
            return true;
        }
        return false;

    }



    /**
     * Broadcasts the new item to the UI immediately, then queues the actual switch on the
     * track-switch thread; a queued switch that has not started yet is dropped, so rapid taps only
     * load the last choice.
     */
    private void playNewInfo(int newPos, PlayListBean newInfo,boolean hasCheckBefore) {
        mLogWriteHelper.e(TAG, "playNewInfo start");
        seedPlayNewInfo(newPos, newInfo);
        if (mPlayNewRunable != null) {
            mPlayerNewHandler.removeCallbacks(mPlayNewRunable);
            mPlayNewRunable = null;
        }
        mPlayNewRunable = new PlayNewRunable(newPos, newInfo,hasCheckBefore);
        mPlayerNewHandler.post(mPlayNewRunable);
    }

    /**
     * Carries one switch request into the track-switch thread.
     */
    private class PlayNewRunable implements Runnable {

        private int newPos;
        private PlayListBean newInfo;
        private boolean hasCheckBefore;

        public PlayNewRunable(int newPos, PlayListBean newInfo,boolean hasCheckBefore) {
            this.newPos = newPos;
            this.newInfo = newInfo;
            this.hasCheckBefore = hasCheckBefore;
        }

        @Override
        public void run() {
            playNewInfoInThread(newPos,newInfo,hasCheckBefore);

        }
    }


    /**
     * Runs on the track-switch thread and holds the service lock, so it cannot interleave with
     * play, pause or the handler messages; it unloads the old track, adopts the new index and
     * item, then loads and preloads the next one.
     */
    public synchronized void playNewInfoInThread(int newPos, PlayListBean newInfo,boolean hasCheckBefore) {
        mLogWriteHelper.e(TAG, "playNewInfo  in thread  newPos=" + newPos + "   newInfo=" + newInfo.toString());
        stop();

        playNewChangeInfo(newPos,newInfo);
        play(true, hasCheckBefore);
    }
    /**
     * Resume position for an item is looked up by its md5.
     */
    public long getOldSeek(PlayListBean newInfo) {
        return getOldProgressByMd5(newInfo.getAudio_md5());
    }

    /**
     * Checks the in-memory map first and falls back to the store whenever that gives 0; for
     * example, a map entry of 0 with a stored 45000 returns 45000, and a missing md5 in both
     * returns 0.
     */
    public long getOldProgressByMd5(String md5) {

        int oldSeek = 0;
        if (mNewTrackPlayList != null && mNewTrackPlayList.containsKey(md5)) {
            AudioProgressInfo mProgressPO = mNewTrackPlayList.get(md5);
            oldSeek = mProgressPO.getProgress();
        }

        if (oldSeek == 0 && mPlaybackStateStore != null) {
            AudioProgressInfo mProgressDB = mPlaybackStateStore.getOneTrack(md5);
            if (mProgressDB != null) {
                oldSeek = mProgressDB.getProgress();
            }
        }
        return oldSeek;

    }

    /**
     * A map entry decides the answer even when the store disagrees; the store is read only when
     * the map has no entry, and no entry anywhere means false.
     */
    public boolean isOldProgressFinishedInfoByMd5(String md5) {

        boolean isFinished = false;
        AudioProgressInfo mProgressPO = null;
        if (mNewTrackPlayList != null && mNewTrackPlayList.containsKey(md5)) {
            mProgressPO = mNewTrackPlayList.get(md5);
        }

        if (mProgressPO == null && mPlaybackStateStore != null) {
            mProgressPO = mPlaybackStateStore.getOneTrack(md5);
        }
        if (mProgressPO != null) {
            isFinished = mProgressPO.isHasFinish();
        }
        return isFinished;

    }

    /**
     * Looks for a file named exactly like the item's md5 in the download audio directory; a
     * missing, empty or unreadable directory and a missing file all return null.
     */
    private synchronized String getLocalPath(PlayListBean info) {
        String rootDirPath = DownUtil.getRootDirPath(this);
        String localPath = rootDirPath + File.separator + "audio";
        File file = new File(localPath);
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                return null;
            }
            String audioMd5 = info.getAudio_md5();
            for (File singleFile : files) {
                String fileName = singleFile.getName();
                if (fileName.equals(audioMd5)) {
                    return singleFile.getAbsolutePath();
                }
            }
            return null;

        } else {
            return null;
        }
    }

    /**
     * Handles reselecting the item already loaded. While playing it re-announces the item and
     * optionally pauses, which acts as a toggle; when prepared but paused it resumes; otherwise it
     * reloads the current item from scratch.
     */
    private void playWithCheck(boolean checkPause, int checkPosition, PlayListBean checkAudioInfo,boolean hasCheckBefore) {
        if (isPlaying()) {
            seedPlayNewInfo(checkPosition, checkAudioInfo);
            playNewChangeInfo(checkPosition,checkAudioInfo);
            if (checkPause) {
                pause();
            }
        } else if (isPrepared()) {
            seedPlayNewInfo(checkPosition, checkAudioInfo);
            playNewChangeInfo(checkPosition,checkAudioInfo);
            play(false, hasCheckBefore);
        } else {
            // Nothing is loaded, so the stored current index and item go through the full switch
            // path.
            playNewInfo( mPlayPos,mCurrentInfo,hasCheckBefore);

        }

    }

    /**
     * Adopts the new index and item, points the item at a downloaded copy if one exists, and
     * queues both for storage.
     */
    private synchronized void playNewChangeInfo(int newPos, PlayListBean newInfo) {

            mPlayPos = newPos;
            mCurrentInfo = newInfo;
            String localPath = getLocalPath(mCurrentInfo);
            if (!TextUtils.isEmpty(localPath)) {
                mCurrentInfo.setAudio_url(localPath);
                mCurrentInfo.setIsLocal(1);
            }
            saveNewInfo(mCurrentInfo,mPlayPos);
    }

    /**
     * Scans the download directory each call; the network listener uses it to ignore connection
     * changes for downloaded audio.
     */
    public boolean currentIsLocale() {
        return !TextUtils.isEmpty(getLocalPath(mCurrentInfo));
    }

    /**
     * The PLAY_NEW_AUIO broadcast carries the item and its index so the UI can update before the
     * track is actually loaded.
     */
    private void seedPlayNewInfo(int checkPosition, PlayListBean checkAudioInfo) {
        Intent intent = new Intent(PLAY_NEW_AUIO);
        intent.putExtra(PLAY_NEW_AUIO_KEY, checkAudioInfo);
        intent.putExtra(PLAY_NEW_AUIO_POSITION_KEY, checkPosition);
        sendBroadcast(intent);

        mLogWriteHelper.i(TAG, "服务端发送给前端通知广播  广播信号为: 播放了一个新音频" + "  位置=" + checkPosition + "  新音频=" + checkAudioInfo.toString());
    }


    public PlayListBean getCurrentAudioInfo() {
        return mCurrentInfo;
    }

    /**
     * Returns the live list, not a copy, so callers see later in-place changes.
     */
    public ArrayList<PlayListBean> getCurrentPlayList() {
        return mCurrentPlayList;
    }

    /**
     * Throws for an index outside the list.
     */
    public PlayListBean getAudioInfo(int index) {
        return mCurrentPlayList.get(index);
    }

    public int getPlayPos() {
        return mPlayPos;
    }

    public int getRepeatMode() {
        return mCurrentPlayMode;
    }

    /**
     * Records progress for the current item, called by the one-second ticker and on pause. A new
     * entry always starts at progress 0, marked finished only when position equals duration; an
     * existing entry is replaced only when the position is positive and different.
     */
    public synchronized void changeTrack() {
        if (mCurrentInfo == null) {
            return;
        }
        String audio_md5 = mCurrentInfo.getAudio_md5();
        // For an md5 without an entry, the stored value stays 0 whatever the position is; the live
        // position is only written on later ticks through the other branch.
        if (!mNewTrackPlayList.containsKey(audio_md5)) {
            AudioProgressInfo audioProgressInfo = new AudioProgressInfo();
            audioProgressInfo.setAudio_md5(audio_md5);
            int positionSeek = (int) position();
            if (positionSeek > 0) {
                int durarion = (int) duration();
                if (positionSeek == durarion) {
                    audioProgressInfo.setProgress(0);
                    audioProgressInfo.setHasFinish(true);
                } else {
                    audioProgressInfo.setProgress(0);
                }
            } else {
                audioProgressInfo.setProgress(0);
            }
            mNewTrackPlayList.put(audio_md5, audioProgressInfo);
            saveNewTrack(audioProgressInfo);
        } else {
            AudioProgressInfo audioProgressInfo = mNewTrackPlayList.get(audio_md5);
            int positionSeekNew = audioProgressInfo.getProgress();

            int positionSeek = (int) position();

            // Example: stored 12000 and position 13010 gives a new entry of 13010 that is also
            // queued for storage; position -1 while unprepared leaves the entry alone.
            if (positionSeekNew != positionSeek && positionSeek > 0) {
                mNewTrackPlayList.remove(audio_md5);
                AudioProgressInfo audioProgressInfoNew = new AudioProgressInfo();
                audioProgressInfoNew.setAudio_md5(audio_md5);
                audioProgressInfoNew.setProgress(positionSeek);
                mNewTrackPlayList.put(audio_md5, audioProgressInfoNew);
                saveNewTrack(audioProgressInfoNew);

            }
        }


    }

    /**
     * Called from onCompletion; if the item has an entry it is replaced by progress 0 marked
     * finished, so the next play starts from the beginning.
     */
    public void resetTrack() {
        String audio_md5 = mCurrentInfo.getAudio_md5();
        if (mNewTrackPlayList.containsKey((audio_md5))) {
            mNewTrackPlayList.remove(audio_md5);
            AudioProgressInfo audioProgressInfoNew = new AudioProgressInfo();
            audioProgressInfoNew.setAudio_md5(audio_md5);
            audioProgressInfoNew.setProgress(0);
            audioProgressInfoNew.setHasFinish(true);
            mNewTrackPlayList.put(audio_md5, audioProgressInfoNew);
            saveNewTrack(audioProgressInfoNew);
        }
    }

    /**
     * Removes the entry only from the in-memory map; the stored copy is left as it is.
     */
    public void removeTrack(String audioInfo) {
        if (mNewTrackPlayList.containsKey(audioInfo)){
            mNewTrackPlayList.remove(audioInfo);
        }
    }

    /**
     * Preloads the item after the current one into MultiPlayer's next player; a missing index or
     * an empty URL clears any preloaded player instead.
     */
    private void setNextTrack() {

        int nextPosition = getNextPosition(true);

        // The index is bounds-checked again because random mode and list changes mean it is not
        // assumed valid.
        if (nextPosition >= 0 && mCurrentPlayList != null
                && nextPosition < mCurrentPlayList.size()) {
            PlayListBean info = mCurrentPlayList.get(nextPosition);
            String localPath = getLocalPath(info);
            if (!TextUtils.isEmpty(localPath)) {
                info.setAudio_url(localPath);
                info.setIsLocal(1);
            }
            if (TextUtils.isEmpty(info.getAudio_url())) {
                mPlayer.setNextDataSource(null);
            } else {
                mPlayer.setNextDataSource(info.getAudio_url());
            }

        } else {
            mPlayer.setNextDataSource(null);
        }
    }

    /**
     * Returns -1 for an empty or one-item list. Single-cycle with force false returns the current
     * index; random mode picks a different index; otherwise it is the following index, or -1 after
     * the last. For example, five items at index 2 give 3, at index 4 give -1.
     */
    private int getNextPosition(boolean force) {
        if (mCurrentPlayList == null || mCurrentPlayList.isEmpty()) {
            return -1;
        }


        if (mCurrentPlayList.size() <= 1) {
            return -1;//无下一曲
        }

        if (!force && mCurrentPlayMode == PLAY_MODE_SINGLE_CYCLE) {
            if (mPlayPos < 0) {
                return 0;
            } else {
                return mPlayPos;
            }

        } else if (mCurrentPlayMode == PLAY_MODE_RANDOM_CYCLE) {
            // Retries until the random index differs from mPlayPos; with at least two items,
            // checked above, some draw will differ.
            int random;
            do {
                random = new Random().nextInt(mCurrentPlayList.size());
            } while (mPlayPos == random);
            return random;

        } else {
            if (mPlayPos < 0) {
                return 0;
            } else if (mPlayPos == mCurrentPlayList.size() - 1) {
                return -1;//无下一曲
            } else {
                return mPlayPos + 1;
            }
        }

    }
    /**
     * Single-cycle and list modes both step back one, with -1 at index 0; random mode picks any
     * other index, as in getNextPosition.
     */
    private int getPrePosition() {
        if (mCurrentPlayList == null || mCurrentPlayList.isEmpty()) {
            return -1;
        }


        if (mCurrentPlayList.size() <= 1) {
            return -1;//无上一曲
        }

        if (mCurrentPlayMode == PLAY_MODE_SINGLE_CYCLE) {
            if (mPlayPos < 0) {
            return 0;
        } else if (mPlayPos  == 0) {
            return -1;//无上一曲
        } else {
            return mPlayPos - 1;
        }

        }else if (mCurrentPlayMode == PLAY_MODE_RANDOM_CYCLE){
            int random;
            do {
                random = new Random().nextInt(mCurrentPlayList.size());
            } while (mPlayPos == random);
            return random;

        }else {
            if (mPlayPos < 0) {
                return 0;
            } else if (mPlayPos == 0) {
                return -1;//无上一曲
            } else {
                return mPlayPos - 1;
            }
        }

    }


    /**
     * Example: at 5000 ms with delta -8000 the target is -3000, so prev() is called and then
     * seek(duration() - 3000); a target at or past the duration calls next(true) and seeks by the
     * overflow.
     */
    public void seekRelative(long deltaInMs) {
        synchronized (this) {
            if (mPlayer.isInitialized()) {
                final long newPos = position() + deltaInMs;
                final long duration = duration();
                if (newPos < 0) {
                    // seek to previous track
                    prev();
                    seek(duration() + newPos);
                } else if (newPos >= duration) {
                    // seek to next track
                    next(true);
                    seek(newPos - duration);
                } else {
                    seek(newPos);
                }
            }
        }
    }

    /**
     * Returns -1 when no source is initialized, while preparing, or if the MediaPlayer throws.
     */
    public long position() {
        if (mPlayer.isInitialized()) {
            if (mPlayer.isTrackPrepared()) {
                try {
                    return mPlayer.position();
                } catch (Exception e) {
                    e.printStackTrace();
                    return -1;
                }
            }
        }
        return -1;
    }

    /**
     * The last buffering percentage, or -1 when not ready.
     */
    public long secondPosition() {
        if (mPlayer.isInitialized()) {
            if (mPlayer.isTrackPrepared()) {
                try {
                    return mPlayer.secondPosition();
                } catch (Exception e) {
                    e.printStackTrace();
                    return -1;
                }
            }
        }
        return -1;
    }

    /**
     * Unlike secondPosition this skips the prepared check, so a preparing stream reports its
     * current buffer value.
     */
    public int getSecondPosition() {
        if (mPlayer.isInitialized()) {
            return mPlayer.sencondaryPosition;
        }
        return -1;
    }

    /**
     * Returns 0, not -1, while not ready, which notifyChange passes on in progress broadcasts.
     */
    public long duration() {
        if (mPlayer.isInitialized() && mPlayer.isTrackPrepared()) {
            return mPlayer.duration();
        }
        return 0;
    }

    /**
     * Holds the service weakly and drops messages once it is gone; every message is handled inside
     * the service lock.
     */
    private static final class MusicPlayerHandler extends Handler {
        private final WeakReference<AudioService> mService;
        /**
         * Persists across messages, so a fade starts from wherever the previous fade left the
         * volume.
         */
        private float mCurrentVolume = 1.0f;

        public MusicPlayerHandler(final AudioService service, final Looper looper) {
            super(looper);
            mService = new WeakReference<AudioService>(service);
        }

        @Override
        public void handleMessage(final Message msg) {
            final AudioService service = mService.get();
            if (service == null) {
                return;
            }
            synchronized (service) {
                switch (msg.what) {
                    case FADEDOWN: { //音量逐渐降低
                        // Steps down 0.05 every 10 ms and stops at 0.2; from full volume that is
                        // about 16 steps, roughly 160 ms.
                        mCurrentVolume -= .05f;
                        if (mCurrentVolume > .2f) {
                            sendEmptyMessageDelayed(FADEDOWN, 10);
                        } else {
                            mCurrentVolume = .2f;
                        }
                        service.mPlayer.setVolume(mCurrentVolume);
                        break;
                    }
                    case FADEUP: { //音量逐渐升高
                        // Steps up 0.01 every 10 ms to 1.0; from the 0.2 floor that is about 80
                        // steps, roughly 0.8 s.
                        mCurrentVolume += .01f;
                        if (mCurrentVolume < 1.0f) {
                            sendEmptyMessageDelayed(FADEUP, 10);
                        } else {
                            mCurrentVolume = 1.0f;
                        }
                        service.mPlayer.setVolume(mCurrentVolume);
                        break;
                    }
                    case SERVER_DIED: {//播放器出错并重建后的处理
                        mLogWriteHelper.i(TAG, "播放器内部异步操作信号 信号为SERVER_DIED:播放器出错，重新创建后的2秒会收到该消息");
                        // arg1 is 1 when the error hit during playback; then an error broadcast is
                        // sent with the item's author name and its in-memory progress is dropped,
                        // otherwise the service moves to the next item.
                        if (msg.arg1 == 1) {
                            PlayListBean checkAudio = (PlayListBean) msg.obj;
                            service.sendErrorMessage(checkAudio.getAuthor_name());
                            service.removeTrack(checkAudio.getAudio_md5());
                        } else { // 未在播放时进入下一首
                            service.next();
                        }
                        break;
                    }
                    case TRACK_WENT_TO_NEXT: { //Service主动播放下一首
                        mLogWriteHelper.i(TAG, "播放器内部异步操作信号 信号为TRACK_WENT_TO_NEXT:当前音频播放完成后发送的信号将调用服务的下一首");
                        // On the last item it pauses and reports LAST rather than moving.
                        if (!service.isLast()){
                            service.next();
                        }else {
                            service.pause();
                            service.sendLastOrFirst(LAST);
                        }
                        break;
                    }
                    case TRACK_ENDED: {//播放完成
                        mLogWriteHelper.i(TAG, "播放器内部异步操作信号 信号为TRACK_ENDED:播放完成但是没有下一个时");
                        if (!service.isLast()){
                            // Single-cycle replays from 0 except on the last item, where the else
                            // branch pauses and reports LAST in every mode.
                            if (service.mCurrentPlayMode == PLAY_MODE_SINGLE_CYCLE) { // 如果为单曲循环，播放完成后循环播放
                                service.seek(0);
                                service.play(false, false);
                            } else {
                                service.next();
                            }
                        }else {
                            service.pause();
                            service.notifyChange(AUDIO_STATE_CHANGED_PAUSE);
                            service.sendLastOrFirst(LAST);
                        }

                        break;
                    }

                    case FOCUSCHANGE://媒体焦点变化时调用
                        switch (msg.arg1) {
                            // Ducking only lowers the volume to the fade floor; playback
                            // continues.
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                                mLogWriteHelper.i(TAG, "播放器内部异步操作信号 信号为FOCUSCHANGE:具体信号为AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK : 暂时失去AudioFocus，但是可以继续播放，不过要在降低音量。");
                                removeMessages(FADEUP);
                                sendEmptyMessage(FADEDOWN);
                                break;
                            case AudioManager.AUDIOFOCUS_GAIN:
                                mLogWriteHelper.i(TAG, "播放器内部异步操作信号 信号为FOCUSCHANGE:具体信号为AUDIOFOCUS_GAIN");
                                // After a transient loss the volume is set to 0 and play restarts
                                // the track, whose own FADEUP then ramps it back in.
                                if (!service.isPlaying()
                                        && service.mPausedByTransientLossOfFocus) {
                                    service.mPausedByTransientLossOfFocus = false;
                                    mCurrentVolume = 0f;
                                    service.mPlayer.setVolume(mCurrentVolume);
                                    service.play(false, false);
                                } else {
                                    removeMessages(FADEDOWN);
                                    sendEmptyMessage(FADEUP);
                                }
                                break;
                            case AudioManager.AUDIOFOCUS_LOSS:
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                mLogWriteHelper.i(TAG, "播放器内部异步操作信号 信号为FOCUSCHANGE:具体信号为AUDIOFOCUS_LOSS : 失去了Audio Focus");
                                if (service.isPlaying()) {
                                    // Only a transient loss while playing sets the resume flag; a
                                    // permanent loss leaves it as it was and both pause.
                                    service.mPausedByTransientLossOfFocus = msg.arg1 == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT;
                                }
                                service.pause();
                                break;
                            default:
                                break;
                        }
                        break;
                }
            }
        }
    }

    /**
     * Its handleMessage acts on no message code; the track-switch work arrives as PlayNewRunable
     * posts instead.
     */
    private static final class MusicPlayerNewHandler extends Handler {
        private final WeakReference<AudioService> mService;

        public MusicPlayerNewHandler(final AudioService service, final Looper looper) {
            super(looper);
            mService = new WeakReference<AudioService>(service);
        }

        @Override
        public void handleMessage(final Message msg) {
            int what = msg.what;
            switch (what) {
                default:
                    break;
            }
        }
    }

    private final AudioManager.OnAudioFocusChangeListener mFocusChangeListener = new FocusChangeListener();

    private class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {

        @Override
        public void onAudioFocusChange(int focusState) {
            mLogWriteHelper.i(TAG, "onAudioFocusChange : focusChange = " + focusState);
            // Focus callbacks are forwarded to the player thread so focus handling runs under the
            // service lock together with the other player messages.
            mPlayerHandler.obtainMessage(FOCUSCHANGE, focusState, 0).sendToTarget();
        }
    }

    /**
     * Wraps the current MediaPlayer and an optional next one chained for gapless handover; local
     * files prepare synchronously, streams asynchronously, and completion or errors are turned
     * into messages for the service handler.
     */
    private static final class MultiPlayer implements
            MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
        private final WeakReference<AudioService> mService;

        /**
         * 播放器实例 描述：底层播放器
         */
        private MediaPlayer mCurrentMediaPlayer = new MediaPlayer();
        /**
         * Prepared ahead of time and chained with setNextMediaPlayer, so the platform can start it
         * as the current one finishes.
         */
        private MediaPlayer mNextMediaPlayer;
        /**
         * The service's MusicPlayerHandler, set right after construction; the completion, error
         * and timeout paths send to it.
         */
        private Handler mHandler;

        /**
         * 数据源是否设置成功
         */
        private volatile boolean mIsInitialized = false;

        private boolean isFirstLoad = true;
        /**
         * Buffer percentage, 100 for local files; it also controls which buffering updates are
         * broadcast.
         */
        private int sencondaryPosition = 0;


        /**
         * Built on the thread constructing MultiPlayer, which is the service's main thread, so the
         * start-polling runnable runs there.
         */
        private Handler handler = new Handler();

        /**
         * Volatile because onPrepared sets it on the callback thread while the polling runnable
         * and service threads read it.
         */
        private volatile boolean mIsTrackPrepared = false;
        boolean mIsTrackNet = false;
        boolean mIsNextTrackPrepared = false;
        boolean mIsNextInitialized = false;
        /**
         * Limits the IllegalStateException recovery in setDataSourceImpl.
         */
        boolean mIllegalState = false;

        /**
         * Resume position applied right after preparation; gotoPlay sets it before each load.
         */
        private long mCurrentOldSeek = 0;

        private String mNextMediaPath;
        /**
         * Held only while a stream plays over Wi-Fi, and released on stop, pause and release.
         */
        private WifiManager.WifiLock mWifiLock;          //wifi连接锁

        public MultiPlayer(final AudioService service) {
            mLogWriteHelper.i(TAG, "MultiPlayer 势力被创建");
            mService = new WeakReference<AudioService>(service);
            // Requests a partial wake lock while playing, which needs the WAKE_LOCK permission.
            mCurrentMediaPlayer.setWakeMode(mService.get(),
                    WifiManager.WIFI_MODE_FULL);

            // If the Wi-Fi lock cannot be created it stays null, and every later use checks for
            // null first.
            try {
                WifiManager wifiService = (WifiManager) mService.get().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                mWifiLock = wifiService.createWifiLock(WifiManager.WIFI_MODE_FULL, "mylock");

            } catch (Exception e) {
            }

        }

        /**
         * A successful load also discards any previously preloaded next player, so a stale chain
         * cannot follow the new track.
         */
        public void setDataSource(final String path) {
            mIsInitialized = setDataSourceImpl(mCurrentMediaPlayer, path);
            mLogWriteHelper.i(TAG, "设置并初始化Mediaplayer 结束 结果mIsInitialized=" + mIsInitialized);
            if (mIsInitialized) {
                setNextDataSource(null);
            }
        }

        /**
         * 按本地文件或网络地址设置数据源，本地文件同步准备，网络地址异步准备
         */
        private boolean setDataSourceImpl(final MediaPlayer player,
                                          final String path) {
            mLogWriteHelper.i(TAG, "设置并初始化Mediaplayer 开始 path=" + path);
            // Both flags are cleared before the reset, so a failed load leaves the track
            // unprepared.
            mIsTrackNet = false;
            mIsTrackPrepared = false;
            try {
                // reset returns a previously used MediaPlayer to the idle state so a new data
                // source can be set.
                player.reset();
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Local files block in prepare and seek immediately; streams prepare
                // asynchronously, and seeking and the completion listener wait for
                // preparedListener.
                if (path.contains(LOCAL_PATH_MARK)) {
                    player.setOnPreparedListener(null);
                    player.setDataSource(path);
                    player.prepare();
                    mIsTrackPrepared = true;
                    // Runs after the prepared flag is set, because MultiPlayer.seek ignores
                    // requests while not prepared.
                    seek(mCurrentOldSeek >= 0 ? mCurrentOldSeek: 0);
                    player.setOnCompletionListener(this);
                } else {
                    player.setDataSource(path);
                    player.setOnPreparedListener(preparedListener);
                    player.prepareAsync();
                    mIsTrackNet = true;
                }
                // A successful load clears the recovery flag, allowing one more recovery later.
                if (mIllegalState){
                    mIllegalState = false;
                }
            } catch (IOException todo) {
                return false;
            } catch (IllegalArgumentException todo) {
                return false;
            }catch (IllegalStateException todo){
                mLogWriteHelper.i(TAG, "mCurrentmediaplayer invoke IllegalState");
                todo.printStackTrace();
                // With the flag already set a second IllegalStateException gives up; otherwise the
                // current MediaPlayer is replaced by a new one on the same audio session, the load
                // is retried on it, and the flag is set.
                if (mIllegalState){
                    mIllegalState = false;
                    return false;
                }else {
                    mCurrentMediaPlayer = null;
                    mCurrentMediaPlayer = new MediaPlayer();
                    mCurrentMediaPlayer.setWakeMode(mService.get(), WifiManager.WIFI_MODE_FULL);
                    mCurrentMediaPlayer.setAudioSessionId(getAudioSessionId());

                    setDataSourceImpl(mCurrentMediaPlayer,path);

                    mIllegalState = true;

                }
            }
            // Error and buffering listeners are attached in both the local and stream paths once
            // loading did not fail.
            player.setOnErrorListener(this);
            player.setOnBufferingUpdateListener(bufferingUpdateListener);
            return true;
        }

        /**
         * Always unchains and releases the previous next player first; a null path stops there. A
         * current player in the wrong state for chaining aborts the whole call.
         */
        public void setNextDataSource(final String path) {
            mLogWriteHelper.i(TAG, "设置下一个资源setNextDataSource  start   path=" + path);
            mNextMediaPath = null;
            mIsNextInitialized = false;

            try {
                mCurrentMediaPlayer.setNextMediaPlayer(null);
            } catch (IllegalArgumentException e) {
                mLogWriteHelper.i(TAG, "Next media player is current one, continuing");
            } catch (IllegalStateException e) {
                // Returns before releasing the old next player, so that instance stays as it is.
                mLogWriteHelper.e(TAG, "Media player not initialized!");
                return;
            }
            //在此释放掉下一个多媒体资源实例
            if (mNextMediaPlayer != null) {
                mNextMediaPlayer.release();
                mNextMediaPlayer = null;
            }

            if (path == null) {
                return;
            }

            mNextMediaPlayer = new MediaPlayer();
            mNextMediaPlayer.setWakeMode(mService.get(), WifiManager.WIFI_MODE_FULL);
            // Sharing the current player's audio session keeps any attached effects on the
            // handed-over track.
            mNextMediaPlayer.setAudioSessionId(getAudioSessionId());

            if (setNextDataSourceImpl(mNextMediaPlayer, path)) {
                mNextMediaPath = path;
                // Chaining is what lets onCompletion find a ready next player.
                if (mCurrentMediaPlayer != null && mCurrentMediaPlayer != mNextMediaPlayer) {
                    mCurrentMediaPlayer.setNextMediaPlayer(mNextMediaPlayer);
                }
            } else {
                if (mNextMediaPlayer != null) {
                    mNextMediaPlayer.release();
                    mNextMediaPlayer = null;
                }
            }
            mLogWriteHelper.i(TAG, "设置下一个资源setNextDataSource end  mNextMediaPath=" + mNextMediaPath);
        }

        /**
         * Prepares synchronously even for network paths, so this call blocks the calling thread
         * until the source is ready or fails.
         */
        private boolean setNextDataSourceImpl(final MediaPlayer player,
                                              final String path) {
            mIsNextTrackPrepared = false;
            try {
                player.reset();
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.setDataSource(path);

                player.setOnPreparedListener(preparedNextListener);
                player.prepare();

            } catch (IOException todo) {
                return false;
            } catch (IllegalArgumentException todo) {
                return false;
            }
            // Completion and error listeners are attached only after a successful prepare, so
            // after the handover this player reports back like the current one.
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
            return true;
        }

        public void setHandler(final Handler handler) {
            mHandler = handler;
        }

        public boolean isInitialized() {
            return mIsInitialized;
        }


        public boolean isTrackPrepared() {
            return mIsTrackPrepared;
        }

        /**
         * Local tracks start at once with buffer 100 and a play broadcast; streams get a loading
         * broadcast and a poll that starts them once prepared. The wake lock is taken on the first
         * play only.
         */
        public void start() {
            tryCount = 0;
            if (!mIsTrackNet) {   //本地音频创建成功
                mService.get().sendUpdateBuffer(100);
                sencondaryPosition = 100;
                mCurrentMediaPlayer.start();
                mService.get().setIsSupposedToBePlaying(true);
                mService.get().notifyChange(AUDIO_STATE_CHANGED_PLAY);
            } else {
                // The Wi-Fi lock is taken only when currently on Wi-Fi.
                if (mWifiLock != null) {

                    if (NetWorkUtils.isWifiContected(mService.get().getApplicationContext())) {
                        mWifiLock.acquire();
                    }
                }
                sencondaryPosition = 0;
                mService.get().loading(true);
                // The first check comes after 50 ms; startMediaPlayerIfPrepared then retries every
                // 500 ms.
                handler.postDelayed(startMediaPlayerIfPrepared, 50);
            }
            // isFirstPlay prevents repeated acquires; the lock is freed on SHUTDOWN or onDestroy,
            // which set the flag back.
            if (mService.get().isFirstPlay()) {
                mService.get().mWakeLock.acquire();
                mService.get().setFirstPlay(false);
            }
            mLogWriteHelper.i(TAG, "MulitPlayer   start()  mIsTrackNet=" + mIsTrackNet);

        }

        public void stop() {
            mLogWriteHelper.i(TAG, "MultiPlayer  stop()");
            // Removing the poll keeps a stream that is still preparing from starting after it has
            // been stopped.
            handler.removeCallbacks(startMediaPlayerIfPrepared);
            mCurrentMediaPlayer.stop();
            mIsInitialized = false;
            mIsTrackPrepared = false;
            mService.get().setIsSupposedToBePlaying(false);
            mService.get().notifyChange(AUDIO_STATE_CHANGED_STOP);
            if (mWifiLock != null && mWifiLock.isHeld()) {
                mWifiLock.release();
            }
        }

        /**
         * Releases both players and clears the flags; mCurrentMediaPlayer keeps pointing at the
         * released instance.
         */
        public void release() {
            mLogWriteHelper.i(TAG, "MultiPlayer  release()");
            mCurrentMediaPlayer.release();
            if (mNextMediaPlayer != null) {
                mNextMediaPlayer.release();
                mNextMediaPlayer = null;
            }
            mIsInitialized = false;
            mIsTrackPrepared = false;
            mService.get().setIsSupposedToBePlaying(false);
            if (mWifiLock != null && mWifiLock.isHeld()) {
                mWifiLock.release();
            }
        }

        /**
         * Cancelling the poll keeps a stream that is still preparing from auto-starting after the
         * pause.
         */
        public void pause() {
            mLogWriteHelper.i(TAG, "MultiPlayer  pause()");
            handler.removeCallbacks(startMediaPlayerIfPrepared);
            mCurrentMediaPlayer.pause();
            mService.get().setIsSupposedToBePlaying(false);
            mService.get().notifyChange(AUDIO_STATE_CHANGED_PAUSE);
            if (mWifiLock != null && mWifiLock.isHeld()) {
                mWifiLock.release();
            }

        }

        /**
         * -1 until prepared, unlike AudioService.duration, which reports 0.
         */
        public long duration() {
            if (mIsTrackPrepared) {
                return mCurrentMediaPlayer.getDuration();
            }
            return -1;
        }

        public long position() {
            if (mIsTrackPrepared) {
                try {
                    return mCurrentMediaPlayer.getCurrentPosition();
                } catch (Exception e) {
                    e.printStackTrace();
                    return -1;
                }
            }
            return -1;
        }

        public long secondPosition() {
            if (mIsTrackPrepared) {
                return sencondaryPosition;
            }
            return -1;
        }

        public boolean isIsNextTrackPrepared() {
            return mIsNextTrackPrepared;
        }


        /**
         * Returns the requested value even when no seek was made because the track is unprepared;
         * the value is cast to int for seekTo.
         */
        public long seek(final long whereto) {
            mLogWriteHelper.i(TAG, "MultiPlayer seek(final long whereto) whereto=" + whereto);

            if (isTrackPrepared()) {
                mCurrentMediaPlayer.seekTo((int) whereto);
            }
            return whereto;
        }

        /**
         * 设置播放器左右声道的音量
         */
        public void setVolume(final float vol) {
            // Sets both channels to the same value; exceptions, such as on a released player, are
            // printed and ignored so a fade message cannot crash the handler.
            try {
                mCurrentMediaPlayer.setVolume(vol, vol);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * 0 when there is no current MediaPlayer.
         */
        public int getAudioSessionId() {
            if (mCurrentMediaPlayer != null) {
                return mCurrentMediaPlayer.getAudioSessionId();
            } else {
                return 0;
            }
        }

        /**
         * Fires for streams: marks the track prepared, seeks to the resume position and attaches
         * the completion listener; the polling runnable then does the actual start.
         */
        MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mIsTrackPrepared = true;

                seek(mCurrentOldSeek >= 0 ? mCurrentOldSeek: 0);

                mp.setOnCompletionListener(MultiPlayer.this);

                mLogWriteHelper.i(TAG, "MulitPlayer   preparedListener回调  mCurrentOldSeek=" + mCurrentOldSeek);
            }
        };
        /**
         * Only marks the preloaded next player as prepared.
         */
        MediaPlayer.OnPreparedListener preparedNextListener = new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                mIsNextTrackPrepared = true;
                mLogWriteHelper.i(TAG, "MulitPlayer   preparedNextListener回调");

            }
        };

        /**
         * Broadcasts each percentage unless the previous one was 100; for example 95 then 100
         * sends both, and further 100 updates are silent. Local tracks start at 100, so they send
         * none.
         */
        MediaPlayer.OnBufferingUpdateListener bufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {

            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                if (sencondaryPosition != 100) {

                    mService.get().sendUpdateBuffer(percent);

                }

                sencondaryPosition = percent;

            }
        };

        /**
         * Counts polls for a preparing stream: one check after 50 ms plus up to 40 more every 500
         * ms, about 20 s in all, before giving up.
         */
        private int tryCount = 0;
        Runnable startMediaPlayerIfPrepared = new Runnable() {
            @Override
            public void run() {
                mLogWriteHelper.i(TAG, "异步加载资源开始播放的任务对象 运行了 mIsTrackPrepared=" + mIsTrackPrepared + "   tryCount=" + tryCount);
                // Once prepared, the stream starts, the playing state is broadcast and the loading
                // indicator is cleared.
                if (mIsTrackPrepared) {
                    tryCount = 0;
                    mCurrentMediaPlayer.start();
                    mService.get().setIsSupposedToBePlaying(true);
                    mService.get().notifyChange(AUDIO_STATE_CHANGED_PLAY);
                    mService.get().loading(false);

                } else {
                    // On timeout the loading indicator is cleared and TRACK_WENT_TO_NEXT moves on,
                    // or pauses with LAST on the final item.
                    if (tryCount < 40) {
                        handler.postDelayed(startMediaPlayerIfPrepared, 500);
                        tryCount++;
                    } else {
                        mService.get().loading(false);
                        mHandler.sendEmptyMessage(TRACK_WENT_TO_NEXT);
                    }
                }
            }
        };

        /**
         * Returning true marks the error handled, so MediaPlayer does not also call onCompletion.
         */
        @Override
        public boolean onError(final MediaPlayer mp, final int what,
                               final int extra) {
            mLogWriteHelper.i(TAG, "OnErrorListener 被回调 " + " what:" + what + " extra: " + extra);
            Log.w(TAG, "Music Server Error what: " + what + " extra: " + extra);
            // The playing state is captured before it is cleared, because SERVER_DIED handling
            // depends on it.
            final boolean wasPlaying = mService.get().isPlaying();
            mService.get().setIsSupposedToBePlaying(false);
            switch (what) {
                case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                    // 如果播放器异常，重新创建播放器:第一步释放播放器，第二步重新创建播放器，第三步发送SERVER_DIED信号
                    final AudioService service = mService.get();
                    // The item and the playing state travel in the message, and the 2000 ms delay
                    // gives the new MediaPlayer time before the handler reacts.
                    final PlayListBean checkedAudio = mCurrentInfo;
                    mIsInitialized = false;
                    mIsTrackPrepared = false;
                    mCurrentMediaPlayer.release();
                    mCurrentMediaPlayer = new MediaPlayer();
                    mCurrentMediaPlayer.setWakeMode(service,
                            WifiManager.WIFI_MODE_FULL);
                    Message message = mHandler.obtainMessage(SERVER_DIED, wasPlaying ? 1 : 0, 0, checkedAudio);
                    mHandler.sendMessageDelayed(message, 2000);
                    break;
                default:
                    // 其他错误：若下一首已准备好则切到下一首，否则按播放结束处理
                    if (mp == mCurrentMediaPlayer && mNextMediaPlayer != null) {
                        mCurrentMediaPlayer.release();
                        mCurrentMediaPlayer = mNextMediaPlayer;
                        mNextMediaPath = null;
                        mNextMediaPlayer = null;
                        // The next player becomes current and the service is told to advance, as
                        // on a normal completion.
                        mHandler.sendEmptyMessage(TRACK_WENT_TO_NEXT);
                    } else {
                        mHandler.sendEmptyMessage(TRACK_ENDED);
                    }
                    break;
            }
            return true;
        }

        /**
         * Marks the finished item's progress as done, then either hands over to the chained next
         * player or reports the end of the track.
         */
        @Override
        public void onCompletion(MediaPlayer mp) {
            mLogWriteHelper.i(TAG, "OnCompleteListener 被回调");
            mService.get().setIsSupposedToBePlaying(false);
            mService.get().resetTrack();
            // When the platform has already started the chained player, the finished one is
            // released and the next takes its place before TRACK_WENT_TO_NEXT is handled.
            if (mp == mCurrentMediaPlayer && mNextMediaPlayer != null) {
                mCurrentMediaPlayer.release();
                mCurrentMediaPlayer = mNextMediaPlayer;
                mNextMediaPath = null;
                mNextMediaPlayer = null;
                mHandler.sendEmptyMessage(TRACK_WENT_TO_NEXT);
            } else {
                mHandler.sendEmptyMessage(TRACK_ENDED);
            }

        }
        /**
         * gotoPlay clamps negatives to 0 before calling this.
         */
        public void setCurrentOldSeek(long oldSeek){
            mCurrentOldSeek = oldSeek;
        }
    }

    /**
     * Binder entry points; each call forwards to the service through a weak reference and runs on
     * a binder thread, which is why the service methods it reaches synchronize on the service.
     */
    private final class ServiceStub extends IAudioService.Stub {
        private final WeakReference<AudioService> mService;

        private ServiceStub(final AudioService service) {
            mService = new WeakReference<AudioService>(service);
        }


        @Override
        public void playByFile(int pos, List<PlayListBean> list, boolean checkPause,boolean hasCheckBefore)
                throws RemoteException {
            // The incoming List is cast to ArrayList, so the list object must be an ArrayList.
            mService.get().playWithList(pos, (ArrayList<PlayListBean>) list,
                    checkPause,hasCheckBefore);
        }

        @Override
        public void playAtPosition(int position) throws RemoteException {
            mService.get().playAtPosition(position);
        }

        @Override
        public void play() throws RemoteException {
            mService.get().play(false, false);
        }

        @Override
        public void pause() throws RemoteException {
            mService.get().pause();
        }

        @Override
        public void prev() throws RemoteException {
            mService.get().prev();
        }

        @Override
        public void next() throws RemoteException {
            mService.get().next();
        }

        @Override
        public void stop() throws RemoteException {
            mService.get().stop();
        }

        @Override
        public void release() throws RemoteException {
            mService.get().release();

        }

        @Override
        public void changePlayMode() throws RemoteException {
            mService.get().changeRepeateMode();
        }

        @Override
        public boolean isPlaying() throws RemoteException {
            return mService.get().isPlaying();
        }

        @Override
        public long duration() throws RemoteException {
            return mService.get().duration();
        }

        @Override
        public long position() throws RemoteException {
            return mService.get().position();
        }

        @Override
        public long secondPosition() throws RemoteException {
            return mService.get().secondPosition();
        }

        @Override
        public long seek(long position) throws RemoteException {
            return mService.get().seek(position);
        }

        @Override
        public void seekRelative(long offset) throws RemoteException {
            mService.get().seekRelative(offset);
        }

        @Override
        public PlayListBean getCurrentAudio() throws RemoteException {
            return mService.get().getCurrentAudioInfo();
        }

        @Override
        public List<PlayListBean> getAudioList() throws RemoteException {
            return mService.get().getCurrentPlayList();
        }

        @Override
        public PlayListBean getAudio(int pos) throws RemoteException {
            return mService.get().getAudioInfo(pos);
        }

        @Override
        public int getPlayPos() throws RemoteException {
            return mService.get().getPlayPos();
        }

        @Override
        public int getRepeatMode() throws RemoteException {
            return mService.get().getRepeatMode();
        }

        @Override
        public void setAllowPlayNoWifi(int flag) throws RemoteException {
            mService.get().setAllowPlayNoWifi(flag);
        }

        @Override
        public int getAllowPlayNoWifi() throws RemoteException {
            return mService.get().getAllowNoWifi();
        }

        @Override
        public int removeAlum(String audioName) throws RemoteException {
            return 0;
        }

        @Override
        public int removeAudios(int a, int b) throws RemoteException {
            return 0;
        }

        @Override
        public int addAudios(List<PlayListBean> list) throws RemoteException {
            return 0;
        }

        @Override
        public int addAudioByIndex(int index, PlayListBean audioInfo)
                throws RemoteException {
            return 0;
        }

        @Override
        public int addAudio(PlayListBean audioInfo) throws RemoteException {
            return 0;
        }

        @Override
        public int removeAudio(long audioId) throws RemoteException {
            return 0;
        }

        @Override
        public void downLoadFinish(String md5) throws RemoteException {
            mService.get().downLoadFinish(md5);

        }

        @Override
        public void playWithoutCheck() throws RemoteException {
            mService.get().playWithoutCheck();
        }

        @Override
        public void changePlayInfo(PlayListBean playListBean) throws RemoteException {
            mService.get().changePlayInfo(playListBean);
        }

        @Override
        public int getAudioSize() throws RemoteException {
            return 0;
        }

        @Override
        public long getOldProgressByMd5(String md5) throws RemoteException {

            return mService.get().getOldProgressByMd5(md5);
        }

        @Override
        public boolean isOldProgressFinishedInfoByMd5(String md5) throws RemoteException {
            return mService.get().isOldProgressFinishedInfoByMd5(md5);
        }
    }

    /**
     * 释放服务资源（与UI相关，停止notification）
     */
    private void releaseServiceUiAndStop() {
        // Nothing is released while playing, waiting to regain focus, or with an end-of-track
        // message still queued.
        if (isPlaying() || mPausedByTransientLossOfFocus
                || mPlayerHandler.hasMessages(TRACK_ENDED)) {
            // 仍在播放、等待恢复焦点或有待处理的播放结束消息时不释放
            return;
        } else {
            mLogWriteHelper.i(TAG, "releaseServiceUiAndStop() "
                    + "Nothing is playing anymore, releasing notification");
            // Drops the notification and focus first; stopping itself additionally needs no bound
            // client, and the full queue is saved before the stop.
            cancelNotification();
            mAudioManager.abandonAudioFocus(mFocusChangeListener);

            if (!mServiceInUse) {
                saveQueue(true);
                stopSelf(mServiceStartId);
            }

        }
    }

    /**
     * quitSafely needs API 18.
     */
    private boolean isJellyBeanMR2() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /**
     * 描述：取消通知
     */
    private void cancelNotification() {
        mLogWriteHelper.i(TAG, "cancelNotification()");
        // Removes the foreground state together with its notification, then cancels by id and
        // resets the notify state so updateNotification starts fresh.
        stopForeground(true);
        mNotificationManager.cancel(NOTIFICATION_ID);
        mNotificationPostTime = 0;
        mNotifyMode = NOTIFY_MODE_NONE;
    }

    /**
     * Locked so the session id is read while no other thread swaps the current MediaPlayer.
     */
    public int getAudioSessionId() {
        synchronized (this) {
            return mPlayer.getAudioSessionId();
        }
    }

    /**
     * 注册接收播放控制、锁屏和进度等命令的广播
     */
    private void regLocalIntentReceiver() {
        // Every action here reaches handleCommandIntent; SEND_PROGRESS is included, so the
        // service's own progress broadcasts also arrive.
        final IntentFilter filter = new IntentFilter();
        filter.addAction(SERVICECMD);
        filter.addAction(TOGGLEPAUSE_ACTION);
        filter.addAction(PAUSE_ACTION);
        filter.addAction(STOP_ACTION);
        filter.addAction(NEXT_ACTION);
        filter.addAction(PREVIOUS_ACTION);
        filter.addAction(PREVIOUS_FORCE_ACTION);
        filter.addAction(REPEAT_ACTION);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(LOCK_SCREEN);
        filter.addAction(SEND_PROGRESS);
        filter.addAction(SETQUEUE);

        registerReceiver(mIntentReceiver, filter);

    }

    /**
     * 用Gson把模型转成字符串，保存到偏好存储
     */
    private String gsonToString(Object model) {
        // Converts a list or item into JSON for storage in SharedPreferences.
        Gson gson = new Gson();
        return gson.toJson(model);
    }

    /**
     * The TypeToken keeps the element type, so Gson builds PlayListBean objects rather than
     * generic maps.
     */
    private ArrayList<PlayListBean> gsonToList(String json) {
        Gson gson = new Gson();
        ArrayList<PlayListBean> list = gson.fromJson(json,
                new TypeToken<ArrayList<PlayListBean>>() {
                }.getType());
        return list;
    }

    /**
     * Parses one stored item; malformed JSON throws, which ReloadStateRunnable catches.
     */
    private PlayListBean gsonToObject(String json) {
        Gson gson = new Gson();
        PlayListBean info = gson.fromJson(json, PlayListBean.class);
        return info;
    }


    /**
     * 描述：开启 关闭音乐服务的定时器
     */
    private void scheduleDelayedShutdown() {
        mLogWriteHelper.i(TAG, "开启关闭闹钟  Scheduling shutdown in " + IDLE_DELAY
                + " ms ");
        // Setting an alarm with the same PendingIntent replaces the earlier one, so each call
        // pushes the shutdown to thirty minutes from now; the wakeup type fires it even while the
        // device sleeps.
        mAlarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + IDLE_DELAY, mShutdownIntent);
        mShutdownScheduled = true;
    }

    /**
     * Writes the queue and position; an empty list leaves the previously stored list untouched.
     */
    private class RefreshLocalListRunnable implements Runnable {
        private List<PlayListBean> newList;
        private int pos;

        public void setNewList(List<PlayListBean> newList) {
            this.newList = newList;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        @Override
        public void run() {
            // Locked so the list is not refilled by playWithList while Gson walks it.
            synchronized (AudioService.this) {
                SharedPreferences.Editor editor = mPreferences.edit();

                if (newList.size() > 0) {
                    String listString = gsonToString(newList);
                    editor.putString(LAST_PALY_LIST, listString);
                }

                editor.putInt(LAST_POSITION_IN_LIST, pos);
                editor.apply();
            }

        }
    }


    /**
     * Writes the current item and index; newInfo only guards against null, and the item serialized
     * is mCurrentInfo as it is when the runnable runs.
     */
    private class RefreshLocalNewInfoRunable implements Runnable {
        private PlayListBean newInfo;
        private int pos;

        public void setPos(int pos) {
            this.pos = pos;
        }

        public void setNewInfo(PlayListBean newInfo) {
            this.newInfo = newInfo;
        }

        @Override
        public void run() {
                if (newInfo == null) {
                    return;
                }
                SharedPreferences.Editor editor = mPreferences.edit();
                if (mCurrentInfo != null) {
                    String infoString = gsonToString(mCurrentInfo);
                    editor.putString(LAST_PALY_INFO, infoString);
                }

                editor.putInt(LAST_POSITION_IN_LIST, pos);
                editor.apply();

        }
    }

    /**
     * Stores one progress entry in AudioPlayTrackHelper on the refresh thread.
     */
    private class RefreshTrackInfoRunnable implements Runnable {
        private AudioProgressInfo track;
        public void setTrack(AudioProgressInfo track) {
            this.track = track;
        }
        @Override
        public void run() {
            if (track != null) {
                mPlaybackStateStore.saveOneTrack(track);
            }
        }
    }

    /**
     * 持久化再程序退出进行的更新操作
     */
    private class SaveStateRunnable implements Runnable {

        /**
         * Full saves by default; saveQueue sets the flag before each post.
         */
        private boolean isAll = true;

        public void setAll(boolean isAll) {
            this.isAll = isAll;
        }

        @Override
        public void run() {
            String threadName = Thread.currentThread().getName();
            mLogWriteHelper.i(TAG, "保存退出时的内存状态，运行线程-" + threadName);
            SharedPreferences.Editor editor = mPreferences.edit();
            // Position and repeat mode are written on every save, full or not.
            editor.putInt(LAST_POSITION_IN_LIST, mPlayPos);
            editor.putInt(REPEAT_MODE, mCurrentPlayMode);

            // The list and current item are written only on full saves, and an empty list or null
            // item leaves the stored value as it was.
            if (isAll) {
                if (mCurrentPlayList.size() > 0) {
                    String listString = gsonToString(mCurrentPlayList);

                    editor.putString(LAST_PALY_LIST, listString);
                }
                if (mCurrentInfo != null) {
                    String infoString = gsonToString(mCurrentInfo);

                    editor.putString(LAST_PALY_INFO, infoString);
                }


            }

            editor.apply();
            mLogWriteHelper.i(TAG, "保存退出时的内存状态 " +
                    "\n，lastTrackList=" + mNewTrackPlayList.toString() + "\nlastPlayList" + mCurrentPlayList.toString());


        }

    }

    /**
     * 读取持久化后的退出状态列表
     */
    private class ReloadStateRunnable implements Runnable {
        /**
         * Full reloads by default; reloadQueue sets the flag before each post.
         */
        private boolean isAll = true;

        public void setAll(boolean isAll) {
            this.isAll = isAll;
        }

        @Override
        public void run() {
            String threadName = Thread.currentThread().getName();
            mLogWriteHelper.i(TAG, "加载本地存储的状态开始，运行线程-" + threadName);
            // Locked so client calls cannot interleave with the restore.
            synchronized (AudioService.this) {
            // A queue already supplied by a client wins over stored state, so a late reload cannot
            // roll back the user's selection.
            if (!mQueueSetByClient && mPreferences.contains(LAST_POSITION_IN_LIST)) {
                mPlayPos = mPreferences.getInt(LAST_POSITION_IN_LIST, 0);
            }
            // The repeat mode is restored even after a client has set the queue.
            if (mPreferences.contains(REPEAT_MODE)) {
                mCurrentPlayMode = mPreferences.getInt(REPEAT_MODE, PLAY_MODE_LIST_CYCLE);
            }
            if (isAll) {
                if (!mQueueSetByClient && mPreferences.contains(LAST_PALY_LIST)) {
                    String listString = mPreferences.getString(LAST_PALY_LIST, null);
                    if (!TextUtils.isEmpty(listString)) {
                        try {
                            // A parse failure is printed and the current list is kept; the null
                            // check below also covers a stored "null".
                            mCurrentPlayList = gsonToList(listString);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }
                if (mCurrentPlayList == null) {
                    mCurrentPlayList = new ArrayList<PlayListBean>();
                }
                if (!mQueueSetByClient && mPreferences.contains(LAST_PALY_INFO)) {
                    String infoString = mPreferences.getString(LAST_PALY_INFO, "");
                    if (!TextUtils.isEmpty(infoString)) {
                        try {
                            mCurrentInfo = gsonToObject(infoString);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }


                // The progress map is rebuilt from storage on every full reload, replacing the
                // previous in-memory map object.
                mOldTrackPlayList = mPlaybackStateStore.getOldTracks();

                mNewTrackPlayList = new HashMap<String, AudioProgressInfo>();
                if (mOldTrackPlayList != null && mOldTrackPlayList.size() > 0) {
                    mNewTrackPlayList.putAll(mOldTrackPlayList);
                }
            }
            }

            mLogWriteHelper.i(TAG, "加载本地存储的状态完成 \n" +
                    "，newTrackList=" + mNewTrackPlayList.toString() + "\nmCurrentPlayList" + mCurrentPlayList.toString());

        }

    }

    /**
     * The unchecked cast to T lets a caller throw a checked Throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(
            final Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Only an actual change acts: stopping arms the shutdown alarm and stamps the play time that
     * recentlyPlayed checks, starting cancels the alarm.
     */
    public void setIsSupposedToBePlaying(boolean value) {
        mLogWriteHelper.i(TAG, "setIsSupposedToBePlaying  value=" + value);
        if (mIsSupposedToBePlaying != value) {
            mIsSupposedToBePlaying = value;

            // 停止播放时开启关闭定时，开始播放时取消
            if (!mIsSupposedToBePlaying) {
                scheduleDelayedShutdown();
                mLastPlayedTime = System.currentTimeMillis();
            } else {
                cancelShutdown();
            }
        }
    }

    /**
     * 描述：取消关闭音乐服务定时器
     */
    private void cancelShutdown() {
        // Only cancels when an alarm is recorded as armed.
        mLogWriteHelper.i(TAG, "取消关闭闹钟  scheduled = " + mShutdownScheduled);
        if (mShutdownScheduled) {
            mAlarmManager.cancel(mShutdownIntent);
            mShutdownScheduled = false;
        }
    }

    /**
     * Broadcasts the buffer percentage under BUFFER_UP_PERCENT.
     */
    private void sendUpdateBuffer(int percent) {
        Intent intent = new Intent(BUFFER_UP);
        intent.putExtra(BUFFER_UP_PERCENT, percent);
        sendBroadcast(intent);
    }

    /**
     * The UI shows a loading state from the "isloading" extra; streams send true when starting and
     * false once started or timed out.
     */
    public void loading(boolean isLoading) {
        mLogWriteHelper.i(TAG, "异步加载状态  state = " + isLoading);
        Intent intent = new Intent(MUSIC_LODING);
        intent.putExtra("isloading", isLoading);
        sendBroadcast(intent);
    }

    /**
     * Acts only while a non-downloaded item is playing.
     */
    private class AudioNetStateChangeListener implements NetWorkStatusHandler.NetStateChangeListener {


        @Override
        public void onNetStateChange(int state) {

            if (isPlaying() && !currentIsLocale()) {
                // States 8003 and 8005 pause and report NET_STATE_UN_CONNECT; 8004 pauses and
                // reports NET_STATE_TIP_NOT_WIFI only when the no-Wi-Fi setting is 1; other states
                // are ignored.
                switch (state) {
                    case 8003:
                    case 8005:
                        pause();
                        sendNetBroadCast(NET_STATE_UN_CONNECT);
                        break;
                    case 8004:
                        if (getAllowNoWifi() == 1) {
                            pause();
                            sendNetBroadCast(NET_STATE_TIP_NOT_WIFI);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Runs on the player thread through mNotifiyIconRunable. URLs without a png or jpg name return
     * null before any network access, and out-of-memory or I/O failures also return null.
     */
    private Bitmap getBitmapByUrlAndCompress(String url) {
        int picType = getPicTypeByUrl(url);
        if (picType == -1) {
            return null;
        }

        Bitmap bmp = null;
        InputStream in = null;
        try {
            URL u = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) u.openConnection();
            connection.setDoInput(true);
            connection.connect();
            in = connection.getInputStream();
            bmp = BitmapFactory.decodeStream(in);
            in.close();
            if (bmp != null) {
                bmp = getImage(bmp, picType);
            }
        } catch (OutOfMemoryError r2) {
            r2.printStackTrace();

        } catch (IOException r3) {
            r3.printStackTrace();

        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException r52) {
                    r52.printStackTrace();
                }
            }
        }

        return bmp;
    }

    /**
     * Re-encodes the bitmap, shrinks it with a sample size derived from a 160-pixel target, then
     * hands it to compressImage.
     */
    public Bitmap getImage(Bitmap bitmap, int pictype) {
        int i;
        float height = 160.0f;


        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // A first JPEG pass measures size; over 1024 KB it is re-encoded at quality 50, which PNG
        // ignores since it is lossless.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        if ((outputStream.toByteArray().length / 1024) > 1024) {
            outputStream.reset();
            bitmap.compress(pictype == 0 ? Bitmap.CompressFormat.PNG
                    : Bitmap.CompressFormat.JPEG, 50, outputStream);
        }

        ByteArrayInputStream inputStream = new ByteArrayInputStream(
                outputStream.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();

        // 只读取图片尺寸，用于计算采样率
        newOpts.inJustDecodeBounds = true;
        // Decoding with inJustDecodeBounds fills only outWidth and outHeight without allocating
        // pixels.
        BitmapFactory.decodeStream(inputStream, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float panduan = (float) 160;
        // Landscape wider than 160 uses width/160, a portrait taller than 160 uses height/160,
        // otherwise 1; for example 800x600 gives 5, 300x900 gives 5 (5.625 truncated) and 120x100
        // gives 1.
        if (w <= h || w <= panduan) {
            i = (w >= h || h <= height) ? 1 : (int) (newOpts.outHeight / height);
        } else {
            i = (int) (newOpts.outWidth / panduan);
        }

        // Integer division can yield 0 for small images, and inSampleSize needs at least 1.
        if (i <= 0) {
            i = 1;
        }

        newOpts.inSampleSize = i;

        bitmap = BitmapFactory.decodeStream(
                new ByteArrayInputStream(outputStream.toByteArray()), null,
                newOpts);

        return compressImage(bitmap, pictype);
    }

    /**
     * Re-encodes at decreasing JPEG quality until the data is at most 100 KB, then decodes the
     * result.
     */
    private Bitmap compressImage(Bitmap image, int pictype) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(pictype == 0 ? Bitmap.CompressFormat.PNG
                : Bitmap.CompressFormat.JPEG, 100, baos);

        int i = 100;
        // Example: a 250 KB first pass is re-encoded as JPEG at 100, then 90, 80 and so on, each
        // checked against the 100 KB limit.
        while (true) {
            if ((baos.toByteArray().length / 1024) <= 100) {
                return BitmapFactory.decodeStream(new ByteArrayInputStream(baos
                        .toByteArray()), null, null);
            }
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, i, baos);
            i -= 10;
        }

    }

    /**
     * Classifies by the last path segment: ".png" gives 0, ".jpg" or ".jpeg" gives 1, anything
     * else, empty or null gives -1; for example "a/b/cover.JPG" gives 1 because the name is
     * lower-cased first.
     */
    public int getPicTypeByUrl(String logoUrl) {

        int pictype = -1;

        if (logoUrl == null)
            return pictype;

        if (logoUrl.equals(""))
            return pictype;

        String[] tmpArray = logoUrl.split("/");

        String picName = "";
        if (tmpArray.length > 0)
            picName = tmpArray[tmpArray.length - 1];
        else
            picName = tmpArray[0];

        if (picName.toLowerCase().contains(".png"))
            pictype = 0;
        else if (picName.toLowerCase().contains(".jpg")
                || picName.toLowerCase().contains(".jpeg"))
            pictype = 1;

        return pictype;
    }

    /**
     * Copies like state only when the md5 matches the current item, updating both the current item
     * and the list entry at mPlayPos.
     */
    private synchronized void changePlayInfo(PlayListBean playListBean) {
        if (playListBean == null) {
            return;
        }
        String emd5 = playListBean.getAudio_md5();
        String amd5 = mCurrentInfo.getAudio_md5();
        if (amd5.equals(emd5)) {
            copy(playListBean, mCurrentInfo);
            copy(playListBean, mCurrentPlayList.get(mPlayPos));
        }
    }

    /**
     * Only the liked flag and like count are copied.
     */
    private void copy(PlayListBean fromInfo, PlayListBean toInfo) {
        toInfo.setHad_liked(fromInfo.isHad_liked());
        toInfo.setLike_count(fromInfo.getLike_count());
    }



    /**
     *  构建播放通知
     */
    private Notification getNotification() {
        // Rebuilds the view contents on each call; the Notification object itself is built once
        // and then only gets the updated content view.
        mLogWriteHelper.i(TAG, "getNotification()");

        String albumName = mCurrentInfo.getArticle_title();
        String artistName = mCurrentInfo.getAuthor_name();

        boolean isPlaying = isPlaying();

            // RemoteViews are reused, so every field set below must be set on each call to avoid
            // stale values.
            if (remoteViews == null) {
                 remoteViews = new RemoteViews(getPackageName(),
                        R.layout.notification);
            }

             remoteViews.setTextViewText(R.id.title,albumName);
             remoteViews.setTextViewText(R.id.text,artistName);

            Intent pauseIntent = new Intent(TOGGLEPAUSE_ACTION);
            pauseIntent.putExtra("FLAG", 1);
            // All three broadcast PendingIntents use request code 0 but different actions, so they
            // stay distinct; the FLAG extras do not affect PendingIntent identity.
            PendingIntent pPausePrent = PendingIntent.getBroadcast(this,
                    0, pauseIntent, 0);

            remoteViews.setImageViewResource(R.id.iv_pause,
                    isPlaying ? R.drawable.note_btn_pause : R.drawable.note_btn_play);
            remoteViews.setOnClickPendingIntent(R.id.rl_pause, pPausePrent);

            Intent nextActionIntent = new Intent(NEXT_ACTION);
            nextActionIntent.putExtra("FLAG", 2);
            PendingIntent pendingNextIntent = PendingIntent.getBroadcast(
                    this, 0, nextActionIntent, 0);
            remoteViews.setOnClickPendingIntent(R.id.rl_next, pendingNextIntent);


            Intent stopIntent = new Intent(STOP_ACTION);
            stopIntent.putExtra("FLAG", 3);
            PendingIntent pendingStopIntent = PendingIntent.getBroadcast(
                    this, 0, stopIntent, 0);
            remoteViews.setOnClickPendingIntent(R.id.rl_stop, pendingStopIntent);

        Intent toActivity = new Intent();
        toActivity.putExtra(FROM_NOTIFICATION,true);
        // The explicit component opens the player screen, with FROM_NOTIFICATION telling it where
        // the launch came from.
        toActivity.setComponent(new ComponentName("org.melvotro.geekTime","org.melvotro.geekTime.audioplayer.AudioPlayActivity"));
        toActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT keeps the existing PendingIntent and refreshes its extras.
        PendingIntent pendingActivityIntent = PendingIntent.getActivity(this,0,toActivity, PendingIntent.FLAG_UPDATE_CURRENT);

        // The cover cache holds one bitmap, keyed by cover URL. A miss downloads on the player
        // handler thread until two failures in a row for that cover, then shows the placeholder.
        Bitmap bitmap = mNotificationBitmap.get(mCurrentInfo.getColumn_cover());
        if (bitmap == null) {
            if (nbNetErrorNums < 2 || !TextUtils.equals(nbNetErrorCover, mCurrentInfo.getColumn_cover())) {
                mPlayerHandler.post(mNotifiyIconRunable);
            }else {
                remoteViews.setImageViewResource(R.id.image, R.drawable.placeholder_disk_210);
            }
        }else {
            remoteViews.setImageViewBitmap(R.id.image,bitmap);
        }


        // Stamped on first post only, so the notification time stays fixed until
        // cancelNotification resets it.
        if (mNotificationPostTime == 0){
            mNotificationPostTime = System.currentTimeMillis();
        }

        NotificationCompat.Builder builder;
            // The builder runs only once; later calls replace contentView on the existing
            // notification.
            if (mNotification == null){
                // From Android O a channel id is required, so the channel is created before this
                // builder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    createNotificationChannel();
                    builder = new NotificationCompat.Builder(
                            getApplicationContext(),NOTIFICATION_CHANNEL_ID)
                            .setContent(remoteViews)
                            .setSmallIcon(R.drawable.ic_notification)
                            .setContentIntent(pendingActivityIntent)
                            .setWhen(mNotificationPostTime);

                }else {
                    builder = new NotificationCompat.Builder(
                            getApplicationContext())
                            .setContent(remoteViews)
                            .setSmallIcon(R.drawable.ic_notification)
                            .setContentIntent(pendingActivityIntent)
                            .setWhen(mNotificationPostTime);

                }

                // Hides the timestamp from API 17 on.
                if (isJellyBeanMR1()){
                    builder.setShowWhen(false);
                }
                mNotification = builder.build();
            }else {
                mNotification.contentView = remoteViews;
            }



        return mNotification;
    }

    /**
     * Downloads the cover on the player thread, caches it on success, counts failures otherwise,
     * then rebuilds the notification so the new image or placeholder appears.
     */
    private Runnable mNotifiyIconRunable = new Runnable() {
        @Override
        public void run() {
        Bitmap bitmap = getBitmapByUrlAndCompress(mCurrentInfo.getColumn_cover());
        mLogWriteHelper.i(TAG,"通过网络地址加载通知的图片  结果bitmap="+ bitmap);

        if (bitmap != null){
            mNotificationBitmap.clear();
            mNotificationBitmap.put(mCurrentInfo.getColumn_cover(),bitmap);
            nbNetErrorNums = 0;
        }else {
            // The failure count restarts at 0 whenever a different cover fails, so each cover gets
            // its own two attempts.
            if (!TextUtils.equals(nbNetErrorCover, mCurrentInfo.getColumn_cover())) {
                nbNetErrorCover = mCurrentInfo.getColumn_cover();
                nbNetErrorNums = 0;
            }
            nbNetErrorNums++;
        }
        // A successful load makes the next getNotification hit the cache and not post this
        // runnable again.
        updateNotification();
        }
    };
    /**
     * Consecutive download failures for nbNetErrorCover; getNotification stops retrying that cover
     * at two.
     */
    private int nbNetErrorNums = 0;
    private String nbNetErrorCover;

    /**
     * Calling this with an id that already exists does not create a second channel.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,NOTIFICATION_CHANNEL_NAME,NotificationManager
                .IMPORTANCE_HIGH);
        mNotificationManager.createNotificationChannel(notificationChannel);
    }


    /**
     * Chooses foreground while playing, background for thirty minutes after playback stops, and
     * none after that; the previous mode decides how to leave the foreground state.
     */
    private void updateNotification() {
        mLogWriteHelper.i(TAG, "updateNotification()");

        int newNotifyMode;
        // Example: pausing moves foreground to background; on Lollipop and later
        // stopForeground(false) keeps the notification, older versions remove it, and notify then
        // posts the updated one.
        if (isPlaying()) {
            newNotifyMode = NOTIFY_MODE_FOREGROUND;
        } else if (recentlyPlayed()) {
            newNotifyMode = NOTIFY_MODE_BACKGROUND;
        } else {
            newNotifyMode = NOTIFY_MODE_NONE;
        }
        int notificationId = NOTIFICATION_ID;
        // Leaving background for none cancels by id and resets the post time; leaving foreground
        // lets stopForeground handle removal.
        if (mNotifyMode != newNotifyMode) {
            if (mNotifyMode == NOTIFY_MODE_FOREGROUND) {
                if (isLollipop()) {
                    stopForeground(newNotifyMode == NOTIFY_MODE_NONE);
                } else {
                    stopForeground(newNotifyMode == NOTIFY_MODE_NONE
                            || newNotifyMode == NOTIFY_MODE_BACKGROUND);
                }
            } else if (newNotifyMode == NOTIFY_MODE_NONE) {
                mNotificationManager.cancel(notificationId);
                mNotificationPostTime = 0;
            }
        }
        // startForeground is called again on every update while playing, which also refreshes the
        // visible notification.
        if (newNotifyMode == NOTIFY_MODE_FOREGROUND) {
            startForeground(notificationId, getNotification());
        } else if (newNotifyMode == NOTIFY_MODE_BACKGROUND) {
            mNotificationManager.notify(notificationId, getNotification());
        }
        mNotifyMode = newNotifyMode;
    }

    private boolean isJellyBeanMR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    /**
     * mLastPlayedTime starts at 0, so before any playback has stopped this is false.
     */
    private boolean recentlyPlayed() {
        return System.currentTimeMillis() - mLastPlayedTime < IDLE_DELAY;
    }

    private boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

}
