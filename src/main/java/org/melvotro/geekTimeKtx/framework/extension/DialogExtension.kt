/*
 * Adds a DialogFragment in a transaction whose commit is allowed after the host's state is saved.
 */
package org.melvotro.geekTimeKtx.framework.extension

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showAllowingStateLoss(fm: FragmentManager, tag: String? = null) {
    fm.beginTransaction().add(this, tag).commitAllowingStateLoss()
}
