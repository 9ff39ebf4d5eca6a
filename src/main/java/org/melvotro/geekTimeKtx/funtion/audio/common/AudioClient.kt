/*
 * Connects the app's UI to a media-browser audio service. A single process-wide client opens a
 * MediaBrowserCompat to AudioService and then drives playback through a MediaControllerCompat,
 * using TransportControls for standard actions and custom string commands with Bundle arguments
 * for everything else. The service reports back mostly through custom session events.
 * MediaControllerCallback decodes these into private MutableLiveData fields, and the observers
 * added once in regObserver pass every change on to AudioForground's audio client. The current
 * item, playlist, sort and scene are kept in AudioDataSharedMemory rather than in this class.
 * connect() must be called before any control call, because every action is dropped until both the
 * browser and hasConnect report a connection.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.core.aliyunsls.log.AliLog
import com.core.app.AtyManager
import com.core.app.BaseApplication
import com.core.app.BaseFunction
import com.core.rxcore.RxBus
import com.core.toast.ToastShow
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.melvotro.geekTime.bean.function.audio.AudioListResult
import org.melvotro.geekTime.bean.function.audio.CountDownBean
import org.melvotro.geekTime.bean.function.audio.PlayListBean
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory
import org.melvotro.geekTime.fuction.audioplayer.AudioForground
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult
import org.melvotro.geekTimeKtx.funtion.audio.common.countdown.CountDownEntity
import org.melvotro.geekTimeKtx.funtion.audio.common.data.AudioDataSharedMemory
import org.melvotro.geekTimeKtx.funtion.audio.common.data.AudioItem
import org.melvotro.geekTimeKtx.funtion.audio.common.data.AudioPlaybackExceptionBean
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioProgressDao
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioProgressEntity
import org.melvotro.geekTimeKtx.funtion.audio.common.ui.MobilePlayTipDialog
import org.melvotro.geekTimeKtx.funtion.audio.helper.ArticleApiService
import org.melvotro.geekTimeKtx.funtion.audio.helper.AudioDataBase
import org.melvotro.geekTimeKtx.funtion.audio.helper.AudioListRequest
import org.melvotro.geekTimeKtx.funtion.audio.helper.checkPointAudioTips
import org.melvotro.geekTimeKtx.funtion.audio.helper.updatePointAudioTips
import org.melvotro.geekTimeKtx.project.column.ColumnApiService
import org.melvotro.geekTimeKtx.project.column.ColumnDetailRequest
import org.jetbrains.anko.toast
import org.json.JSONArray
import org.json.JSONObject

/**
 * The constructor is private, so getInstance is the only way to get an instance, and the init side
 * effects, including the RxBus registrations, run once for that single instance.
 */
class AudioClient private constructor() {
    companion object {
        /**
         * Volatile makes a thread that reads instance outside the lock see a fully published
         * object.
         */
        @Volatile
        private var instance: AudioClient? = null

        fun getInstance(): AudioClient {
            // Double-checked locking. The local copy avoids reading the volatile field twice on
            // the fast path. The second check inside synchronized stops two threads that both saw
            // null from each building a client.
            var nullableInstance = instance
            if (nullableInstance == null) {
                synchronized(this) {
                    nullableInstance = instance
                    if (nullableInstance == null) {
                        nullableInstance = AudioClient()
                        instance = nullableInstance
                    }
                }
            }

            // The !! cannot fail, because every path to this line has assigned a non-null value.
            return nullableInstance!!
        }
    }
    
    /**
     * connect() sets this optimistically, before the browser reports back. It is cleared on
     * suspension, on failure and when the session is destroyed. Together with
     * mediaBrowser.isConnected it gates every command.
     */
    private var hasConnect = false
    /**
     * Guards regObserver so the forever-observers are added only once. Nothing in this class
     * removes them.
     */
    private var hasRegObserver = false

    private val columnApiService: ColumnApiService by lazy(ColumnApiServiceProvider)
    private val articleApiService: ArticleApiService by lazy(ArticleApiServiceProvider)
    /**
     * Assigned in init only when BaseApplication.getContext() returns non-null. The mediaBrowser
     * initializers further down read it.
     */
    lateinit var context: Context
    private var audioDataBase: AudioDataBase? = null

    /**
     * These fields point at the shared LiveData objects themselves. A post made here or through
     * AudioDataSharedMemory reaches the same observers.
     */
    val currentInfoLiveData = AudioDataSharedMemory.currentItemLiveData
    val currentInfosLiveData = AudioDataSharedMemory.currentItemsLiveData

    val sortLiveData = AudioDataSharedMemory.sortLiveData
    val sceneLiveData = AudioDataSharedMemory.sceneLiveData

    private val _isPlayingLiveData = MutableLiveData<Boolean>(false)
    //是否在播放
    val isPlayingLiveData: LiveData<Boolean> = _isPlayingLiveData

    /**
     * Starts at 1, the same value resetLiveData restores. regObserver treats only the value 2 as
     * loading.
     */
    private val _playStateLiveData = MutableLiveData<Int>(1)
    //播放状态
    val playStateLiveData: LiveData<Int> = _playStateLiveData

    private val _audioDurationLiveData = MutableLiveData<Long>(0)
    //该段音频时长
    val audioDurationLiveData: LiveData<Long> = _audioDurationLiveData

    private val _audioPositionLiveData = MutableLiveData<Long>(0)
    //该段音频已经播放的位置
    val audioPositionLiveData: LiveData<Long> = _audioPositionLiveData

    private val _audioSpeedLiveData = MutableLiveData<Float>(1f)
    //倍速
    val audioSpeedLiveData: LiveData<Float> = _audioSpeedLiveData

    /**
     * 0 is the idle value. The observer in regObserver does not forward it.
     */
    private val _audioBufferPercentLiveData = MutableLiveData<Int>(0)
    val audioBufferPercentLiveData: LiveData<Int> = _audioBufferPercentLiveData

    /**
     * Starts as a default CountDownEntity rather than null. A null posted from a session event is
     * ignored by the observer.
     */
    private val _countDownInfoLiveData = MutableLiveData<CountDownEntity?>(CountDownEntity())
    val countDownInfoLiveData: LiveData<CountDownEntity?> = _countDownInfoLiveData

    /**
     * Has no initial value, so its observer gets nothing until a restore result is posted.
     */
    private val _reloadResultLiveData = MutableLiveData<Boolean>()
    /**
     * It has no LiveData type annotation, so it exposes the mutable object, and callers can write
     * to it as well.
     */
    val reloadResultLiveData = _reloadResultLiveData

    /**
     * Disconnects cancel only this scope's children. The scope itself stays usable for later
     * launches.
     */
    private val scope by lazy(ScopeProvider)
    
    /**
     * True when either flag says "not connected". For example, right after connect() hasConnect is
     * true but the browser is not yet connected, so actions are still dropped.
     */
    private fun actionNotAllow() = !mediaBrowser.isConnected || !hasConnect

    init {
        //初始化基础化数据
        BaseApplication.getContext()?.let {
            context = it.applicationContext
            audioDataBase = AudioDataBase.getInstance(it.applicationContext)
            //注册登陆成功的观察
            RxBus.getInstance().register<Any>("login_success", "login_success_subject_common_audio_client")
                .subscribe {
                    // The reset happens before the connection check, so stale playback state is
                    // cleared even when nothing is sent to the service.
                    resetLiveData()
                    if (actionNotAllow()) {
                        log("登录态发生变化 但是当前状态有无不会给服务端通讯")
                        return@subscribe
                    }

                    scope.launch {
                        // Builds the handler with this client and invokes it as a function inside
                        // the coroutine.
                        LoginStatusChangedTrue(this@AudioClient)()
                    }
                }
            RxBus.getInstance().register<Any>("LOGIN_OUT_SUCCESS", "login_out_success_subject_common_audio_client")
                .subscribe {
                    resetLiveData()
                    if (actionNotAllow()) {
                        log("登录态发生变化 但是当前状态有无不会给服务端通讯")
                        return@subscribe
                    }
                    scope.launch {
                        LoginStatusChangedFalse(this@AudioClient)()
                    }
                }

            // 监听购买成功事件
            RxBus.getInstance().register<Any>("column_intro_class_pay_success", "AudioLog")
                .subscribe {
                    // Only JSONObject payloads are handled. Any other payload type is ignored.
                    if (it is JSONObject) {
                        try {
                            val skus: JSONArray? = it.optJSONArray("skus")
                            // Only the first SKU is used. For example, {"skus":["123","456"]}
                            // gives 123. A missing or empty array gives 0, which is then skipped.
                            // A non-numeric entry throws and is swallowed by the empty catch.
                            val skuID = if (skus != null && skus.length() > 0) {
                                skus[0].toString().toLong()
                            } else 0L
                            if (skuID != 0L) {
                                onBuy(skuID)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            log("AudioClient对象初始化-init")
        }
    }

    private fun log(message: String, error: Boolean = false) = AudioConstant.audioLog(this, message, error)

    /**
     * Acts only when the purchased SKU equals the SKU of the item playing now, and that item has a
     * non-empty article id. Purchases of other columns leave playback untouched.
     */
    private fun onBuy(orderId: Long) {
        if (orderId == 0L) return
        val column_id = currentInfoLiveData.value?.sku ?: 0L
        if (orderId != column_id) return
        val audio = currentInfoLiveData.value ?: return
        val articleId = currentInfoLiveData.value?.article_id ?: ""
        if (articleId.isEmpty()) return
        scope.launch {
            // The two requests run one after the other in the coroutine. Any missing data, empty
            // list or mismatch ends the coroutine without changing playback.
            val response = columnApiService.getColumnDetail(ColumnDetailRequest(orderId, true))
            val columnIntro: ColumnIntroResult = response.data ?: return@launch
            // The article id is converted with toLong here, so it must be numeric text.
            val result = articleApiService.audioList(AudioListRequest(orderId, articleId.toLong(), true, 20, 1))
            val audioListResult: AudioListResult = result.data as? AudioListResult ?: return@launch
            val list = audioListResult.list ?: return@launch
            if (list.isEmpty()) return@launch
            // Makes sure the detail that came back belongs to the purchased column.
            if (columnIntro.id != orderId) return@launch
            // The current article is found in the fresh list by id. If it is absent, nothing is
            // replaced.
            val targetAudio = list.find {
                it.id == articleId
            } ?: return@launch
            // Every returned item is enriched from the column detail and from the dubber of the
            // item playing now.
            list.forEach {
                fillAudioInfoOnBuy(audio, it, columnIntro)
            }
            val pos = list.indexOf(targetAudio)
            // Current playback stops before the list is replaced. playList then starts the new
            // list at the current article's index, with sort "newest" and scene 0.
            stop()
            playList(
                posInCurrentList = pos,
                audios = list,
                sort = "newest",
                scene = 0
            )
        }
    }
    
    /**
     * Copies column-level fields from the intro result onto a single list entry, changing it in
     * place.
     */
    private fun fillAudioInfoOnBuy(currentAudioBean: PlayListBean, audio0: PlayListBean, introResult: ColumnIntroResult) {
        audio0.column_bgcolor = introResult.column_bgcolor
        audio0.column_cover = introResult.cover?.square ?: ""
        audio0.column_had_sub = introResult.hasSub()
        audio0.audio_dubber = currentAudioBean.audio_dubber
        // For example, type 1 and id 42 give "1_42".
        audio0.album_id = "${introResult.type}_${introResult.id}"
        // If either assignment throws, the exception is swallowed and the remaining fields are
        // still copied. A throw on business_id leaves product_id unchanged.
        try {
            audio0.business_id = introResult.id.toInt()
            audio0.product_id = introResult.nav_id
        } catch (e: Exception) {
        }
        audio0.album_name = introResult.title
        audio0.album_updated_count = introResult.article?.count_pub ?: 0
        audio0.albumimgurl = introResult.cover?.square ?: ""
        audio0.product_type = introResult.type
        audio0.column_begin_time = introResult.begin_time
        audio0.column_subtitle = introResult.subtitle
        audio0.sub_count = introResult.extra?.sub?.count ?: 0
        audio0.author_intro = introResult.author?.intro ?: ""
        audio0.is_include_audio = introResult.isIs_audio
        audio0.column_price_market = introResult.price?.market ?: 0
        audio0.sku = introResult.id
        // The value is "0" when hasSub() reports a subscription and "1" otherwise.
        audio0.article_features = if (introResult.hasSub()) "0" else "1"
        // The audio title is set to mirror the article title.
        audio0.audio_title = audio0.article_title
    }
        
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this and
     * mediaBrowser are built after init, and they read the context init assigned.
     */
    private val mediaBrowserConnectionCallback = MediaBrowserConnectionCallback(context)

    /**
     * Targets AudioService through its ComponentName. Connection results go to the callback above,
     * and no root hints are passed.
     */
    private val mediaBrowser = MediaBrowserCompat(
        context,
        ComponentName(context, AudioService::class.java),
        mediaBrowserConnectionCallback,
        null
    )
    
    /**
     * Every state change observed in regObserver is forwarded to this object.
     */
    private val audioClient: AudioForground.AudioClient = AudioForground.getInstance().audioClient

    /**
     * Assigned only in onConnected. Public callers reach it only after the actionNotAllow check.
     */
    private lateinit var mediaController: MediaControllerCompat

    /**
     * Declared inner so it can update hasConnect and use mediaBrowser, scope and log of the
     * enclosing client.
     */
    inner class MediaBrowserConnectionCallback(val context: Context): MediaBrowserCompat.ConnectionCallback(){
        /**
         * 连接服务
         */
        override fun onConnected() {
            log("MediaBrowserConnectionCallback onConnected")
            hasConnect = true
            // The session token is available only once the browser is connected, so the controller
            // is built here. Registering the callback is what makes session events start arriving.
            mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken).also {
                it.registerCallback(
                    MediaControllerCallback()
                )
            }
            scope.launch {
                // Post-connection work runs in the client scope, so a later suspension or failure
                // cancels it.
                MediaBrowserConnectedNotice(this@MediaBrowserConnectionCallback, this@AudioClient)()
            }
        }
        
        override fun onConnectionSuspended() {
            log("MediaBrowserConnectionCallback onConnectionSuspended")
            // Clearing the flag makes actionNotAllow drop all commands until a new connection.
            hasConnect = false
            resetLiveData()
            // Cancels in-flight work such as the login, purchase or connection coroutines.
            // cancelChildren leaves the scope able to launch again.
            scope.coroutineContext.cancelChildren()
        }

        override fun onConnectionFailed() {
            log("MediaBrowserConnectionCallback onConnectionFailed")
            hasConnect = false
            resetLiveData()
            scope.coroutineContext.cancelChildren()
        }
    }
    
    /**
     * Most overrides here only log. Playback state reaches this class through onSessionEvent, not
     * through the playback-state or metadata callbacks.
     */
    inner class MediaControllerCallback : MediaControllerCompat.Callback(){
        override fun binderDied() {
            super.binderDied()
            log("MediaControllerCallback binderDied", error = true)
        }

        override fun onAudioInfoChanged(info: MediaControllerCompat.PlaybackInfo?) {
            super.onAudioInfoChanged(info)
            log("MediaControllerCallback onAudioInfoChanged info=$info")

        }

        override fun onCaptioningEnabledChanged(enabled: Boolean) {
            super.onCaptioningEnabledChanged(enabled)
            log("MediaControllerCallback onCaptioningEnabledChanged enabled=$enabled")
        }

        override fun onExtrasChanged(extras: Bundle?) {
            super.onExtrasChanged(extras)
            log("MediaControllerCallback onExtrasChanged extras=$extras")
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            log("MediaControllerCallback onMetadataChanged metadata= $metadata")
            super.onMetadataChanged(metadata)
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            log("MediaControllerCallback onPlaybackStateChanged state=$state")
        }

        override fun onQueueChanged(queue: MutableList<MediaSessionCompat.QueueItem>?) {
            super.onQueueChanged(queue)
            log("MediaControllerCallback onQueueChanged queue=$queue")
        }

        override fun onQueueTitleChanged(title: CharSequence?) {
            super.onQueueTitleChanged(title)
            log("MediaControllerCallback onQueueTitleChanged title=$title")
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            super.onRepeatModeChanged(repeatMode)
            log("MediaControllerCallback onRepeatModeChanged repeatMode=$repeatMode")
        }

        override fun onSessionDestroyed() {
            log("MediaControllerCallback onSessionDestroyed")
            // Unlike the connection callbacks, this handler does not cancel running coroutines. It
            // only blocks new commands and resets the state.
            hasConnect = false
            resetLiveData()
        }

        override fun onSessionEvent(event: String, extras: Bundle?) {
            // Dispatches on the event name, and unknown names are ignored. postValue is used
            // because this may run off the main thread. LiveData delivers only the latest value
            // posted before the main thread dispatches, so rapid updates can merge.
            when (event) {
                "session_event_playing_action" -> {
                    extras ?: return
                    // The study report is launched only when the extras carry current_item.
                    extras.getParcelable<AudioItem?>("current_item")?.let { audioItem ->
                        scope.launch {
                            SessionEventStudyReport(audioItem)()
                        }
                    }
                }
                "session_event_speed" -> {
                    log("MediaControllerCallback onSessionEvent event: $event  extras: $extras")
                    extras?.apply {
                        val speed = getFloat("speed")
                        _audioSpeedLiveData.postValue(speed)
                    }
                }
                "session_event_toast" -> {
                    log("MediaControllerCallback onSessionEvent event: $event  extras: $extras")
                    extras?.apply {
                        val info = getString("content")
                        info?.let {
                            ToastShow.showShort(context, it)
                        }
                    }
                }
                "session_event_restore_result" -> {
                    log("MediaControllerCallback onSessionEvent event: $event  extras: $extras")
                    extras?.apply {
                        val result = getBoolean("has_info")
                        _reloadResultLiveData.postValue(result)
                    }
                }
                "session_event_error" -> {
                    log("MediaControllerCallback onSessionEvent event: $event  extras: $extras")
                    extras?.apply {
                        getParcelable<AudioPlaybackExceptionBean?>("playback_exception")?.let {
                            // Missing album or media ids are logged as the literal text "null".
                            AliLog.logE("AudioClient@SESSION_EVENT_ERROR", "audio_play", it.albumId ?: "null", it.mediaId ?: "null", it.toString())
                        }
                    }
                }
                "session_event_no_net" -> {
                    log("MediaControllerCallback onSessionEvent event: $event  extras: $extras")
                    context.toast("网路链接异常，请检查网络设置")
                }
                "session_event_no_sub" -> {
                    log("MediaControllerCallback onSessionEvent event: $event  extras: $extras")
                    // The dialog needs a live FragmentActivity. Without a current activity, or
                    // with any other activity type, the event only gets logged.
                    AtyManager.getInstance().currentActivity()?.let { currentAct ->
                        if (currentAct is FragmentActivity) {
                            // The dialog shows only when the activity's lifecycle is past
                            // INITIALIZED and not DESTROYED, so the fragment manager is used only
                            // on a created, started or resumed activity.
                            if (currentAct.lifecycle.currentState != Lifecycle.State.DESTROYED && currentAct.lifecycle.currentState != Lifecycle.State.INITIALIZED) {
                                DialogFactory.createDefalutMessageDialog(
                                    currentAct,
                                    currentAct.supportFragmentManager,
                                    null,
                                    "你的权益已过期，购买课程可恢复播放",
                                    "取消",
                                    "购买",
                                    null,
                                    {
                                        // currentAudio is read when the button is clicked, not
                                        // when the dialog appears. A SKU of 0 opens nothing.
                                        currentAudio?.let {
                                            if (it.sku != 0L) {
                                                ColumnIntroActivity.comeIn(currentAct, it.sku, false, false)
                                            }
                                        }
                                    },
                                    0,
                                    0
                                ).showDialog()
                            }
                        }
                    }
                }
                "session_event_auto_complete" -> {
                    log("MediaControllerCallback onSessionEvent event: $event  extras: $extras")
                    extras?.apply {
                        // The return exits all of onSessionEvent when current_info is missing.
                        val current = getParcelable<PlayListBean?>("current_info") ?: return
                        // getInt gives 0 when the key is absent, so a missing position reads as
                        // the first item.
                        val pos = getInt("current_pos")
                        audioClient.autoComplete(current, pos)
                    }
                }
                "session_event_before_change" -> {
                    log("MediaControllerCallback onSessionEvent event: $event  extras: $extras")
                    extras?.apply {
                        val oldInfo = getParcelable<PlayListBean?>("old_info") ?: return
                        val oldPos = getInt("old_pos")
                        audioClient.sendOldBeforeChange(oldInfo, oldPos)
                    }
                }
                "session_event_count_down" -> {
                    log("MediaControllerCallback onSessionEvent event: $event  extras: $extras")
                    extras?.apply {
                        val info: CountDownEntity? =
                            getParcelable("count_down_entity")
                        // Can post null, which the observer in regObserver skips.
                        _countDownInfoLiveData.postValue(info)
                    }
                }
                "session_event_current_play_state" -> {
                    log("MediaControllerCallback onSessionEvent event: $event  extras: $extras")
                    extras?.apply {
                        val playState = getInt("play_state")
                        _playStateLiveData.postValue(playState)
                    }
                }
                "session_event_current_position" -> {
                    // Position, duration and buffer events are posted without logging, and missing
                    // extras simply end the handler.
                    extras ?: return
                    val position = extras.getLong("current_position")
                    _audioPositionLiveData.postValue(position)
                }
                "session_event_current_is_playing" -> {
                    log("MediaControllerCallback onSessionEvent event: $event  extras: $extras")
                    extras?.apply {
                        val isPlaying = getBoolean("is_playing")
                        _isPlayingLiveData.postValue(isPlaying)
                    }
                }
                "session_event_current_duration" -> {
                    extras ?: return
                    val duration = extras.getLong("current_duration")
                    _audioDurationLiveData.postValue(duration)
                }
                "session_event_load_more_finish" -> {
                    log("MediaControllerCallback onSessionEvent event: $event  extras: $extras")
                    extras?.apply {
                        val success = getBoolean("is_success")
                        val hasMore = getBoolean("has_more")
                        audioClient.loadMoreFinish(success, hasMore)
                    }
                }
                "session_event_mobile_play_tip" -> {
                    log("MediaControllerCallback onSessionEvent event: $event  extras: $extras")
                    extras?.apply {
                        // With no reason string, no dialog is shown.
                        val reason = getString("reason") ?: return
                        AtyManager.getInstance().currentActivity()?.let { currentAct ->
                            if (currentAct is FragmentActivity) {
                                if (currentAct.lifecycle.currentState != Lifecycle.State.DESTROYED && currentAct.lifecycle.currentState != Lifecycle.State.INITIALIZED) {
                                    MobilePlayTipDialog.show(currentAct.supportFragmentManager, reason)
                                }
                            }
                        }
                    }
                }
                "session_event_current_buffer_percent" -> {
                    extras ?: return
                    val bufferPercent = extras.getInt("current_buffer_percent")
                    _audioBufferPercentLiveData.postValue(bufferPercent)
                }
            }
        }

        override fun onSessionReady() {
            super.onSessionReady()
            log("MediaControllerCallback onSessionReady")
        }

        override fun onShuffleModeChanged(shuffleMode: Int) {
            super.onShuffleModeChanged(shuffleMode)
            log("MediaControllerCallback onShuffleModeChanged shuffleMode=$shuffleMode")
        }
    }

    /**
     * observeForever must be called on the main thread, and connect() calls this method, so
     * connect() must run there too. Each observer turns one LiveData change into a call on the
     * AudioForground client.
     */
    private fun regObserver() {
        if (hasRegObserver) return
        currentInfoLiveData.observeForever { newInfo ->
            log("当前播放的信息发生了变化")
            newInfo ?: return@observeForever
            val currentItems = currentInfosLiveData.value ?: return@observeForever
            // indexOf gives -1 when the new item is not in the current list, and that value is
            // passed on unchanged. The position and duration sent are whatever was last stored.
            val currentPos = currentItems.indexOf(newInfo)
            audioClient.playNewInfo(
                newInfo,
                currentPos,
                _audioPositionLiveData.value ?: 0L,
                _audioDurationLiveData.value ?: 0L
            )
        }
        currentInfosLiveData.observeForever { newInfo ->
            log("当前播放列表的信息发生了变化")
            newInfo ?: return@observeForever
            audioClient.playListChanged(newInfo)
        }
        sortLiveData.observeForever {
            log("播放排序规则发生变化 sort=$it")
        }
        sceneLiveData.observeForever {
            log("播放场景发生变化 scene=$it")
        }
        isPlayingLiveData.observeForever {
            log("当前的播放暂停态发生了变化  isPlaying=$it")
            if (it) {//播放
                audioClient.playStart()
            } else {//暂停
                audioClient.playPause()
            }
        }
        playStateLiveData.observeForever {
            log("当前的播放态发生了变化  playState=$it")
            // Only 2 counts as loading. Any other value, including the reset value 1, reports not
            // loading.
            audioClient.loadingStatus(
                it == 2
            )
        }
        audioDurationLiveData.observeForever {
            // The duration and position observers both report progress, and neither reports while
            // the duration is 0. For example, position 30000 with duration 0 sends nothing. When
            // duration 120000 arrives, playSeekStatus(info, 30000, 120000) is sent.
            if (it == 0L) return@observeForever
            val info = currentAudio ?: return@observeForever
            audioClient.playSeekStatus(info,_audioPositionLiveData.value ?: 0L,it)
        }
        audioPositionLiveData.observeForever {
            val info = currentAudio ?: return@observeForever
            val duration = _audioDurationLiveData.value ?: 0L
            if (duration == 0L) return@observeForever
            // Reads the stored position rather than the observed value. Both hold the same number
            // at dispatch time.
            audioClient.playSeekStatus(info,_audioPositionLiveData.value ?: 0L,duration)
        }
        audioSpeedLiveData.observeForever {
            log("播放器倍速放生了变化  speed=$it")
        }
        audioBufferPercentLiveData.observeForever {
            // Only 1 to 100 is forwarded, so the reset value 0 and any out-of-range value never
            // reach the client.
            if (it in 1..100) audioClient.buffering(it)
        }
        countDownInfoLiveData.observeForever {
            it ?: return@observeForever
            val countDownBean = CountDownBean()
            countDownBean.type = it.type
            countDownBean.value = it.value
            // The entity is copied into the older bean type, with currentValue widened to Long.
            countDownBean.currentValue = it.currentValue.toLong()
            audioClient.onCountDownRuning(countDownBean,it.des)
        }
        reloadResultLiveData.observeForever {
            log("播放器重新加载数据结果  result=$it")
            audioClient.reloadFinish(it)
        }
        // The flag is set after all the registrations, so a second call returns at the top.
        hasRegObserver = true
    }

    /**
     * 重置为暂停态
     */
    private fun reset2Pause() {
        // Only the playing flag is cleared. Position, duration and the playlist are kept.
        _isPlayingLiveData.postValue(false)
    }

    /**
     * 恢复默认状态
     */
    private fun resetLiveData() {
        // Uses postValue so it can be called from RxBus or binder threads. The observers then
        // forward these defaults, for example isPlaying false triggers playPause and playState 1
        // reports not loading.
        _isPlayingLiveData.postValue(false)
        _playStateLiveData.postValue(1)
        _audioDurationLiveData.postValue(0L)
        _audioPositionLiveData.postValue(0L)
        _audioSpeedLiveData.postValue(1.0f)
        _audioBufferPercentLiveData.postValue(0)
        _countDownInfoLiveData.postValue(CountDownEntity())
        // Also clears the shared current item and list, and every holder of those LiveData sees
        // the change.
        AudioDataSharedMemory.currentItemLiveData.postValue(null)
        AudioDataSharedMemory.currentItemsLiveData.postValue(null)
        AudioDataSharedMemory.sortLiveData.postValue("newest")
        AudioDataSharedMemory.sceneLiveData.postValue(0)
    }

    fun connect() {
        // Both must report "not connected". hasConnect is set before connect(), so a second call
        // during a pending connection is ignored. A failed connection clears it again, so a later
        // call can retry.
        if (!hasConnect && !mediaBrowser.isConnected){//没连接
            log("状态正常，开始进行连接")
            hasConnect = true
            mediaBrowser.connect()
            // Observers are registered as soon as connecting starts, before the connection
            // completes.
            regObserver()
        }else{
            log("由于已经是连接态，所以不会执行连接操作")
        }
    }

    /**
     * Silently dropped when not connected. With no ResultReceiver, no reply is delivered.
     */
    internal fun sendCommand(command: String,params: Bundle? = null,cb: ResultReceiver?=null) {
        if (actionNotAllow()) return
        mediaController.sendCommand(command,params,cb)
    }

    /**
     * The getter reads mediaController, so it is valid only after onConnected. Every caller checks
     * actionNotAllow first.
     */
    private val transportControls: MediaControllerCompat.TransportControls
        get() = mediaController.transportControls

    fun play() {
        if (actionNotAllow()) return
        transportControls.play()
    }

    fun pause() {
        if (actionNotAllow()) return
        transportControls.pause()
    }

    fun stop() {
        if (actionNotAllow()) return
        transportControls.stop()
    }

    fun next() {
        if (actionNotAllow()) return
        transportControls.skipToNext()
    }

    fun prev() {
        if (actionNotAllow()) return
        transportControls.skipToPrevious()
    }

    fun fastBack() {
        if (actionNotAllow()) return
        transportControls.rewind()
    }

    fun fastForward() {
        if (actionNotAllow()) return
        transportControls.fastForward()
    }

    fun seek(position: Long) {
        if (actionNotAllow()) return
        transportControls.seekTo(position)
    }

    /**
     * speed Float 倍速
     */
    fun changeSpeed(speed: Float) {
        if (actionNotAllow()) return
        transportControls.setPlaybackSpeed(speed)
    }

    fun playOrPause() {
        // Decides from the last stored isPlaying. Before any session event this is false, so
        // play() is sent.
        if (isPlayingLiveData.value == true){
            pause()
        }else{
            play()
        }
    }

    /**
     * 播放列表中指定位置
     * posInCurrentList 指定位置
     * audios 音频列表
     * sort 排序规则
     * scene播放场景
     */
    fun playList(posInCurrentList: Int,audios: List<PlayListBean>,sort: String,scene: Int) {
        // On a dropped call, the playing flag is reset so the UI does not stay in the playing
        // state.
        if (actionNotAllow()) {
            reset2Pause()
            return
        }
        // The shared list, position, sort and scene are stored before the command is sent, so they
        // are already in place when the command goes out.
        AudioDataSharedMemory.playList(posInCurrentList,audios,sort,scene)
        sendCommand("command_play_list")
    }

    /**
     * 播放列表中指定位置
     * targetPos 指定位置
     */
    fun playAtPosition(targetPos: Int) {
        if (actionNotAllow()) {
            reset2Pause()
            return
        }
        // The index travels in the bundle under "target_pos". Range checking is left to the
        // receiver.
        sendCommand("command_play_target",bundleOf("target_pos" to targetPos))
    }

    fun downLoadFinish(md5: String, articleId: Long) {
        // The article id is sent as a string. Unlike playList, a dropped call changes no state.
        sendCommand("command_down_finish",bundleOf(
            "audio_md5" to md5,
            "article_id" to articleId.toString()
        ))
    }

    fun countDown(type: Int,value: Int) {
        sendCommand("command_count_down",bundleOf(
            "type" to type,
            "value" to value
        ))
    }

    /**
     * 更新MediaMetaData
     */
    fun updateServiceMetaData(mediaId: String,params: Bundle) {
        // Writes mediaId into the caller's own bundle, changing the caller's object.
        params.putString("mediaId",mediaId)
        sendCommand("command_update_info",params)
    }

    /**
     * 加载更多 withPre 是向前加载 还是向后加载
     */
    fun loadMore(withPre: Boolean) {
        // The flag is sent under the key "with_prev".
        sendCommand("command_load_more",bundleOf(
            "with_prev" to withPre
        ))
    }

    /**
     * 移动网络弹窗处理--始终播放
     */
    fun onTopDialogAlwaysPlay(reason: String) {
        sendCommand("command_mobile_tip_action",bundleOf(
            "reason" to reason,
            "action" to "theAlways"
        ))
    }

    /**
     * 移动网络弹窗处理--仅本次播放
     */
    fun onTopDialogOnlyPlay(reason: String) {
        sendCommand("command_mobile_tip_action",bundleOf(
            "reason" to reason,
            "action" to "theOnly"
        ))
    }

    /**
     * Null until a scene has been set. resetLiveData restores 0.
     */
    fun getScene(): Int? {
        return sceneLiveData.value
    }

    val sort: String?
        get() =  sortLiveData.value

    val isPlaying: Boolean
        get() {
            return _isPlayingLiveData.value == true
        }

    val duration: Long
        get() {
            return _audioDurationLiveData.value ?: 0L
        }
    
    val position: Long
        get() {
            return _audioPositionLiveData.value ?: 0L
        }

    val countEntity: CountDownEntity?
        get() {
            return _countDownInfoLiveData.value
        }

    val currentAudio: PlayListBean?
        get() {
            return currentInfoLiveData.value
        }

    val currentAudios: List<PlayListBean>?
        get() {
            return currentInfosLiveData.value
        }

    val currentPos: Int
        get() {
            // Gives -1 when the current item is null or not in the list, and 0 when there is no
            // list. For example, list [a, b, c] with current b gives 1.
            return currentAudios?.indexOf(currentAudio) ?: 0
        }

    val allowPlayNoWifi: Int
        get() {
            // runBlocking blocks the calling thread until the flow's first value arrives,
            // including when called on the main thread.
            val tips = runBlocking {
                context.checkPointAudioTips.first()
            }
            // The mapping is inverted: a stored true gives 0 and false gives 1.
            // setAllowPlayNoWifi(0) stores true, so a round trip returns 0.
            return if (tips) 0 else 1
        }
    
    fun setAllowPlayNoWifi(allowPlayNoWifi: Int) {
        // The write happens asynchronously in the client scope, so an immediate read of
        // allowPlayNoWifi may still see the old value.
        scope.launch {
            context.updatePointAudioTips(allowPlayNoWifi == 0)
        }
    }

    /**
     * Created on first use from AudioDataBase.getInstance, independent of the audioDataBase field
     * set in init.
     */
    private val audioProgressDao: AudioProgressDao by lazy {
        AudioDataBase.getInstance(context).audioProgressDao()
    }
    
    fun getAudioProgress(aid: String): AudioProgressEntity? {
        // Blocks the caller while the DAO runs. Progress is looked up by the current user id
        // together with the given article id.
        return runBlocking {
            audioProgressDao.getByKey(BaseFunction.getUserId(context), aid)
        }
    }
}
