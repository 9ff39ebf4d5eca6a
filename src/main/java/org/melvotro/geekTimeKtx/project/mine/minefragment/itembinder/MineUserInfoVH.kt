/*
 * A plain holder; the row's data binding is read from itemView.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MineUserInfoVH(itemView: View) : RecyclerView.ViewHolder(itemView)
