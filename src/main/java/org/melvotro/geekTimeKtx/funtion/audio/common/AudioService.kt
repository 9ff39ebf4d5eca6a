/*
 * Runs audio playback as a media browser service. An ExoPlayer does the playing, a
 * MediaSessionCompat takes transport controls and custom commands from clients and the
 * notification, and AudioDataManager holds the playlist, the current item and saved progress.
 * Commands arrive in AudioSessionCallBack on the main looper and go through play and initAndPlay,
 * which check network, mobile-data permission and subscription state, then through trySyncRate,
 * which picks a start position from local or server progress. Player events return through
 * GkPlayerListener, which mirrors state into the session and pushes named session events to
 * clients. onCreate must build player and session before the scope, data manager, notification and
 * tools that depend on them.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

import android.app.Notification
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.ResultReceiver
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.media.MediaBrowserServiceCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.ResolvingDataSource
import com.core.http.interceptor.LocalServerInterceptor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

import org.melvotro.geekTime.R
import org.melvotro.geekTime.bean.function.audio.PlayListBean
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.fuction.down.dbmanager.AlbumDaoManager
import org.melvotro.geekTime.fuction.down.dbmanager.AudioDaoManager
import org.melvotro.geekTimeKtx.framework.utils.NetStateChangeListener
import org.melvotro.geekTimeKtx.framework.utils.NetWorkHelper
import org.melvotro.geekTimeKtx.funtion.audio.common.countdown.CountDownEntity
import org.melvotro.geekTimeKtx.funtion.audio.common.countdown.CountDownManager
import org.melvotro.geekTimeKtx.funtion.audio.common.data.AudioDataListener
import org.melvotro.geekTimeKtx.funtion.audio.common.data.AudioDataManager
import org.melvotro.geekTimeKtx.funtion.audio.common.data.AudioDataSharedMemory
import org.melvotro.geekTimeKtx.funtion.audio.common.data.AudioItem
import org.melvotro.geekTimeKtx.funtion.audio.common.data.AudioPlaybackExceptionBean
import org.melvotro.geekTimeKtx.funtion.audio.common.notification.AudioNotificationManager
import org.melvotro.geekTimeKtx.funtion.audio.common.notification.NotificationListener
import org.melvotro.geekTimeKtx.funtion.audio.common.validator.PackageValidator
import org.melvotro.geekTimeKtx.funtion.audio.helper.ArticleApiService
import org.melvotro.geekTimeKtx.funtion.audio.helper.ArticleRateRequest
import org.melvotro.geekTimeKtx.funtion.audio.helper.checkPointAudioTips
import org.melvotro.geekTimeKtx.funtion.audio.helper.Rate
import org.melvotro.geekTimeKtx.funtion.audio.helper.ResourceGetInfoRequest
import org.melvotro.geekTimeKtx.funtion.audio.helper.ScheduledTask

/**
 * Every lateinit field below is assigned in onCreate, so touching one before onCreate finishes
 * throws UninitializedPropertyAccessException.
 */
class AudioService : MediaBrowserServiceCompat() {
    /**
     * Consulted only in onGetRoot, where its answer toggles the search-supported flag in the root
     * extras; it never refuses a caller.
     */
    private lateinit var packageValidator: PackageValidator

    /**
     * Owns the queue, the current index and per-item progress; the service asks it for the current
     * AudioItem and for MediaItem lists rather than tracking the queue itself.
     */
    internal lateinit var dataManager: AudioDataManager

    // 通知 管理相关
    private lateinit var notificationManager: AudioNotificationManager
    /**
     * True only between startForeground in onNotificationPosted and a later stopForeground;
     * onUnbind reads it to decide whether the service may end when the last client leaves.
     */
    private var isForegroundService = false

    /**
     * Built as an ExoPlayer in initPlayer on the main looper; coroutine bodies switch to
     * Dispatchers.Main before calling it, because ExoPlayer expects calls on the thread it was
     * built on.
     */
    internal lateinit var player: Player

    /**
     * Also the only channel for custom events to clients; its token is published as the browser
     * service's sessionToken.
     */
    internal lateinit var mediaSession: MediaSessionCompat

    // 协程
    private lateinit var serviceScope: CoroutineScope

    /**
     * Passed to setCallback, so each AudioSessionCallBack method runs on the main thread, the same
     * thread that owns the player.
     */
    private val playerHandler = Handler(Looper.getMainLooper())

    /**
     * Started in onIsPlayingChanged when playback begins and cancelled when it stops, so
     * isPlayingAction runs through ScheduledTask on serviceScope only while audio plays.
     */
    private lateinit var isPlayingTask: ScheduledTask

    /**
     * Progress tick: saves position and duration into dataManager, then pushes the position and
     * the assembled current AudioItem to clients. With no current media item in the player it does
     * nothing.
     */
    private val isPlayingAction: () -> Unit = {
        player.currentMediaItem?.let {
            val currentPosition = player.currentPosition
            val duration = player.duration
            dataManager.onCurrentProgressChange(it, currentPosition, duration)
            sendPosition2Client(player.currentPosition)

            val currentItem = dataManager.assemblyCurrentItem()
            currentItem?.let { item ->
                sendPlayingInfo2Client(item)
            }
        }
    }

    /**
     * The single in-flight progress request from trySyncRate; each new sync, slow or fast path,
     * cancels it, so an older response cannot start playback at a stale position.
     */
    private var syncRateJob: Job? = null

    /**
     * Wall-clock time in ms of the last server progress request; 0 forces a request.
     * GkAudioDataListener resets it to 0 on every item change, so a newly current item always asks
     * the server once.
     */
    var lastSyncRateTime = 0L

    /**
     * Sends each countdown tick under the same event name the finish action uses, so clients tell
     * ticks and the end apart only by the entity's contents.
     */
    private val onCountDowningAction: (CountDownEntity) -> Unit = {
        mediaSession.sendSessionEvent("session_event_count_down", bundleOf("count_down_entity" to it))
    }

    /**
     * On the last tick it also pauses with reason type 1, the same type used when the countdown
     * stops playback at an automatic item change.
     */
    private val onCountDownFinishAction: (CountDownEntity) -> Unit = {
        mediaSession.sendSessionEvent("session_event_count_down", bundleOf("count_down_entity" to it))
        pause("倒计是结束 onCountDownFinishAction", PAUSE_REASON_TYPE_1)
    }

    /**
     * Configured by command_count_down through countDown and told about automatic item changes in
     * GkPlayerListener.onMediaItemTransition.
     */
    private lateinit var countDownDownManager: CountDownManager

    /**
     * Kept in a field so onDestroy can unregister exactly the instance that initTools registered.
     */
    private lateinit var netStateChangeListener: NetStateChangeListener

    /**
     * Built on first use, which is the first progress sync or enterprise address lookup; both
     * calls run inside serviceScope coroutines.
     */
    private val articleApiService: ArticleApiService by lazy {
        ArticleApiServiceProvider()
    }

    /**
     * Shared defaults for cover loading: DATA caching keeps the fetched source on disk, and the
     * fallback drawable is used when the load model is null.
     */
    private val glideOptions = RequestOptions()
        .fallback(R.drawable.default_art)
        .diskCacheStrategy(DiskCacheStrategy.DATA)

    /**
     * Singleton from NetWorkHelper.getInstance; checkBeforePlay queries it for connectivity and
     * network type, and it delivers changes to GkNetStateListener.
     */
    private lateinit var netWorkHelper: NetWorkHelper

    /**
     * Logging only; the base class returns the media browser binder that clients connect through.
     */
    override fun onBind(intent: Intent?): IBinder? {
        log("onBind")
        return super.onBind(intent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        log("onConfigurationChanged")
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Order matters: initMediaSession sets sessionToken, initDataManager needs serviceScope,
     * initNotificationManager needs the session, dataManager, serviceScope and player, and
     * initTools needs serviceScope. Moving a call earlier leaves a lateinit field unset and
     * throws.
     */
    override fun onCreate() {
        super.onCreate()
        log("onCreate")
        initPlayer()
        initMediaSession()

        // SupervisorJob keeps one failed child, such as a failing request, from cancelling sibling
        // jobs or the scope; IO is the default dispatcher, and main-thread work switches
        // explicitly.
        serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        packageValidator = PackageValidator(this, R.xml.allowed_media_browser_callers)

        dataManager = initDataManager()

        initNotificationManager()

        initTools()
    }

    /**
     * Cancelling the scope first stops pending sync, address and cover jobs before the player and
     * session they would touch are released.
     */
    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
        netWorkHelper.unRegListener(netStateChangeListener)

        player.release()
        mediaSession.release()
        log("onDestroy")
    }

    /**
     * Every caller gets a root, known or not. The root id is EMPTY_ROOT and onLoadChildren always
     * returns an empty list, so browsing shows nothing and clients drive playback through session
     * commands instead.
     */
    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot {
        log("onGetRoot")
        // 验证下权限
        val isKnownCaller = packageValidator.isKnownCaller(clientPackageName, clientUid)

        // Uses the well-known android.media.browse extras keys: browsable items as a grid,
        // playable items as a list.
        val rootExtras = Bundle().apply {
            putBoolean(MEDIA_SEARCH_SUPPORTED, isKnownCaller)
            putBoolean(CONTENT_STYLE_SUPPORTED, true)
            putInt(CONTENT_STYLE_BROWSABLE_HINT, CONTENT_STYLE_GRID)
            putInt(CONTENT_STYLE_PLAYABLE_HINT, CONTENT_STYLE_LIST)
        }

        return BrowserRoot(EMPTY_ROOT, rootExtras)
    }

    /**
     * Answers every parentId, including EMPTY_ROOT, with an empty list right away rather than
     * detaching and loading later.
     */
    override fun onLoadChildren(
        parentId: String,
        result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        log("onLoadChildren")
        val mediaItems = ArrayList<MediaBrowserCompat.MediaItem>()
        result.sendResult(mediaItems)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        log("onLowMemory")
    }

    override fun onRebind(intent: Intent?) {
        log("onRebind")
        super.onRebind(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        log("onStartCommand")
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        log("onTaskRemoved")
    }

    override fun onTrimMemory(level: Int) {
        log("onTrimMemory")
        super.onTrimMemory(level)
    }

    /**
     * With no foreground notification, the last unbind ends the service; while foreground it keeps
     * running, so playback continues with no client bound.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        log("onUnbind")
        if (!isForegroundService) {
            stopSelf()
        }
        // 先停 Service，再调用 super
        return super.onUnbind(intent)
    }

    /**
     * Shows the player notification right away and hands over the session controller. Posting an
     * ongoing notification is what moves the service to the foreground, through
     * PlayerNotificationListener.
     */
    private fun initNotificationManager() {
        val mediaNotificationManager = AudioNotificationManager(
            this,
            mediaSession.sessionToken,
            PlayerNotificationListener(),
            dataManager,
            serviceScope
        )
        mediaNotificationManager.showNotificationForPlayer(player)
        mediaNotificationManager.setControllerCompat(mediaSession.controller)
        notificationManager = mediaNotificationManager
    }

    /**
     * The session activity opens the playback screen by class name with an extra marking a
     * notification launch; NEW_TASK is required because the start comes from outside an activity.
     */
    private fun initMediaSession() {
        val mButtonIntent = Intent()
        mButtonIntent.putExtra("open_from_notification", true)
        val realRelease = "org.melvotro.geekTime.fuction.audioplayer.AudioPlayActivity"
        mButtonIntent.component = ComponentName(packageName, realRelease)
        mButtonIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Request code 0 with FLAG_UPDATE_CURRENT keeps one PendingIntent and replaces its extras
        // whenever it is rebuilt.
        val mButtonReceiverIntent = PendingIntent.getActivity(
            this,
            0,
            mButtonIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The first state only lists allowed actions; invalidateMediaSessionPlaybackState replaces
        // it with a real state once the player reports events.
        mediaSession = MediaSessionCompat(this, SESSION_TAG).apply {
            setSessionActivity(mButtonReceiverIntent)
            setCallback(AudioSessionCallBack(), playerHandler)
            setPlaybackState(
                PlaybackStateCompat.Builder()
                    .setActions(ALL_PLAYBACK_ACTIONS)
                    .build()
            )
            isActive = true
        }

        // Publishing the token is what lets MediaBrowser clients build a controller for this
        // session after connecting.
        sessionToken = mediaSession.sessionToken
    }

    /**
     * Seek back and forward move 15 000 ms, used by seekBack and seekForward. The true flag on
     * setAudioAttributes makes ExoPlayer manage audio focus itself.
     */
    private fun initPlayer() {
        val build = ExoPlayer.Builder(this)
            .setSeekForwardIncrementMs(15000)
            .setSeekBackIncrementMs(15000)
            .setMediaSourceFactory(mediaSourceFactory())
            .build()

        build.addListener(GkPlayerListener())

        build.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(C.CONTENT_TYPE_MUSIC)
                // 区分语音还是音乐
                .setUsage(C.USAGE_MEDIA)
                .build(),
            true
        )
        // 自动会处理，比如耳机拔出去自动停止播放
        build.setHandleAudioBecomingNoisy(true)
        player = build
    }

    /**
     * With the system property geektime.server set, streams go to that local server with their
     * own host in X-Original-Host, as LocalServerInterceptor does for the app's HTTP clients.
     */
    private fun mediaSourceFactory(): DefaultMediaSourceFactory {
        // With no local server configured, the stock factory reads URIs as given.
        val server = LocalServerInterceptor.localServer() ?: return DefaultMediaSourceFactory(this)
        return DefaultMediaSourceFactory(ResolvingDataSource.Factory(DefaultDataSource.Factory(this)) { spec ->
            val uri = spec.uri
            if (uri.scheme?.startsWith("http") != true || uri.encodedAuthority == null) spec
            else spec.buildUpon()
                .setUri(uri.buildUpon().scheme(server.scheme).encodedAuthority("${server.host}:${server.port}").build())
                .setHttpRequestHeaders(spec.httpRequestHeaders + mapOf(
                    LocalServerInterceptor.HEADER_ORIGINAL_HOST to uri.encodedAuthority!!,
                    LocalServerInterceptor.HEADER_ORIGINAL_SCHEME to uri.scheme!!))
                .build()
        })
    }

    /**
     * The listener routes data-side changes (item transitions, load-more results, queue growth)
     * back to the player and clients through GkAudioDataListener.
     */
    private fun initDataManager() = AudioDataManager(
        this,
        serviceScope
    ).apply {
        audioDataListener = GkAudioDataListener()
    }

    /**
     * Needs serviceScope and dataManager to exist; registering the network listener last means
     * network callbacks can find every other field already set.
     */
    private fun initTools() {
        isPlayingTask = ScheduledTask(
            serviceScope,
            isPlayingAction
        )

        countDownDownManager = CountDownManager(
            serviceScope,
            onCountDowningAction,
            onCountDownFinishAction
        )

        netStateChangeListener = GkNetStateListener()
        netWorkHelper = NetWorkHelper.getInstance(this)
        netWorkHelper.regListener(netStateChangeListener)
    }

    /**
     * Skipped when there is no current info or the position is -1, so clients only receive
     * auto-complete events that carry a list position.
     */
    private fun sendAutoCompleteOne2Client(currentInfo: PlayListBean?, currentPos: Int) {
        if (currentInfo == null) {
            return
        }

        if (currentPos == -1) {
            return
        }
        mediaSession.sendSessionEvent(
            "session_event_auto_complete",
            bundleOf(
                "current_info" to currentInfo,
                "current_pos" to currentPos
            )
        )
    }

    /**
     * Like every send*2Client helper, this puts values in a Bundle under fixed keys and sends them
     * as a named session event; clients must match these event names and keys exactly.
     */
    private fun sendBuffer2Client(bufferedPercentage: Int) {
        mediaSession.sendSessionEvent(
            "session_event_current_buffer_percent",
            bundleOf(
                "current_buffer_percent" to bufferedPercentage
            )
        )
    }

    /**
     * Gets player.duration once the player is ready, or the saved progress length on an item
     * change from GkAudioDataListener.
     */
    private fun sendDuration2Client(duration: Long) {
        mediaSession.sendSessionEvent(
            "session_event_current_duration",
            bundleOf("current_duration" to duration)
        )
    }

    /**
     * bundleOf accepts only types a Bundle can store, so AudioPlaybackExceptionBean, PlayListBean,
     * AudioItem and CountDownEntity must stay Parcelable or Serializable or these sends throw.
     */
    private fun sendError2Client(error: AudioPlaybackExceptionBean) {
        mediaSession.sendSessionEvent("session_event_error", bundleOf("playback_exception" to error))
    }

    private fun sendLoadMoreResult2Client(success: Boolean, hasMore: Boolean) {
        mediaSession.sendSessionEvent(
            "session_event_load_more_finish", bundleOf(
                "is_success" to success,
                "has_more" to hasMore
            )
        )
    }

    /**
     * The reason string goes back to the client, which answers with command_mobile_tip_action
     * carrying theOnly or theAlways.
     */
    private fun sendMobileTip2Client(reason: String) {
        mediaSession.sendSessionEvent("session_event_mobile_play_tip", bundleOf("reason" to reason))
    }

    private fun sendNoSub2Client() {
        mediaSession.sendSessionEvent("session_event_no_sub", bundleOf())
    }

    private fun sendNotNet2Client() {
        mediaSession.sendSessionEvent("session_event_no_net", bundleOf())
    }

    /**
     * A -1 position means no event, the same rule sendAutoCompleteOne2Client applies.
     */
    private fun sendOldInfo2Client(oldInfo: PlayListBean, oldPos: Int) {
        if (oldPos == -1) {
            return
        }
        mediaSession.sendSessionEvent(
            "session_event_before_change", bundleOf(
                "old_info" to oldInfo,
                "old_pos" to oldPos
            )
        )
    }

    private fun sendPlayingInfo2Client(currentItem: AudioItem) {
        mediaSession.sendSessionEvent(
            "session_event_playing_action",
            bundleOf("current_item" to currentItem)
        )
    }

    /**
     * Internal so code elsewhere in the module can push a position the same way isPlayingAction
     * and trySyncRate do.
     */
    internal fun sendPosition2Client(currentPosition: Long) {
        mediaSession.sendSessionEvent(
            "session_event_current_position",
            bundleOf("current_position" to currentPosition)
        )
    }

    private fun sendRestoreResult2Client(hasLastInfo: Boolean) {
        mediaSession.sendSessionEvent(
            "session_event_restore_result", bundleOf(
                "has_info" to hasLastInfo
            )
        )
    }

    private fun sendSpeed2Client(speed: Float) {
        mediaSession.sendSessionEvent("session_event_speed", bundleOf("speed" to speed))
    }

    private fun sendToastTip2Client(toast: String) {
        mediaSession.sendSessionEvent("session_event_toast", bundleOf("content" to toast))
    }

    /**
     * Sent from onIsPlayingChanged and, with false, from the pause paths in checkBeforePlay.
     */
    private fun seedIsPlaying2Client(playing: Boolean) {
        mediaSession.sendSessionEvent(
            "session_event_current_is_playing",
            bundleOf(
                "is_playing" to playing
            )
        )
    }

    /**
     * Carries the raw Player.STATE_* value, not a PlaybackStateCompat state, so clients must read
     * it with ExoPlayer constants.
     */
    private fun sendPlayState2Client(playbackState: Int) {
        mediaSession.sendSessionEvent(
            "session_event_current_play_state",
            bundleOf("play_state" to playbackState)
        )
    }

    /**
     * Loads the current item into the player from scratch. Streams must pass checkBeforePlay, then
     * enterprise items fetch a fresh address first and others load directly. Downloaded items skip
     * network checks but are refused, with a no-sub event, when the user is logged in and the
     * item's album record has product_id 1 and had_done 0.
     */
    private fun initAndPlay(currentAudioItem: AudioItem, reason: String? = null) {
        val localPath = dataManager.getLocalPath(currentAudioItem.audio)

        // ExoPlayer 下载的整个音频的时候，是不是就用不到这种方式啦
        if (localPath == null || localPath.isEmpty()) {
            // isLocal is recorded here so a later play() can tell that a download finished while
            // this item was streaming.
            currentAudioItem.audio.isLocal = 0

            // A true result means checkBeforePlay already paused and told clients why, so nothing
            // is loaded.
            if (checkBeforePlay(reason ?: "play")) {
                return
            }

            if (currentAudioItem.audio.product_type == "enterprise") {
                changeUrlAndPlay(currentAudioItem)
            } else {
                // covertCurrent2MediaItems supplies the queue and the current index; trySyncRate
                // then picks the start position, and only inside its callback are items set,
                // prepared and played.
                dataManager.covertCurrent2MediaItems { mediaItems, index ->
                    trySyncRate {
                        player.setMediaItems(mediaItems, index, it)
                        player.prepare()
                        player.play()
                    }
                }
            }
        } else {
            // 本地化了

            currentAudioItem.audio.isLocal = 1
            currentAudioItem.audio.localPath = localPath
            // 初始化数据 播放
            val hasLogin = dataManager.hasLogin()
            // The album record is reached through the audio record's albumId; a missing audio
            // record leaves albumDbInfo null, and then the subscription check below passes.
            val audioDbInfo: AudioDbInfo? =
                AudioDaoManager.getInstance().get(currentAudioItem.audio.audio_md5)
            val albumDbInfo: AlbumDbInfo? = audioDbInfo?.let {
                AlbumDaoManager.getInstance().get(audioDbInfo.albumId)
            }
            if (hasLogin && albumDbInfo?.product_id == 1 && albumDbInfo.had_done == 0) {
                sendNoSub2Client()
                return
            }

            // 这里的回调不需要判断 flowAllow 状态

            dataManager.covertCurrent2MediaItems { mediaItems, index ->
                trySyncRate {
                    player.setMediaItems(mediaItems, index, it)
                    player.prepare()
                    player.play()
                }
            }
        }
    }

    /**
     * Records reasonType before pausing. onIsPlayingChanged resets it to 0 when playback resumes,
     * and GkNetStateListener resumes only for types 6 and 7.
     */
    private fun pause(reason: String, reasonType: Int) {
        log("player.pause()  reason:$reason")
        pauseTypeReason = reasonType
        player.pause()
    }

    /**
     * Returns true when playback must not start: with no network it pauses with type 6 and sends
     * the no-net event. Otherwise, unless the reason is theOnly, getNetType() of 2 together with
     * checkPointAudioTips yielding true pauses with type 4 and sends the mobile tip with the
     * reason. runBlocking waits for the flow's first value on the calling thread.
     */
    private fun checkBeforePlay(reason: String): Boolean {
        if (!netWorkHelper.isNetworkConnected()) {
            val pauseReason = "播放执行检查，但是没有网，触发暂停 checkBeforePlay reason $reason"
            pause(pauseReason, PAUSE_REASON_TYPE_6)
            seedIsPlaying2Client(false)
            sendPlayState2Client(player.playbackState)
            sendNotNet2Client()
            return true
        } else {
            if (reason != "theOnly") {
                // 流量播放
                if (netWorkHelper.getNetType() == 2 && runBlocking {
                    this@AudioService.checkPointAudioTips.first()
                    }
                ) {
                    val pauseReason = "播放执行检查，是手机网络，且不允许流量播放，触发暂停 checkBeforePlay reason $reason"
                    pause(pauseReason, PAUSE_REASON_TYPE_4)
                    seedIsPlaying2Client(false)
                    sendPlayState2Client(player.playbackState)
                    sendMobileTip2Client(reason)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Entry point used by command_play_list once dataManager has taken the new list.
     */
    internal fun playList() {
        play()
    }

    /**
     * With no current item in dataManager, nothing happens. If the player holds another item, by
     * mediaId against article_id, the item is loaded afresh; otherwise the action depends on
     * playbackState: IDLE reloads, BUFFERING waits, READY toggles, ENDED restarts from 0.
     */
    private fun play(reason: String? = null) {
        val currentItem: AudioItem = dataManager.assemblyCurrentItem() ?: return

        if (player.currentMediaItem == null || player.currentMediaItem!!.mediaId != currentItem.audio.article_id
        ) {
            // 此时 mediaIds 已经传递了
            // 说明 currentMediaId 没有
            // 这里确定需要重新 prepare
            initAndPlay(currentItem, reason)
            return
        }

        // After stop(), the player sits in IDLE with its items, so the next play() takes this
        // branch and reloads through initAndPlay.
        when (player.playbackState) {
            Player.STATE_IDLE -> {
                // 此时 mediaIds 已经传递了
                // 说明 currentMediaId 没有
                // 这里确定需要重新 prepare
                initAndPlay(currentItem, reason)
            }
            Player.STATE_BUFFERING -> {
                // 理论上不用处理，因为已经准备好了会自动播了
            }
            // Calling play while audio is playing pauses with type 2, so onPlay from a client acts
            // as a play/pause toggle.
            Player.STATE_READY -> {
                // 这个时候也有一种可能，就是用户手动暂停了或第一次需要播放
                // 此时需要播放

                if (player.isPlaying) {
                    pause("调用play时播放态切换 play(reason $reason)", PAUSE_REASON_TYPE_2)
                } else {
                    // Resuming a stream repeats the network checks and a progress sync, so the
                    // position may jump to the saved or server offset instead of where it paused.
                    val localPath = dataManager.getLocalPath(currentItem.audio)
                    // ExoPlayer 下载的整个音频的时候，是不是就用不到这种方式啦
                    if (localPath == null || localPath.isEmpty()) {
                        currentItem.audio.isLocal = 0

                        if (checkBeforePlay(reason ?: "play")) {
                            return
                        }

                        // 这里加载
                        trySyncRate {
                            player.seekTo(it)
                            player.play()
                        }
                    } else {
                        // 本地化了

                        // 初始化数据 播放
                        val hasLogin = dataManager.hasLogin()
                        val audioDbInfo = AudioDaoManager.getInstance()[currentItem.audio.audio_md5]
                        val albumDbInfo = audioDbInfo?.let {
                            AlbumDaoManager.getInstance().get(audioDbInfo.albumId)
                        }
                        if (hasLogin && albumDbInfo?.product_id == 1 && albumDbInfo.had_done == 0) {
                            sendNoSub2Client()
                            return
                        }

                        // isLocal 0 with a local path now present means the download finished
                        // while this item was loaded as a stream; stopping and clearing lets the
                        // queue be rebuilt with the local file.
                        if (currentItem.audio.isLocal == 0) {
                            currentItem.audio.isLocal = 1
                            currentItem.audio.localPath = localPath
                            // 此时是远程已经换成本地，那么 mediaItem 需要改一下
                            // 这里确定需要重新 prepare
                            player.stop()
                            player.clearMediaItems()

                            // 这里的回调应该和 play{seekTo} 不一样
                            dataManager.covertCurrent2MediaItems { mediaItems, index ->
                                trySyncRate {
                                    player.setMediaItems(mediaItems, index, it)
                                    player.prepare()
                                    player.play()
                                }
                            }
                        } else {
                            trySyncRate {
                                player.seekTo(it)
                                player.play()
                            }
                        }
                    }
                }
            }
            // An ended item restarts at 0 without a progress sync, except when a download has just
            // finished, which rebuilds the queue as in the READY branch.
            Player.STATE_ENDED -> {
                // 加个判断，不需要改变数据，直接 seekTo，play 就好了

                val localPath = dataManager.getLocalPath(currentItem.audio)
                // ExoPlayer 下载的整个音频的时候，是不是就用不到这种方式啦
                if (localPath == null || localPath.isEmpty()) {
                    currentItem.audio.isLocal = 0

                    if (checkBeforePlay(reason ?: "play")) {
                        return
                    }

                    player.seekTo(0)
                    player.play()
                } else {
                    // 本地化了
                    val hasLogin = dataManager.hasLogin()
                    val audioDbInfo = AudioDaoManager.getInstance().get(currentItem.audio.audio_md5)
                    val albumDbInfo =
                        audioDbInfo?.let { AlbumDaoManager.getInstance().get(audioDbInfo.albumId) }
                    if (hasLogin && albumDbInfo?.product_id == 1 && albumDbInfo.had_done == 0) {
                        sendNoSub2Client()
                        return
                    }

                    if (currentItem.audio.isLocal == 0) {
                        currentItem.audio.isLocal = 1
                        currentItem.audio.localPath = localPath
                        // 此时是远程已经换成本地，那么 mediaItem 需要改一下
                        // 这里确定需要重新 prepare
                        player.stop()
                        player.clearMediaItems()

                        dataManager.covertCurrent2MediaItems { mediaItems, index ->
                            trySyncRate {
                                player.setMediaItems(mediaItems, index, it)
                                player.prepare()
                                player.play()
                            }
                        }
                    } else {
                        player.seekTo(0)
                        player.play()
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * A null target does nothing; from command_play_target the value is never null, since
     * Bundle.getInt returns 0 for a missing key.
     */
    private fun playTarget(target: Int?) {
        target?.let {
            dataManager.playAtPosition(it)
            play()
        }
    }

    /**
     * Steps by the 15 000 ms increment configured in initPlayer; seekForward uses the same step.
     */
    private fun seekBack() {
        player.seekBack()
    }

    private fun seekForward() {
        player.seekForward()
    }

    private fun seekTo(pos: Long) {
        player.seekTo(pos)
    }

    /**
     * dataManager moves its current index and reports whether it could; on success play() runs for
     * the new current item, and at the end of the list clients get a toast event instead.
     */
    internal fun seekToNext() {
        dataManager.doSeekToPreviousOrNext(true) {
            if (it) {
                play()
            } else {
                sendToastTip2Client("已经是最后一条")
            }
        }
    }

    private fun seekToPrevious() {
        dataManager.doSeekToPreviousOrNext(false) {
            if (it) {
                play()
            } else {
                sendToastTip2Client("这是第一条")
            }
        }
    }

    /**
     * The change comes back through onPlaybackParametersChanged, which sends the new speed to
     * clients.
     */
    private fun setPlayBackSpeed(speed: Float) {
        player.setPlaybackSpeed(speed)
    }

    /**
     * player.stop keeps the media items and moves to IDLE, which play() answers with a full
     * reload.
     */
    private fun stop(reason: String) {
        log("player.stop()  reason:$reason")
        player.stop()
    }

    /**
     * Type and value pass through unchanged; CountDownManager interprets them and later calls the
     * tick and finish actions.
     */
    private fun countDown(type: Int, value: Int) {
        countDownDownManager.changeCountDown(type, value)
    }

    /**
     * Asks resourceGetInfo for the item's id and plays only if the first entry returned has that
     * same id and a non-empty audio address; otherwise nothing plays and no event is sent. A null
     * id is sent as 0, and the id check below then cannot match.
     */
    private fun changeUrlAndPlay(currentAudioItem: AudioItem) {
        serviceScope.launch {
            val wrapper = articleApiService.resourceGetInfo(
                ResourceGetInfoRequest(
                    arrayListOf(
                        ResourceGetInfoRequest.FileBean(
                            currentAudioItem.audio.id?.toLong() ?: 0
                        )
                    )
                )
            )
            wrapper.data?.list?.let {
                if (it.isNotEmpty()) {
                    val targetBean = it[0] ?: return@let
                    if (currentAudioItem.audio.id != null && targetBean.id == currentAudioItem.audio.id!!.toLong()) {
                        val url = targetBean.audio
                        if (url != null && url.isNotEmpty()) {
                            // The address is written on the main thread, before
                            // covertCurrent2MediaItems runs and before the player is touched.
                            withContext(Dispatchers.Main) {
                                // 换成新地址后重新播放
                                currentAudioItem.audio.audio_url = targetBean.audio
                                dataManager.covertCurrent2MediaItems { mediaItems, index ->
                                    trySyncRate { position ->
                                        player.setMediaItems(mediaItems, index, position)
                                        player.prepare()
                                        player.play()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // 同步播放进度
    internal fun trySyncRate(syncCallBack: (Long) -> Unit) {
        // Picks a start position and hands it to syncCallBack; with no current item the callback
        // never runs, so nothing plays. Within 60 s of the last request, the local offset is used
        // at once on the caller's thread; otherwise the server is asked and the callback runs on
        // Main.
        val item = dataManager.assemblyCurrentItem()

        item?.let {
            var localOldPosition = 0L
            // Offsets within the last 10 s count as finished. Example: length 600 000, cur_offset
            // 595 000 is above 590 000, so the start is 0; cur_offset 120 000 is kept.
            if (item.progress.cur_offset <= item.progress.length - END_MAX_OFF_SET) {
                localOldPosition = item.progress.cur_offset
            }

            // The fast path also cancels a pending request, so its late answer cannot replace the
            // position chosen here.
            if (lastSyncRateTime != 0L &&
                (System.currentTimeMillis() - lastSyncRateTime) <= SYNC_MAX_OFF_SET
            ) {
                syncRateJob?.cancel()
                sendPosition2Client(localOldPosition)
                syncCallBack.invoke(localOldPosition)
            } else {
                lastSyncRateTime = System.currentTimeMillis()
                val list = arrayListOf(it.audio.article_id)

                syncRateJob?.cancel()
                syncRateJob = serviceScope.launch {
                    val resp = articleApiService.articleRate(
                        ArticleRateRequest(
                            it.audio.sku,
                            list
                        )
                    )

                    var response: Rate? = null
                    // Takes the rate entry of type 2 for this article; a missing rates list,
                    // article or type-2 entry leaves response null and falls back to the local
                    // offset.
                    resp.data?.rates?.let {
                        val find = resp.data?.rates?.find {
                            it.id == item.audio.article_id
                        }
                        response = find?.rate?.find {
                            it.type == 2
                        }
                    }

                    // 请求接口失败了
                    if (response == null) {
                        withContext(Dispatchers.Main) {
                            sendPosition2Client(localOldPosition)
                            syncCallBack.invoke(localOldPosition)
                        }

                        return@launch
                    }

                    // Server rate and version are scaled by 1000, from seconds to ms: curRate 300
                    // gives 300 000.
                    val curRate = response!!.curRate
                    val curServer = curRate * 1000

                    // 服务器音频文章的最后更新时间
                    val curVersion = response!!.curVersion * 1000

                    val length = item.progress.length

                    // 服务端更新了，播放进度重置为0
                    if (curVersion > item.progress.version) {
                        // Only a server version newer than the saved one uses the server offset;
                        // that offset is replaced by 0 when it falls in the last 10 s. Example:
                        // length 600 000 and curServer 300 000 starts at 300 000, while curServer
                        // 595 000 starts at 0.
                        val position =
                            if (curServer > length - END_MAX_OFF_SET) {
                                0L
                            } else {
                                // 服务端更新了
                                curServer
                            }

                        withContext(Dispatchers.Main) {
                            sendPosition2Client(position)
                            syncCallBack.invoke(position)
                        }
                        return@launch
                    } else {
                        withContext(Dispatchers.Main) {
                            sendPosition2Client(localOldPosition)
                            syncCallBack.invoke(localOldPosition)
                        }
                    }
                }
            }
        }
    }

    /**
     * Blocks an IO thread on Glide's future for a 144 by 144 bitmap; any exception falls back to
     * the bundled default art.
     */
    private suspend fun resolveUriAsBitmap(uri: String) = withContext(Dispatchers.IO) {
        return@withContext try {
            Glide.with(this@AudioService)
                .applyDefaultRequestOptions(glideOptions)
                .asBitmap()
                .load(uri)
                .error(R.drawable.default_art)
                .submit(144, 144)
                .get()
        } catch (e: Exception) {
            BitmapFactory.decodeResource(resources, R.drawable.default_art)
        }
    }

    /**
     * Starts from BASE_PLAYBACK_ACTIONS and adds SEEK_TO, FAST_FORWARD and REWIND only when the
     * player currently allows the matching command, so controllers drop those controls for an item
     * the player cannot seek in.
     */
    private fun buildPlaybackActions(player: Player): Long {
        val isSeekInCurrentEnabled = player.isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)
        val isSeekBackEnabled = player.isCommandAvailable(Player.COMMAND_SEEK_BACK)
        val isSeekForwardEnabled = player.isCommandAvailable(Player.COMMAND_SEEK_FORWARD)

        val actions = BASE_PLAYBACK_ACTIONS.let {
            if (isSeekInCurrentEnabled) it or PlaybackStateCompat.ACTION_SEEK_TO else it
        }.let {
            if (isSeekForwardEnabled) it or PlaybackStateCompat.ACTION_FAST_FORWARD else it
        }
        return if (isSeekBackEnabled) {
            actions or PlaybackStateCompat.ACTION_REWIND
        } else {
            actions
        }
    }

    /**
     * Needs a current item with an audio address. The cover loads on IO, and metadata is set on
     * Main only when sameAs finds it differs from what the controller already has, which avoids
     * needless session updates.
     */
    private fun invalidateMediaSessionMetadata() {
        val audioItem = dataManager.assemblyCurrentItem() ?: return
        val currentInfo = audioItem.audio ?: return

        if (currentInfo.audio_url == null) return

        serviceScope.launch {
            val bitmap = resolveUriAsBitmap(currentInfo.column_cover) ?: BitmapFactory.decodeResource(
                resources,
                R.drawable.default_art
            )

            withContext(Dispatchers.Main) {
                val metadata = MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, currentInfo.article_id)
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, currentInfo.album_name)
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, currentInfo.audio_url)
                    .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap)
                    .build()
                // 元数据没变时不重复设置
                val oldMetadata = mediaSession.controller.metadata
                if (oldMetadata == null || !sameAs(oldMetadata, metadata)) {
                    mediaSession.setMetadata(metadata)
                }
            }
        }
    }

    /**
     * Rebuilds the whole session state from the player. An error overrides the mapped state; speed
     * always goes into the extras but is the state's speed only while playing, 0 otherwise, so
     * controllers do not advance the position while paused. The media id is added when non-empty,
     * and repeat and shuffle modes are mirrored.
     */
    private fun invalidateMediaSessionPlaybackState() {
        val stateBuilder = PlaybackStateCompat.Builder()
        val sessionExtras = Bundle()
        val error = player.playerError

        if (error != null) {
            // Error states are reported by setting the session state + error message.
            stateBuilder.setErrorMessage(error.errorCode, error.message)
        }
        val playbackState =
            if (error != null) {
                PlaybackStateCompat.STATE_ERROR
            } else {
                getMediaSessionPlaybackState(player.playbackState, player.playWhenReady)
            }
        val speed = player.playbackParameters.speed
        sessionExtras.putFloat(EXTRAS_SPEED, speed)
        val playbackSpeed = if (player.isPlaying) speed else 0f

        player.currentMediaItem?.let { mediaItem ->
            if ("" != mediaItem.mediaId) {
                sessionExtras.putString(
                    "androidx.media.PlaybackStateCompat.Extras.KEY_MEDIA_ID", mediaItem.mediaId
                )
            }
        }

        val actions = buildPlaybackActions(player)
        stateBuilder.setActions(actions)
            .setBufferedPosition(player.bufferedPosition)
            .setState(
                playbackState,
                player.currentPosition,
                playbackSpeed,
                SystemClock.elapsedRealtime()
            ).setExtras(sessionExtras)

        mediaSession.setRepeatMode(
            when (player.repeatMode) {
                Player.REPEAT_MODE_ONE -> PlaybackStateCompat.REPEAT_MODE_ONE
                Player.REPEAT_MODE_ALL -> PlaybackStateCompat.REPEAT_MODE_ALL
                else -> PlaybackStateCompat.REPEAT_MODE_NONE
            }
        )
        mediaSession.setShuffleMode(
            if (player.shuffleModeEnabled) PlaybackStateCompat.SHUFFLE_MODE_ALL
            else PlaybackStateCompat.SHUFFLE_MODE_NONE
        )
        mediaSession.setPlaybackState(stateBuilder.build())
    }

    /**
     * BUFFERING and READY map to BUFFERING or PLAYING only when playWhenReady is set, and to
     * PAUSED otherwise; ENDED maps to STOPPED and IDLE to NONE.
     */
    private fun getMediaSessionPlaybackState(
        @Player.State playbackState: Int, playWhenReady: Boolean
    ): Int {
        return when (playbackState) {
            Player.STATE_BUFFERING -> if (playWhenReady) PlaybackStateCompat.STATE_BUFFERING else PlaybackStateCompat.STATE_PAUSED
            Player.STATE_READY -> if (playWhenReady) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
            Player.STATE_ENDED -> PlaybackStateCompat.STATE_STOPPED
            else -> PlaybackStateCompat.STATE_NONE
        }
    }

    /**
     * Equal when both hold the same number of keys and each old key maps to an equal new value:
     * identical references first, Bitmap pixels through Bitmap.sameAs, RatingCompat field by
     * field, equals for the rest. A cover decoded again with the same pixels therefore counts as
     * unchanged.
     */
    internal fun sameAs(
        oldMetadata: MediaMetadataCompat,
        newMetadata: MediaMetadataCompat
    ): Boolean {
        if (oldMetadata == newMetadata) {
            return true
        }
        if (oldMetadata.size() != newMetadata.size()) {
            return false
        }
        val keySet = oldMetadata.keySet()
        val bundle = oldMetadata.bundle
        val newBundle = newMetadata.bundle
        for (key in keySet) {
            val oldValue = bundle[key]
            val newValue = newBundle[key]
            if (oldValue === newValue) {
                continue
            }
            if (oldValue is Bitmap && newValue is Bitmap) {
                if (!oldValue.sameAs(newValue)) {
                    return false
                }
            } else if (oldValue is RatingCompat && newValue is RatingCompat) {
                if (oldValue.ratingStyle != newValue.ratingStyle
                    || oldValue.isRated != newValue.isRated
                    || oldValue.hasHeart() != newValue.hasHeart()
                    || oldValue.isThumbUp != newValue.isThumbUp
                    || oldValue.starRating != newValue.starRating
                    || oldValue.percentRating != newValue.percentRating
                ) {
                    return false
                }
            } else if (oldValue != newValue) {
                return false
            }
        }
        return true
    }

    private fun log(log: String, error: Boolean = false) {
        AudioConstant.audioLog(this, log, error)
    }

    /**
     * Sent by a client after connecting: points dataManager at the user key, restores the last
     * session, reports whether one existed, then applies the speed the user saved.
     */
    private fun onConnected(userKey: String) {
        dataManager.refreshUserKey(userKey)
        dataManager.restore { hasLastInfo ->
            sendRestoreResult2Client(hasLastInfo)
            val userSetSpeed = AppFunction.getUserSetSpeed(this)
            player.setPlaybackSpeed(userSetSpeed)
        }
    }

    /**
     * Any login change first empties the player and the data; logging in then restores as
     * onConnected does, and logging out ends with dataManager.logOut.
     */
    private fun onLoginStatusChanged(loginStatus: Boolean, userKey: String) {
        log("onLoginStatusChanged loginStatus=$loginStatus  userKey=$userKey")
        player.stop()
        player.clearMediaItems()
        dataManager.onLogOut()
        if (loginStatus) {
            dataManager.refreshUserKey(userKey)
            dataManager.restore { hasLastInfo ->
                sendRestoreResult2Client(hasLastInfo)
                val userSetSpeed = AppFunction.getUserSetSpeed(this)
                player.setPlaybackSpeed(userSetSpeed)
            }
        } else {
            dataManager.logOut()
        }
    }

    /**
     * The whole extras Bundle goes to dataManager together with the id taken from it.
     */
    private fun updateMetaData(id: String, param: Bundle) {
        dataManager.updateMetaData(id, param)
    }

    /**
     * Cause of the last pause as a PAUSE_REASON_TYPE value, set in pause() and reset to 0 once
     * playback resumes.
     */
    private var pauseTypeReason = 0

    inner class GkPlayerListener : Player.Listener {

        /**
         * Index and window count seen in the previous onEvents batch, used to tell whether a
         * discontinuity or timeline change moved to another item.
         */
        private var currentMediaItemIndex = 0
        private var currentWindowCount = 0

        /**
         * Folds one batch of events into at most one playback-state rebuild and one metadata
         * rebuild. Example: a seek inside the same item is a discontinuity with an unchanged
         * index, so only the state is rebuilt; an automatic advance changes the index, so both are
         * rebuilt.
         */
        override fun onEvents(player: Player, events: Player.Events) {
            super.onEvents(player, events)

            var hasToClean = false
            var hasToUpdateMeta = false
            if (events.contains(Player.EVENT_POSITION_DISCONTINUITY)) {
                hasToUpdateMeta = currentMediaItemIndex != player.currentMediaItemIndex
                hasToClean = true
            }
            if (events.contains(Player.EVENT_TIMELINE_CHANGED)) {
                val currentWindowCount = player.currentTimeline.windowCount
                val currentMediaItemIndex = player.currentMediaItemIndex
                if (this.currentWindowCount != currentWindowCount ||
                    this.currentMediaItemIndex != currentMediaItemIndex
                ) {
                    hasToClean = true
                }
                this.currentWindowCount = currentWindowCount
                hasToUpdateMeta = true
            }
            // Stored after both checks, so each check above compares against the previous batch.
            this.currentMediaItemIndex = player.currentMediaItemIndex

            if (events.containsAny(
                    Player.EVENT_PLAYBACK_STATE_CHANGED,
                    Player.EVENT_PLAY_WHEN_READY_CHANGED,
                    Player.EVENT_IS_PLAYING_CHANGED,
                    Player.EVENT_REPEAT_MODE_CHANGED,
                    Player.EVENT_PLAYBACK_PARAMETERS_CHANGED
                )
            ) {
                hasToClean = true
            }

            if (events.containsAny(Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED)) {
                hasToClean = true
            }

            if (hasToClean) {
                invalidateMediaSessionPlaybackState()
            }

            if (hasToUpdateMeta) {
                // 准备 mediaSession 元数据
                invalidateMediaSessionMetadata()
            }
        }

        /**
         * Drives the progress tick: it runs only while audio plays, and resuming clears the pause
         * reason.
         */
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            log("GkPlayerListener onIsPlayingChanged $isPlaying")

            seedIsPlaying2Client(isPlaying)

            if (isPlaying) {
                // 重置播放请求
                pauseTypeReason = 0
                isPlayingTask.start()
            } else {
                isPlayingTask.cancel()
            }
        }

        /**
         * Only automatic transitions are handled: clients learn the item completed, and the
         * countdown may pause at the item boundary with type 1.
         */
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            super.onMediaItemTransition(mediaItem, reason)
            log("GkPlayerListener onMediaItemTransition ${mediaItem?.mediaId}  $reason")
            if (mediaItem == null) {
                return
            }

            when (reason) {
                Player.MEDIA_ITEM_TRANSITION_REASON_AUTO -> {
                    sendAutoCompleteOne2Client(dataManager.currentAudio, dataManager.currentPos)
                    countDownDownManager.onAutoChange {
                        pause("onAutoChange", PAUSE_REASON_TYPE_1)
                    }
                }
            }
        }

        /**
         * BUFFERING and READY show the notification again; READY while paused leaves the
         * foreground but keeps the notification; IDLE and ENDED hide it.
         */
        override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            log("GkPlayerListener onPlaybackStateChanged $playbackState")

            sendPlayState2Client(playbackState)

            when (playbackState) {
                Player.STATE_BUFFERING,
                Player.STATE_READY -> {
                    notificationManager.showNotificationForPlayer(player)
                    if (playbackState == Player.STATE_READY) {
                        if (!player.playWhenReady) {
                            // If playback is paused we remove the foreground state which allows the
                            // notification to be dismissed.
                            stopForeground(false) // 不移除，可以侧滑
                            isForegroundService = false
                        }
                    }
                }
                else -> {
                    notificationManager.hideNotification()
                }
            }

            // Duration is sent once the player is ready, when it reads it from the loaded media.
            if (playbackState == Player.STATE_READY) {
                // 这个时候获取 duration
                val duration = player.duration
                sendDuration2Client(duration)
            }
        }

        /**
         * Buffer percentage is sent only when loading starts, not when it stops.
         */
        override fun onIsLoadingChanged(isLoading: Boolean) {
            super.onIsLoadingChanged(isLoading)

            if (isLoading) {
                // 此时检测当前缓冲百分比
                val bufferedPercentage = player.bufferedPercentage
                sendBuffer2Client(bufferedPercentage)
            }
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            super.onPlaybackParametersChanged(playbackParameters)
            log("GkPlayerListener onPlaybackParametersChanged $playbackParameters")
            sendSpeed2Client(playbackParameters.speed)
        }

        /**
         * Unknown durations, reported as C.TIME_UNSET, are negative and skip saving, so only real
         * positions reach dataManager; clients still get the new position.
         */
        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            @Player.DiscontinuityReason reason: Int
        ) {
            super.onPositionDiscontinuity(oldPosition, newPosition, reason)
            log("GkPlayerListener onPositionDiscontinuity ${oldPosition.positionMs}   ${newPosition.positionMs}  $reason")

            val currentPosition = newPosition.positionMs
            val duration = player.duration
            if (player.currentMediaItem != null && duration > 0) {
                dataManager.onCurrentProgressChange(player.currentMediaItem!!, currentPosition, duration)
            }
            sendPosition2Client(newPosition.positionMs)
        }

        /**
         * Album name and article id may be null when dataManager has no current item; the error
         * still reaches clients.
         */
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)

            sendError2Client(
                AudioPlaybackExceptionBean(
                    dataManager.assemblyCurrentItem()?.audio?.album_name,
                    dataManager.assemblyCurrentItem()?.audio?.article_id,
                    error.errorCode,
                    error.errorCodeName,
                    error.message
                )
            )
        }
    }

    inner class GkAudioDataListener : AudioDataListener {

        /**
         * Resets lastSyncRateTime so the next play asks the server, and pushes saved progress so
         * clients update before the player loads anything.
         */
        override fun onMediaItemTransition(newCurrentItem: AudioItem) {
            log("GkAudioDataListener onMediaItemTransition ${newCurrentItem.audio.article_id}")

            lastSyncRateTime = 0L

            sendPosition2Client(newCurrentItem.progress.cur_offset)
            sendDuration2Client(newCurrentItem.progress.length)
            sendBuffer2Client(0)

            notificationManager.invalidate()

            invalidateMediaSessionMetadata()
        }

        override fun onMediaItemTransitionBefore(
            oldInfo: PlayListBean,
            oldPos: Int
        ) {
            log(
                "GkAudioDataListener onMediaItemTransitionBefore oldInfo = ${oldInfo.article_id}" +
                    "  , oldPos = $oldPos"
            )

            sendOldInfo2Client(oldInfo, oldPos)
        }

        override fun loadMoreFinish(success: Boolean, hasMore: Boolean) {
            sendLoadMoreResult2Client(success, hasMore)
        }

        /**
         * Grows the player's queue without a reload. Items inserted at 0 shift the current index
         * by their count, and afterStartIndex is read against the list after that insertion.
         */
        override fun changeMediaItems(
            beforeItems: List<MediaItem>,
            afterItems: List<MediaItem>,
            afterStartIndex: Int
        ) {
            if (beforeItems.isNotEmpty()) {
                player.addMediaItems(0, beforeItems)
            }
            if (afterItems.isNotEmpty()) {
                player.addMediaItems(afterStartIndex, afterItems)
            }
        }
    }
    /**
     * Custom commands carry their arguments in extras, and most branches ignore a null Bundle;
     * missing ints and booleans read as 0 and false, per Bundle defaults.
     */
    inner class AudioSessionCallBack : MediaSessionCompat.Callback() {

        override fun onCommand(command: String, extras: Bundle?, cb: ResultReceiver?) {
            super.onCommand(command, extras, cb)
            log("AudioSessionCallBack onCommand commend:$command")
            when (command) {
                "command_login_status_change" -> {
                    if (extras != null) {
                        val loginStatus = extras.getBoolean("login_status")
                        val userKey = extras.getString("user_key") ?: ""
                        onLoginStatusChanged(loginStatus, userKey)
                    }
                }
                "command_connected" -> {
                    if (extras != null) {
                        val userKey = extras.getString("user_key") ?: ""
                        onConnected(userKey)
                    }
                }
                "command_play_target" -> {
                    if (extras != null) {
                        playTarget(extras.getInt("target_pos"))
                    }
                }
                "command_load_more" -> {
                    if (extras != null) {
                        val hasPrev = extras.getBoolean("with_prev")
                        dataManager.loadMore(hasPrev)
                    }
                }
                "command_play_list" -> {
                    // Arguments come from the AudioDataSharedMemory object, not the extras, so the
                    // sender must fill it in the same process before sending the command.
                    val sharedMemory = AudioDataSharedMemory
                    dataManager.playList(
                        sharedMemory.posInCurrentList,
                        sharedMemory.audios,
                        sharedMemory.sort,
                        sharedMemory.scene
                    ) {
                        playList()
                    }
                }
                "command_down_finish" -> {
                    if (extras != null) {
                        // A missing id returns from onCommand entirely, which ends this command
                        // with no effect.
                        val audioMd5 = extras.getString("audio_md5") ?: return
                        val articleId = extras.getString("article_id") ?: return
                        dataManager.downFinish(audioMd5, articleId) {
                            notificationManager.invalidate()
                        }
                    }
                }
                "command_mobile_tip_action" -> {
                    // theOnly lets one play skip the mobile-data check; theAlways runs play() with
                    // its normal checks, so it only gets past them if checkPointAudioTips now
                    // yields false.
                    if (extras != null) {
                        when (extras.getString("action")) {
                            "theOnly" -> {
                                play("theOnly")
                            }
                            "theAlways" -> {
                                play()
                            }
                        }
                    }
                }
                "command_count_down" -> {
                    if (extras != null) {
                        countDown(
                            extras.getInt("type"),
                            extras.getInt("value")
                        )
                    }
                }
                "command_update_info" -> {
                    if (extras != null) {
                        val metadataId = extras.getString("mediaId")
                        metadataId?.let {
                            updateMetaData(metadataId, extras)
                        }
                    }
                }
            }
        }

        /**
         * Goes through play(), so it also pauses when audio is already playing.
         */
        override fun onPlay() {
            super.onPlay()
            log("AudioSessionCallBack onPlay")
            play()
        }

        override fun onSeekTo(pos: Long) {
            super.onSeekTo(pos)
            log("AudioSessionCallBack onSeekTo")
            seekTo(pos)
        }

        override fun onPause() {
            super.onPause()
            log("AudioSessionCallBack onPause")
            pause("外部会话控制触发的暂停，比如通知，耳机等 AudioSessionCallBack onPause()", PAUSE_REASON_TYPE_5)
        }

        override fun onSetPlaybackSpeed(speed: Float) {
            super.onSetPlaybackSpeed(speed)
            log("AudioSessionCallBack onSetPlaybackSpeed")
            setPlayBackSpeed(speed)
        }

        override fun onSkipToNext() {
            super.onSkipToNext()
            log("AudioSessionCallBack onSkipToNext")
            seekToNext()
        }

        override fun onSkipToPrevious() {
            super.onSkipToPrevious()
            log("AudioSessionCallBack onSkipToPrevious")
            seekToPrevious()
        }

        override fun onFastForward() {
            super.onFastForward()
            log("AudioSessionCallBack onFastForward")
            seekForward()
        }

        override fun onRewind() {
            super.onRewind()
            log("AudioSessionCallBack onRewind")
            seekBack()
        }

        override fun onStop() {
            super.onStop()
            stop("外部会话控制触发的停止，比如通知，耳机等 AudioSessionCallBack onStop()")
        }
    }
    /**
     * Starts the service as a started foreground service the first time an ongoing notification
     * appears, so it keeps running after clients unbind.
     */
    inner class PlayerNotificationListener : NotificationListener {
        override fun onNotificationPosted(
            notificationId: Int,
            notification: Notification,
            ongoing: Boolean
        ) {
            log("PlayerNotificationListener onNotificationPosted")
            if (ongoing && !isForegroundService) {
                ContextCompat.startForegroundService(applicationContext, Intent(applicationContext, this@AudioService.javaClass))
                startForeground(notificationId, notification)

                isForegroundService = true
            }
        }

        /**
         * Removes the notification along with the foreground state, then lets onUnbind stop the
         * service.
         */
        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            log("PlayerNotificationListener onNotificationCancelled")
            stopForeground(true)
            isForegroundService = false
        }
    }

    /**
     * Ignores downloaded items. While paused in READY, playback resumes only when the net type
     * matches the pause cause: 8001 with type 6, 8002 with type 6 and checkPointAudioTips false,
     * 8006 with type 7. While playing, 8004 with checkPointAudioTips true pauses with type 7 and
     * sends the mobile tip.
     */
    inner class GkNetStateListener : NetStateChangeListener {
        override fun onNetStateChange(type: Int, des: String) {
            val currentItem = dataManager.assemblyCurrentItem()
            if (currentItem?.audio?.isLocal == 1) {
                // 本地音频将收网络监听去掉
                return
            }

            if (!player.isPlaying) {
                if (player.playbackState == Player.STATE_READY) {
                    when (type) {
                        8001 -> {
                            if (pauseTypeReason == PAUSE_REASON_TYPE_6) {
                                play()
                            }
                        }
                        8002 -> {
                            if (pauseTypeReason == PAUSE_REASON_TYPE_6 && !runBlocking {
                                    this@AudioService.checkPointAudioTips.first()
                                }
                            ) {
                                play()
                            }
                        }
                        8006 -> {
                            if (pauseTypeReason == PAUSE_REASON_TYPE_7) {
                                play()
                            }
                        }
                    }
                }
            } else {
                // 检查是否不允许流量播放
                if (type == 8004 && runBlocking { this@AudioService.checkPointAudioTips.first() }) {
                    val pauseReason =
                        "非本地音频，网络切换为手机网络，但是没有允许流量播放，触发暂停 GkNetStateListener STATE_WIFI_MOBILE"
                    pause(pauseReason, PAUSE_REASON_TYPE_7)
                    sendPlayState2Client(player.playbackState)
                    sendMobileTip2Client("play")
                }
            }
        }
    }

    inner class GkEventLogger : EventLogger("AudioLog") {
        override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {
            super.onPlayerReleased(eventTime)
            log("onPlayerReleased [eventTime = $eventTime]")
        }
    }

    companion object {

        private const val CONTENT_STYLE_SUPPORTED = "android.media.browse.CONTENT_STYLE_SUPPORTED"
        private const val CONTENT_STYLE_PLAYABLE_HINT = "android.media.browse.CONTENT_STYLE_PLAYABLE_HINT"
        private const val CONTENT_STYLE_BROWSABLE_HINT = "android.media.browse.CONTENT_STYLE_BROWSABLE_HINT"
        private const val CONTENT_STYLE_LIST = 1
        private const val CONTENT_STYLE_GRID = 2
        private const val MEDIA_SEARCH_SUPPORTED = "android.media.browse.SEARCH_SUPPORTED"
        /**
         * Root id handed to every caller; onLoadChildren returns no children for it.
         */
        private const val EMPTY_ROOT = "@empty@"

        const val SESSION_TAG = "AudioService"
        /**
         * Key under which the current speed sits in the playback state extras, set by
         * invalidateMediaSessionPlaybackState.
         */
        private const val EXTRAS_SPEED = "EXO_SPEED"

        // 对应监听类型
        private const val ALL_PLAYBACK_ACTIONS = (
            PlaybackStateCompat.ACTION_PLAY
                or PlaybackStateCompat.ACTION_PAUSE
                or PlaybackStateCompat.ACTION_SEEK_TO
                or PlaybackStateCompat.ACTION_FAST_FORWARD
                or PlaybackStateCompat.ACTION_REWIND
                or PlaybackStateCompat.ACTION_PLAY_PAUSE
                or PlaybackStateCompat.ACTION_STOP
                or PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED
                or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                or PlaybackStateCompat.ACTION_SET_REPEAT_MODE
                or PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE
            )

        /**
         * ALL_PLAYBACK_ACTIONS without SEEK_TO, FAST_FORWARD and REWIND, which
         * buildPlaybackActions adds only when the player allows them.
         */
        private const val BASE_PLAYBACK_ACTIONS = (
            PlaybackStateCompat.ACTION_PLAY
                or PlaybackStateCompat.ACTION_PAUSE
                or PlaybackStateCompat.ACTION_PLAY_PAUSE
                or PlaybackStateCompat.ACTION_STOP
                or PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED
                or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                or PlaybackStateCompat.ACTION_SET_REPEAT_MODE
                or PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE
            )

        private const val PAUSE_REASON_TYPE_0 = 0

        /**
         * Used by the countdown, both at its end and at an automatic item change.
         */
        private const val PAUSE_REASON_TYPE_1 = 1
        // play 方法切换播放态 触发的暂停

        private const val PAUSE_REASON_TYPE_2 = 2
        private const val PAUSE_REASON_TYPE_3 = 3
        /**
         * Set by checkBeforePlay when the mobile-data check blocks play; no network callback
         * resumes it.
         */
        private const val PAUSE_REASON_TYPE_4 = 4

        // 外部会话控制触发的暂停，比如通知，耳机等 AudioSessionCallBack onPause()
        private const val PAUSE_REASON_TYPE_5 = 5
        /**
         * Set by checkBeforePlay with no network; GkNetStateListener resumes on types 8001 and
         * 8002.
         */
        private const val PAUSE_REASON_TYPE_6 = 6
        /**
         * Set by GkNetStateListener when type 8004 arrives during playback; it resumes on type
         * 8006.
         */
        private const val PAUSE_REASON_TYPE_7 = 7

        // 最后 10s
        private const val END_MAX_OFF_SET = 10000
        /**
         * Window in ms after a server progress request during which trySyncRate reuses the local
         * offset instead of asking again.
         */
        private const val SYNC_MAX_OFF_SET = 60000
    }
}
