/*
 * Shows the leaderboard for one qualifying race and lets the user switch races or share the
 * ranking. The race id comes from the launch intent. It is sent to QualifyingRankVM both to load
 * the race history list and through currentIdLiveData, whose observer loads that race's details.
 * The layout calls into the bound Commend object. A title click opens a wheel picker over the
 * history list, and confirming it posts a new id back through currentIdLiveData. Share builds an
 * off-screen card from the top 20 entries plus a QR code, then saveAndShare writes it as a JPEG on
 * an IO coroutine and opens the share dialog on the main thread.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.view.WheelView
import com.core.app.AtyManager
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.studyplan.FormulateSchedule
import org.melvotro.geekTime.databinding.ActivityQualifyingRankBinding
import org.melvotro.geekTime.databinding.LayoutQualifyingRankShareCardBinding
import org.melvotro.geekTime.framework.application.AppActivityLifecycleCallbacks
import org.melvotro.geekTime.framework.util.QrCodeUtil
import org.melvotro.geekTime.third.shareBoxSaveImg.NewImgPathUtils
import org.melvotro.geekTime.third.umeng.UmShareHelper
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.toastShort
import org.melvotro.geekTimeKtx.network.response.study.RaceHistoryListBean
import org.melvotro.geekTimeKtx.network.response.study.ResponseMedal
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil
import org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingRankItemBinders
import org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyShareRankEntity
import org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingRankItemEntity
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingRankVM

@AndroidEntryPoint
class QualifyingRankActivity : Hilt_QualifyingRankActivity<ActivityQualifyingRankBinding>() {

    /**
     * Obtained through viewModels(), so the same view model instance is kept across configuration
     * changes of this activity.
     */
    private val VM: QualifyingRankVM by viewModels()
    /**
     * Serves the on-screen list. Its item binder is registered once in initViewBinding, and its
     * items are not assigned in this file.
     */
    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Read lazily from the same key that comeIn writes. A missing extra yields EMPTY_ID (0), which
     * is non-null, so the requests below still run with 0. Null results only when there is no
     * intent.
     */
    private val raceId: Long? by lazy { intent?.getLongExtra(QUALIFYING_ID, EMPTY_ID) }

    override fun getLayoutId(): Int {
        return R.layout.activity_qualifying_rank
    }

    override fun initViewBinding() {
        StatusBarCompatUtil.Builder(this)
            .setSupportType(0)
            .setChangeIconType(2)
            .builder()
            .apply()
        StatusBarCompatUtil.addPadding(dataBinding.llTitle, 0)

        //监听当前期变化
        VM.currentIdLiveData.observe(this) { currentId ->
            VM.requestInfo(currentId)
        }

        // vm and command are layout variables, and the layout's click expressions call the Commend
        // methods.
        dataBinding.apply {
            vm = VM
            command = Commend()
        }

        // The binder must be registered before the adapter meets a QualifyingRankItemEntity, or
        // that item type has no binder.
        adapter.register(QualifyingRankItemEntity::class.java, QualifyingRankItemBinders())

        dataBinding.rvUsers.adapter = adapter

        // The history list feeds the picker. Posting the id makes the observer above call
        // requestInfo for the first race.
        raceId?.let {
            VM.getRaceHistoryList(it)
            VM.currentIdLiveData.postValue(it)
        }
    }

    /**
     * Nothing is observed here, because the only observer is set up in initViewBinding.
     */
    override fun registerObserver() {

    }

    /**
     *  点击事件
     */
    inner class Commend {
        /**
         * A null medal list shows no dialog.
         */
        fun onRuleClick(view: View, medal: List<ResponseMedal>?) {
            medal?.let { Participate.showRewardDialog(view.context, supportFragmentManager, it) }
        }

        /**
         * The arrow direction is not set here. It is flipped through isDownLiveData when a picker
         * choice is confirmed.
         */
        fun onTitleClick(view: View, isDown: Boolean) {
            showQualifyInfoPicker()
        }

        /**
         * Sharing stops quietly, without showing loading, when the rank list or the rank info is
         * still null. After loading starts, it is cleared only inside saveAndShare.
         */
        fun onShareClick(view: View) {
            FormulateSchedule.getInstance(view.context).put("button_name", " 排位榜单页分享").report()
            VM.rankListLiveData.value ?: return
            VM.rankInfoLiveData.value ?: return
            VM.showLoadingLiveData.postValue(true)
            view.context.let {
                // The card data carries the current race info, the picked history entry, the first
                // 20 rank entries, and a 75dp QR code of the share URL. The QR code has a 1dp
                // margin and is rounded with a 5dp border in the resource colour.
                val shareBean = QualifyShareRankEntity(VM.qualifyingInfoLiveData.value,
                    VM.qualifyingBaseInfoLiveData.value,
                    VM.rankListLiveData.value?.take(20),
                    BitmapUtil.getRoundBitmapByShader(
                        QrCodeUtil.createQRCode(
                            VM.rankInfoLiveData.value!!.baseBean.shareUrl, 75.dp(), Color.BLACK,
                            Color.WHITE, 1.dp(), true
                        ),
                        75.dp(),
                        75.dp(),
                        ResUtil.getResColor(it, com.operation.R.color.color_FA8919),
                        5.dp(),
                        0
                    ))

                // The parent supplies layout params to the inflated card. Because inflate is given
                // a root, it attaches the card and returns that FrameLayout, which is why clParent
                // is looked up to bind.
                val parent = FrameLayout(it)
                parent.layoutParams = FrameLayout.LayoutParams(
                    MATCH_PARENT, WRAP_CONTENT
                )

                val inflate = LayoutInflater.from(it)
                    .inflate(R.layout.layout_qualifying_rank_share_card, parent)
                val binding = LayoutQualifyingRankShareCardBinding.bind(inflate.findViewById(R.id.clParent))
                binding.apply {
                    // The card gets its own adapter holding the share entries and turns off nested
                    // scrolling.
                    rvUsers.adapter = MultiTypeAdapter().apply {
                        register(QualifyingRankItemEntity::class.java, QualifyingRankItemBinders())
                        items = VM.rankListLiveData.value?.take(20).orEmpty()
                    }
                    rvUsers.isNestedScrollingEnabled = false
                    info = shareBean
                    //立即执行绑定，保证截图前数据已填充
                    executePendingBindings()
                }
                //测量并布局分享卡片，以便生成 bitmap
                BitmapUtil.layoutView(
                    inflate,
                    DisplayUtil.getScreenWidth(it),
                    DisplayUtil.getScreenHeight(it)
                )
                // The image is saved and the dialog shown only while the app is in the foreground
                // and the top activity is a FragmentActivity that is not finishing. Otherwise
                // nothing happens and loading stays on.
                val topActivity: Activity? = AtyManager.getInstance().currentActivity()
                if (!AppActivityLifecycleCallbacks.getInstance().isRunInBackground
                    && topActivity is FragmentActivity
                    && !topActivity.isFinishing
                ) {
                    saveAndShare(inflate, it)
                }
            }
        }

        fun onBackClick(view: View) {
            onBackPressed()
        }
    }

    /**
     * Creates a new MainScope for each call and runs the file work on Dispatchers.IO. Only the
     * dialog call switches back to the main thread.
     */
    private fun saveAndShare(root: View, context: Context) {
        MainScope().launch(Dispatchers.IO) {
            // Set before the JPEG is written, so the flag is already in place when the new image
            // appears.
            ShotShareUtil.getInstance().ignoreNextPhoto = true
            // The name joins the prefix, user id and current time, for example
            // raceRank_42_1700000000000, so repeated shares do not overwrite each other.
            val path: String =
                NewImgPathUtils.getPhotoPath(context, "raceRank_" + BaseFunction.uid + "_" + System.currentTimeMillis())
            val file = File(path)
            try {
                // use closes the stream even when compress throws. Quality 100 keeps the JPEG at
                // its maximum setting.
                FileOutputStream(file).use { stream ->
                    BitmapUtil.getViewBitmap(root)
                        .compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.flush()
                }
            } catch (e: Exception) {
                // On a failed write the error is reported, loading is cleared and no dialog opens.
                CatchHook.catchHook(e)
                VM.showLoadingLiveData.postValue(false)
                return@launch
            }
            VM.showLoadingLiveData.postValue(false)
            // The share dialog is a UI call, so it runs on the main dispatcher after loading is
            // cleared.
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

    private fun showQualifyInfoPicker() {
        val context = this
        // A null or empty history list shows a toast and returns. toastShort returns Unit, which
        // makes it usable after the elvis return.
        VM.qualifyingInfoList.takeIf { !it.isNullOrEmpty() } ?: return context.toastShort(
            "近期没有排位赛")
        // 条件选择器

        val pvOptions: OptionsPickerView<RaceHistoryListBean> =
            OptionsPickerBuilder(
                context
            ) { options1: Int, options2: Int, options3: Int, v: View? ->
                //返回的分别是三个级别的选中位置

                // 选择了第几期
                val tx = VM.qualifyingInfoList[options1]
                // Uses the non-null assertion (!!), so isDownLiveData must already hold a value,
                // or this throws. It is set synchronously, while the picked entry and its id are
                // posted.
                VM.isDownLiveData.value = VM.isDownLiveData.value!!.not()
                VM.qualifyingBaseInfoLiveData.postValue(tx)
                // The new id reaches the currentIdLiveData observer, which loads that race's info.
                VM.currentIdLiveData.postValue(tx.raceId)

            }.setLayoutRes(
                R.layout.picker_options_gk2
            ) { v ->
                (v.findViewById<View>(R.id.tvTitle) as TextView).setText(
                    R.string.qualifying_rank_picker_title
                )
            }
            .setContentTextSize(19)
            .setTextColorCenter(ResUtil.getResColor(
                context, com.operation.R.color.color_353535))
            .setTextColorOut(ResUtil.getResColor(
                context, com.operation.R.color.color_888888))
            .setDividerColor(ResUtil.getResColor(
                context, com.operation.R.color.color_F6F6F6))
            .setLineSpacingMultiplier(2.5f)
            .build()

        // These buttons come from the custom picker_options_gk2 layout set above.
        val btnCancel: TextView = pvOptions.findViewById(R.id.btnCancel) as TextView
        val btnSubmit: TextView = pvOptions.findViewById(R.id.btnSubmit) as TextView
        // 1 秒内的重复点击忽略
        btnCancel.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A click counts only when more than 1000 ms have passed since the last accepted one.
            // For example, with a last click at 5000, a click at 5800 is ignored and one at 6100
            // is accepted. A view that implements Checkable skips the check.
            if (currentTimeMillis - btnCancel.lastClickTime > 1000L || btnCancel is Checkable) {
                btnCancel.lastClickTime = currentTimeMillis
                pvOptions.dismiss()
            }
        }
        btnSubmit.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - btnSubmit.lastClickTime > 1000L || btnSubmit is Checkable) {
                btnSubmit.lastClickTime = currentTimeMillis
                // returnData sends the current wheel positions to the selection callback before
                // the picker closes.
                pvOptions.returnData()
                pvOptions.dismiss()
            }
        }
        val optionsPicker1 = pvOptions.findViewById(R.id.options1) as WheelView
        val optionsPicker2 = pvOptions.findViewById(R.id.options2) as WheelView
        val optionsPicker3 = pvOptions.findViewById(R.id.options3) as WheelView
        // The dp_1 dimension in pixels is used as the divider width for all three wheels.
        val height = ResUtil.getResDimensionPixelOffset(
            context, com.operation.R.dimen.dp_1)
        optionsPicker1.setDividerWidth(height)
        optionsPicker2.setDividerWidth(height)
        optionsPicker3.setDividerWidth(height)
        // Only one list is given, so the picker has one level and only options1 matters.
        // currentPosition preselects the entry being shown.
        pvOptions.setPicker(VM.qualifyingInfoList)
        pvOptions.setSelectOptions(VM.currentPosition)
        pvOptions.show()
    }

    companion object {
        const val QUALIFYING_ID = "qualifying_id"
        const val EMPTY_ID = 0L

        @JvmStatic
        fun comeIn(context: Context, id: Long) {
            val intent = Intent(context, QualifyingRankActivity::class.java).apply {
                putExtra(QUALIFYING_ID, id)
            }
            ModuleStartActivityUtil.startActivity(context, intent)
        }
    }
}
