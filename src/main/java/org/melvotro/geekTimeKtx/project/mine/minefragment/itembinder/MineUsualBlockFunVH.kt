/*
 * An empty view holder that only wraps the given item view.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MineUsualBlockFunVH(view: View) : RecyclerView.ViewHolder(view)
