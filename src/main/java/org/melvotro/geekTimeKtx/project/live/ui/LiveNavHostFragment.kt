/*
 * Runs a nested navigation graph for the live product panel and keeps a toolbar, shared with the
 * activity, in step with whichever page is on top. initViewBinding binds the toolbar, and a
 * destination listener then sets the back arrow and the title on every navigation. initToolbar and
 * onBackPress both find the fragment on top inside the nav host and choose between that page's own
 * back, a pop, or a jump to the recommend root. navController is assigned in initViewBinding, so
 * every observer and public method needs that to have run first, or the lateinit access throws.
 */
package org.melvotro.geekTimeKtx.project.live.ui

import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bytedance.applog.tracker.Tracker
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentLiveNavHostBinding
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveProductEntity
import org.melvotro.geekTimeKtx.project.live.vm.GkLiveViewModel
import org.melvotro.geekTimeKtx.project.pay.PaymentFragment
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.third.youzan.GkYouZanFragment

@AndroidEntryPoint
class LiveNavHostFragment : Hilt_LiveNavHostFragment<FragmentLiveNavHostBinding>() {

    /**
     * Both are scoped to the activity, so these instances are the same ones the activity and other
     * fragments of that activity use.
     */
    private val gkLiveViewModel: GkLiveViewModel by activityViewModels()
    private val mToolbarViewModel: ToolbarViewModel by activityViewModels()
    private lateinit var navController: NavController
    override fun initViewBinding() {
        dataBinding.toolbarViewModel = mToolbarViewModel
        initToolbar()
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.liveNavHost) as NavHostFragment
        navController = navHostFragment.navController
        // Reads controller.currentDestination rather than the destination argument. The arrow is
        // hidden only on the recommend root, where there is nothing to pop. Only two destinations
        // set a title; any other keeps the last one set.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            if (controller.currentDestination?.id == R.id.liveProductRecommend) {
                mToolbarViewModel.setLeftImageShow(false)
            } else {
                mToolbarViewModel.setLeftImageShow(true)
            }
            // Example: going from recommend to pay shows the arrow and switches the title to the
            // payment string, and popping back hides the arrow and restores the recommend title.
            when (controller.currentDestination?.id) {
                R.id.liveProductRecommend -> {
                    mToolbarViewModel.setTitle(getString(R.string.live_product_recommend))
                }
                R.id.livePay -> {
                    mToolbarViewModel.setTitle(getString(R.string.payment))
                }
            }
        }
        // Every tap on the root view is reported to the Tracker.
        dataBinding.root.setOnClickListener { view -> Tracker.onClick(view) }
    }

    private fun initToolbar() {
        mToolbarViewModel.setTitle(getString(R.string.live_product_recommend))
        mToolbarViewModel.setLeftImageShow(false)
        mToolbarViewModel.setRightImageResId1(R.mipmap.ic_close_gray_titlebar)
        mToolbarViewModel.setRightImageRes1Show(true)
        mToolbarViewModel.setBackGroundColor(R.color.transparent)
        // The close icon drives both the container and the graph: the container is hidden at once,
        // and the navigation is posted on the root view 200 ms later.
        mToolbarViewModel.rightImage1ClickLiveData.observeInFragment(this) {
            gkLiveViewModel.hideProductContainer()
            // Return to the recommend list shortly after the container starts hiding
            dataBinding.root.postDelayed({
                navController.navigate(R.id.actionPopUpToLiveProductRecommend)
            }, 200)
        }
        // No recommend case is needed here, because the arrow is hidden on that page.
        mToolbarViewModel.leftBackClickedLiveData.observeInFragment(this) {
            val navHostFragment = childFragmentManager.findFragmentById(R.id.liveNavHost)
            val primaryNavigationFragment = navHostFragment?.childFragmentManager?.primaryNavigationFragment
            if (primaryNavigationFragment is GkYouZanFragment) {
                // goBackInternal returning false means the YouZan page had no history of its own,
                // so the graph pops instead.
                if (!primaryNavigationFragment.goBackInternal()) {
                    navController.popBackStack()
                }
            } else if (primaryNavigationFragment is PaymentFragment && primaryNavigationFragment.paySuccess) {
                navController.navigate(R.id.actionPopUpToLiveProductRecommend)
            } else {
                navController.popBackStack()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_nav_host

    /**
     * Any emission of navigateUpRootLiveData resets the graph to the recommend root.
     */
    override fun registerObserver() {
        gkLiveViewModel.navigateUpRootLiveData.observeInFragment(this) {
            navController.navigate(R.id.actionPopUpToLiveProductRecommend)
        }
    }

    /**
     * Same rules as the toolbar back arrow, plus a recommend case: on the root there is nothing to
     * pop, so back hides the whole container.
     */
    fun onBackPress() {
        val navHostFragment = childFragmentManager.findFragmentById(R.id.liveNavHost)
        val primaryNavigationFragment = navHostFragment?.childFragmentManager?.primaryNavigationFragment
        when (primaryNavigationFragment) {
            is LiveProductRecommendFragment -> {
                gkLiveViewModel.hideProductContainer()
            }
            is GkYouZanFragment -> {
                if (!primaryNavigationFragment.goBackInternal()) {
                    navController.popBackStack()
                }
            }
            is PaymentFragment -> {
                if (primaryNavigationFragment.paySuccess) {
                    navController.navigate(R.id.actionPopUpToLiveProductRecommend)
                } else {
                    navController.popBackStack()
                }
            }
            else -> {
                navController.popBackStack()
            }
        }
    }

    /**
     * The as? cast turns this into a no-op whenever another page is on top, so the click is
     * dropped rather than queued.
     */
    fun onProductClickedFromChat(item: LiveProductEntity) {
        val navHostFragment = childFragmentManager.findFragmentById(R.id.liveNavHost)
        val primaryNavigationFragment = navHostFragment?.childFragmentManager?.primaryNavigationFragment
        (primaryNavigationFragment as? LiveProductRecommendFragment)?.onProductClickedFromChat(item)
    }

    /**
     * Same lookup as onProductClickedFromChat. It forwards a click from the product list only when
     * the recommend page is on top.
     */
    fun onProductClickedFromList(item: LiveProductEntity) {
        val navHostFragment = childFragmentManager.findFragmentById(R.id.liveNavHost)
        val primaryNavigationFragment = navHostFragment?.childFragmentManager?.primaryNavigationFragment
        (primaryNavigationFragment as? LiveProductRecommendFragment)?.onProductClickedFromList(item)
    }

    /**
     * Same lookup again, for products that arrive by push. Nothing happens when the recommend page
     * is not on top.
     */
    fun onProductClickedFromPush(item: LiveProductEntity) {
        val navHostFragment = childFragmentManager.findFragmentById(R.id.liveNavHost)
        val primaryNavigationFragment = navHostFragment?.childFragmentManager?.primaryNavigationFragment
        (primaryNavigationFragment as? LiveProductRecommendFragment)?.onProductClickedFromPush(item)
    }
}
