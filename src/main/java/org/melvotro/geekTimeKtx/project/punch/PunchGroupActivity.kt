/*
 * Hosts the check-in group screen: a two-tab pager holding the course-group and interest-group web
 * lists, under an audio toolbar. Its overrides give the base class the layout and the toolbar and
 * float view models. initViewBinding ties the toolbar model, the fragments and the tab titles to
 * the bound views. comeIn is the entry point that starts the screen.
 */
package org.melvotro.geekTimeKtx.project.punch

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.core.fragment.BaseFragmentAdapter
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityPunchGroupBinding
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel
import org.melvotro.geekTimeKtx.framework.mvvm.vm.FloatViewModel

/**
 * 打卡小组页面
 */
@AndroidEntryPoint
class PunchGroupActivity : Hilt_PunchGroupActivity<ActivityPunchGroupBinding>() {

    private val audioToolbarViewModel by viewModels<AudioToolbarViewModel>()
    private val mFloatViewModel: FloatViewModel by viewModels()

    /**
     * Each call sets the title again and adds one more observer that sends the toolbar's back
     * click to onBackPressed, then returns the same shared model.
     */
    override fun getToolbarViewModel(): AudioToolbarViewModel {
        audioToolbarViewModel.setTitle("打卡小组")
        audioToolbarViewModel.leftBackClickedLiveData.observeInActivity(this) {
            onBackPressed()
        }
        return audioToolbarViewModel
    }

    override fun getFloatViewModel(): FloatViewModel {
        return mFloatViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_punch_group
    }

    override fun initViewBinding() {
        //处理沉浸式
        StatusBarCompatUtil.addPadding(dataBinding.root, 0)
        dataBinding.apply {
            toolBarVm = audioToolbarViewModel
            // The fragment list and the title list are paired by index, so tab 0 is the course
            // group and tab 1 the interest group. Both lists must keep the same length and order.
            vp.adapter = BaseFragmentAdapter(
                supportFragmentManager, listOf(
                    PunchGroupCourseListFragment.newInstance(),
                    PunchGroupInterestListFragment.newInstance()
                ), listOf(TAB_COURSE_GROUP, TAB_INTEREST_GROUP)
            )
            tab.setViewPager(vp)
        }
    }

    override fun registerObserver() {

    }

    companion object {
        /**
         * These constants are the tab titles passed to the pager adapter, so renaming them changes
         * the visible tabs.
         */
        const val TAB_COURSE_GROUP = "课程小组"
        const val TAB_INTEREST_GROUP = "兴趣小组"
        @JvmStatic
        fun comeIn(context: Context?) {
            // A null context is passed unchanged to both the Intent and the start helper.
            ModuleStartActivityUtil.startActivity(
                context, Intent(
                    context, PunchGroupActivity::class.java
                )
            )
        }
    }
}
