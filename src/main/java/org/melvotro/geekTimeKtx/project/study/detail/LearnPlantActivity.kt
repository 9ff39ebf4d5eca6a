/*
 * This activity shows the detail page of one study plan. It reads a plan id from the launching
 * intent, asks LearnPlantViewModel for the page data, and draws the results through live-data
 * observers: the cover, the background, the title, the bottom bar and a list with sticky headers.
 * RxManager bus events and an AudioForground listener pass playback, article-read and plan-changed
 * events back into the view model. The view model reports the affected list positions through the
 * itemRefresh and refreshProgress callbacks. The drag rate of the scroll coordinator decides which
 * toolbar title shows. onDestroy removes the subscriptions, and comeIn is the entry point that
 * avoids stacking two pages for the same plan.
 */
package org.melvotro.geekTimeKtx.project.study.detail

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.widget.Checkable

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.core.app.AtyManager
import com.core.log.CatchHook
import com.core.rxcore.RxManager
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil
import com.norsator.sticky.StickyRecyclerHeadersDecoration

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.functions.Consumer

import javax.inject.Inject

import org.melvotro.geekTime.R
import org.melvotro.geekTime.bean.function.audio.PlayListBean
import org.melvotro.geekTime.bury.studyplan.PageFormulatePlanSchedule
import org.melvotro.geekTime.databinding.ActivityLearnPlantBinding
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTime.fuction.audioplayer.AudioForground
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonErrorEntity
import org.melvotro.geekTime.project.foundv3.ui.itembinders.common.CommonErrorItemBinders
import org.melvotro.geekTimeKtx.framework.audioplay.DialogService
import org.melvotro.geekTimeKtx.framework.audioplay.PartAudioServiceListener
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setStatusBarWordIsDark
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel
import org.melvotro.geekTimeKtx.framework.mvvm.vm.FloatViewModel
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.project.study.detail.adapter.LearnPlantAdapter
import org.melvotro.geekTimeKtx.project.study.detail.behavior.StaticCoordinator
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.LearnedListEntity
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.TaskListEntity
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.TaskListFooter
import org.melvotro.geekTimeKtx.project.study.detail.ui.PlantDetailClick
import org.melvotro.geekTimeKtx.project.study.detail.ui.coverLayoutChange
import org.melvotro.geekTimeKtx.project.study.detail.ui.bottomLayoutChange
import org.melvotro.geekTimeKtx.project.study.detail.ui.refreshPageBg
import org.melvotro.geekTimeKtx.project.study.detail.ui.showMedalImg
import org.melvotro.geekTimeKtx.project.study.detail.ui.showTeacherFace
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

/**
 * @description 学习计划详情页
 */
@AndroidEntryPoint
class LearnPlantActivity : Hilt_LearnPlantActivity<ActivityLearnPlantBinding>() {

    /**
     * Injected by Hilt; the info observer uses it to show the plan-finished or week-finished
     * dialog.
     */
    @Inject
    lateinit var studyDialogHelper: StudyDialogHelper

    override fun getLayoutId(): Int = R.layout.activity_learn_plant //必选

    private val audioToolbarViewModel by viewModels<AudioToolbarViewModel>() //悬浮toolbar所需的viewModel
    override fun getToolbarViewModel(): ToolbarViewModel = audioToolbarViewModel
    private val mFloatViewModel by viewModels<FloatViewModel>() //悬浮的底部view所需
    override fun getFloatViewModel(): FloatViewModel = mFloatViewModel
    val pageViewModule by viewModels<LearnPlantViewModel>() //页面的通用ViewModel，必有

    /**
     * Stays 0 until initViewBinding reads the intent extra; a plan-made event replaces it, and
     * comeIn compares it with the requested id.
     */
    private var learnPlantId: Long = 0
    /**
     * The last scroll ratio reported by the coordinator; titleRefresh compares it with 0.9.
     */
    private var dragRate = 0f


    override fun initViewBinding() {
        //绑定ViewModel
        dataBinding.viewModel = pageViewModule
        //绑定toolbar的ViewModel
        dataBinding.audioToolbarViewModel = audioToolbarViewModel

        // The listeners, title and list are set up first; requestPageData is called only at the
        // end, after learnPlantId has been read from the intent.
        initRxListener() // 接收刷新的
        initTitle()
        initRv()

        // 1000ms 内的重复点击不响应
        val llWatchScheme = dataBinding.llWatchScheme
        llWatchScheme.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A click is accepted when more than 1000 ms have passed since the last accepted one,
            // or when the view is Checkable. For example, clicks at 5000 and 5600 ms: the second
            // is dropped (600 ≤ 1000), and a click at 6100 ms passes (1100 > 1000).
            if (currentTimeMillis - llWatchScheme.lastClickTime > 1000L || llWatchScheme is Checkable) {
                llWatchScheme.lastClickTime = currentTimeMillis
                val learnPlanInfo = pageViewModule.infoLiveData.value?.info
                val productInfo = pageViewModule.introLiveData.value?.product
                // The dialog and the click report need both the plan info and the product; if
                // either has not loaded, the click does nothing, though lastClickTime has already
                // been updated.
                if (learnPlanInfo != null && productInfo != null) {
                    LearnSchemeDialog.show(this, learnPlanInfo)
                    PlantDetailClick.uploadClickBury(llWatchScheme.context, productInfo.title, "我的学习计划")
                }
            }
        }

        val btnLearnPlantBottomJoin = dataBinding.bottomDetail.btnLearnPlantBottomJoin
        btnLearnPlantBottomJoin.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - btnLearnPlantBottomJoin.lastClickTime > 1000L || btnLearnPlantBottomJoin is Checkable) {
                btnLearnPlantBottomJoin.lastClickTime = currentTimeMillis
                val plantIntro = pageViewModule.introLiveData.value?.product
                val rank = pageViewModule.introLiveData.value?.race

                // Both the product and race must be loaded; race is passed to the dialog as the
                // rank.
                if (plantIntro != null && rank != null) {
                    //选秀弹窗相关的
                    Participate.showParticipateDialog(this, supportFragmentManager, rank, plantIntro.title)
                    PlantDetailClick.uploadClickBury(btnLearnPlantBottomJoin.context, plantIntro.title, "参与SX排位赛")
                }
            }
        }

        // A missing extra gives 0; comeIn refuses ids ≤ 0, so a page opened through it gets a
        // positive id.
        learnPlantId = intent.getLongExtra(PLANT_ID, 0)
        pageViewModule.requestPageData(learnPlantId)
    }

    private var mRxManager: RxManager? = null
    /**
     * The RxManager is created lazily; each on() call subscribes one handler to a named bus event.
     */
    private fun initRxListener() {
        if (mRxManager == null) {
            mRxManager = RxManager()
        }
        // Logging out closes this page.
        mRxManager!!.on("LOGIN_OUT_SUCCESS", Consumer<Any> {
            finish()
        })
        mRxManager!!.on("qualifying_join_result", Consumer<Boolean> {
            //排位赛参与结果
            if (!it) return@Consumer
            pageViewModule.pageRefresh(learnPlantId)
        })
        mRxManager!!.on("study_make_plan_success", Consumer<StudyMakePlanSuccessEntity> {
            //创建计划成功的信息
            if (it == null || isFinishing) return@Consumer
            // The page switches to the newly created plan, so later refreshes, retries and comeIn
            // checks use its id.
            learnPlantId = it.planId
            pageViewModule.pageRefresh(learnPlantId)
        })

        mRxManager!!.on("last_read_article_id", Consumer<HashMap<String, Any>> {
            //文章读完
            if (it == null || isFinishing) return@Consumer
            // The view model receives both callbacks, so it can redraw single rows or, when a run
            // ends, reload the whole page.
            pageViewModule.notifyReadArtEnd(it, itemRefresh, refreshProgress)
        })
        mRxManager!!.on("media_start", Consumer<Any> {
            // Events arriving while the page is finishing, and payloads that are a PlayListBean,
            // are ignored by these bus handlers.
            if (isFinishing || it is PlayListBean) return@Consumer
            pageViewModule.notifyMediaStart(it, itemRefresh)
        })
        mRxManager!!.on("media_pause", Consumer<Any> {
            if (isFinishing || it is PlayListBean) return@Consumer
            pageViewModule.notifyMediaPauseOrStop(it, itemRefresh, refreshProgress)
        })
        mRxManager!!.on("media_complete", Consumer<Any> {
            if (isFinishing || it is PlayListBean) return@Consumer
            pageViewModule.notifyMediaPauseOrStop(it, itemRefresh, refreshProgress)
        })
        mRxManager!!.on("media_change_before", Consumer<Any> {
            if (isFinishing || it is PlayListBean) return@Consumer
            pageViewModule.notifyMediaPauseOrStop(it, itemRefresh, refreshProgress)
        })
        mRxManager!!.on("media_change_after", Consumer<Any> {
            if (isFinishing || it is PlayListBean) return@Consumer
            pageViewModule.notifyMediaStart(it, itemRefresh)
        })

        // Unregistered in onDestroy; initRxListener is called only from initViewBinding, so it
        // registers once.
        AudioForground.getInstance().regListener(audioService)
    }

    private fun initTitle() {
        audioToolbarViewModel.setTitle(getString(R.string.learn_plant_title))
        audioToolbarViewModel.setTitleTextColor(com.operation.R.color.color_FFFFFF)
        audioToolbarViewModel.setBackGroundColor(com.operation.R.color.color_00FFFFFF)
        audioToolbarViewModel.setLeftImageResId(R.mipmap.ic_back_white_titlebar)
        audioToolbarViewModel.setAudioPlayingPauseImgResId(R.mipmap.ic_audio_play_white_titlebar)
        val medium = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        dataBinding.titleBar.tvTitleTitle.typeface = medium

        audioToolbarViewModel.leftBackClickedLiveData.observeInActivity(this, Observer {
            onBackPressed()
        }) //左按钮按下

        // Each drag-rate change is stored and the title re-evaluated at once.
        dataBinding.coordinator.setScrollRateListener(object : StaticCoordinator.DragRateListener {
            override fun dragRateChanged(rate: Float) {
                this@LearnPlantActivity.dragRate = rate
                titleRefresh()
            }
        })
        //状态栏字体颜色设置
        setStatusBarWordIsDark(false)
        StatusBarCompatUtil.addPadding(dataBinding.root, 0)
    }

    /** 根据dragRate变更标题 */
    private fun titleRefresh() {
        // A rate of 0.95 with a loaded title shows the product title; a rate of 0.5, or a null
        // title, shows the generic title string.
        if (dragRate >= 0.9f && pageViewModule.introLiveData.value?.product?.title != null) {
            audioToolbarViewModel.setTitle(pageViewModule.introLiveData.value?.product?.title)
        } else {
            audioToolbarViewModel.setTitle(getString(R.string.learn_plant_title))
        }
    }

    private var isAllowUpEnterBury = true  //进入页面的埋点仅上报一次
    private fun upPageEnterBury() {
        //埋点页面title

        val learnStatus = pageViewModule.infoLiveData.value?.info?.status?.toInt() ?: 0
        val goodName = pageViewModule.introLiveData.value?.product?.title ?: ""
        // These returns come before the flag is cleared, so if the data is incomplete, a later
        // intro update can still send the report.
        if (learnStatus == 0 || goodName.isEmpty()) return
        if (!isAllowUpEnterBury) return
        isAllowUpEnterBury = false
        // A status of 2 maps to the in-progress page and 16 to the success page; any other
        // non-zero status, for example 8, maps to the failure page.
        val title = when (learnStatus) {
            2 -> {
                "计划进行页"
            }
            16 -> {
                "计划成功页"
            }
            else -> {
                "计划失败页"
            }
        }
        PageFormulatePlanSchedule.getInstance(this)
                .put("page_name", title)
                .put("goods_name", goodName)
                .report()
    }


    override fun registerObserver() {
        // Each info update redraws the cover (the second argument is true here, false in
        // refreshProgress) and asks the helper for a dialog, using sku 0 when it is missing.
        pageViewModule.infoLiveData.observe(this, Observer {
            if (it == null) return@Observer
            dataBinding.coverLayoutChange(it, true)
            val sku = it.info?.sku ?: 0L
            //计划完成，或者某一周完成时的弹窗
            studyDialogHelper.getFinishPlanOrFinishWeekDialogForPlantDetail(sku, learnPlantId)
        })
        // A product update restyles the page, re-evaluates the title for the current drag rate and
        // tries the one-time page report.
        pageViewModule.introLiveData.observe(this, Observer {
            if (it == null) return@Observer
            dataBinding.refreshPageBg(it)
            titleRefresh()
            dataBinding.showTeacherFace(it)
            dataBinding.bottomLayoutChange(it, mFloatViewModel)
            dataBinding.showMedalImg(it)
            upPageEnterBury()
        })

        // The sticky header cache is dropped, so the headers are rebuilt for the new task list.
        pageViewModule.tasksLiveData.observe(this, Observer {
            headersDecor.invalidateHeaders()
        })

        // 音频相关
        pageViewModule.nowAudioLoadingLiveData.observe(this, Observer {
            // The view model turns the loading state into the row positions to redraw.
            pageViewModule.notifyLoadingState(it, itemRefresh)
        })
    }

    /**
     * Positions outside the adapter range are skipped. With 5 items and the set {2, 7}, only row 2
     * is notified.
     */
    private val itemRefresh: (Set<Int>) -> Unit = { //Adapter.notifyItem
        it.forEach {
            if (it in 0 until mAdapter.itemCount) {
                mAdapter.notifyItemChanged(it)
            }
        }
    }

    /**
     * If isEnd is true, the whole page is reloaded. Otherwise the cover is redrawn without the
     * first-load flag, the headers are invalidated and the given rows refreshed. Any exception
     * goes to CatchHook and is not thrown to the view model.
     */
    private val refreshProgress: (Set<Int>, Boolean) -> Unit = { pos, isEnd -> //改变背景显示定位
        try {
            if (isEnd) {
                pageViewModule.pageRefresh(learnPlantId)
            } else {
                dataBinding.coverLayoutChange(pageViewModule.infoLiveData.value, false)
                headersDecor.invalidateHeaders()
                itemRefresh.invoke(pos)
            }
        } catch (e: Exception) {
            CatchHook.catchHook(e)
        }
    }

    //////////////////////////////// START  音频相关  START ////////////////////////////////

    private val audioService = object : PartAudioServiceListener {
        // Playback callbacks carry no item, so the view model is given whatever AudioPlayer
        // reports as current.
        override fun playStart() {
            val nowPlayerBean = AudioPlayer.getCurrentAudio()
            pageViewModule.notifyMediaStart(nowPlayerBean, itemRefresh)
        }

        override fun playPause() {
            val nowPlayerBean = AudioPlayer.getCurrentAudio()
            pageViewModule.notifyMediaPauseOrStop(
                    nowPlayerBean,
                    itemRefresh,
                    refreshProgress
            )
        }

        // The audio error message is not used; DialogService is only given the activity.
        override fun onAudioError(msg: String?) {
            DialogService.onAudioError(this@LearnPlantActivity)
        }

        override fun netChange(code: Int) {
            DialogService.netChange(code)
        }

        override fun playSeekStatus(currentBean: PlayListBean?, progress: Long, dur: Long) {
            // When the view model already holds this article id, the seek is for the row already
            // marked as playing, so nothing changes. A null value becomes the string "null", which
            // never equals a null article_id, so a null bean still reaches notifyMediaStart.
            if (pageViewModule.nowAudioLiveData.value.toString() == currentBean?.article_id) {
                return
            }
            pageViewModule.notifyMediaStart(currentBean, itemRefresh)
        }
    }
//////////////////////////////// START  计划  START ////////////////////////////////

    private fun initRv() {
        dataBinding.rv.layoutManager = GkLinerLayoutManager(this)

        // The error row's retry requests the data again, using the current plan id.
        mAdapter.register(
                CommonErrorEntity::class.java,
                CommonErrorItemBinders(object : CommonErrorItemBinders.RefreshListener {
                    override fun coverClick() {
                        pageViewModule.requestPageData(learnPlantId)
                    }
                })
        )

        // One entity type has two binders. The video binder is used only when productInfo reports
        // video; false, or a null productInfo, selects the audio binder.
        mAdapter.register(LearnedListEntity::class.java)
                .to(
                        LearnedAudioItemBinders(pageViewModule),
                        LearnedVideoItemBinders())
                .withClassLinker { _, learnedListEntity ->
                    when (learnedListEntity.productInfo?.isIs_video()) {
                        true -> LearnedVideoItemBinders::class.java
                        else -> LearnedAudioItemBinders::class.java
                    }
                }
        // This follows the same video-or-audio rule as the learned list, here for task rows.
        mAdapter.register(TaskListEntity::class.java)
                .to(
                        TaskAudioItemBinders(pageViewModule),
                        TaskVideoItemBinders())
                .withClassLinker { _, taskListEntity ->
                    when (taskListEntity.productInfo?.isIs_video()) {
                        true -> TaskVideoItemBinders::class.java
                        else -> TaskAudioItemBinders::class.java
                    }
                }

        mAdapter.register(
                TaskListFooter::class.java, TaskFooterItemBinders()
        )

        // The decoration reads its headers from the same adapter, so invalidateHeaders has to be
        // called whenever the task data changes.
        dataBinding.rv.addItemDecoration(headersDecor)
        dataBinding.rv.adapter = mAdapter
    }

    /**
     * Bus subscriptions and the audio listener are removed before super, so no handler runs
     * against a destroyed page.
     */
    override fun onDestroy() {
        mRxManager?.clear()
        mRxManager = null
        AudioForground.getInstance().unRegListener(audioService)
        super.onDestroy()
    }

    /**
     * sticky
     */
    private val mAdapter = LearnPlantAdapter(R.layout.layout_learn_plants_sticky_header)
    /**
     * Both are created when the activity is constructed, so they already exist when initRv, the
     * observers and the callbacks use them.
     */
    private val headersDecor = StickyRecyclerHeadersDecoration(mAdapter)

    //////////////////////////////// START  跳转相关  START ////////////////////////////////
    companion object {
        private const val PLANT_ID = "plant_id"

        @JvmStatic
        fun comeIn(context: Context, plantId: Long) {
            // Ids of 0 or below start nothing.
            if (plantId <= 0) return
            val preActivity = AtyManager.getInstance().preActivity()
            val currentActivity = AtyManager.getInstance().currentActivity()
            // The page below is already this plan, so the top activity is finished to fall back to
            // it and no new page is started.
            if (preActivity is LearnPlantActivity) {
                if (preActivity.learnPlantId == plantId && currentActivity != null) {
                    currentActivity.finish()
                    return
                }
            }
            // If the top page already shows this plan, nothing is started. For example, with stack
            // A(plan 7) → B, comeIn(7) finishes B; with A(plan 7) on top, it returns.
            if (currentActivity is LearnPlantActivity) {
                if (currentActivity.learnPlantId == plantId) {
                    return
                }
            }
            val intent = Intent(context, LearnPlantActivity::class.java)
            intent.putExtra(PLANT_ID, plantId)
            // The plan id travels in the intent under PLANT_ID and is read back in
            // initViewBinding.
            ModuleStartActivityUtil.startActivity(context, intent)
        }
    }
}
