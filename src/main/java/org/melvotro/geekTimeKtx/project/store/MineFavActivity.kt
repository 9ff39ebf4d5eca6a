/*
 * Shows the user's favourite categories as tabs over a ViewPager, one page per category.
 * initViewBinding binds the view models and requests the category list, and the result comes back
 * through categoryLiveData, which registerObserver watches. Each successful result goes to
 * initViewPager, which builds or refreshes the adapter and tab strip and then hands the list to
 * MineFavContentViewModel. Two JustHandler messages ask for the categories again, so the same
 * observer path rebuilds the tabs. comeIn is the entry point that starts the screen.
 */
package org.melvotro.geekTimeKtx.project.store

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil
import com.flyco.tablayout.AverageTabLayout
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.LayoutMineFavTabBinding
import org.melvotro.geekTimeKtx.framework.justhandler.JustHandler
import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeFun
import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeThreadType
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel
import org.melvotro.geekTimeKtx.framework.mvvm.vm.FloatViewModel
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.fav.FavCategoryContent
import org.melvotro.geekTimeKtx.project.store.adapter.MineFavActivityAdapter
import org.melvotro.geekTimeKtx.project.store.vm.MineFavContentViewModel
import org.melvotro.geekTimeKtx.project.store.vm.MineFavMainViewModel
import org.melvotro.geekTime.databinding.ActivityMineFavBinding

@AndroidEntryPoint
class MineFavActivity :
    Hilt_MineFavActivity<ActivityMineFavBinding>() {
    /**
     * Each call sets the title and adds an observer on leftBackClickedLiveData that runs
     * onBackPressed.
     */
    override fun getToolbarViewModel(): AudioToolbarViewModel =
        audioToolbarViewModel.apply {
            setTitle("我的收藏")
            leftBackClickedLiveData.observeInActivity(this@MineFavActivity) {
                onBackPressed()
            }
        }

    private val audioToolbarViewModel by viewModels<AudioToolbarViewModel>()
    /**
     * Kept as a Lazy so getFloatViewModel can resolve it through value.
     */
    private val mFloatViewModelDelegate = viewModels<FloatViewModel>()
    override fun getFloatViewModel(): FloatViewModel = mFloatViewModelDelegate.value
    private val mineFavMainViewModelDelegate = viewModels<MineFavMainViewModel>()
    /**
     * Delegates to the Lazy above, so the property and the delegate share one instance.
     */
    private val mineFavMainViewModel by mineFavMainViewModelDelegate
    private val mineFavContentViewModelDelegate = viewModels<MineFavContentViewModel>()
    private val mineFavContentViewModel by mineFavContentViewModelDelegate
    override fun getLayoutId(): Int = R.layout.activity_mine_fav
    private var adapter: MineFavActivityAdapter? = null


    override fun initViewBinding() {
        StatusBarCompatUtil.addPadding(dataBinding.root, 0)
        dataBinding.viewModel = mineFavMainViewModel
        dataBinding.toolBarVm = audioToolbarViewModel
        // The reply arrives through categoryLiveData, not as a return value.
        mineFavMainViewModel.getCategory()
    }

    /**
     * Can run many times, because each successful category reply calls it again. The adapter and
     * pager are reused, and only their data is replaced.
     */
    private fun initViewPager(categories: List<FavCategoryContent>) {
        val tabs = MineFavActivityAdapter.getTabs(categories)
        if (adapter == null) {
            adapter = MineFavActivityAdapter(supportFragmentManager, categories)
        } else {
            adapter?.setItem(categories)
        }
        // Only the first call attaches the adapter and enables swiping. Later calls just tell the
        // existing adapter that its data changed.
        if (dataBinding.viewPager.adapter == null) { // 首次加载
            dataBinding.viewPager.setScrollble(true)
            dataBinding.viewPager.adapter = adapter
        } else {
            dataBinding.viewPager.adapter!!.notifyDataSetChanged()
        }
        // Keeps every page but the current one alive offscreen. For example, 4 categories give a
        // limit of 3, so all 4 pages are retained.
        dataBinding.viewPager.offscreenPageLimit = adapter!!.count - 1
        dataBinding.tabLayout.setRefreshListener(object :
            AverageTabLayout.TabRefreshListener {
            // Only the suggested text colour is applied. The size, bold flag and rate are ignored.
            override fun tabRefresh(tabPosition: Int, tabView: View?, suggestTextColor: Int, suggestTextSize: Float, isSuggestBold: Boolean, rate: Float) {
                val binding = DataBindingUtil.getBinding<LayoutMineFavTabBinding>(tabView!!)
                binding?.tvTabContent?.let {
                    it.setTextColor(suggestTextColor)
                }
            }

            // The indicator is left as the tab layout draws it.
            override fun indicatorRefresh(selectPosition: Int, suggestColor: Int, handOrientation: Int, rate: Float) {
            }
        })
        dataBinding.tabLayout.setViewPager(dataBinding.viewPager) { i: Int ->
            LayoutMineFavTabBinding.inflate(layoutInflater).let {
                // A position past the end of tabs gets an empty label instead of throwing.
                it.tvTabContent.text = if (i < tabs.size) tabs[i] else ""
                it.root
            }
        }
        // Passes a new mutable copy of the list to the content view model, which posts it to the
        // main thread.
        mineFavContentViewModel.favCategoriesLiveData.postValue(categories.toMutableList())
    }

    override fun registerObserver() {
        mineFavMainViewModel.categoryLiveData.observe(this) {// 更新tab
            // Non-success responses are ignored. A null data or list throws here because of the
            // non-null assertion.
            if (it is SuccessResponse) initViewPager(it.data?.list!!)
        }
        JustHandler.getMsg(this, object : InvokeFun("store_tag_delete_empty_msg_tag",
            InvokeThreadType.MAIN_THREAD) {
            override fun invoke(msg: Any?) {
                // Refetching sends the new list through categoryLiveData back into initViewPager.
                mineFavMainViewModel.getCategory()
            }
        })
        JustHandler.getMsg(this, object : InvokeFun("store_tag_make_first_msg_tag",
            InvokeThreadType.MAIN_THREAD) {
            override fun invoke(msg: Any?) {
                mineFavMainViewModel.getCategory()
            }
        })
    }

    companion object {
        @JvmStatic
        fun comeIn(context: Context?) {
            Intent(context, MineFavActivity::class.java).let {
                ModuleStartActivityUtil.startActivity(context, it)
            }
        }
    }
}
