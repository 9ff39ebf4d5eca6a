/*
 * Shows one learning plan: it reads the plan id from the intent, asks LearnPlantViewModel for the
 * page data, and draws the view model's info, intro and task LiveData into the header, the bottom
 * bar and a RecyclerView with sticky headers. RxManager bus events and a foreground audio listener
 * pass playback and reading progress on to the view model. The view model answers through two
 * callbacks, one that redraws a set of adapter positions and one that can ask for a full page
 * refresh. Setup runs listeners, title, list and clicks before the first request, and onDestroy
 * removes both listener kinds.
 */
package org.melvotro.geekTimeKtx.project.study.detail

import android.content.Context
import android.content.Intent
import android.graphics.Typeface

import androidx.activity.viewModels

import com.core.app.AtyManager
import com.core.log.CatchHook
import com.core.rxcore.RxManager
import com.core.toast.ToastShow
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil
import com.norsator.sticky.StickyRecyclerHeadersDecoration

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.melvotro.geekTime.R
import org.melvotro.geekTime.bean.function.audio.PlayListBean
import org.melvotro.geekTime.bury.studyplan.PageFormulatePlanSchedule
import org.melvotro.geekTime.databinding.ActivityLearnPlantBinding
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTime.fuction.audioplayer.AudioForground
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer
import org.melvotro.geekTime.fuction.audioplayer.SampleAudioServiceListener
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonErrorEntity
import org.melvotro.geekTime.project.foundv3.ui.itembinders.common.CommonErrorItemBinders
import org.melvotro.geekTimeKtx.framework.extension.setStatusBarWordIsDark
import org.melvotro.geekTimeKtx.framework.extension.singleClick
import org.melvotro.geekTimeKtx.framework.justhandler.JustHandler
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel
import org.melvotro.geekTimeKtx.framework.mvvm.vm.FloatViewModel
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.network.response.study.ResponseParent
import org.melvotro.geekTimeKtx.project.study.detail.adapter.LearnPlantAdapter
import org.melvotro.geekTimeKtx.project.study.detail.behavior.StaticCoordinator
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.LearnedListEntity
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.TaskListEntity
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.TaskListFooter
import org.melvotro.geekTimeKtx.project.study.detail.ui.PlantDetailClick
import org.melvotro.geekTimeKtx.project.study.detail.ui.bottomLayoutChange
import org.melvotro.geekTimeKtx.project.study.detail.ui.coverLayoutChange
import org.melvotro.geekTimeKtx.project.study.detail.ui.refreshPageBg
import org.melvotro.geekTimeKtx.project.study.detail.ui.showMedalImg
import org.melvotro.geekTimeKtx.project.study.detail.ui.showTeacherFace
import org.melvotro.geekTimeKtx.project.study.detail.ui.dialog.DelLearnPlanDialog
import org.melvotro.geekTimeKtx.project.study.detail.ui.dialog.LearnPlanSettingDialog
import org.melvotro.geekTimeKtx.project.study.detail.ui.dialog.LearnSchemeDialog
import org.melvotro.geekTimeKtx.project.study.detail.ui.itemBinders.LearnedAudioItemBinders
import org.melvotro.geekTimeKtx.project.study.detail.ui.itemBinders.LearnedVideoItemBinders
import org.melvotro.geekTimeKtx.project.study.detail.ui.itemBinders.TaskAudioItemBinders
import org.melvotro.geekTimeKtx.project.study.detail.ui.itemBinders.TaskFooterItemBinders
import org.melvotro.geekTimeKtx.project.study.detail.ui.itemBinders.TaskVideoItemBinders
import org.melvotro.geekTimeKtx.project.study.detail.vm.LearnPlantViewModel
import org.melvotro.geekTimeKtx.project.study.helper.StudyDialogHelper
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanSuccessEntity
import org.melvotro.geekTimeKtx.project.study.qualifying.Participate

@AndroidEntryPoint
class LearnPlanActivity : Hilt_LearnPlanActivity<ActivityLearnPlantBinding>() {

    /**
     * Latest scroll rate reported by the coordinator; titleRefresh compares it against 0.9 to
     * choose which title to show.
     */
    private var dragRate = 0f


    private val pageViewModule: LearnPlantViewModel by viewModels()
    private val audioToolbarViewModel: AudioToolbarViewModel by viewModels()
    private val mFloatViewModel: FloatViewModel by viewModels()

    /**
     * The sticky decoration wraps this same adapter and caches its headers, so the code
     * invalidates headers whenever task data or progress changes.
     */
    private val mAdapter = LearnPlantAdapter(R.layout.layout_learn_plants_sticky_header)
    private val headersDecor = StickyRecyclerHeadersDecoration(mAdapter)

    private var mRxManager: RxManager? = null
    /**
     * Filled from the intent and replaced when a new plan is made; comeIn reads it on live
     * instances to avoid opening the same plan twice.
     */
    private var learnPlantId: Long = 0

    /**
     * One-shot guard so the page-enter report goes out at most once per activity, even though the
     * intro observer can fire many times.
     */
    private var isAllowUpEnterBury = true

    @Inject
    lateinit var studyDialogHelper: StudyDialogHelper

    override fun getLayoutId() = R.layout.activity_learn_plant

    override fun getFloatViewModel(): FloatViewModel {
        return mFloatViewModel
    }

    override fun getToolbarViewModel(): ToolbarViewModel = audioToolbarViewModel

    override fun initViewBinding() {
        dataBinding.viewModel = pageViewModule
        dataBinding.audioToolbarViewModel = audioToolbarViewModel

        initRxListener()
        initTitle()
        initRv()
        initClick()

        // Falls back to 0 if the extra is missing, but comeIn never starts the screen with an id
        // of 0 or less.
        learnPlantId = intent.getLongExtra(PLANT_ID, 0)
        pageViewModule.requestPageData(learnPlantId)
    }

    private fun initClick() {
        dataBinding.llWatchScheme.singleClick { click ->
            val planInfo = pageViewModule.infoLiveData.value
            val info: ResponseParent? = planInfo?.info
            val intro = pageViewModule.introLiveData.value
            val productInfo = intro?.product
            if (info != null && productInfo != null) {
                LearnSchemeDialog.show(this, info)
                PlantDetailClick.uploadClickBury(click.context, productInfo.title, "我的学习计划")
            }
        }
        dataBinding.setting.singleClick {
            // show may return null, which is why every listener below is attached with a safe
            // call.
            val plantDialog = LearnPlanSettingDialog.show(this,
                    pageViewModule.introLiveData.value,
                    pageViewModule.infoLiveData.value)
            plantDialog?.setDeleteListener {
                val dialog = DelLearnPlanDialog.show(this)
                dialog?.setDeleteListener {
                    // The callback gets the plan's column id and a success flag. On success it
                    // opens that column's intro, broadcasts the deletion under a tag with the
                    // column id, then closes this page. On failure it only shows a toast.
                    pageViewModule.deletePlan(object : (Long, Boolean) -> Unit {
                        override fun invoke(columnId: Long, suc: Boolean) {
                            if (suc) {
                                ColumnIntroActivity.comeIn(this@LearnPlanActivity, columnId, true, false)
                                JustHandler.sendMsg("learn_plan_del_suc_msg_tag", columnId)
                                finish()
                            } else {
                                ToastShow.showShort(dialog.context, dialog.getString(R.string.plan_del_fail_msg))
                            }
                        }
                    })
                }
            }

        }
        // Joining the ranking needs both product and race data in the intro; if either is missing
        // the tap does nothing.
        dataBinding.bottomDetail.btnLearnPlantBottomJoin.singleClick {
            val productInfo = pageViewModule.introLiveData.value?.product
            val qualifyInfo = pageViewModule.introLiveData.value?.race
            if (productInfo != null && qualifyInfo != null) {
                Participate.showParticipateDialog(this, supportFragmentManager, qualifyInfo, productInfo.title)
                PlantDetailClick.uploadClickBury(it.context, productInfo.title, "参与SX排位赛")
            }
        }
    }

    private fun initRv() {
        dataBinding.rv.layoutManager = GkLinerLayoutManager(this)
        // Error rows retry by requesting the whole page again with the current plan id.
        mAdapter.register(CommonErrorEntity::class.java, CommonErrorItemBinders {
            pageViewModule.requestPageData(learnPlantId)
        })
        // Learned rows pick a binder per item: a video binder when productInfo says it is video,
        // otherwise the audio binder, which also covers a null productInfo.
        mAdapter.register(LearnedListEntity::class.java).to(LearnedAudioItemBinders(pageViewModule), LearnedVideoItemBinders())
                .withClassLinker { _, learnedEntity ->
                    val productInfo = learnedEntity.productInfo
                    if (productInfo != null && productInfo.isIs_video) LearnedVideoItemBinders::class.java else LearnedAudioItemBinders::class.java
                }
        // Same rule for task rows: isIs_video true means TaskVideoItemBinders, and false or
        // missing product info means TaskAudioItemBinders.
        mAdapter.register(TaskListEntity::class.java).to(TaskAudioItemBinders(pageViewModule), TaskVideoItemBinders())
                .withClassLinker { _, taskListEntity ->
                    val productInfo = taskListEntity.productInfo
                    if (productInfo != null && productInfo.isIs_video) TaskVideoItemBinders::class.java else TaskAudioItemBinders::class.java
                }
        mAdapter.register(TaskListFooter::class.java, TaskFooterItemBinders())
        dataBinding.rv.addItemDecoration(headersDecor)
        dataBinding.rv.adapter = mAdapter
    }

    /**
     * Given to the view model so it can redraw only the rows it changed. Indexes outside the
     * adapter are skipped, e.g. {2, 40} with 10 items redraws only row 2.
     */
    private val itemRefresh: (MutableSet<Int>) -> Unit = {
        it.forEach { index ->
            if (index >= 0 && index < mAdapter.itemCount)
                mAdapter.notifyItemChanged(index)
        }
    }

    /**
     * If playStop is true the whole page is reloaded from the server. Otherwise the cover is
     * redrawn with false as the second flag, the sticky headers are rebuilt and the listed rows
     * are redrawn. Any exception is handed to CatchHook, not thrown to the caller.
     */
    private val refreshProgress: (MutableSet<Int>, Boolean) -> Unit = { indexSet, playStop ->
        try {
            if (playStop) {
                pageViewModule.pageRefresh(learnPlantId)
            } else {
                dataBinding.coverLayoutChange(pageViewModule.infoLiveData.value, false)
                headersDecor.invalidateHeaders()
                itemRefresh(indexSet)
            }
        } catch (e: Exception) {
            CatchHook.catchHook(e)
        }

    }

    private fun initRxListener() {
        // Created lazily, and set back to null in onDestroy after its subscriptions are cleared.
        if (mRxManager == null) mRxManager = RxManager()
        val rxManager = mRxManager!!

        rxManager.on<Any>("LOGIN_OUT_SUCCESS") {
            finish()
        }

        rxManager.on<Any>("qualifying_join_result") { success ->
            if (success as Boolean) {
                // Only a successful join reloads the page so the ranking state is refreshed.
                pageViewModule.pageRefresh(learnPlantId)
            }
        }

        rxManager.on<StudyMakePlanSuccessEntity>("study_make_plan_success") {
            // Events can still arrive while the activity is closing, so this and the handlers
            // below drop them then.
            if (isFinishing) return@on

            // The plan id is switched before refreshing so later refreshes, retries and comeIn
            // checks all use the new plan.
            learnPlantId = it.planId
            pageViewModule.pageRefresh(learnPlantId)
        }

        rxManager.on<HashMap<String, Any>>("last_read_article_id") {
            if (isFinishing) return@on

            pageViewModule.notifyReadArtEnd(it, itemRefresh, refreshProgress)
        }
        rxManager.on<Any>("media_start") { playBean ->
            if (isFinishing) return@on
            // Bus events carrying a PlayListBean are skipped here; that kind of playback reaches
            // the view model through audioService instead.
            if (playBean is PlayListBean) return@on
            pageViewModule.notifyMediaStart(playBean, itemRefresh)
        }
        rxManager.on<Any>("media_pause") { playBean ->
            if (isFinishing) return@on
            if (playBean is PlayListBean) return@on
            pageViewModule.notifyMediaPauseOrStop(playBean, itemRefresh, refreshProgress)
        }
        rxManager.on<Any>("media_complete") { playBean ->
            if (isFinishing) return@on
            if (playBean is PlayListBean) return@on
            pageViewModule.notifyMediaPauseOrStop(playBean, itemRefresh, refreshProgress)
        }

        // A track change is treated as a pause of the outgoing item before the change and a start
        // of the incoming item after it.
        rxManager.on<Any>("media_change_before") { playBean ->
            if (isFinishing) return@on
            if (playBean is PlayListBean) return@on
            pageViewModule.notifyMediaPauseOrStop(playBean, itemRefresh, refreshProgress)
        }
        rxManager.on<Any>("media_change_after") { playBean ->
            if (isFinishing) return@on
            if (playBean is PlayListBean) return@on
            pageViewModule.notifyMediaStart(playBean, itemRefresh)
        }
        // Paired with unRegListener in onDestroy, so the foreground player does not keep calling
        // into a destroyed page.
        AudioForground.getInstance().regListener(audioService)
    }

    private fun initTitle() {
        audioToolbarViewModel.setTitle(getString(R.string.learn_plan_title))
        // The title starts white on a transparent bar over the page header; titleRefresh later
        // swaps only the text.
        audioToolbarViewModel.setTitleTextColor(com.operation.R.color.color_FFFFFF)
        audioToolbarViewModel.setBackGroundColor(com.operation.R.color.color_00FFFFFF)
        audioToolbarViewModel.setLeftImageResId(R.mipmap.ic_back_white_titlebar)

        audioToolbarViewModel.setAudioPlayingPauseImgResId(R.mipmap.ic_audio_play_white_titlebar)
        val leftBackClickedLiveData = audioToolbarViewModel.leftBackClickedLiveData
        val typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        dataBinding.titleBar.tvTitleTitle.typeface = typeface
        leftBackClickedLiveData.observeInActivity(this) {
            onBackPressed()
        }

        // The coordinator reports how far the header has collapsed, and each report may switch the
        // title.
        dataBinding.coordinator.setScrollRateListener(object : StaticCoordinator.DragRateListener {
            override fun dragRateChanged(rate: Float) {
                dragRate = rate
                titleRefresh()
            }
        })
        // Light status bar icons and top padding, so content sits below the status bar on the dark
        // header.
        setStatusBarWordIsDark(false)
        StatusBarCompatUtil.addPadding(dataBinding.root, 0)
    }

    private fun titleRefresh() {
        // At a rate of 0.95 with a loaded product, the column title is shown. At 0.5, or before
        // the intro loads, the default plan title is shown.
        if (dragRate >= 0.9f && pageViewModule.introLiveData.value?.product?.title != null) {
            audioToolbarViewModel.setTitle(pageViewModule.introLiveData.value?.product?.title)

        } else {
            audioToolbarViewModel.setTitle(getString(R.string.learn_plan_title))
        }
    }

    override fun onDestroy() {
        // Subscriptions are cleared before super so no bus event runs against a destroyed binding.
        mRxManager?.clear()
        mRxManager = null
        AudioForground.getInstance().unRegListener(audioService)
        super.onDestroy()
    }

    override fun registerObserver() {
        pageViewModule.infoLiveData.observe(this) { info ->
            if (info == null) return@observe
            // Passes true here, unlike the progress callback, which passes false. The finish-plan
            // or finish-week dialog check uses the plan sku, or 0 if info has none.
            dataBinding.coverLayoutChange(info, true)
            //弹出完成计划弹窗
            studyDialogHelper.getFinishPlanOrFinishWeekDialogForPlantDetail(info.info?.sku ?: 0L, learnPlantId)
        }
        pageViewModule.introLiveData.observe(this) { intro ->
            if (intro == null) return@observe
            dataBinding.refreshPageBg(intro)
            titleRefresh()
            dataBinding.showTeacherFace(intro)
            dataBinding.bottomLayoutChange(intro, mFloatViewModel)
            dataBinding.showMedalImg(intro)
            // The report is sent only from this observer, so it goes out only if plan info is
            // already loaded when intro emits.
            upPageEnterBury()
        }
        pageViewModule.tasksLiveData.observe(this) {
            // Task list changes can move section boundaries, so the cached sticky headers are
            // rebuilt.
            headersDecor.invalidateHeaders()
        }
        pageViewModule.nowAudioLoadingLiveData.observe(this) {
            // The view model maps the loading audio to rows and redraws them through itemRefresh.
            pageViewModule.notifyLoadingState(it, itemRefresh)
        }
    }

    //region 顶部音频组件
    private val audioService = object : SampleAudioServiceListener() {
        override fun playPause() {
            // Pause carries no audio argument, so the current track is read from the player.
            val playListBean = AudioPlayer.getCurrentAudio()
            pageViewModule.notifyMediaPauseOrStop(playListBean, itemRefresh, refreshProgress)
        }

        override fun playSeekStatus(audio: PlayListBean?, position: Long, duration: Long) {
            // Seek status fires repeatedly during playback. Start handling runs only when the
            // reported article differs from the one the view model already tracks; a null audio
            // never matches and is passed on.
            if (pageViewModule.nowAudioLiveData.value.toString() == audio?.article_id) return

            pageViewModule.notifyMediaStart(audio, itemRefresh)
        }

        override fun playStart() {
            val playListBean = AudioPlayer.getCurrentAudio()
            pageViewModule.notifyMediaStart(playListBean, itemRefresh)
        }
    }
//endregion

    private fun upPageEnterBury() {
        // A status of 0 means info has not loaded and blocks the report. Status 2 reports the
        // in-progress page, 16 the success page, and any other nonzero value the failure page.
        val planStatus = pageViewModule.infoLiveData.value?.info?.status ?: 0
        val colName = pageViewModule.introLiveData.value?.product?.title ?: ""
        if (planStatus != 0 && colName.isNotEmpty() && isAllowUpEnterBury) {
            isAllowUpEnterBury = false
            PageFormulatePlanSchedule.getInstance(this)
                    .put(
                            "page_name", when (planStatus) {
                        2 -> "计划进行页"
                        16 -> "计划成功页"
                        else -> "计划失败页"
                    }
                    )
                    .put("goods_name", colName)
                    .report()
        }
    }

    companion object {
        /**
         * Intent extra key read back with getLongExtra in initViewBinding.
         */
        private const val PLANT_ID = "plant_id"

        @JvmStatic
        fun comeIn(context: Context, plantId: Long) {
            // Ids of 0 or less open nothing.
            if (plantId <= 0) return
            val preActivity = AtyManager.getInstance().preActivity()
            val currentActivity = AtyManager.getInstance().currentActivity()
            // If the screen just below the top is already this plan, the top screen is closed to
            // return to it. Example: plan 7 page, then column page, then comeIn(7) closes the
            // column page.
            if (preActivity is LearnPlanActivity
                    && preActivity.learnPlantId == plantId
                    && currentActivity != null) {
                currentActivity.finish()
                return
            }
            // Already showing this plan on top, so nothing is started.
            if (currentActivity is LearnPlanActivity
                    && currentActivity.learnPlantId == plantId) {
                return
            }
            val intent = Intent(context, LearnPlanActivity::class.java)
            intent.putExtra(PLANT_ID, plantId)
            // Started through the shared module helper, passing the caller's context.
            ModuleStartActivityUtil.startActivity(context, intent)
        }

    }
}
