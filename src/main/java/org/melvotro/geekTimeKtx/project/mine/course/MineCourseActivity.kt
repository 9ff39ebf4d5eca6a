/*
 * Shows either the user's course list or the hidden-course list, chosen by an int extra read once
 * into pageType, and sets the toolbar title and right icon to match. The view model owns every
 * list the screen shows: three label lists for the filter pop-up and one content list. Each
 * adapter gets the view model's list by reference, so the view model changes items in place. It
 * then posts a refresh code that the observers in registerObserver turn into adapter
 * notifications. Data is requested again on every onResume, so returning from another page reloads
 * the list.
 */
package org.melvotro.geekTimeKtx.project.mine.course

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.core.log.PrintLog
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityMineCourseBinding
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTime.project.lecture.channel.bean.Label
import org.melvotro.geekTime.project.mine.minecolumn.MineColumnActivity
import org.melvotro.geekTimeKtx.framework.extension.toastLong
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel
import org.melvotro.geekTimeKtx.framework.mvvm.vm.FloatViewModel
import org.jetbrains.anko.textColor

/*
 *
 * 我的课程
 *
 * entry：我的课程、隐藏的课程
 */
@AndroidEntryPoint
class MineCourseActivity : Hilt_MineCourseActivity<ActivityMineCourseBinding>() {

    /**
     * Intent keys, page-type values and an event-bus key shared by callers that open this screen
     * or post to it.
     */
    companion object {

        const val EXTRA_PARAM_MINE_COURSE_TYPE = "extra_param_mine_course_type"

        const val EXTRA_PARAM_MINE_COURSE_REQUEST = "extra_param_mine_course_request"

        // 我的课程
        const val EXTRA_PARAM_MINE_COURSE_TYPE_MINE_COURSE = 0

        // 隐藏的课程
        const val EXTRA_PARAM_MINE_COURSE_TYPE_COURSE_REMOVE = 1

        /**
         * Event-bus key that the mine-course page subscribes to in registerObserver.
         */
        const val ON_REMOVE_TRASH_SUCCESS = "event_bus_key_on_remove_trash_success"

        /**
         * Starts the screen with a page type, which defaults to the user's courses. The request
         * extra is added only when request is non-null, so the receiver must treat it as optional.
         */
        @JvmStatic
        fun comeIn(
            context: Context?,
            type: Int = EXTRA_PARAM_MINE_COURSE_TYPE_MINE_COURSE,
            request: MineCourseRequest? = null
        ) {
            val intent = Intent(context, MineCourseActivity::class.java)
            intent.putExtra(EXTRA_PARAM_MINE_COURSE_TYPE, type)
            // putExtra with a MineCourseRequest compiles only if that type is Parcelable or
            // Serializable.
            request?.let { intent.putExtra(EXTRA_PARAM_MINE_COURSE_REQUEST, it) }
            ModuleStartActivityUtil.startActivity(context, intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_course
    }

    // 来源页面
    val pageType by lazy { intent.getIntExtra(EXTRA_PARAM_MINE_COURSE_TYPE, 0) }

    private val mVM by viewModels<MineCourseViewModel>()

    private val audioToolbarViewModel by viewModels<AudioToolbarViewModel>()

    private val mFloatViewModel by viewModels<FloatViewModel>()

    /**
     * Both branches configure the same view model instance that initViewBinding binds to the
     * layout. Only the mine-course page gets the hide icon and its click observer, so the
     * hidden-course page has no way to open itself again.
     */
    override fun getToolbarViewModel(): AudioToolbarViewModel {
        val toolbarViewModel = audioToolbarViewModel
        if (pageType == EXTRA_PARAM_MINE_COURSE_TYPE_MINE_COURSE) {
            toolbarViewModel.setTitle("我的课程")
            toolbarViewModel.setRightImageResId2(R.mipmap.ic_mine_course_hide)
            // 进入隐藏的课程页面
            toolbarViewModel.rightImage2ClickLiveData.observeInActivity(this) {
                // Opens a second instance of this activity in hidden-course mode with no request
                // extra.
                comeIn(this, EXTRA_PARAM_MINE_COURSE_TYPE_COURSE_REMOVE)
            }
        } else {
            toolbarViewModel.setTitle("隐藏的课程")
        }
        // The back arrow is wired on both page types.
        toolbarViewModel.leftBackClickedLiveData.observeInActivity(this) {
            onBackPressed()
        }
        return toolbarViewModel
    }

    override fun getFloatViewModel(): FloatViewModel {
        return mFloatViewModel
    }

    override fun initViewBinding() {
        // Padding is added at the root so content starts below the status bar.
        StatusBarCompatUtil.addPadding(dataBinding.root, 0)
        dataBinding.toolBarVm = audioToolbarViewModel
        dataBinding.vm = mVM

        // 防重复点击，点击后不做其他处理
        dataBinding.llPopSelect.run {
            // A click updates lastClickTime only when more than 1000 ms have passed since the
            // stored time, or when the view is Checkable. Example: a stored time of 5000 and a
            // click at 5800 leaves it unchanged, while a click at 6100 stores 6100.
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime > 1000L || this is Checkable) {
                    lastClickTime = currentTime
                }
            }
        }

        // 选课筛选
        dataBinding.ilSelectPopContent.vm = mVM
        // This setup is repeated for all three filter lists: a row-wise flexbox wraps labels onto
        // new lines, left-aligned and vertically centred. Each list forwards a click to its own
        // view model handler.
        dataBinding.ilSelectPopContent.rvTypeContent.run {
            layoutManager = FlexboxLayoutManager(this@MineCourseActivity, FlexDirection.ROW).apply {
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.CENTER
            }
            adapter = MultiTypeAdapter().apply {
                register(Label::class.java, MineCourseSelectLabelItemBinder(
                    onTableClicked = {
                        mVM.onCourseTypeLabelClicked(it)
                    }
                ))
                // The adapter holds the view model's list itself, so later changes show only after
                // the refresh code posted for this list.
                items = mVM.courseTypes
            }
        }
        dataBinding.ilSelectPopContent.rvStatusContent.run {
            layoutManager = FlexboxLayoutManager(this@MineCourseActivity, FlexDirection.ROW).apply {
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.CENTER
            }
            adapter = MultiTypeAdapter().apply {
                register(Label::class.java, MineCourseSelectLabelItemBinder(
                    onTableClicked = {
                        mVM.onSubStateLabelClicked(it)
                    }
                ))
                items = mVM.learnStatus
            }
        }
        dataBinding.ilSelectPopContent.rvCourseContent.run {
            layoutManager = FlexboxLayoutManager(this@MineCourseActivity, FlexDirection.ROW).apply {
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.CENTER
            }
            adapter = MultiTypeAdapter().apply {
                register(Label::class.java, MineCourseSelectLabelItemBinder(
                    onTableClicked = {
                        mVM.onCourseStateLabelClicked(it)
                    }
                ))
                items = mVM.courseStatus
            }
        }

        // content
        dataBinding.rvContent.run {
            // Content rows come in four UI-state types. The adapter picks a binder by the item's
            // class, so the view model can mix course rows with empty-state and footer rows in one
            // list.
            layoutManager = GkLinerLayoutManager(this@MineCourseActivity)
            adapter = MultiTypeAdapter().apply {
                register(MineCourseItemUiState::class.java, MineCourseItemBinder(
                    onItemSelectChange = {
                        mVM.onItemSelectChange(it)
                    }
                ))
                // The empty state and the footer both open the column page with true, from which
                // the user can reach expired items.
                register(MineCourseEmptyItemUiState::class.java,
                    MineCourseEmptyItemBinder(
                        onLookExpireClick = {
                            MineColumnActivity.comeIn(this@MineCourseActivity, true)
                        }
                    )
                )
                // The hidden-course empty state has no click callback.
                register(MineCourseHideEmptyItemUiState::class.java, MineCourseHideEmptyItemBinder())
                register(MineCourseFooterItemUiState::class.java, MineCourseFooterItemBinder(
                    onLookExpireClick = {
                        MineColumnActivity.comeIn(this@MineCourseActivity, true)
                    }
                ))

                // mVM.items is bound here, and contentRvRefreshLiveData drives its redraws.
                items = mVM.items
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on first show and on every return to the screen, for example after hiding courses
        // on the hidden-course page.
        mVM.doRequest(false)
    }

    override fun registerObserver() {

        // 课程类型
        mVM.courseTypesRvRefreshLiveData.observe(this) {
            // The view model uses a shared code for all four lists: -1 redraws the whole list, -2
            // only logs, and any other value is taken as the index of one changed item. For
            // example, 3 redraws only the fourth label.
            when (it) {
                -1 -> {
                    dataBinding.ilSelectPopContent.rvTypeContent.adapter?.notifyDataSetChanged()
                }
                -2 -> {
                    PrintLog.i("init")
                }
                else -> {
                    dataBinding.ilSelectPopContent.rvTypeContent.adapter?.notifyItemChanged(it)
                }
            }
        }
        // 学习状态
        mVM.learnStatusRvRefreshLiveData.observe(this) {
            when (it) {
                -1 -> {
                    dataBinding.ilSelectPopContent.rvStatusContent.adapter?.notifyDataSetChanged()
                }
                -2 -> {
                    PrintLog.i("init")
                }
                else -> {
                    dataBinding.ilSelectPopContent.rvStatusContent.adapter?.notifyItemChanged(it)
                }
            }
        }
        // 课程状态
        mVM.courseStatusRvRefreshLiveData.observe(this) {
            when (it) {
                -1 -> {
                    dataBinding.ilSelectPopContent.rvCourseContent.adapter?.notifyDataSetChanged()
                }
                -2 -> {
                    PrintLog.i("init")
                }
                else -> {
                    dataBinding.ilSelectPopContent.rvCourseContent.adapter?.notifyItemChanged(it)
                }
            }
        }
        // 内容的数据刷新
        mVM.contentRvRefreshLiveData.observe(this) {
            when (it) {
                -1 -> {
                    dataBinding.rvContent.adapter?.notifyDataSetChanged()
                }
                -2 -> {
                    PrintLog.i("init")
                }
                else -> {
                    dataBinding.rvContent.adapter?.run {
                        notifyItemChanged(it)
                    }
                }
            }
        }
        // 选课筛选显示时按数据重置弹窗 UI
        mVM.llPopSelectIsVisibleLiveData.observe(this) {
            // Each time the filter pop-up becomes visible, its label selection is reset from the
            // view model's data, so unconfirmed taps do not carry over.
            if (it) {
                mVM.resetPopUiByData()
            }
        }
        // 筛选类型改变
        mVM.tvScreeningUiStateLiveData.observe(this) {
            // Maps the filter state to a colour and caption. States 1 and 3 give orange with "收起",
            // state 2 gives orange with "筛选", and any other value gives grey with "筛选".
            val color: Int
            val string: String?
            when (it) {
                1, 2, 3 -> {
                    color = com.operation.R.color.color_FA8919
                    if (it == 1 || it == 3) {
                        string = "收起"
                    } else {
                        string = "筛选"
                    }
                }
                else -> {
                    color = com.operation.R.color.color_888888
                    string = "筛选"
                }
            }
            dataBinding.tvScreening.run {
                text = string
                // The text and the arrow icon resolve the same colour resource, so both always
                // change together.
                textColor = getColor(color)
            }
            val color1 = ContextCompat.getColor(this, color)
            // SRC_IN replaces the icon's own colours with the resolved colour while keeping its
            // shape.
            dataBinding.ivScreening.setColorFilter(color1, PorterDuff.Mode.SRC_IN)

        }

        // 选择状态改变时调整悬浮窗底部偏移
        mVM.selectStatusLiveData.observe(this) {
            // The floating view is lifted to 90.dp() while selection mode is on, leaving room for
            // the bottom action bar. It drops back to 20.dp() when selection mode is off.
            val offset = if (it) 90.dp() else 20.dp()
            mFloatViewModel.setFloatBottomOffset(offset)
        }

        // 底部按钮图片变化
        mVM.selectBottomSrcLiveData.observe(this) {
            // The value is a drawable resource id chosen by the view model.
            dataBinding.ivBottomAction.setImageResource(it)
        }

        // 移除操作的结果
        mVM.removeResultLiveData.observe(this) {
            // Every remove result is shown as a toast, whether it succeeded or failed.
            toastLong(it)

            //隐藏按钮成功之后的一些回调
            if ("操作成功" == it && pageType == EXTRA_PARAM_MINE_COURSE_TYPE_MINE_COURSE) {
                // Plays the hide icon's animated version for 2000 ms and then restores the static
                // icon. It runs only on the mine-course page and only when the result text is
                // exactly "操作成功". launchWhenStarted suspends the block while the activity is below
                // STARTED, so the 2-second wait does not continue in the background.
                lifecycleScope.launchWhenStarted {
                    val toolbarViewModel = audioToolbarViewModel
                    toolbarViewModel.setRightImageResId2(R.mipmap.ic_mine_course_hide_gif, true)
                    delay(2000)
                    toolbarViewModel.setRightImageResId2(R.mipmap.ic_mine_course_hide, false)
                }
            }
        }

        // Subscribed only on the mine-course page and tied to this activity's lifecycle.
        if (pageType == EXTRA_PARAM_MINE_COURSE_TYPE_MINE_COURSE) {
            LiveEventBus.get<String>(ON_REMOVE_TRASH_SUCCESS).observe(this) {
            }
        }
    }
}
