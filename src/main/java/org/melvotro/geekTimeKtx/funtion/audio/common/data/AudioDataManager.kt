/*
 * Keeps the in-memory audio queue for the current user: the item list, the current item and its
 * index, the sort and scene values, and one progress entry per item. It publishes that state
 * through shared LiveData and a listener, and turns items into ExoPlayer MediaItems. Public calls
 * such as playList, playAtPosition and loadMore change memory first and then send integer signals
 * to a channel. A single IO coroutine started in init takes those signals one at a time and writes
 * the list, the current-item row and the progress rows through the DAOs. restore reads the same
 * rows back for the current user key, so refreshUserKey has to run before restore and before any
 * change that should be saved.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import org.melvotro.geekTime.bean.framework.rv.PageBean
import org.melvotro.geekTime.bean.function.audio.AudioListResult
import org.melvotro.geekTime.bean.function.audio.PlayListBean
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTimeKtx.framework.utils.NetWorkHelper
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioCurrentDao
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioCurrentEntity
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioProgressDao
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioProgressEntity
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.PlayListBeanDao
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.refresh
import org.melvotro.geekTimeKtx.funtion.audio.helper.ArticleApiService
import org.melvotro.geekTimeKtx.funtion.audio.helper.AudioDataBase
import org.melvotro.geekTimeKtx.funtion.audio.helper.AudioListRequest

/**
 * 音频播放数据管理：维护当前播放列表、播放进度及当前播放项，
 * 并通过channel在子线程中把这些数据同步到数据库
 * */
class AudioDataManager(private val context: Context, private val scope: CoroutineScope) {

    /**
     * Gets onMediaItemTransitionBefore before the current item switches, onMediaItemTransition
     * after it switches, and loadMoreFinish with the outcome of every loadMore path.
     */
    var audioDataListener: AudioDataListener? = null
    /**
     * Each new loadMore cancels the previous job, so only the latest request can change the list.
     */
    var loadMoreJob: Job? = null

    //当前播放列表
    private val currentAudios = CopyOnWriteArrayList<PlayListBean>()
    /**
     * Holds one progress entry per article in currentAudios, matched by audioKey == article_id;
     * playList and loadMore reset it to fresh entries whenever the list changes.
     */
    private val userProgresses = CopyOnWriteArrayList<AudioProgressEntity>()
    /**
     * Points at the entry in userProgresses for the current audio, so the edits in
     * onCurrentProgressChange change that list element in place.
     */
    private var currentProgress: AudioProgressEntity? = null
    private var currentSort: String = "" //当前列表Sort规则,new or old
    /**
     * Starts at -1, so the first playList always sees a scene change; loadMore refuses to run
     * while it equals PLAY_SCENE_DOWNLOAD.
     */
    private var currentScene: Int = -1  //当前播放场景，来自什么模块
    private var currentUserKey: String? = null
    private var _currentAudio: PlayListBean? = null
    /**
     * -1 means no current position. playList can set it before currentAudios is replaced, so it is
     * resolved into _currentAudio only after the list update.
     */
    internal var _currentPos: Int = -1
    private var restoreJob: Job? = null
    private var downFinishJob: Job? = null
    private var playListFillLocalJob: Job? = null
    /**
     * Wall-clock time of the last progress write to the DB, used to limit those writes to one
     * every SYNC_LOCAL_PROGRESS_PER.
     */
    private var lastSyncLocalProgressTime = 0L

    /**
     * These LiveData objects come from AudioDataSharedMemory, not from this instance. They are
     * updated with postValue because most writers run on Dispatchers.IO.
     */
    private val currentItemLiveData: MutableLiveData<PlayListBean> = AudioDataSharedMemory.currentItemLiveData
    private val currentItemsLiveData: MutableLiveData<List<PlayListBean>> = AudioDataSharedMemory.currentItemsLiveData
    val sortLiveData: MutableLiveData<String> = AudioDataSharedMemory.sortLiveData
    val sceneLiveData: MutableLiveData<Int> = AudioDataSharedMemory.sceneLiveData

    //DB
    private val playListBeanDao by lazy { AudioDataBase.getInstance(context).playListBeanDao() }
    /**
     * The DAOs are created on first use, so no database work happens until a restore, a save or a
     * lookup needs it.
     */
    private val audioProgressDao by lazy { AudioDataBase.getInstance(context).audioProgressDao() }
    private val audioCurrentDao by lazy { AudioDataBase.getInstance(context).audioCurrentDao() }
    private val articleApiService by lazy(ArticleApiServiceFactory)

    //CHANNEL
    internal val channel = Channel<Int>()

    /**
     * The signal values are dispatched by startReceiveChannel. SYNC_LOCAL_PROGRESS_PER is 5000 ms.
     */
    companion object{
        private const val CHANNEL_SIGNAL_LIST_CHANGED = 1   //列表变更
        private const val CHANNEL_CURRENT_CHANGED = 2       //当前播放元素变更
        private const val CHANNEL_PROGRESS_CHANGED = 3      //进度变更
        private const val CHANNEL_ON_LOGIN_OUT = 4          //退出登录
        private const val SYNC_LOCAL_PROGRESS_PER = 5 * 1000L

        private const val NORMAL_USER_KEY = ""
        const val PLAY_SCENE_NORMAL = 0
        const val PLAY_SCENE_DOWNLOAD = 1
    }
    init {
        // The consumer has to be running before any signal is sent, otherwise the rendezvous sends
        // would stay suspended.
        startReceiveChannel()
    }
    /**
     * Read-only views of the private backing fields, so callers cannot change the current item or
     * index directly.
     */
    val currentAudio: PlayListBean? by ::_currentAudio

    val currentPos: Int by ::_currentPos

    /**
     * 将当前播放列表转化为MediaItems，用于EXOPlayer初始化
     * */
    fun covertCurrent2MediaItems(callback: (List<MediaItem>, Int) -> Unit) {
        // Nothing is delivered until a current audio, a non-empty list and a valid index all
        // exist, for example after a successful restore or playList.
        if (_currentAudio == null || currentAudios.isEmpty() || _currentPos == -1) return
        // Every item in the list becomes a MediaItem, and the callback also receives the start
        // index within that list.
        val mediaItems = currentAudios.map { audio -> audio2MediaItem(audio) }
        callback(mediaItems, _currentPos)
    }

    private fun audio2MediaItem(audio: PlayListBean): MediaItem {
        // A local file is used only when isLocal == 1 and localPath is non-empty; otherwise
        // audio_url is used. A stale localPath on an item with isLocal == 0 is therefore ignored.
        val playUri = let {
            return@let if (audio.isLocal == 1) (if (audio.localPath.isNullOrEmpty()) audio.audio_url else audio.localPath) else audio.audio_url
        }
        return MediaItem.Builder()
            .apply {
                setUri(Uri.parse(playUri))
                setMediaId(audio.article_id)
                setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle(audio.article_title)
                        .setSubtitle(audio.article_subtitle)
                        .setDescription(audio.article_summary)
                        .setAlbumTitle(audio.album_name)
                        .setAlbumArtist(audio.author_name)
                        .setExtras(bundleOf("album_cover" to audio.column_cover))
                        .build()
                )
            }.build()
    }

    fun restore(resultCallBack: (success: Boolean) -> Unit) {
        // Cancelling the earlier restore keeps two restores from filling the lists at the same
        // time. playList cancels this job too, so a late restore cannot overwrite a newer list.
        restoreJob?.cancel()
        restoreJob = scope.launch(Dispatchers.IO) { doRestore(resultCallBack) }
    }

    private suspend fun doRestore(resultCallBack: (success: Boolean) -> Unit) {
        val userKey = getUserKey()
        // With no usable key nothing can be looked up, so the callback reports failure on the main
        // thread.
        if (!isEffectiveUserKey()) {
            withContext(Dispatchers.Main) { resultCallBack(false) }
            return
        }
        // The saved position, sort and scene are applied and posted even if the saved playlist
        // later turns out to be empty.
        val audios: List<PlayListBean>? = audioCurrentDao.queryByUserKey(userKey)?.let { currentEntity ->
            _currentPos = currentEntity.currentPos
            currentSort = currentEntity.currentSort
            sortLiveData.postValue(currentSort)
            currentScene = currentEntity.currentScene
            sceneLiveData.postValue(currentScene)
            playListBeanDao.queryByUserKey(userKey)
        }
        if (audios.isNullOrEmpty()) { //没有可恢复的记录，以失败告终
            withContext(Dispatchers.Main) { resultCallBack(false) }
            return
        }
        audios.forEach { audio ->
            tryFillLocal(audio)
            // Only progress rows that already exist in the DB are loaded; articles without a row
            // get no entry, so currentProgress may stay null for them.
            audioProgressDao.getByKey(userKey, audio.article_id)?.let { progress -> userProgresses.add(progress) }
        }
        currentAudios.run {
            clear()
            addAll(audios)
        }
        //刷新
        currentItemsLiveData.postValue(currentAudios)
        // getOrNull gives null when the saved index is outside the restored list.
        _currentAudio = currentAudios.getOrNull(_currentPos)
        // false means the restored current item is not written back to the DB it was just read
        // from.
        onCurrentChanged(false)
        withContext(Dispatchers.Main) { resultCallBack(true) }
    }

    //暴露事件方法
    fun logOut() {
        // Logout goes through the channel, so the clearing in onLogOut runs on the consumer
        // coroutine, between DB writes and never during one.
        scope.launch { channel.send(CHANNEL_ON_LOGIN_OUT) }
    }

    /**
     * Only user-bound state is cleared here; _currentPos, the sort, the scene and the LiveData
     * values stay as they are.
     */
    fun onLogOut() {
        currentUserKey = null
        currentProgress = null
        _currentAudio = null
        userProgresses.clear()
        currentAudios.clear()
    }

    fun refreshUserKey(newUserKey: String) {
        // An empty key is stored as NORMAL_USER_KEY, the same fallback that getUserKey uses.
        currentUserKey = newUserKey.let { return@let if (it.isEmpty()) NORMAL_USER_KEY else it }
    }

    fun updateMetaData(id: String, param: Bundle) {
        val userKey = getUserKey()
        if (!isEffectiveUserKey()) return
        scope.launch(Dispatchers.IO) {
            //1、内存列表数据更新
            val audio =
                currentAudios.firstOrNull { (it.userKey == userKey) && (it.article_id == id) }
                    ?: playListBeanDao.getByKey(userKey, id) ?: return@launch
            var prepareChanged = false
            when {
                // Only the keys had_liked and like_count are read from the bundle; any other key
                // leaves prepareChanged false, and nothing is posted or written.
                param.containsKey("had_liked") -> {
                    audio.had_liked = param.getBoolean("had_liked")
                    prepareChanged = true
                }
            }
            when {
                param.containsKey("like_count") -> {
                    audio.like_count = param.getInt("like_count")
                    prepareChanged = true
                }
            }
            //2、更新db
            if (prepareChanged) {
                // Observers are notified only for the item or list that actually holds the changed
                // object.
                if (_currentAudio?.article_id == audio.article_id) _currentAudio?.let { currentItemLiveData.postValue(it) }
                if (currentAudios.contains(audio)) currentItemsLiveData.postValue(currentAudios)
                refreshAudioInfo(audio)
            }
        }
    }

    private fun refreshAudioInfo(newInfo: PlayListBean) {
        val userKey = getUserKey()
        if (!isEffectiveUserKey()) return
        scope.launch(Dispatchers.IO) {
            // An existing row is merged with refresh and then updated; when there is no row yet,
            // the new item is inserted.
            playListBeanDao.getByKey(userKey, newInfo.article_id)?.let { oldInfo ->
                oldInfo.refresh(newInfo)
                playListBeanDao.update(oldInfo)
            } ?: playListBeanDao.insert(newInfo)
        }
    }

    private fun tryFillLocal(audio: PlayListBean) {
        // getLocalPath gives a path only when the download is complete. Without one, isLocal is
        // set to 0 and localPath is left unchanged.
        getLocalPath(audio)?.let {
            if (it.isEmpty()) {
                audio.isLocal = 0
            } else {
                audio.localPath = it
                audio.isLocal = 1
            }
        } ?: kotlin.run {
            audio.isLocal = 0
        }
    }

    //音频监听机制
    fun onCurrentProgressChange(mediaItem: MediaItem?, position: Long, duration: Long) {
        // Only updates for the item that currentProgress belongs to are applied, so callbacks from
        // the previous item during a switch are ignored.
        if (mediaItem == null) return
        mediaItem.mediaId?.let { mediaId ->
            currentProgress?.let {progress->
                if(progress.audioKey == mediaId){
                    progress.let {
                        it.cur_offset = position
                        // A duration that is not positive, such as an unknown length, keeps the
                        // last known length.
                        if (duration > 0L) it.length = duration
                        //更新最大播放到的位置
                        it.max_offset =
                            max(it.cur_offset, it.max_offset)
                        // The version is a timestamp that marks this entry as the most recent
                        // change.
                        it.version = System.currentTimeMillis()
                    }
                    //按间隔同步到本地数据库
                    if (isEffectiveUserKey() && (System.currentTimeMillis() - lastSyncLocalProgressTime) > SYNC_LOCAL_PROGRESS_PER) {
                        refreshCurrentProgress()
                        lastSyncLocalProgressTime = System.currentTimeMillis()
                    }
                }
        }
            }
    }

    //按列表位置切换当前播放项
    fun playAtPosition(newIndex: Int) {
        // There has to be a current item, the index has to be different and it has to exist in the
        // list; otherwise nothing happens.
        val oldAudio = _currentAudio ?: return
        val oldIndex = _currentPos
        if (oldIndex == newIndex) return
        val newAudio = currentAudios.getOrNull(newIndex) ?: return
        // The listener gets the outgoing item and index before the state changes, so it can still
        // act on the old item.
        audioDataListener?.onMediaItemTransitionBefore(oldAudio, oldIndex)
        _currentAudio = newAudio
        _currentPos = newIndex
        onCurrentChanged(true)
    }

    fun playList(posInCurrentList: Int, audios: List<PlayListBean>, sort: String, scene:Int, fillLocalFinish: () -> Unit) {
        if (audios.isEmpty()) return
        // Cancelled so that a restore still running cannot replace the list being set here.
        restoreJob?.cancel()
        val userKey = getUserKey()
        val oldIndex = _currentPos
        val oldAudio = _currentAudio
        //先记录userKey
        audios.forEach { it.userKey = userKey }//记录所属人的标识
        //判断类型
        var typeArticleDetail = false
        var typeSortOrder = false
        var typeCurrentAudio = false
        var typeAudioProgress = false
        when {
            currentAudios.isEmpty() ->  {
                typeArticleDetail = true
            }else ->{
            // The list counts as changed when its size differs or any item's toString differs. For
            // example, going from [A,B] to [A,B,C] is a change.
            typeArticleDetail = listHasChange(currentAudios, audios)
        }
        }
        if (_currentPos != posInCurrentList) {
            _currentPos = posInCurrentList
            typeCurrentAudio = true
        }
        if (currentSort != sort) {
            currentSort = sort; sortLiveData.postValue(currentSort)
            typeSortOrder = true
        }
        if (currentScene != scene) {
            currentScene = scene; sceneLiveData.postValue(currentScene)
            // A sort or scene change uses the current-info signal because both values are stored
            // in the same row as the current item.
            typeSortOrder = true//场景变更同样触发保存到db
        }
        if (typeArticleDetail) {
            // Progress entries for the new list are fresh placeholders; refreshCurrentProgresses
            // later inserts only the ones missing from the DB, so saved progress survives.
            val newDummyProgresses = audios.map { audio ->
                AudioProgressEntity(userKey, audio.article_id)
            }
            if (listHasChange(userProgresses, newDummyProgresses)) {
                userProgresses.clear()
                userProgresses.addAll(newDummyProgresses)
                typeAudioProgress = true
            }
        }
        //1、内存直接同步
        if (typeArticleDetail) {
            //同步currentAudio列表
            currentAudios.run {
                clear(); addAll(audios)
            }
            currentItemsLiveData.postValue(currentAudios)
            // Each signal is sent from its own coroutine, so this call does not wait for the
            // consumer to take it.
            scope.launch(Dispatchers.IO) { channel.send(CHANNEL_SIGNAL_LIST_CHANGED) }

        }
        if (typeSortOrder) {
            scope.launch(Dispatchers.IO) { channel.send(CHANNEL_CURRENT_CHANGED) }
        }
        if (typeAudioProgress) {
            scope.launch(Dispatchers.IO) { channel.send(CHANNEL_PROGRESS_CHANGED) }
        }
        //3、播放控制
        var needRefreshCurrentLocal = false
        if (typeArticleDetail || typeCurrentAudio) {
            // The previous item is reported only when one existed with a valid index, so there is
            // no report on the first playList.
            if (oldAudio != null && (oldIndex != -1)) {
                audioDataListener?.onMediaItemTransitionBefore(oldAudio, oldIndex)
            }
            _currentAudio =
                currentAudios.getOrNull(_currentPos) //_currentPos保证在更新了currentAudios之后使用
            needRefreshCurrentLocal = true
        }
        if (needRefreshCurrentLocal) {
            onCurrentChanged(true)
        }
        //2、db保存之后的事情
        if (typeArticleDetail) {
            // Checking files for a new list runs on IO and cancels an earlier check.
            // fillLocalFinish is called on Main after that; if the list did not change, it is
            // called at once on the caller's thread.
            playListFillLocalJob?.cancel()
            playListFillLocalJob = scope.launch(Dispatchers.IO) {
                currentAudios.forEach { audio -> tryFillLocal(audio) }
                withContext(Dispatchers.Main) { fillLocalFinish() }
            }
        } else {
            fillLocalFinish()
        }
    }

    fun downFinish(audioMd5: String, articleId: String, fixDataResult: (audio: PlayListBean) -> Unit) {
        // A new completion cancels a previous one that is still running, and nothing is reported
        // when no item in the list matches both the md5 and the article id.
        downFinishJob?.cancel()
        downFinishJob = scope.launch(Dispatchers.IO) {
            val audio = currentAudios.firstOrNull { it.audio_md5 == audioMd5 && it.article_id == articleId } ?: return@launch
            tryFillLocal(audio)
            withContext(Dispatchers.Main) { fixDataResult(audio) }
        }
    }

    //return不为null，则可以播放本地离线
    fun getLocalPath(info: PlayListBean): String? {
        val audioMd5 = info.audio_md5
        // The file name is the md5 plus ".mp3" in the download folder. An item with md5 "abc"
        // needs both "abc.mp3", with non-zero length, and the marker "abc.mp3.finish".
        val filePath: String = AppFunction.getGkDownLoadPath(context) + audioMd5 + ".mp3"
        val isHasDown: Boolean = File(filePath).run { exists() && length() > 0 }
        val isTempHasDown: Boolean = File("$filePath.finish").exists()
        // Returns either the path or null, never an empty string.
        return if (isHasDown && isTempHasDown) filePath else null
    }

    fun hasLogin(): Boolean = isEffectiveUserKey()

    fun loadMore(withPrev: Boolean) {
        // Stops without calling the listener when no key has been set. This checks only for null,
        // not for an effective key.
        val userKey = currentUserKey ?: return
        if(currentScene == PLAY_SCENE_DOWNLOAD){
            audioDataListener?.loadMoreFinish(isLoadMoreNext = false, loadMoreSuccess = false)
            return
        }
        if(currentAudios.isEmpty()){
            audioDataListener?.loadMoreFinish(isLoadMoreNext = false, loadMoreSuccess = false)
            return
        }
        if (!NetWorkHelper.getInstance(context).isNetworkConnected()) {
            audioDataListener?.loadMoreFinish(isLoadMoreNext = false, loadMoreSuccess = false)
            return
        }

        // The last item in the list is the anchor for the request: its sku and article id choose
        // the page, and its album fields are copied onto the results.
        val targetAudio = currentAudios.last()
        val sku = targetAudio.sku
        // An article id that cannot be parsed becomes 0, which the next check rejects, just like a
        // missing sku.
        val articleId = let {
            var articleId: Long = 0L
            try {
                articleId = targetAudio.article_id.toLong()
            } catch (e: Exception) {
            }
            return@let articleId
        }
        if ((sku == 0L || articleId == 0L)) {
            audioDataListener?.loadMoreFinish(isLoadMoreNext = false, loadMoreSuccess = false)
            return
        }
        // Only the sort value "newest" requests order 1; any other value sends 0.
        val order = if (currentSort == "newest") 1 else 0
        loadMoreJob?.cancel()
        loadMoreJob = scope.launch(Dispatchers.IO) {
            // Asks for 20 items around the anchor; withPrev is passed through unchanged.
            val response = articleApiService.audioList(AudioListRequest(sku, articleId, withPrev, 20, order))
            val data: AudioListResult? = response.data
            val audios = data?.list ?: emptyList()
            val page = data?.page ?: PageBean()
            if (audios.isEmpty()) {
                withContext(Dispatchers.Main) {
                    audioDataListener?.loadMoreFinish(isLoadMoreNext = false, loadMoreSuccess = false)
                }
                return@launch
            }
            // Results come without album and column data, so they take it from the anchor and also
            // get their local-file state.
            audios.forEach { laseBeanFillInfo2AudioBean(targetAudio, it) }
            if (withPrev) {
                // The anchor must be in the response; otherwise the call reports failure and
                // leaves the current list unchanged.
                val lastIndex = audios.indexOfFirst { it.article_id == targetAudio.article_id }
                if (lastIndex == -1) {//做一份保护，不换就不会乱
                    withContext(Dispatchers.Main) {
                        audioDataListener?.loadMoreFinish(isLoadMoreNext = false, loadMoreSuccess = false)
                    }
                    return@launch
                }
                // In this branch the whole list is replaced by the response and playback moves to
                // the anchor's index. With response [X,Y,A] and anchor A, the position becomes 2.
                _currentPos = lastIndex
                _currentAudio = audios[_currentPos]
                //注意内存修改
                currentAudios.run { clear(); addAll(audios) }
                //1、模拟进度，同步
                currentAudios.map { AudioProgressEntity(userKey, it.article_id) }
                    .takeIf { listHasChange(userProgresses, it) }?.let {
                    userProgresses.clear()
                    userProgresses.addAll(it)
                }
                //因为userProgresses可能未更新，currentProgress要在后置
                currentProgress = userProgresses.firstOrNull { it.audioKey == _currentAudio?.article_id }
                //列表
                currentItemsLiveData.postValue(currentAudios)
                //当前
                currentItemLiveData.postValue(currentAudio)
                // isLoadMoreNext is false in this branch, and success mirrors page.isMore.
                withContext(Dispatchers.Main) {
                    audioDataListener?.loadMoreFinish(isLoadMoreNext = false, loadMoreSuccess = page.isMore)
                }
                //按当前位置拆分为前后两部分
                val currentMediaItems = mutableListOf<MediaItem>()
                val needAddMediaItems = mutableListOf<MediaItem>()
                // Items before the current position go to the first list, the rest to the second.
                // With position 2, [X,Y] and [A] are passed to changeMediaItems.
                currentAudios.forEachIndexed { index, audio ->
                    if (index < _currentPos) {
                        currentMediaItems.add(audio2MediaItem(audio))
                    } else {
                        needAddMediaItems.add(audio2MediaItem(audio))
                    }
                }
                withContext(Dispatchers.Main) {
                    changeMediaItems(currentMediaItems, needAddMediaItems)
                }
                //5、异步更新其余
                scope.launch(Dispatchers.IO) { channel.send(CHANNEL_SIGNAL_LIST_CHANGED) }
                scope.launch(Dispatchers.IO) { channel.send(CHANNEL_CURRENT_CHANGED) }
                scope.launch(Dispatchers.IO) { channel.send(CHANNEL_PROGRESS_CHANGED) }
            } else {
                // Appending keeps the position; every new item gets a placeholder progress. The
                // current-info signal is not sent because the current item did not change.
                currentAudios.addAll(audios)
                val newProgresses = audios.map {
                    AudioProgressEntity(userKey, it.article_id)
                }
                userProgresses.addAll(newProgresses)
                //刷新
                currentItemsLiveData.postValue(currentAudios)
                //3、通知播放器
                withContext(Dispatchers.Main) {
                    audioDataListener?.loadMoreFinish(isLoadMoreNext = true, loadMoreSuccess = page.isMore)
                }
                //4、补充MediaItem
                audios.map { audio -> audio2MediaItem(audio) }.let {
                    // Only the new items are turned into MediaItems and passed on, on the main
                    // thread.
                    withContext(Dispatchers.Main) { loadMoreChangeItems(this@AudioDataManager, it) }
                }
                //5、异步更新其余
                scope.launch(Dispatchers.IO) { channel.send(CHANNEL_SIGNAL_LIST_CHANGED) }
                scope.launch(Dispatchers.IO) { channel.send(CHANNEL_PROGRESS_CHANGED) }
            }
        }
    }
    fun tryAutoLoadMore() {
        // This is non-null only when the list has exactly one item, so that case loads with
        // withPrev = true.
        val loadPreFirst = (currentAudios.size == 1).takeIf { it == true }
        // Runs only while the current item is the last one. With 5 items and the current one at
        // index 4, this calls loadMore(false).
        if (currentAudios.indexOf(currentAudio) == (currentAudios.size - 1)) {
            loadMore(loadPreFirst != null)
        }
    }

    private fun laseBeanFillInfo2AudioBean(lastBean: PlayListBean?, audioBean: PlayListBean?) {
        if (lastBean == null || audioBean == null) return
        audioBean.column_bgcolor = lastBean.column_bgcolor
        // The title comes from the item's own article title; the other values are copied from the
        // anchor.
        audioBean.audio_title = audioBean.article_title
        audioBean.column_cover = lastBean.column_cover
        audioBean.column_had_sub = lastBean.column_had_sub
        audioBean.author_name = lastBean.author_name
        audioBean.audio_dubber = lastBean.audio_dubber
        audioBean.album_id = lastBean.album_id
        audioBean.business_id = lastBean.business_id
        audioBean.album_name = lastBean.album_name
        audioBean.album_updated_count = lastBean.album_updated_count
        audioBean.albumimgurl = lastBean.albumimgurl
        audioBean.product_type = lastBean.product_type
        audioBean.product_id = lastBean.product_id
        audioBean.column_type = lastBean.column_type
        audioBean.column_begin_time = lastBean.column_begin_time
        audioBean.column_subtitle = lastBean.column_subtitle
        audioBean.sub_count = lastBean.sub_count
        audioBean.author_intro = lastBean.author_intro
        audioBean.column_price_market = lastBean.column_price_market
        audioBean.sku = lastBean.sku
        audioBean.column_sku = lastBean.column_sku
        tryFillLocal(audioBean)
    }

    /**
     * Returns null unless both the current audio and its progress entry exist.
     */
    fun assemblyCurrentItem(): AudioItem? = let {
        val audio = currentAudio ?: return null
        val progress = currentProgress ?: return null
        return AudioItem(audio, progress)
    }

    fun doSeekToPreviousOrNext(isNext: Boolean, callBack: (isPrevOrNextExist: Boolean) -> Unit) {
        val newPos = if (isNext) _currentPos + 1 else _currentPos - 1
        // An index outside the list reports false, for example going back from 0 to -1 or forward
        // past lastIndex.
        if (if (isNext) newPos > currentAudios.lastIndex else newPos < 0) {
            callBack(false)
            return
        }
        playAtPosition(newPos)
        callBack(true)
    }

    private fun onCurrentChanged(needRefreshLocal: Boolean) {
        // The progress entry is looked up again on every switch, because userProgresses may have
        // been rebuilt since the last one.
        currentProgress = userProgresses.firstOrNull { it.audioKey == _currentAudio?.article_id }
        //数据层直接刷新
        currentItemLiveData.postValue(_currentAudio)
        // The listener is told about the switch only when a progress entry exists for the new
        // item.
        assemblyCurrentItem()?.let {
            //外面层使用
            audioDataListener?.onMediaItemTransition(it)
        }
        // Saving the current item is optional, so restore can skip writing back what it has just
        // read.
        if (needRefreshLocal) scope.launch(Dispatchers.IO) { channel.send(CHANNEL_CURRENT_CHANGED) }
    }

    private fun listHasChange(oldItems: List<Any>, newItems: List<Any>): Boolean {
        return when {
            oldItems.size != newItems.size -> {
                true
            }
            else -> {
                // Items are compared through toString, so the result depends on what each type's
                // toString includes.
                oldItems.zip(newItems).any { (first, second) ->
                    first.toString() != second.toString()
                }
            }
        }
    }

    /**
     * 该方法目的是同步内存User的数据到db
     * */
    private fun refreshCurrentProgress() {
        val userKey = getUserKey()
        if (!isEffectiveUserKey()) return
        // Kept in a local value so that reassigning currentProgress later does not change which
        // entry this write uses.
        val current = currentProgress
        if (current == null) {
            return
        }
        scope.launch(Dispatchers.IO) {
            // An existing row is merged with refresh and then updated; otherwise the entry is
            // inserted.
            audioProgressDao.getByKey(userKey, current.audioKey)?.let { db ->
                db.refresh(current)
                audioProgressDao.update(db)
            } ?: run {
                audioProgressDao.insert(current)
            }
        }
    }

    private suspend fun refreshCurrentProgresses() {
        val userKey = getUserKey()
        if (!isEffectiveUserKey()) return
        userProgresses.forEach { newProgress ->
            //db中已有的进度不覆盖，只补充缺失的
            if (audioProgressDao.getByKey(userKey, newProgress.audioKey) == null) {
                audioProgressDao.insert(newProgress)
            }
        }
    }

    /**
     * The user's stored list is deleted first, then every current item is inserted again with the
     * key restamped, so the DB copy matches memory in content and order.
     */
    private suspend fun refreshCurrentAudios() {
        val userKey = getUserKey()
        if (!isEffectiveUserKey()) return
        playListBeanDao.deleteUserOld(userKey)
        currentAudios.forEach {
            it.userKey = userKey
            playListBeanDao.insert(it)
        }
    }

    private suspend fun refreshCurrentInfo() {
        val userKey = getUserKey()
        if (!isEffectiveUserKey()) return
        val currentAudioKey = _currentAudio ?: return
        // Each user has a single row for the current item: it is updated when present, inserted
        // when missing, and skipped when there is no current audio.
        audioCurrentDao.queryByUserKey(userKey)?.let { db ->
            db.currentAudioKey = currentAudioKey.article_id
            db.currentPos = _currentPos
            db.currentSort = currentSort
            db.currentScene = currentScene
            audioCurrentDao.update(db)
        } ?: run {
            audioCurrentDao.insert(
                AudioCurrentEntity(userKey, currentAudioKey.article_id, _currentPos, currentSort, currentScene)
            )
        }
    }

    private fun startReceiveChannel() {
        scope.launch(Dispatchers.IO) {
            // Signals are handled one at a time on IO until the scope is cancelled or the channel
            // is closed, so DB writes from this class never overlap here.
            channel.consumeEach {
                when (it) {
                    CHANNEL_SIGNAL_LIST_CHANGED -> refreshCurrentAudios()
                    CHANNEL_CURRENT_CHANGED -> refreshCurrentInfo()
                    CHANNEL_PROGRESS_CHANGED -> refreshCurrentProgresses()
                    CHANNEL_ON_LOGIN_OUT -> onLogOut()
                }
            }
        }
    }

    /**
     * Saving, restoring and updating metadata happen only when getUserKey gives a non-empty key.
     */
    private fun isEffectiveUserKey(): Boolean {
        return getUserKey().isNotEmpty()
    }

    private fun getUserKey(): String {
        // A null or empty key falls back to NORMAL_USER_KEY.
        return (currentUserKey ?: NORMAL_USER_KEY).let { if (it.isEmpty()) NORMAL_USER_KEY else it }
    }
}
