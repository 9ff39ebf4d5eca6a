/*
 * A plain holder for the binder's usual-function cells, adding no fields.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MineUsualFunVH(view: View) : RecyclerView.ViewHolder(view)
