/*
 * Hosts two child pages, a group list and a personal page, in one shared container and switches
 * between them by hiding and showing instead of replacing. initViewBinding fills both page fields,
 * while registerObserver chooses the page from hasGroupLiveData and from bus events received
 * through rxManager. onShow asks the view model for user data and reports a page view. Page
 * switches do nothing until initViewBinding has run, because the show helpers skip null fields.
 */
package org.melvotro.geekTimeKtx.project.punch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.core.log.PrintLog
import com.core.rxcore.RxManager
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.main.PageAppTab
import org.melvotro.geekTime.databinding.FragmentFoundPunchBinding

@AndroidEntryPoint
class FoundPunchFragment : Hilt_FoundPunchFragment<FragmentFoundPunchBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): FoundPunchFragment {
            return FoundPunchFragment()
        }
    }

    private var groupListFragment: FoundPunchGroupListFragment? = null
    private var selfFragment: FoundPunchSelfFragment? = null

    private val rxManager: RxManager by lazy { RxManager() }
    private val vm: FoundPunchViewModel by viewModels()

    /**
     * Caps every visible sibling except the target at STARTED, so only the page being shown can
     * reach RESUMED. Fragments that are already hidden are left alone.
     */
    private fun hideFragmentsExcept(
        fragmentTransaction: FragmentTransaction,
        targetFragment: Fragment
    ) {
        for (fragment in childFragmentManager.fragments) {
            if (fragment != targetFragment && fragment.isVisible) {
                fragmentTransaction.hide(fragment)
                fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
        }
    }

    /**
     * Does everything in one transaction: it hides the other pages, then adds the target on first
     * use or shows it again. The fade animations are set only when a page is shown again, not when
     * it is first added.
     */
    private fun showFragment(fragment: Fragment) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        hideFragmentsExcept(fragmentTransaction, fragment)
        // Adding a fragment that is already added throws IllegalStateException, so isAdded picks
        // between add and show.
        if (!fragment.isAdded) {
            fragmentTransaction.add(com.vp.R.id.container, fragment)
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
        fragmentTransaction.commit()
    }

    private fun showGroupListPage() {
        groupListFragment?.let {
            showFragment(it)
        }
    }

    private fun showSelfPage() {
        selfFragment?.let {
            showFragment(it)
        }
    }

    override fun getLayoutId() = R.layout.fragment_found_punch

    override fun initViewBinding() {
        // Reuse child fragments already restored by the fragment manager
        childFragmentManager.fragments.forEach {
            if (it is FoundPunchGroupListFragment) {
                groupListFragment = it
            } else if (it is FoundPunchSelfFragment) {
                selfFragment = it
            }
        }
        // New instances are created only when none was restored, which keeps a second copy of a
        // page out of the container.
        if (groupListFragment == null) {
            groupListFragment = FoundPunchGroupListFragment.newInstance()
        }
        if (selfFragment == null) {
            selfFragment = FoundPunchSelfFragment.newInstance()
        }
    }

    override fun onDestroy() {
        // Drops the bus subscriptions made in registerObserver.
        rxManager.clear()
        super.onDestroy()
    }

    override fun onShow() {
        super.onShow()
        // The callback receives a boolean, and only false posts true to onGroupPageShowLiveData.
        vm.topicGroupUserData {
            if (!it) {
                vm.onGroupPageShowLiveData.postValue(true)
            }
        }

        PrintLog.d("PageShow", "FoundPunchFragment")
        PageAppTab.getInstance(activity).put("position_name", "发现tab").put("page_name", "打卡").report()
    }

    override fun registerObserver() {
        rxManager.on<Any>("login_success") {
            // These refresh calls ignore the callback's result.
            vm.topicGroupUserData {  }
        }
        rxManager.on<Any>("LOGIN_OUT_SUCCESS") {
            showGroupListPage()
        }
        rxManager.on<Any>("CHECKIN_REGETDATA") {
            vm.topicGroupUserData {}
        }
        // Observed with the fragment, not its view, as the lifecycle owner. true shows the
        // personal page and false shows the group list.
        vm.hasGroupLiveData.observe(this) {
            if (it) {
                showSelfPage()
            } else {
                showGroupListPage()
            }
        }
    }

}
