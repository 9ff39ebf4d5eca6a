/*
 * Shows the user's history of ranked race scores in a list and builds a shareable image card from
 * their current result. initViewBinding sets up the title bar, hands the view model and click
 * handler to the layout, and registers two item binders picked per item. After the first layout
 * pass it also gives the coordinator its drag offsets. A tap on the show-off button goes through
 * ClickHandler to generateQualifyingHistoryScoreShareCard, which fills an off-screen card, loads
 * the avatar on the IO dispatcher, renders the card to a JPEG on the main thread and opens the
 * share dialog. Share work runs in shareScope, which onDestroy cancels so coroutines still pending
 * end with the activity.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.core.app.BaseFunction
import com.core.log.CatchHook
import com.core.util.BitmapUtil
import com.core.util.DisplayUtil
import com.core.util.ModuleStartActivityUtil
import com.core.util.ResUtil
import com.core.util.StatusBarCompatUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.studyplan.FormulateSchedule
import org.melvotro.geekTime.bury.studyplan.PageGeneral
import org.melvotro.geekTime.databinding.ActivityQualifyHistoryScoreBinding
import org.melvotro.geekTime.databinding.LayoutQualifyingHistoryScoreShareCardBinding
import org.melvotro.geekTime.framework.util.QrCodeUtil
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper
import org.melvotro.geekTime.third.shareBoxSaveImg.NewImgPathUtils
import org.melvotro.geekTime.third.umeng.UmShareHelper
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.network.response.study.UserRaceDataResponse
import org.melvotro.geekTimeKtx.network.response.study.UserRaceListBean
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil
import org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingHistoryScoreItemBinders
import org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingHistoryScoreItemCurrentBinders
import org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingHistoryScoreInfoEntity
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingHistoryScoreVM

/**
 * 历史排位
 *
 * */
@AndroidEntryPoint
class QualifyingHistoryScoreActivity : Hilt_QualifyingHistoryScoreActivity<ActivityQualifyHistoryScoreBinding>() {

    /**
     * Scoped to this activity by the viewModels delegate; the layout reads it through setVm, and
     * registerObserver is empty, so list data reaches the views only through data binding.
     */
    private val VM: QualifyingHistoryScoreVM by viewModels()
    private val adapter = MultiTypeAdapter()
    /**
     * Every share tap launches a new coroutine into this one scope, on the main dispatcher unless
     * another is named.
     */
    private val shareScope = MainScope()

    companion object {
        @JvmStatic
        fun comeIn(context: Context) {
            // The intent carries no extras, so the screen needs no arguments to open.
            ModuleStartActivityUtil.startActivity(context, Intent(context, QualifyingHistoryScoreActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_qualify_history_score
    }

    override fun initViewBinding() {
        setTheme(R.style.GtMaterialAppTheme)
        DefaultTitleBar.DefaultBuilder(this, dataBinding.rlTitle)
            .setLeftImageResourceId(R.mipmap.ic_back_white_titlebar)
            .setTitleColor(com.operation.R.color.color_FFFFFF)
            .setTitle(getString(R.string.qualifying_history_score_title))
            .setBackgroundColor(com.operation.R.color.color_00000000)
            .builder()
        //填充状态栏
        StatusBarCompatUtil.addPadding(dataBinding.empty, 0)

        dataBinding.setVm(VM)
        dataBinding.clickHandler = ClickHandler()

        // Each item picks its binder by medal: an empty medal string goes to the "current" binder,
        // and any non-empty value such as "gold" goes to the history binder.
        adapter.register(UserRaceListBean::class.java)
            .to(QualifyingHistoryScoreItemBinders(), QualifyingHistoryScoreItemCurrentBinders())
            .withClassLinker { _, userRaceListBean ->
                if (userRaceListBean.medal.isEmpty()) {
                    QualifyingHistoryScoreItemCurrentBinders::class.java
                } else {
                    QualifyingHistoryScoreItemBinders::class.java
                }
            }
        BlockClearRvTouchListenersHelper.clearRvDecorations(dataBinding.rvHistoryScore)
        // One decoration serves the whole list; the first and last items get their own 10dp
        // distances, set on the next two lines.
        val gridItemDecoration = GirdItemDecoration(1, dp(10))
        gridItemDecoration.setFirstDefinitionDistance(dp(10))
        gridItemDecoration.setLastDefinitionDistance(dp(10))
        dataBinding.rvHistoryScore.addItemDecoration(gridItemDecoration)
        dataBinding.rvHistoryScore.adapter = adapter

        // Posting waits until clInfo has been laid out, so getLocationInWindow returns real window
        // positions instead of zeros.
        dataBinding.clInfo.post {
            // A spec of 0 is UNSPECIFIED, so measuredHeight is the height each view wants,
            // whatever its parent allows.
            dataBinding.tvShowTime.measure(0, 0)
            dataBinding.rlTitle.measure(0, 0)

            val location = intArrayOf(0, 0)
            dataBinding.tvShowTime.getLocationInWindow(location)
            // Initial top is the bottom of the show-time text minus the title bar height plus
            // dp_60. For example, text at y=300, 40px tall, a 120px title and dp_60 of 180px give
            // 300+40-120+180 = 400.
            dataBinding.coordinator.changeInitTop(
                location[1] +
                        dataBinding.tvShowTime.measuredHeight -
                        dataBinding.rlTitle.measuredHeight +
                        ResUtil.getResDimensionPixelOffset(
                            dataBinding.coordinator.context,
                            com.operation.R.dimen.dp_60
                        ), dataBinding.dlDragLayout
            )

            val clScoreCardLocation = intArrayOf(0, 0)
            dataBinding.clScoreCard.getLocationInWindow(clScoreCardLocation)
            // The minimum top is the score card's window y minus the title bar height, e.g. 500 -
            // 120 = 380.
            dataBinding.coordinator.contentMinTop = clScoreCardLocation[1] - dataBinding.rlTitle.measuredHeight
        }

        PageGeneral.getInstance(this).put("page_name", "历史排位页").report()
    }

    override fun registerObserver() {

    }

    override fun onDestroy() {
        // Cancelled before super so coroutines still waiting on the avatar or file work stop with
        // the activity.
        shareScope.cancel()
        super.onDestroy()
    }

    inner class ClickHandler {
        fun onEmptyBackClick(view: View) {
            onBackPressed()
        }

        fun showTimeClick(view: View, info: UserRaceDataResponse?) {
            // The tap is reported before the null check, so it is counted even when no share card
            // is made for null info.
            FormulateSchedule.getInstance(view.context).put("button_name", "历史排位页炫耀一下").report()
            info ?: return
            generateQualifyingHistoryScoreShareCard(view.context, info)
        }
    }

    /**
     * 生成估分分享图，并调用分享弹窗
     * */
    private fun generateQualifyingHistoryScoreShareCard(
        context: Context,
        scoreInfo: UserRaceDataResponse
    ) {
        // This container is never attached to a window. Because it is passed as root, inflate
        // returns the container itself, so clContent has to be looked up inside it.
        val contentFrameLayout = FrameLayout(context)
        contentFrameLayout.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        val contentView = LayoutInflater.from(context).inflate(
            R.layout.layout_qualifying_history_score_share_card, contentFrameLayout
        )
        val dataBinding = LayoutQualifyingHistoryScoreShareCardBinding.bind(
            contentView.findViewById(R.id.clContent)
        )
        // The QR code encodes the possibly null shareUrl, while the entity below stores null as an
        // empty string.
        val bitmap = QrCodeUtil.createQRCode(
            scoreInfo.shareUrl,
            dp(75),
            Color.BLACK,
            Color.WHITE,
            dp(1),
            true
        )
        // The QR bitmap is passed through BitmapUtil at the same 75dp size with an orange color
        // and dp(5). The entity takes this result, not the raw QR bitmap.
        val corneredBitmap = BitmapUtil.getRoundBitmapByShader(
            bitmap,
            dp(75),
            dp(75),
            ResUtil.getResColor(context, com.operation.R.color.color_FA8919),
            dp(5),
            0
        )
        val info = QualifyingHistoryScoreInfoEntity(
            scoreInfo.userInfo.avatar,
            scoreInfo.userInfo.nickName,
            scoreInfo.rankPercent,
            scoreInfo.totalScore,
            scoreInfo.medalInfo,
            scoreInfo.shareUrl ?: "",
            corneredBitmap
        )
        dataBinding.info = info
        // Pushes the bound values into the views now, because the detached card is rendered later
        // without a normal frame.
        dataBinding.executePendingBindings()

        shareScope.launch(Dispatchers.IO) {
            // submit returns a future whose get blocks, which is why this runs on the IO
            // dispatcher.
            val future = Glide.with(context)
                .asBitmap()
                .load(info.headerImg)
                .submit()
            // Any load failure falls back to the default avatar resource, so the card always has a
            // header image.
            val headBitmap: Bitmap = try {
                future.get()
            } catch (e: Exception) {
                BitmapFactory.decodeResource(context.resources, R.mipmap.img_avr_normal)
            }
            withContext(Dispatchers.Main) {
                dataBinding.ivHeader.setImageBitmap(headBitmap)
                // The detached card is measured and laid out at screen size here; without this it
                // would stay at zero size and render nothing.
                BitmapUtil.layoutView(
                    contentView,
                    DisplayUtil.getScreenWidth(context),
                    DisplayUtil.getScreenHeight(context)
                )
            }

            withContext(Dispatchers.Main) {
                // The flag is set before the image is written to the photo path.
                ShotShareUtil.getInstance().ignoreNextPhoto = true
                var imageFile: File? = null
                // The user id and current milliseconds make each tap's file name distinct. A file
                // already at that path is deleted before writing.
                val path = NewImgPathUtils.getPhotoPath(
                    context,
                    "raceHistory_" + BaseFunction.uid + "_" + System.currentTimeMillis()
                )
                val file = File(path)
                try {
                    if (file.exists()) {
                        file.delete()
                    }
                    // use closes the stream even when compress throws; the JPEG is written at
                    // quality 100.
                    FileOutputStream(file).use { out ->
                        BitmapUtil.getViewBitmap(contentView).compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            out
                        )
                        out.flush()
                    }
                } catch (e: Exception) {
                    CatchHook.catchHook(e)
                    // Returns only from this withContext block, so the share dialog is skipped,
                    // but the cancel below still runs.
                    return@withContext
                }
                imageFile = file
                // The dialog receives the saved image file with empty text fields and a blank
                // ColumnIntroResult.
                UmShareHelper.showReportDialogLocal(
                    context,
                    "",
                    "",
                    imageFile,
                    ColumnIntroResult(),
                    true,
                    null
                )
            }
            // Each call's coroutine runs in the activity's share scope; it is cancelled once the
            // share dialog has been shown.
            cancel()
        }
    }
}
