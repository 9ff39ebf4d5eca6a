/*
 * Declares callbacks for a tap, a long press and a load-more tap on favorite content items, and
 * load-more does nothing by default.
 */
package org.melvotro.geekTimeKtx.project.store.ui

import android.view.View

interface IFavContentItemClicked {

    fun onItemClicked(item: Any)

    fun onItemLoadMoreClicked(item: Any) {}

    fun onItemLongClicked(itemView: View, item: Any, pos: Int)
}
