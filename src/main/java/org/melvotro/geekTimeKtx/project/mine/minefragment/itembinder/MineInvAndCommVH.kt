/*
 * A plain holder for the row, and its binding is read from itemView.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MineInvAndCommVH(itemView: View) : RecyclerView.ViewHolder(itemView)
