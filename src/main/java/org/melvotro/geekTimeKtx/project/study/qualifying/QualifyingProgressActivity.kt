/*
 * Shows the user's progress in a qualifying race, with a rank list and a plan list drawn by two
 * MultiTypeAdapters that are fed through data binding from QualifyingProgressVM. comeIn starts the
 * screen only for a logged-in user and passes the race id as an intent extra, which
 * initViewBinding hands to the view model. registerObserver reacts to view-model LiveData with
 * toasts, RxBus events, dialogs and the share icon. share lays out an off-screen card, saves it as
 * a JPEG on a background coroutine, and then opens the share dialog on the main thread.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.viewModels

import com.core.app.BaseFunction
import com.core.rxcore.RxBus
import com.core.util.BitmapUtil
import com.core.util.DisplayUtil
import com.core.util.ModuleStartActivityUtil
import com.core.util.ResUtil
import com.core.util.StatusBarCompatUtil
import com.core.log.CatchHook

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.studyplan.FormulateSchedule
import org.melvotro.geekTime.bury.studyplan.PageGeneral
import org.melvotro.geekTime.databinding.ActivityQualifyingProgressBinding
import org.melvotro.geekTime.databinding.LayoutQualifyingProgressShareCardBinding
import org.melvotro.geekTime.framework.util.QrCodeUtil
import org.melvotro.geekTime.framework.widget.scroll.ObservableScrollView
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTime.third.shareBoxSaveImg.NewImgPathUtils
import org.melvotro.geekTime.third.umeng.UmShareHelper
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getResDimensionPixelOffset
import org.melvotro.geekTimeKtx.framework.extension.toastShort
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel
import org.melvotro.geekTimeKtx.framework.mvvm.vm.FloatViewModel
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.network.response.study.RaceUserPlanListBean
import org.melvotro.geekTimeKtx.network.response.study.RankInfoBean
import org.melvotro.geekTimeKtx.network.response.study.UserRaceInfoResponse
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil
import org.melvotro.geekTimeKtx.project.study.plan.MakeStudyPlanForCourseActivity
import org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.LearningOneLessTipsDialog
import org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingProgressPlanListBinders
import org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingTitleProgressVerBinders
import org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyShareProgressEntity
import org.melvotro.geekTimeKtx.project.study.qualifying.utils.QualifyingHelper
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingProgressVM

@AndroidEntryPoint
class QualifyingProgressActivity :
    Hilt_QualifyingProgressActivity<ActivityQualifyingProgressBinding>() {

    /**
     * Configured in getToolbarViewModel and also bound into the layout, so toolbar changes and the
     * scroll-driven title both go through this one instance.
     */
    private val audioToolbarViewModel by viewModels<AudioToolbarViewModel>()

    private val mFloatViewModel by viewModels<FloatViewModel>()

    /**
     * Shared by the layout binding, the observers, ClickHandler and share, which reads its current
     * LiveData values as a snapshot.
     */
    val VM by viewModels<QualifyingProgressVM>()

    val initId by lazy { intent?.getLongExtra(QUALIFYING_ID, EMPTY_ID) }

    /**
     * Holds RankInfoBean items for rvProgress.
     */
    private val adapterTitleVer = MultiTypeAdapter()

    /**
     * Holds RaceUserPlanListBean items for rvPlanList.
     */
    private val adapterPlanList = MultiTypeAdapter()

    override fun getFloatViewModel(): FloatViewModel {
        return mFloatViewModel
    }

    /**
     * Besides styling the toolbar, this wires the back arrow to onBackPressed and the second right
     * image to share.
     */
    override fun getToolbarViewModel(): ToolbarViewModel {
        audioToolbarViewModel.apply {
            setLeftImageShow(true)
            setLeftImageResId(R.mipmap.ic_back_714e19_titlebar)
            setBackGroundColor(com.operation.R.color.color_00000000)
            setTitleTextColor(com.operation.R.color.color_5C320F)
            setAudioPlayingPauseImgResId(R.mipmap.ic_audio_play_714e19_titlebar)
        }
        audioToolbarViewModel.leftBackClickedLiveData.observeInActivity(this) {
            onBackPressed()
        }
        audioToolbarViewModel.rightImage2ClickLiveData.observeInActivity(this) {
            share(this)
        }
        return audioToolbarViewModel
    }

    /**
     * Each adapter registers a binder for one item class only, so each list can show only that
     * class of item.
     */
    override fun initViewBinding() {
        dataBinding.clickHandler = ClickHandler()
        adapterTitleVer.register(RankInfoBean::class.java, QualifyingTitleProgressVerBinders())
        adapterPlanList.register(
            RaceUserPlanListBean::class.java,
            QualifyingProgressPlanListBinders()
        )
        dataBinding.rvProgress.adapter = adapterTitleVer
        dataBinding.rvPlanList.adapter = adapterPlanList
        // The plan list sits inside observableScrollView, so nested scrolling is turned off and
        // the outer view does the scrolling.
        dataBinding.rvPlanList.isNestedScrollingEnabled = false
        dataBinding.vm = VM
        dataBinding.audioToolbarViewModel = audioToolbarViewModel
        VM.initIntentExtra(initId ?: EMPTY_ID)
        // Padding from the status bar goes onto the default title view, so the toolbar is not
        // drawn under the status bar.
        StatusBarCompatUtil.Builder(this)
            .setSupportType(0)
            .setChangeIconType(1)
            .setPaddingChangedView(dataBinding.titleBar.titleDefault)
            .builder()
            .apply()
        dataBinding.observableScrollView.setOnScrollListener(object :
            ObservableScrollView.OnScrollListener {
            override fun onScroll(
                view: ObservableScrollView?,
                isTouchScroll: Boolean,
                l: Int,
                t: Int,
                oldl: Int,
                oldt: Int
            ) {
                // The threshold is a pixel offset, so it scales with density; at density 3 it is
                // 150 px, and a scroll of t = 200 shows the tvSecondInfo text as the title while t
                // = 100 clears it.
                val infoMinHeight = getResDimensionPixelOffset(com.operation.R.dimen.dp_50)
                // The current entity is changed in place and then posted again so that observers
                // are told. If no value is set, null is posted.
                val toolbarEntity = audioToolbarViewModel.toolbarLiveData.value
                if (t > infoMinHeight) {
                    toolbarEntity?.title = dataBinding.tvSecondInfo.text.toString()
                } else {
                    toolbarEntity?.title = ""
                }
                audioToolbarViewModel.toolbarLiveData.postValue(toolbarEntity)
            }

            override fun onScrollStateChanged(view: ObservableScrollView?, scrollState: Int) {

            }
        })
    }

    override fun registerObserver() {
        //参与结果
        VM.joinResultLiveData.observe(this) {
            // A null result counts as failure both in the event and in the toast.
            RxBus.getInstance().post("qualifying_join_result", it == true)
            if (it == true) {
                toastShort(getString(R.string.qualifying_join_success))
            } else toastShort(getString(R.string.qualifying_join_failure))
        }
        // Null or empty page names are not reported.
        VM.pageNameLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            FormulateSchedule.getInstance(this).put("page_name", it).report()
        }
        VM.hasPlanLiveData.observe(this) {
            // Value 1 gives a toast and a report. Value 2 opens LearningOneLessTipsDialog. Null
            // and any other value do nothing.
            if (it != null && it == 1) {
                toastShort(getString(R.string.qualifying_join_un_buy))
                PageGeneral.getInstance(this).put("page_name", "未购课提示").report()
                return@observe
            }
            if (it != null && it == 2) {
                LearningOneLessTipsDialog.show(supportFragmentManager)
                PageGeneral.getInstance(
                    this@QualifyingProgressActivity
                ).put("page_name", "参赛限制提示弹窗").report()
            }
        }
        // Status 4 clears the second right image by passing resource id 0, which hides the share
        // button. Any other status shows it. Null info leaves the icon as it is.
        VM.infoLiveData.observe(this) {
            if (it != null) {
                if (it.status == 4) {
                    audioToolbarViewModel.setRightImageResId2(0)
                } else {
                    audioToolbarViewModel.setRightImageResId2(R.mipmap.ic_share_714e19_titlebar)
                }
            }
        }
    }

    /**
     * 分享
     */
    private fun share(context: Context) {
        FormulateSchedule.getInstance(context).put("button_name", " 排位赛进度页分享").report()
        // This check runs before loading is shown, so an early return leaves no spinner to clear,
        // although the click has already been reported.
        if (VM.infoLiveData.value == null) return
        VM.showLoadingLiveData.postValue(true)
        // The card shows at most the first 10 plans along with the total count. Its QR code
        // encodes info.shareUrl at 75dp and is then passed through getRoundBitmapByShader with an
        // orange color and a 5dp value.
        val shareProgressEntity = QualifyShareProgressEntity(
            VM.infoLiveData.value,
            VM.progressWidthByFireNumLiveData.value,
            VM.planListLiveData.value?.take(10),
            VM.planTotalCountLiveData.value,
            BitmapUtil.getRoundBitmapByShader(
                QrCodeUtil.createQRCode(
                    VM.infoLiveData.value!!.shareUrl,
                    dp(75),
                    Color.BLACK,
                    Color.WHITE,
                    dp(1),
                    true
                ),
                dp(75),
                dp(75),
                ResUtil.getResColor(context, com.operation.R.color.color_FA8919),
                dp(5),
                0
            )
        )
        // The FrameLayout is only a parent for inflation. Because inflate is given a root, it
        // attaches the card and returns that FrameLayout, which is why clParent is found inside
        // it.
        val layout = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val view = LayoutInflater.from(context).inflate(R.layout.layout_qualifying_progress_share_card, layout)
        val shareCardBinding = LayoutQualifyingProgressShareCardBinding.bind(view.findViewById(R.id.clParent))
        // The card has its own adapter with the same binders as the on-screen plan list, holding
        // only the plans that go onto the card.
        shareCardBinding.rvPlanList.adapter = MultiTypeAdapter().apply {
            register(RaceUserPlanListBean::class.java, QualifyingProgressPlanListBinders())
            items = VM.planListLiveData.value?.take(10) ?: emptyList<Any>()
        }
        shareCardBinding.rvPlanList.isNestedScrollingEnabled = false
        shareCardBinding.info = shareProgressEntity
        // The card is never attached to a window, so pending binding values are pushed now instead
        // of waiting for a frame that would not come before the capture.
        shareCardBinding.executePendingBindings()
        // Lays out the detached view at screen size so it has dimensions before getViewBitmap
        // draws it.
        BitmapUtil.layoutView(
            view,
            DisplayUtil.getScreenWidth(context),
            DisplayUtil.getScreenHeight(context)
        )
        // Rendering, compression and file writing run on Dispatchers.Default, off the main thread.
        MainScope().launch(Dispatchers.Default) {
            // Set before the image file is written.
            ShotShareUtil.getInstance().ignoreNextPhoto = true
            // The uid and the current millisecond are in the name, so repeated shares write
            // separate files.
            val photoPath =
                NewImgPathUtils.getPhotoPath(
                    context,
                    "raceProgress_${BaseFunction.uid}_${System.currentTimeMillis()}"
                )
            val file = File(photoPath)
            val saved = try {
                // use closes the stream even when compress throws. The block returns the boolean
                // from compress, JPEG at quality 100.
                FileOutputStream(file).use { fileOutputStream ->
                    val written = BitmapUtil.getViewBitmap(
                        view
                    ).compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                    fileOutputStream.flush()
                    written
                }
            } catch (e: Exception) {
                CatchHook.catchHook(e)
                false
            }
            // The loading state is cleared whether or not the write succeeded. A failure is
            // passed to CatchHook and no dialog is shown.
            VM.showLoadingLiveData.postValue(false)
            if (!saved) return@launch
            // The dialog is a UI call, so it is switched to the main thread with the saved file.
            withContext(Dispatchers.Main) {
                UmShareHelper.showReportDialogLocal(
                    context,
                    "",
                    "",
                    file,
                    ColumnIntroResult(),
                    true,
                    null
                )
            }
        }
    }

    /**
     * Set as clickHandler on the binding in initViewBinding. Most handlers report the button name
     * and then open another screen or call the view model.
     */
    inner class ClickHandler {
        fun onRankClick(view: View, raceId: Long) {
            FormulateSchedule.getInstance(view.context).put("button_name", "排位榜单").report()
            QualifyingRankActivity.comeIn(view.context, raceId)
        }

        fun onParticipateClick(view: View, raceId: Long) {
            FormulateSchedule.getInstance(view.context).put("button_name", "参与SX排位赛").report()
            // No screen is opened here. The outcome comes back through whatever LiveData the view
            // model updates.
            VM.planUserInfo(raceId)
        }

        fun onMakeMorePlanClick(view: View) {
            FormulateSchedule.getInstance(view.context).put("button_name", "制定更多计划").report()
            MakeStudyPlanForCourseActivity.comeIn(view.context, 1)
        }

        fun onFireDetailClick(view: View, raceId: Long) {
            FormulateSchedule.getInstance(view.context).put("button_name", "火苗明细").report()
            QualifyingFireDetailListActivity.comeIn(view.context, raceId)
        }

        fun onHistoryScoreClick(view: View) {
            FormulateSchedule.getInstance(view.context).put("button_name", "历史排位成绩").report()
            QualifyingHistoryScoreActivity.comeIn(view.context)
        }

        fun onQualifyingQuestionClick(view: View) {
            // Unlike the other handlers, this one sends no report.
            Participate.showGetFireRuleDialog(view.context, supportFragmentManager)
        }

        fun onShowTimeClick(view: View, info: UserRaceInfoResponse?) {
            // info is passed through as is, even when null.
            QualifyingHelper.showProgress(view.context,info)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_qualifying_progress
    }

    companion object {

        /**
         * Used when no race id is given, both as the comeIn default and when the extra is read
         * back.
         */
        const val EMPTY_ID = 0L

        const val QUALIFYING_ID = "qualifying_id"

        @JvmStatic
        fun comeIn(context: Context, id: Long = EMPTY_ID) {
            // When the user is not logged in, only the login screen opens, and the requested id is
            // not kept for later.
            if (!BaseFunction.isLogin(context)) {
                LoginJumpHelper().openLogin()
                return
            }
            val intent = Intent(context, QualifyingProgressActivity::class.java)
            // Read back lazily by initId under the same key.
            intent.putExtra(QUALIFYING_ID, id)
            ModuleStartActivityUtil.startActivity(context, intent)
        }
    }
}
