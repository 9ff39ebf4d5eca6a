/*
 * Bare holder; the learn-info binding is looked up from itemView.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MineLearnInfoVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
