/*
 * Adds a dialog fragment with a plain fragment transaction instead of DialogFragment.show.
 */
@file:JvmName("PermissionFragmentKt")

package org.melvotro.geekTime.project.start

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * 解决java.lang.IllegalStateException异常("Can not perform this action after onSaveInstanceState")
 */
fun DialogFragment.showAllowingStateLoss(fm: FragmentManager, tag: String? = null) {
    // With no tag, the simple class name is used, for example "PermissionFragment".
    fm.beginTransaction()
        .add(
            this,
            tag ?: javaClass.simpleName
        )
        .commitAllowingStateLoss()
}
