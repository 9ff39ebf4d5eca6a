/*
 * Wraps an inflated task-list footer view for RecyclerView recycling.
 */
package org.melvotro.geekTimeKtx.project.study.detail.ui.itemBinders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TaskFooterVH(itemView: View) : RecyclerView.ViewHolder(itemView)
