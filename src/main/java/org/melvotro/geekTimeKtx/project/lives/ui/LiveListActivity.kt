/*
 * Shows live previews and live replays as two swipeable pages, with a sliding tab bar placed in
 * the toolbar's center area. comeIn puts the starting tab into the launch intent, and tabIndex
 * reads it back. getToolbarViewModel inflates the tab bar and ties it to the pager rvp, and
 * initViewBinding fills that pager with the two fragments. registerObserver watches the two counts
 * in LiveListViewModel and writes them into the tab titles.
 */
package org.melvotro.geekTimeKtx.project.lives.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater

import androidx.activity.viewModels

import com.core.fragment.BaseFragmentAdapter
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil

import dagger.hilt.android.AndroidEntryPoint

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityLiveListBinding
import org.melvotro.geekTime.databinding.TitleSlideTabLiveListBinding
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel
import org.melvotro.geekTimeKtx.framework.mvvm.vm.FloatViewModel
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel

/**
 * 列表聚合页
 *
 */
@AndroidEntryPoint
class LiveListActivity : Hilt_LiveListActivity<ActivityLiveListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_live_list
    }

    private val viewModel by viewModels<LiveListViewModel>()
    private val audioToolbarViewModel by viewModels<AudioToolbarViewModel>()
    /**
     * Read from the intent once, on first use. It falls back to 0, the preview page, when the
     * extra is missing, and it is not range-checked.
     */
    private val tabIndex: Int by lazy {
        var index = intent.getIntExtra(PARAM_TAB, 0)
        index
    }

    companion object {
        private const val PARAM_TAB = "LiveListActivity_param_tab"
        /**
         *
         * @param tab 0.预告； 1.回放
         */
        @JvmStatic
        fun comeIn(context: Context?, tab: Int = 0) {
            // context may be null here; it is passed on as is with the intent.
            val intent = Intent(context, LiveListActivity::class.java)
            intent.putExtra(PARAM_TAB, tab)
            ModuleStartActivityUtil.startActivity(context, intent)
        }
    }

    /**
     * Stays null until getToolbarViewModel runs. The count observers check it first, so a count
     * delivered before then leaves the titles unchanged.
     */
    private var tabBinding: TitleSlideTabLiveListBinding? = null

    private val mFloatViewModel: FloatViewModel by viewModels()

    override fun getFloatViewModel(): FloatViewModel = mFloatViewModel

    override fun getToolbarViewModel(): ToolbarViewModel {
        //初始化顶部的切换tab
        tabBinding = TitleSlideTabLiveListBinding.inflate(
            LayoutInflater.from(this),
            dataBinding.titleBar.rlRelativeCenter,
            false
        )
        tabBinding?.let {
            // tabIndex is applied both before and after the pager is attached; the second call
            // leaves its second argument at the default.
            it.tab.setCurrentTab(tabIndex, false)
            it.tab.setViewPager(dataBinding.rvp)
            it.tab.setCurrentTab(tabIndex)
            // The tab bar's root view becomes the toolbar's custom center area.
            audioToolbarViewModel.setCustomCenterArea(it.root)
        }
        // The toolbar's back arrow goes through the normal back handling.
        audioToolbarViewModel.leftBackClickedLiveData.observeInActivity(this) {
            onBackPressed()
        }
        return audioToolbarViewModel
    }

    override fun initViewBinding() {
        StatusBarCompatUtil.addPadding(dataBinding.root, 0)
        dataBinding.run {
            toolBarVm = audioToolbarViewModel
            // Page order matters: index 0 is preview and index 1 is replay, matching comeIn's tab
            // values and the getTitleView(0) and getTitleView(1) calls in the observers.
            rvp.adapter = BaseFragmentAdapter(
                supportFragmentManager,
                listOf(
                    LivePreListFragment.newInstance(),
                    LiveReplayListFragment.newInstance()
                ),
                listOf("直播预告", "直播回放")
            )
        }
    }

    override fun registerObserver() {

        //直播预告
        viewModel.liveCountLiveData.observe(this) {
            // A positive count is added to the title, so 3 gives "直播预告(3)"; zero or a negative
            // count shows the plain title.
            if (null != tabBinding && null != tabBinding!!.tab) {
                if (it > 0) {
                    if (null != tabBinding!!.tab.getTitleView(0)) {
                        tabBinding?.tab?.getTitleView(0)?.run {
                            text = "直播预告($it)"
                        }
                    }
                } else {
                    tabBinding?.tab?.getTitleView(0)?.run {
                        text = "直播预告"
                    }
                }
            }
        }
        //直播回放
        viewModel.replayCountLiveData.observe(this) {
            // Same rule for the replay tab at index 1: for example, 5 gives "直播回放(5)".
            if (null != tabBinding && null != tabBinding!!.tab) {
                if (it > 0) {
                    if (null != tabBinding!!.tab.getTitleView(1)) {
                        tabBinding?.tab?.getTitleView(1)?.run {
                            text = "直播回放($it)"
                        }
                    }
                } else {
                    tabBinding?.tab?.getTitleView(1)?.run {
                        text = "直播回放"
                    }
                }
            }
        }
    }
}
