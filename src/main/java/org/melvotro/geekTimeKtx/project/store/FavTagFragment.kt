/*
 * Hosts the favourite-tag screen for one category and swaps a tag-cloud child and a tag-list child
 * inside R.id.flContainer. Each value of the view model's isListViewLiveData runs showFragment,
 * which hides the other visible child and caps its lifecycle, then adds or re-shows the chosen
 * one. Children are looked up in childFragmentManager before being created, so restored ones are
 * reused. After a switch and in onShow, a page-view tag naming the visible child is reported.
 */
package org.melvotro.geekTimeKtx.project.store

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.core.log.PrintLog
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.tag.PageAddTag
import org.melvotro.geekTime.databinding.FragmentMineFavTagBinding
import org.melvotro.geekTimeKtx.network.response.fav.FavCategoryContent
import org.melvotro.geekTimeKtx.project.store.vm.MineFavTagListViewModel

/**
 * 收藏标签内两种视图类型的container
 */
@AndroidEntryPoint
class FavTagFragment :
        Hilt_FavTagFragment<FragmentMineFavTagBinding>() {

  private val mVM by viewModels<MineFavTagListViewModel>()

  private val category by lazy {
    // Safe cast: null when there are no arguments or the stored value is not a FavCategoryContent;
    // read only on first access.
    arguments?.getSerializable(CATEGORY) as? FavCategoryContent
  }

  /**
   * Null until first shown; tryReportBury compares children against these references to choose the
   * page name.
   */
  private var favTagCloudFragment: FavTagCloudFragment? = null
  private var favTagListFragment: FavTagListFragment? = null

  /**
   * 隐藏所有非指定[targetFragment]的已显示的fragment
   */
  private fun hideFragmentsExcept(fragmentTransaction: FragmentTransaction, targetFragment: Fragment) {
    childFragmentManager.fragments.forEach {
      if (it != targetFragment && it.isVisible) {
        fragmentTransaction.hide(it)
        // Capping a hidden child at STARTED pauses it, so only the shown child stays resumed.
        fragmentTransaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
      }
    }
  }

  private fun showFavTagCloudFragment() {
    if (favTagCloudFragment == null)
      // Adopts an instance already attached to childFragmentManager before creating one, so a
      // restored child is not added twice.
      favTagCloudFragment = childFragmentManager.fragments.filterIsInstance<FavTagCloudFragment>().firstOrNull()
              ?: FavTagCloudFragment.newInstance()
    showFragment(favTagCloudFragment!!)
  }

  private fun showFavTagListFragment() {
    if (favTagListFragment == null)
      favTagListFragment = childFragmentManager.fragments.filterIsInstance<FavTagListFragment>().firstOrNull()
              ?: FavTagListFragment.newInstance()
    showFragment(favTagListFragment!!)
  }

  private fun showFragment(fragment: Fragment) {
    childFragmentManager.beginTransaction().also { fragmentTransaction ->
      hideFragmentsExcept(fragmentTransaction, fragment)
      // The first display adds the child without animation; later switches show it again with a
      // fade.
      if (!fragment.isAdded) {
        fragmentTransaction.add(R.id.flContainer, fragment)
        fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
      } else {
        fragmentTransaction.setCustomAnimations(
                com.vp.R.animator.fragment_fade_enter,
                com.vp.R.animator.fragment_fade_exit,
                com.vp.R.animator.fragment_fade_enter,
                com.vp.R.animator.fragment_fade_exit
        )
        fragmentTransaction.show(fragment)
        fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
      }
    }.commit()
  }

  private fun tryReportBury() {
    // Nothing is reported unless this container is added and visible; an empty child list, or a
    // visible child matching neither field, reports nothing.
    if (isAdded && isFragmentVisible) {
      childFragmentManager.fragments.forEach {
        if (it.isVisible) {
          if (it == favTagListFragment) {
            PageAddTag.getInstance(activity)
                    .put("page_name", "标签列表视图页")
                    .report()
          } else if (it == favTagCloudFragment) {
            PageAddTag.getInstance(activity)
                    .put("page_name", "标签云视图页")
                    .report()
          }
        }
      }
    }
  }

  fun getCategoryData(): FavCategoryContent? {
    return category
  }

  override fun getLayoutId(): Int = R.layout.fragment_mine_fav_tag

  override fun initViewBinding() {
    dataBinding.vm = mVM
  }

  override fun onShow() {
    super.onShow()
    PrintLog.d("PageShow", "FavTagFragment")
    tryReportBury()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Asks the view model for the tag list each time the view is created.
    mVM.getTagList()
  }

  override fun registerObserver() {
    // Every emitted value, even a repeat of the current mode, runs a full transaction and a
    // report; true selects the list, false the cloud.
    mVM.isListViewLiveData.observe(this) { showList ->
      if (showList) showFavTagListFragment() else showFavTagCloudFragment()
      tryReportBury()
    }
  }

  companion object {

    private const val CATEGORY = "category"

    /**
     * Stores the category under CATEGORY, where the lazy category property reads it back with
     * getSerializable.
     */
    fun newInstance(category: FavCategoryContent): FavTagFragment {
      return FavTagFragment().apply {
        arguments = bundleOf(
                CATEGORY to category
        )
      }
    }
  }
}
