/*
 * Single-method interface returning the View for a tab position, given a LayoutInflater and a
 * parent ViewGroup.
 */
package org.melvotro.geekTimeKtx.framework.widget.tablayout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun interface BuildTabView {
    fun build(position: Int, inflater: LayoutInflater, parent: ViewGroup): View
}
