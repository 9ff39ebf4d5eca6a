/*
 * Base binder for level-one label items; it keeps a click callback that stays null until
 * setOnItemClick stores one for subclasses to call.
 */
package org.melvotro.geekTimeKtx.widget.label

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

abstract class AbsLeve1ItemBinder<VH : RecyclerView.ViewHolder> : ItemViewBinder<LabelLevel1Bean, VH>() {
    var onItemClick: ((LabelLevel1Bean) -> Unit)? = null

    /**
     * Sets onItemClick.
     */
    @JvmName("setOnItemClickBlock")
    fun setOnItemClick(block: (LabelLevel1Bean) -> Unit) {
        onItemClick = block
    }
}
