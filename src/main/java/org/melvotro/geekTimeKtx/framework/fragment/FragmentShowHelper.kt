/*
 * Spreads visibility changes through fragment trees as extension functions. The activity calls
 * notifyFragmentsVisibilityChanged, which reaches each top-level fragment's
 * onActivityVisibilityChanged; that leads to fragmentOnActivityVisibilityChanged, which asks the
 * children to run checkIfVisibleToUser. Hidden changes and true user-visible hints call onShow on
 * the fragment directly and then ask its children to check. Every fragment entry point returns
 * early when the fragment is not added, and none of them calls onNotShow.
 */
package org.melvotro.geekTimeKtx.framework.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object FragmentShowHelper {
    @JvmStatic
    fun Fragment.fragmentOnActivityVisibilityChanged(isVisible: Boolean) {
        if (!isAdded) {
            return
        }
        if (isVisible&&!isHidden) {
            val fragments = childFragmentManager.getFragments()
            for (fragment in fragments) {
                if (fragment is IFragmentShow) {
                    fragment.checkIfVisibleToUser()
                }
            }
        }
    }

    @JvmStatic
    fun Fragment.fragmentOnHiddenChanged(hidden: Boolean) {
        if (!isAdded) {
            return
        }
        if (!hidden&&activity!=null&&!requireActivity().isDestroyed) {
            // Unlike innerFragmentCheckIfVisibleToUser, this calls onShow without checking whether
            // the parents are visible.
            this.takeIf { it is IFragmentShow }
                ?.let {
                    (it as IFragmentShow).onShow()
                }
            val fragments = childFragmentManager.fragments
            for (fragment in fragments) {
                //Fragment 嵌套时，触发子Fragment的可见性检测
                if (fragment is IFragmentShow) {
                    fragment.checkIfVisibleToUser()
                }
            }
        }
    }

    @JvmStatic
    fun Fragment.fragmentSetUserVisibleHint(isVisibleToUser: Boolean) {
        if (!isAdded) {
            return
        }
        // Reads the hint already stored on the fragment.
        if (getUserVisibleHint()) {
            this.takeIf { it is IFragmentShow }
                ?.let {
                    (it as IFragmentShow).onShow()
                }
            val fragments = childFragmentManager.fragments
            for (fragment in fragments) {
                //Fragment 嵌套时，触发子Fragment的可见性检测
                if (fragment is IFragmentShow) {
                    fragment.checkIfVisibleToUser()
                }
            }
        }
    }

    @JvmStatic
    fun Fragment.innerFragmentCheckIfVisibleToUser() {
        if (isAdded&&!isHidden) {
            if (getUserVisibleHint() && isVisibleToUser(this)) {
                if (this is IFragmentShow) {
                    (this as IFragmentShow).onShow()
                }
            }
        }
    }

    private fun isVisible(fragment: Fragment): Boolean {
        // Fragment.isVisible also requires the view to be attached to a window and set to VISIBLE.
        return (fragment.isAdded
            && fragment.isVisible
            && fragment.isAdded
            && !fragment.isHidden
            && fragment.getUserVisibleHint())
    }

    /**
     * 判断当前 Fragment 可见性
     */
    @JvmStatic
    fun isVisibleToUser(fragment: Fragment): Boolean {
        // Example: a visible child inside a hidden parent returns false, because the recursion
        // fails at the parent.
        val parentFragment = fragment.parentFragment
        return if (parentFragment == null) {
            isVisible(fragment)
        } else {
            isVisibleToUser(parentFragment) && isVisible(fragment)
        }
    }

    @JvmStatic
    fun FragmentActivity.notifyFragmentsVisibilityChanged(isVisible: Boolean) {
        // Only fragments directly under the activity are notified; nested ones are reached through
        // each fragment's own fan-out.
        val fragmentList = supportFragmentManager.fragments
        for (fragment in fragmentList) {
            if (fragment is IFragmentShow) {
                fragment.onActivityVisibilityChanged(isVisible)
            }
        }
    }
}
