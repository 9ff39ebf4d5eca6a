/*
 * Holds the inflated advertise banner row; it adds no fields of its own.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MineAdvertiseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
