/*
 * Plays a replay stored in a local directory by wiring together a video playback engine, a reader
 * for that directory, a local web server over the same directory, and an optional document view or
 * document listener. start() creates the engine and asks a reader from ReplayDataReaderFactory to
 * read the directory. The reader reports back through replayDocCallback, whose media-info handler
 * sets the video path, starts playback, hands the video view to the listener and starts a
 * repeating timer. On each tick, while the video plays and the template has a document, the
 * current second goes to the reader's fetchAt; the page, draw and animation data that come back
 * through dataCallback are pushed to the DocEngine and the DocListener. setReplayParams must come
 * before start(), and onDestroy tears down every part, including the singletons reached through
 * getInstance().
 */
package com.bokecc.sdk.mobile.live.replay.local;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.ReplayPlayerListener;
import com.bokecc.sdk.mobile.live.common.engine.DataEngine;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.other.DWPlayScene;
import com.bokecc.sdk.mobile.live.common.util.DocUtils;
import com.bokecc.sdk.mobile.live.common.util.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.common.util.report.LogFileCleaner;
import com.bokecc.sdk.mobile.live.doc.DocActionType;
import com.bokecc.sdk.mobile.live.doc.DocBusinessInfo;
import com.bokecc.sdk.mobile.live.doc.DocEngine;
import com.bokecc.sdk.mobile.live.doc.DocListener;
import com.bokecc.sdk.mobile.live.doc.IDocInitEvent;
import com.bokecc.sdk.mobile.live.doc.ScaleType;
import com.bokecc.sdk.mobile.live.doc.SceneType;
import com.bokecc.sdk.mobile.live.pojo.BaseRecordInfo;
import com.bokecc.sdk.mobile.live.pojo.RecordInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.DWLiveLocalReplay;
import com.bokecc.sdk.mobile.live.replay.DWLiveLocalReplayListener;
import com.bokecc.sdk.mobile.live.replay.ccr.model.CCRMediaInfo;
import com.bokecc.sdk.mobile.live.replay.ccr.reader.ReplayDataReadListener;
import com.bokecc.sdk.mobile.live.replay.ccr.reader.ReplayDataReader;
import com.bokecc.sdk.mobile.live.replay.ccr.reader.ReplayDataReaderFactory;
import com.bokecc.sdk.mobile.live.replay.ccr.reader.image.ImageReplayDataReader;
import com.bokecc.sdk.mobile.live.replay.data.LocalReplayData;
import com.bokecc.sdk.mobile.live.replay.local.webserver.LocalServerLoader;
import com.bokecc.sdk.mobile.live.replay.manager.ReplayDataManager;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayBroadCastMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLiveInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayQAMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageInfo;
import com.bokecc.sdk.mobile.live.stream.callback.PlayerCallback;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;
import com.bokecc.sdk.mobile.live.stream.playback.LocalPlayBackEngine;
import com.bokecc.sdk.mobile.live.widget.DocView;
import com.bokecc.stream.ali.CCBasePlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Methods that begin with a PatchProxy.proxy call, including those in the anonymous callbacks,
 * first hand it their arguments and a numeric id. If the result reports isSupported, they return
 * that result (or return at once) and skip their own body, so the code after such a guard only
 * runs when the proxy declines.
 */
public class LocalReplayManager extends DWLiveLocalReplay {

    /**
     * Read by the PatchProxy.proxy guards of this class's methods; each anonymous class below
     * declares its own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "CCLocalReplayManager";
    /**
     * Receives player errors, size changes, state changes and buffer speed, each delivered on the
     * main thread through mainHandler.
     */
    private ReplayPlayerListener replayPlayerListener;
    /**
     * Created lazily by start() and set to null by stop() and onDestroy(); the getters treat null
     * as "no player" and return fixed defaults.
     */
    private LocalPlayBackEngine playBackEngine;

    private DWLiveLocalReplayListener listener;
    /**
     * Directory holding the replay; start() refuses to run while it is null or empty, and the same
     * path feeds the reader factory, the reader and LocalServerLoader.
     */
    private String replayDir;
    /**
     * Set by start() and cleared by stop(); onMediaInfoLoaded only builds the HDMediaView while it
     * is non-null.
     */
    private Context context;
    /**
     * Built on the first getDocUrlInfo() call; onNeedLoadDp updates its display mode in place if
     * it already exists, and onDestroy drops it.
     */
    DocBusinessInfo docUrlInfo;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread; onDestroy removes
     * whatever is still queued.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private TimerTask playTimerTask;
    /**
     * A java.util.Timer cannot schedule again once cancelled, so stop() and onDestroy() set this
     * field to null and startPlayTimer() creates a new timer when it finds null.
     */
    private Timer playTimer = new Timer();
    /**
     * Tick period in milliseconds for the document timer. It must be positive because
     * Timer.schedule rejects a non-positive period, and a change only takes effect at the next
     * startPlayTimer().
     */
    private long docTimerInterval = 1000;
    /**
     * Last whole second passed to the reader; starting at -1 means the first tick, at second 0 or
     * later, never looks like a backward jump.
     */
    private long lastSeekSecond = -1;
    /**
     * Kept apart from lastSeekSecond and used only by onDocSdkTimer, so the two backward-jump
     * checks do not disturb each other.
     */
    private long lastDocSecond = -1;
    private RoomInfo roomInfo;
    private TemplateInfo templateInfo;
    private LocalReplayData replayData;
    /**
     * Display mode as a string, default "1"; onNeedLoadDp overwrites it and getDocUrlInfo uses it
     * when building docUrlInfo.
     */
    private String documentDisplayMode = "1";
    /**
     * Set once onNeedLoadDp runs and cleared by onDestroy; it lets notifyDpLoaded fire onLoadDp
     * whichever of onNeedLoadDp and setDocListener happens second.
     */
    private AtomicBoolean dpLoaded = new AtomicBoolean(false);
    /**
     * Reader for the replay directory: start() replaces it, its read() drives replayDocCallback,
     * and each timer tick calls its fetchAt() for document data at one second.
     */
    private ReplayDataReader docSyncer;

    private static LocalReplayManager defaultInstance = new LocalReplayManager();
    private static LocalReplayManager instance;

    /**
     * External document consumer; it receives clear, update, action-input, scale-type and destroy
     * calls alongside docEngine.
     */
    private DocListener docListener;
    /**
     * Created only in onNeedLoadDp and only when docView is set; until then page, draw and
     * animation data go only to docListener.
     */
    private DocEngine docEngine;
    /**
     * Set by the three-argument setReplayParams; onDestroy releases it and sets it to null.
     */
    private DocView docView;

    private LocalReplayManager() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards, unless the
     * proxy supplies one.
     */
    public static LocalReplayManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1367, new Class[0], LocalReplayManager.class);
        if (result.isSupported) {
            return (LocalReplayManager) result.result;
        }
        if (instance == null) {
            instance = new LocalReplayManager();
        }
        return instance;
    }

    /**
     * Only stores the listener and directory; nothing starts until start(), which needs the
     * directory to be non-empty.
     */
    public void setReplayParams(DWLiveLocalReplayListener listener, String replayDir) {
        this.listener = listener;
        this.replayDir = replayDir;
    }

    /**
     * Same as the two-argument form plus the DocView. The view must be set before the reader calls
     * onNeedLoadDp, because only then is the DocEngine built around it.
     */
    public void setReplayParams(DWLiveLocalReplayListener listener, DocView docView, String replayDir) {
        if (PatchProxy.proxy(new Object[]{listener, docView, replayDir}, this, changeQuickRedirect, false, 1368, new Class[]{DWLiveLocalReplayListener.class, DocView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.setReplayParams(listener, replayDir);
        this.docView = docView;
    }

    /**
     * Does nothing when no engine exists yet, and no field keeps the value, so a speed set before
     * start() is lost.
     */
    public void setSpeed(float f) {
        if (PatchProxy.proxy(new Object[]{Float.valueOf(f)}, this, changeQuickRedirect, false, 1369, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.playBackEngine != null) {
            this.playBackEngine.setSpeed(f);
        }

    }

    /**
     * Pushes the scale type to the view directly and, after translating it, to docListener.
     */
    public void setDocScaleType(DocView.ScaleType scaleType) {
        if (PatchProxy.proxy(new Object[]{scaleType}, this, changeQuickRedirect, false, 1370, new Class[]{DocView.ScaleType.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.docView != null) {
            this.docView.onSetDocScaleType(scaleType);
        }

        if (this.docListener != null) {
            // FIT_XY and CROP_CENTER map to the doc ScaleType of the same name; every other value,
            // null included, becomes CENTER_INSIDE.
            this.docListener.setDocScaleType(scaleType == DocView.ScaleType.FIT_XY ? ScaleType.FIT_XY : (scaleType == DocView.ScaleType.CROP_CENTER ? ScaleType.CROP_CENTER : ScaleType.CENTER_INSIDE));
        }

    }

    /**
     * Like setSpeed, ignored while no engine exists.
     */
    public void setVideoType(CCBasePlayer.VideoType videoType) {
        if (PatchProxy.proxy(new Object[]{videoType}, this, changeQuickRedirect, false, 1371, new Class[]{CCBasePlayer.VideoType.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.playBackEngine != null) {
            this.playBackEngine.setVideoType(videoType);
        }

    }

    /**
     * Either resumes a paused engine or begins a full load. A null context returns silently, and
     * an empty replayDir only logs an error.
     */
    public void start(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 1372, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }
        ELog.i("CCLocalReplayManager", "...start...");
        if (TextUtils.isEmpty(this.replayDir)) {
            ELog.e("CCLocalReplayManager", "check dir is empty, Please call setReplayParams(DWLiveLocalReplayListener replayListener, DWReplayPlayer player, DocView docView, String dir) first, then you can call start()");
        } else {
            this.context = context;
            // The engine is reused across start() calls until stop() or onDestroy() releases it;
            // playerCallback is attached once, when the engine is made.
            if (this.playBackEngine == null) {
                this.playBackEngine = new LocalPlayBackEngine();
                this.playBackEngine.init(context);
                this.playBackEngine.setPlayerCallback(this.playerCallback);
            }

            ELog.i("CCLocalReplayManager", "...start...");
            // Resume path: skips re-reading the directory and restarts only the document timer and
            // the player.
            if (this.playBackEngine.isPaused()) {
                this.startPlayTimer();
                this.playBackEngine.start();
            } else {
                LogFileCleaner.onReplayStart(2, "", "", "");
                // An earlier reader is released before the new one replaces it, so the old one is
                // not left running alongside.
                if (this.docSyncer != null) {
                    this.docSyncer.release();
                    this.docSyncer = null;
                }

                // The reader returned for this directory shapes later behaviour: when it is an
                // ImageReplayDataReader, page URLs are always built in image mode.
                this.docSyncer = new ReplayDataReaderFactory().create(this.replayDir);
                // read() reports through replayDocCallback, where playback really starts once
                // media info arrives; the local server then serves the same directory for the
                // rewritten page URLs.
                this.docSyncer.read(this.replayDir, this.replayDocCallback);
                LocalServerLoader.start(this.replayDir);
            }

        }
    }

    /**
     * Releases the player and the timer and clears context, but leaves the reader, the local
     * server, the doc view and the listeners in place; a later start() builds a fresh engine.
     */
    public void stop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1374, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.context = null;
        if (this.playBackEngine != null) {
            this.playBackEngine.release();
            this.playBackEngine = null;
        }

        if (this.playTimerTask != null) {
            this.playTimerTask.cancel();
        }

        if (this.playTimer != null) {
            this.playTimer.cancel();
            this.playTimer = null;
        }

        LogFileCleaner.onReplayStop();
    }

    /**
     * Full teardown; unlike stop() it also stops the reader, the local server, the document side
     * and the singletons reached through getInstance().
     */
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1375, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Removing queued runnables first keeps player and page events that were posted but not
        // yet run from reaching listeners after teardown.
        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages((Object) null);
        }

        if (this.playTimerTask != null) {
            this.playTimerTask.cancel();
        }

        // The timer is cancelled before the engine is released, so no new tick starts while the
        // engine is being torn down.
        if (this.playTimer != null) {
            this.playTimer.cancel();
            this.playTimer = null;
        }

        if (this.playBackEngine != null) {
            this.playBackEngine.release();
            this.playBackEngine = null;
        }

        if (this.docSyncer != null) {
            this.docSyncer.release();
        }

        LocalServerLoader.stop();
        if (this.docView != null) {
            this.docView.onRelease();
            this.docView = null;
        }

        if (this.docListener != null) {
            this.docListener.onClientDestroy();
        }

        // Clearing the flag means a DocListener set after this gets no onLoadDp until a new
        // onNeedLoadDp.
        this.dpLoaded.set(false);
        this.listener = null;
        this.docUrlInfo = null;
        // Releases the data manager and destroys the thread pool, both obtained through their
        // getInstance() methods.
        ReplayDataManager.getInstance().release();
        ThreadPoolManager.getInstance().destroy();
        LogFileCleaner.onReplayDestroy();
    }

    /**
     * Only pauses the engine. The timer keeps ticking, but checkDocumentSync does nothing while
     * the engine is not playing, and the resume path in start() restarts the timer.
     */
    public void pause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1373, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.playBackEngine != null) {
            this.playBackEngine.pause();
        }

    }

    /**
     * Restarts playback at position l whatever the engine state, then restarts the document timer;
     * with no engine it does nothing.
     */
    public void retryReplay(long l) {
        if (PatchProxy.proxy(new Object[]{Long.valueOf(l)}, this, changeQuickRedirect, false, 1376, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ELog.d("CCLocalReplayManager", "retryReplay" + l);
        if (this.playBackEngine != null) {
            // When the engine is neither playing, paused nor in a playback state, l is set as the
            // start position before starting; otherwise the engine seeks to l and starts.
            if (!this.playBackEngine.isPlaying() && !this.playBackEngine.isPaused() && !this.playBackEngine.isInPlaybackState()) {
                this.playBackEngine.setStartPosition(l);
                this.playBackEngine.start();
            } else {
                this.playBackEngine.seekTo(l);
                this.playBackEngine.start();
            }

            this.startPlayTimer();
        }

    }

    /**
     * Only moves the player. The next timer tick sees the new second, and a backward move makes
     * syncDocumentProgress clear the document before fetching.
     */
    public void seekTo(long l) {
        if (PatchProxy.proxy(new Object[]{Long.valueOf(l)}, this, changeQuickRedirect, false, 1381, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.playBackEngine != null) {
            this.playBackEngine.seekTo(l);
        }
    }

    /**
     * The timer code divides this by 1000 to get seconds; returns -1 when no engine exists.
     */
    public long getCurrentPosition() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1382, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        if (this.playBackEngine != null) {
            return this.playBackEngine.getCurrentPosition();
        }
        return -1L;
    }

    /**
     * Returns 0 when no engine exists.
     */
    public long getDuration() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1383, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        if (this.playBackEngine != null) {
            return this.playBackEngine.getDuration();
        }
        return 0L;
    }

    /**
     * Reports IDLE when no engine exists.
     */
    public CCBasePlayer.CCPlayerStatus getPlayerStatus() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1378, new Class[0], CCBasePlayer.CCPlayerStatus.class);
        if (result.isSupported) {
            return (CCBasePlayer.CCPlayerStatus) result.result;
        }
        return this.playBackEngine != null ? this.playBackEngine.getPlayerStatus() : CCBasePlayer.CCPlayerStatus.IDLE;
    }

    /**
     * Returns 0 when no engine exists.
     */
    public float getSpeed() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1377, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        if (this.playBackEngine != null) {
            return this.playBackEngine.getSpeed();
        }
        return 0.0F;
    }

    /**
     * Logs an error and returns false when no engine exists.
     */
    public boolean isInPlaybackState() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1380, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (this.playBackEngine != null) {
            return this.playBackEngine.isInPlaybackState();
        }
        ELog.e("CCLocalReplayManager", "mLocalPlayBackEngine == null!");
        return false;
    }

    public boolean isPlaying() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1379, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return this.playBackEngine != null ? this.playBackEngine.isPlaying() : false;
    }

    /**
     * Lazily builds the info with eight empty strings and the current display mode, so a call
     * before onNeedLoadDp gets mode "1"; onNeedLoadDp later updates that same object.
     */
    public DocBusinessInfo getDocUrlInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1395, new Class[0], DocBusinessInfo.class);
        if (result.isSupported) {
            return (DocBusinessInfo) result.result;
        }
        if (this.docUrlInfo == null) {
            this.docUrlInfo = new DocBusinessInfo("", "", "", "", "", "", "", "", this.documentDisplayMode);
        }
        return this.docUrlInfo;
    }

    /**
     * Returns a new object with fixed "0" values on every call.
     */
    @Deprecated
    public ReplayLiveInfo getReplayLiveInfo() {
        return new ReplayLiveInfo("0", "0");
    }

    /**
     * Null until the reader's media info arrives carrying room info.
     */
    public RoomInfo getRoomInfo() {
        return this.roomInfo;
    }

    public SceneType getSceneType() {
        return SceneType.LOCAL_REPLAY;
    }

    public TemplateInfo getTemplateInfo() {
        return this.templateInfo;
    }

    public boolean isEnableX5() {
        return false;
    }

    public boolean loadDpAuto() {
        return false;
    }

    /**
     * Left empty; page changes reach the listener from dataCallback instead.
     */
    public void onDocPageChange(String docId, String docName, int width, int height, int pageNum, int docTotalPage) {
    }

    /**
     * Only affects timers scheduled after this call.
     */
    public void setDocTimerInterval(long l) {
        this.docTimerInterval = l;
    }

    public void setReplayPlayerListener(ReplayPlayerListener replayPlayerListener) {
        this.replayPlayerListener = replayPlayerListener;
    }

    /**
     * Storing the listener and then calling notifyDpLoaded makes onLoadDp fire at once if
     * onNeedLoadDp has already run.
     */
    public void setDocListener(DocListener docListener) {
        if (PatchProxy.proxy(new Object[]{docListener}, this, changeQuickRedirect, false, 1394, new Class[]{DocListener.class}, Void.TYPE).isSupported) {
            return;
        }
        ELog.i("CCLocalReplayManager", "setDocListener?docListener");
        this.docListener = docListener;
        this.notifyDpLoaded();
    }

    /**
     * Called from both setDocListener and onNeedLoadDp, so onLoadDp fires whichever of the two
     * happens second.
     */
    private void notifyDpLoaded() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1390, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.dpLoaded.get() && this.docListener != null) {
            this.docListener.onLoadDp();
        }

    }

    /**
     * Cancels any running task before scheduling a new one, so repeated calls from start, resume
     * or retry do not stack repeating ticks.
     */
    private void startPlayTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1384, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.i("CCLocalReplayManager", "start play timer");
        if (this.playTimerTask != null) {
            this.playTimerTask.cancel();
        }

        // Needed after stop() or onDestroy(), which cancel and drop the old timer.
        if (this.playTimer == null) {
            this.playTimer = new Timer();
        }

        this.playTimerTask = new TimerTask() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1396, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                LocalReplayManager.this.checkDocumentSync();
            }
        };
        // The first tick runs immediately, then every docTimerInterval ms on the Timer's own
        // background thread, not on the main thread.
        this.playTimer.schedule(this.playTimerTask, 0, this.docTimerInterval);
    }

    /**
     * False until media info supplies a template, so ticks before then do nothing.
     */
    private boolean hasDocument() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1385, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        TemplateInfo templateInfo = this.getTemplateInfo();
        return templateInfo == null ? false : templateInfo.hasDoc();
    }

    private void checkDocumentSync() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1386, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LocalPlayBackEngine engine = this.playBackEngine;
        // All of these must hold: a template with a document, an engine, active playback, and at
        // least one document consumer (view or listener).
        if (this.hasDocument() && engine != null && engine.isPlaying() && (this.docView != null || this.docListener != null)) {
            this.syncDocumentProgress();
            return;
        }

    }

    private void syncDocumentProgress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1387, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LocalPlayBackEngine engine = this.playBackEngine;
        // Java groups this as (replayData and docEngine both set) or docListener set, and then
        // requires a playing engine; replayData only exists after onNeedLoadDp.
        if ((this.replayData != null && this.docEngine != null || this.docListener != null) && engine != null && engine.isPlaying()) {
            // Whole seconds, e.g. 65432 becomes 65, so every tick within one second asks the
            // reader for the same second.
            long l = engine.getCurrentPosition() / 1000L;
            // A smaller second than last time means playback jumped back, e.g. from 120 to 30.
            // Both consumers are cleared so the data fetched next is drawn on an empty document.
            if (this.lastSeekSecond > l) {
                if (this.docEngine != null) {
                    ELog.d("CCLocalReplayManager", "seek front clearDrawInfo");
                    this.docEngine.doClearDoc();
                }

                if (this.docListener != null) {
                    this.docListener.doClearDoc();
                }
            }

            // Updated before the fetch so the next tick compares against this second.
            this.lastSeekSecond = l;
            if (this.docSyncer != null) {
                // Results come back through dataCallback's page, draw and animation methods.
                this.docSyncer.fetchAt(l, this.dataCallback);
            }

        }
    }

    /**
     * Sends each fetched item to two consumers: the DocEngine as JSON, and the DocListener through
     * the send methods.
     */
    private DataEngine.DataCallBack dataCallback = new DataEngine.DataCallBack() {
        public static ChangeQuickRedirect changeQuickRedirect;

        // The animation is serialised once here for docEngine and again in sendAnimationChange for
        // docListener.
        public void dataEngineDidFetchAnimationDataAtTime(long l, ReplayStaticPageAnimation replayStaticPageAnimation) {
            if (PatchProxy.proxy(new Object[]{Long.valueOf(l), replayStaticPageAnimation}, this, changeQuickRedirect, false, 1418, new Class[]{Long.TYPE, ReplayStaticPageAnimation.class}, Void.TYPE).isSupported) {
                return;
            }
            if (LocalReplayManager.this.docEngine != null) {
                String json = replayStaticPageAnimation.toJsonString();
                LocalReplayManager.this.docEngine.doAnimation(json);
            }

            LocalReplayManager.this.sendAnimationChange(l, replayStaticPageAnimation);
        }

        // Same fan-out as for animations, with the whole draw list serialised into one JSON
        // string.
        public void dataEngineDidFetchDrawDataAtTime(long l, List<ReplayDrawData> list) {
            if (PatchProxy.proxy(new Object[]{Long.valueOf(l), list}, this, changeQuickRedirect, false, 1419, new Class[]{Long.TYPE, List.class}, Void.TYPE).isSupported) {
                return;
            }
            if (LocalReplayManager.this.docEngine != null) {
                String json = ReplayDrawData.listToJsonString(list);
                LocalReplayManager.this.docEngine.doDraw(json);
            }

            LocalReplayManager.this.sendDrawChange(l, list);
        }

        public void dataEngineDidFetchPageDataAtTime(final long l, final ReplayStaticPageInfo replayStaticPageInfo) {
            if (PatchProxy.proxy(new Object[]{Long.valueOf(l), replayStaticPageInfo}, this, changeQuickRedirect, false, 1417, new Class[]{Long.TYPE, ReplayStaticPageInfo.class}, Void.TYPE).isSupported) {
                return;
            }
            if (LocalReplayManager.this.docEngine != null) {
                String url = replayStaticPageInfo.getUrl();
                // Point the page at the local web server serving the replay files
                if (!TextUtils.isEmpty(url) && url.lastIndexOf(47) != -1) {
                    // fileName keeps the URL's tail from the last character with code 47 onward,
                    // that character included; the docId and this tail are then placed behind a
                    // local path chosen by mode.
                    String fileName = url.substring(url.lastIndexOf(47));
                    // Forcing mode 0 for an image reader makes the test below pick the image path.
                    if (LocalReplayManager.this.docSyncer != null && LocalReplayManager.this.docSyncer instanceof ImageReplayDataReader) {
                        replayStaticPageInfo.setMode(0);
                    }

                    // Mode 2 selects the animation path; any other mode, e.g. 0 or 1, selects the
                    // image path.
                    replayStaticPageInfo.setUrl(2 == replayStaticPageInfo.getMode() ? "http://127.0.0.1:3176/animation/" + replayStaticPageInfo.getDocId() + fileName : "http://127.0.0.1:3176/image/" + replayStaticPageInfo.getDocId() + fileName);
                }

                ELog.d("CCLocalReplayManager", replayStaticPageInfo.getUrl());
                String json = replayStaticPageInfo.toJsonString();
                LocalReplayManager.this.docEngine.doPageChange(json);
            }

            // sendPageChange rewrites the same object again. Since fileName is cut from the same
            // tail and mode and docId are unchanged by then, the second rewrite yields the same
            // URL.
            LocalReplayManager.this.sendPageChange(l, replayStaticPageInfo);
            // The listener gets the page change on the main thread through mainHandler, while
            // docEngine and docListener are called on the current thread.
            LocalReplayManager.this.mainHandler.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1420, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (LocalReplayManager.this.listener != null) {
                        LocalReplayManager.this.listener.onPageChange(replayStaticPageInfo.getDocId(), replayStaticPageInfo.getDocName(), replayStaticPageInfo.getPageNum(), replayStaticPageInfo.getDocTotalPage());
                    }

                }
            });
        }
    };
    /**
     * Receives what the reader finds in the directory: media info, chat, Q&A, broadcasts, page
     * list, errors, the request to load the document side, and clear-document events.
     */
    private ReplayDataReadListener replayDocCallback = new ReplayDataReadListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        // Starts playback and the document timer, then records template and room info; that info
        // is stored even when no listener is set.
        @Override
        public void onMediaInfoLoaded(String videoPath, CCRMediaInfo mediaInfo) {
            if (PatchProxy.proxy(new Object[]{videoPath, mediaInfo}, this, changeQuickRedirect, false, 1397, new Class[]{String.class, CCRMediaInfo.class}, Void.TYPE).isSupported) {
                return;
            }
            ELog.i("CCLocalReplayManager", "on load media info");
            // With no engine, for example after stop(), the video is not started, but template and
            // room info are still stored.
            if (LocalReplayManager.this.playBackEngine != null) {
                LocalReplayManager.this.playBackEngine.setVideoPath(videoPath);
                LocalReplayManager.this.playBackEngine.start();
                // The view is only offered when both a listener and a context exist, because
                // HDMediaView needs the context.
                if (LocalReplayManager.this.listener != null && LocalReplayManager.this.context != null) {
                    View textureView = LocalReplayManager.this.playBackEngine.getPlayer().getTextureView();
                    if (textureView != null) {
                        try {
                            // An Android View can have only one parent, so the texture view is
                            // detached from any earlier container before the new HDMediaView takes
                            // it; an exception here is only printed.
                            if (textureView.getParent() != null && textureView.getParent() instanceof ViewGroup) {
                                ((ViewGroup) textureView.getParent()).removeView(textureView);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    HDMediaView mediaView = new HDMediaView(LocalReplayManager.this.context);
                    mediaView.addView(textureView);
                    LocalReplayManager.this.listener.onPlayBackStreamViewPrepared(mediaView);
                }

                // Ticks start here for the first playback; the resume and retry paths start them
                // on their own.
                LocalReplayManager.this.startPlayTimer();
            }

            if (mediaInfo != null) {
                LocalReplayManager.this.templateInfo = mediaInfo.getTemplateInfo();
                LocalReplayManager.this.roomInfo = mediaInfo.getRoomInfo();
                if (LocalReplayManager.this.listener != null) {
                    // Empty RecordInfo and BaseRecordInfo placeholders are filled in so the
                    // listener receives room info with neither part null.
                    if (LocalReplayManager.this.roomInfo != null) {
                        if (LocalReplayManager.this.roomInfo.getRecordInfo() == null) {
                            LocalReplayManager.this.roomInfo.setReCordInfo(new RecordInfo("", ""));
                        }

                        if (LocalReplayManager.this.roomInfo.getBaseRecordInfo() == null) {
                            LocalReplayManager.this.roomInfo.setBaseRecordInfo(new BaseRecordInfo("", ""));
                        }
                    }

                    LocalReplayManager.this.listener.onInfo(LocalReplayManager.this.templateInfo, LocalReplayManager.this.roomInfo);
                    LogFileCleaner.onReplayInfo(2, "", LocalReplayManager.this.roomInfo != null ? LocalReplayManager.this.roomInfo.getId() : "", "", "");
                }
            }

        }

        @Override
        public void onChatLoaded(TreeSet<ReplayChatMsg> chatMessages) {
            if (PatchProxy.proxy(new Object[]{chatMessages}, this, changeQuickRedirect, false, 1400, new Class[]{TreeSet.class}, Void.TYPE).isSupported) {
                return;
            }
            ELog.i("CCLocalReplayManager", "on load chat data:" + chatMessages.size());
            if (LocalReplayManager.this.listener != null) {
                LocalReplayManager.this.listener.onChatMessage(chatMessages);
            }

        }

        @Override
        public void onClearDoc() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1399, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (LocalReplayManager.this.docEngine != null) {
                LocalReplayManager.this.docEngine.doClearDoc();
            }

            if (LocalReplayManager.this.docListener != null) {
                LocalReplayManager.this.docListener.doClearDoc();
            }

        }

        @Override
        public void onQuestionAnswerLoaded(TreeSet<ReplayQAMsg> qaMessages) {
            if (PatchProxy.proxy(new Object[]{qaMessages}, this, changeQuickRedirect, false, 1401, new Class[]{TreeSet.class}, Void.TYPE).isSupported) {
                return;
            }
            ELog.i("CCLocalReplayManager", "on load qa data:" + qaMessages.size());
            if (LocalReplayManager.this.listener != null) {
                LocalReplayManager.this.listener.onQuestionAnswer(qaMessages);
            }

        }

        @Override
        public void onBroadcastLoaded(List<ReplayBroadCastMsg> broadcastMessages) {
            if (PatchProxy.proxy(new Object[]{broadcastMessages}, this, changeQuickRedirect, false, 1402, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            ELog.i("CCLocalReplayManager", "on load broadcast data:" + broadcastMessages.size());
            // Only ArrayList instances are forwarded, because the listener takes an ArrayList; a
            // list of any other type is logged and dropped.
            if (broadcastMessages instanceof ArrayList && LocalReplayManager.this.listener != null) {
                LocalReplayManager.this.listener.onBroadCastMessage((ArrayList) broadcastMessages);
            }

        }

        @Override
        public void onException(Exception e) {
            if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 1404, new Class[]{Exception.class}, Void.TYPE).isSupported) {
                return;
            }
            ELog.e("CCLocalReplayManager", "on exception:" + e.getMessage());
            // Only a DWLiveException reaches the listener; other exceptions are only logged.
            if (e instanceof DWLiveException && LocalReplayManager.this.listener != null) {
                LocalReplayManager.this.listener.onException((DWLiveException) e);
            }

        }

        @Override
        public void onNeedLoadDp(CCRMediaInfo ccrMediaInfo) {
            if (PatchProxy.proxy(new Object[]{ccrMediaInfo}, this, changeQuickRedirect, false, 1398, new Class[]{CCRMediaInfo.class}, Void.TYPE).isSupported) {
                return;
            }
            ELog.e("CCLocalReplayManager", "need load dp");
            LocalReplayManager.this.replayData = new LocalReplayData();
            int displayMode;
            // Mode comes from room info, falling back to 1 when there is none; 0 is also turned
            // into 1, so room mode 0 gives "1" and room mode 2 gives "2".
            if (ccrMediaInfo != null && ccrMediaInfo.getRoomInfo() != null) {
                displayMode = ccrMediaInfo.getRoomInfo().getDocumentDisplayMode();
            } else {
                displayMode = 1;
            }

            if (displayMode == 0) {
                displayMode = 1;
            }

            LocalReplayManager.this.documentDisplayMode = "" + displayMode;
            // An existing docUrlInfo is updated in place; otherwise getDocUrlInfo picks up the new
            // mode when it builds one.
            if (LocalReplayManager.this.docUrlInfo != null) {
                LocalReplayManager.this.docUrlInfo.setDocumentDisplayMode(LocalReplayManager.this.documentDisplayMode);
            }

            // Set before notifyDpLoaded so an already registered DocListener gets onLoadDp now;
            // one registered later gets it from setDocListener.
            LocalReplayManager.this.dpLoaded.set(true);
            ELog.i("CCLocalReplayManager", "onNeedLoadDp?ccrMediaInfo");
            LocalReplayManager.this.notifyDpLoaded();
            // Without a DocView no DocEngine is made, and document data then reaches only the
            // DocListener.
            if (LocalReplayManager.this.docView != null) {
                LocalReplayManager.this.docView.setLocalPlayMode();
                // The engine must exist before loadDoc, which logs and returns when it is null.
                LocalReplayManager.this.docEngine = new DocEngine(LocalReplayManager.this.docView);
                // Failure resets the loading state and a timeout resets the web view; success and
                // init only log.
                LocalReplayManager.this.loadDoc(displayMode, new IDocInitEvent() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void onDpLoadFailed() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1408, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        ELog.e("CCLocalReplayManager", "load dp failed");
                        if (LocalReplayManager.this.docEngine != null) {
                            LocalReplayManager.this.docEngine.doResetDPLoading();
                        }

                    }

                    public void onDpLoadSuccess() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1406, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        ELog.e("CCLocalReplayManager", "load dp success");
                    }

                    public void onInitSuccess() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1405, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        ELog.e("CCLocalReplayManager", "load dp init success");
                    }

                    public void onTimeOut() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1407, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        ELog.e("CCLocalReplayManager", "load dp timeout");
                        if (LocalReplayManager.this.docEngine != null) {
                            LocalReplayManager.this.docEngine.doResetWebView();
                        }

                    }
                });
            }

        }

        @Override
        public void onPageListLoaded(List<ReplayPageInfo> pageInfos) {
            if (PatchProxy.proxy(new Object[]{pageInfos}, this, changeQuickRedirect, false, 1403, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            ELog.i("CCLocalReplayManager", "on load page list data:" + pageInfos.size());
            // Forwarded under the same ArrayList rule as broadcasts.
            if (pageInfos instanceof ArrayList && LocalReplayManager.this.listener != null) {
                LocalReplayManager.this.listener.onPageInfoList((ArrayList) pageInfos);
            }

        }
    };
    /**
     * Engine events are re-posted to replayPlayerListener on the main thread. The size, state and
     * buffer-speed handlers also run the PlayerCallback base method first, and with no listener
     * set an event is dropped.
     */
    private PlayerCallback playerCallback = new PlayerCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onError(final CCBasePlayer.CCPlayerError error, final DWLiveException dwLiveException) {
            if (PatchProxy.proxy(new Object[]{error, dwLiveException}, this, changeQuickRedirect, false, 1409, new Class[]{CCBasePlayer.CCPlayerError.class, DWLiveException.class}, Void.TYPE).isSupported) {
                return;
            }
            if (LocalReplayManager.this.replayPlayerListener != null) {
                LocalReplayManager.this.mainHandler.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1413, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        LocalReplayManager.this.replayPlayerListener.onError(error, dwLiveException);

                    }
                });
            }

        }

        @Override
        public void onVideoSizeChanged(final int width, final int height) {
            if (PatchProxy.proxy(new Object[]{Integer.valueOf(width), Integer.valueOf(height)}, this, changeQuickRedirect, false, 1410, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.onVideoSizeChanged(width, height);
            if (LocalReplayManager.this.replayPlayerListener != null) {
                LocalReplayManager.this.mainHandler.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1414, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        LocalReplayManager.this.replayPlayerListener.onVideoSizeChanged(width, height);

                    }
                });
            }

        }

        @Override
        public void onPlayStateChange(final CCBasePlayer.CCPlayerStatus ccPlayerStatus) {
            if (PatchProxy.proxy(new Object[]{ccPlayerStatus}, this, changeQuickRedirect, false, 1411, new Class[]{CCBasePlayer.CCPlayerStatus.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onPlayStateChange(ccPlayerStatus);
            if (LocalReplayManager.this.replayPlayerListener != null) {
                LocalReplayManager.this.mainHandler.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1415, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        LocalReplayManager.this.replayPlayerListener.onPlayStateChange(ccPlayerStatus);

                    }
                });
            }

        }

        @Override
        public void onBufferSpeed(final float bufferSpeed) {
            if (PatchProxy.proxy(new Object[]{Float.valueOf(bufferSpeed)}, this, changeQuickRedirect, false, 1412, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.onBufferSpeed(bufferSpeed);
            if (LocalReplayManager.this.replayPlayerListener != null) {
                LocalReplayManager.this.mainHandler.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1416, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        LocalReplayManager.this.replayPlayerListener.onBufferSpeed(bufferSpeed);

                    }
                });
            }

        }
    };

    /**
     * Second-based update for docListener alone. It clears the listener on a backward jump,
     * tracked with lastDocSecond, then passes the current second to onDocUpdate; it does nothing
     * unless the engine is playing.
     */
    private void onDocSdkTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1388, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ELog.i("CCLocalReplayManager", "[handleDocSdkTimer]  []");
        if (this.playBackEngine != null) {
            if (this.playBackEngine.isPlaying()) {
                long currentSecond = this.playBackEngine.getCurrentPosition() / 1000L;
                // E.g. lastDocSecond 90 and current 40 clears first, so onDocUpdate(40) starts
                // from an empty document.
                if (this.lastDocSecond > currentSecond && this.docListener != null) {
                    ELog.d("CCLocalReplayManager", "seek front clearDrawInfo");
                    this.docListener.doClearDoc();
                }

                this.lastDocSecond = currentSecond;
                if (this.docListener != null) {
                    this.docListener.onDocUpdate(currentSecond);
                }
            }

        }
    }

    /**
     * Prepares docEngine for the local-replay scene with a document URL that DocUtils builds from
     * the display mode; progress is reported to iDocInitEvent.
     */
    private void loadDoc(int displayMode, IDocInitEvent iDocInitEvent) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(displayMode), iDocInitEvent}, this, changeQuickRedirect, false, 1389, new Class[]{Integer.TYPE, IDocInitEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.docEngine == null) {
            ELog.e("CCLocalReplayManager", "loadDoc:docView is not set,Doc will not available");
        } else {
            String docUrl = DocUtils.getLocalReplayDocUrl(displayMode);
            this.docEngine.prepare(DWPlayScene.LOCAL_REPLAY, docUrl, 5, iDocInitEvent);
        }
    }

    /**
     * Sends the animation's JSON to docListener as an ANIM_CHANGE action; without a listener it
     * does nothing.
     */
    private void sendAnimationChange(long l, ReplayStaticPageAnimation replayStaticPageAnimation) {
        if (PatchProxy.proxy(new Object[]{Long.valueOf(l), replayStaticPageAnimation}, this, changeQuickRedirect, false, 1391, new Class[]{Long.TYPE, ReplayStaticPageAnimation.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.docListener != null) {
            this.docListener.onDocActionInput(DocActionType.ANIM_CHANGE, replayStaticPageAnimation.toJsonString());
        }

    }

    /**
     * Serialises the whole draw list into one JSON string and sends it as DRAW_CHANGE.
     */
    private void sendDrawChange(long l, List<ReplayDrawData> list) {
        if (PatchProxy.proxy(new Object[]{Long.valueOf(l), list}, this, changeQuickRedirect, false, 1392, new Class[]{Long.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.docListener != null) {
            String json = ReplayDrawData.listToJsonString(list);
            this.docListener.onDocActionInput(DocActionType.DRAW_CHANGE, json);
        }

    }

    /**
     * Applies the same URL rewrite as dataEngineDidFetchPageDataAtTime, then sends the page as
     * PAGE_CHANGE. It edits the ReplayStaticPageInfo object itself, the same one docEngine may
     * already have received as JSON.
     */
    private void sendPageChange(long l, ReplayStaticPageInfo replayStaticPageInfo) {
        if (PatchProxy.proxy(new Object[]{Long.valueOf(l), replayStaticPageInfo}, this, changeQuickRedirect, false, 1393, new Class[]{Long.TYPE, ReplayStaticPageInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.docListener != null) {
            String url = replayStaticPageInfo.getUrl();
            // A null or empty URL, or one with no character of code 47, is passed on unchanged.
            if (!TextUtils.isEmpty(url) && url.lastIndexOf(47) != -1) {
                String fileName = url.substring(url.lastIndexOf(47));
                if (this.docSyncer != null && this.docSyncer instanceof ImageReplayDataReader) {
                    replayStaticPageInfo.setMode(0);
                }

                replayStaticPageInfo.setUrl(2 == replayStaticPageInfo.getMode() ? "http://127.0.0.1:3176/animation/" + replayStaticPageInfo.getDocId() + fileName : "http://127.0.0.1:3176/image/" + replayStaticPageInfo.getDocId() + fileName);
            }

            ELog.d("CCLocalReplayManager", replayStaticPageInfo.getUrl());
            String json = replayStaticPageInfo.toJsonString();
            this.docListener.onDocActionInput(DocActionType.PAGE_CHANGE, json);
        }

    }
}
