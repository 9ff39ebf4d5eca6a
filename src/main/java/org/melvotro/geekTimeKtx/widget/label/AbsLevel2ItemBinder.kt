/*
 * Base binder for level-two label items; it keeps a click callback that stays null until
 * setOnItemClick stores one for subclasses to call.
 */
package org.melvotro.geekTimeKtx.widget.label

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

abstract class AbsLevel2ItemBinder<VH : RecyclerView.ViewHolder> : ItemViewBinder<LabelLevel2Bean, VH>() {
    var onItemClick: ((LabelLevel2Bean) -> Unit)? = null

    /**
     * Sets onItemClick.
     */
    @JvmName("setOnItemClickBlock")
    fun setOnItemClick(block: (LabelLevel2Bean) -> Unit) {
        onItemClick = block
    }
}
