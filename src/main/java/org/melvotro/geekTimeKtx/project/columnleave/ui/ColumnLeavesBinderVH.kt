/*
 * A plain view holder whose item view carries the row's data binding.
 */
package org.melvotro.geekTimeKtx.project.columnleave.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ColumnLeavesBinderVH(itemView: View) : RecyclerView.ViewHolder(itemView)
