/*
 * Wraps an inflated task-audio row view for RecyclerView recycling.
 */
package org.melvotro.geekTimeKtx.project.study.detail.ui.itemBinders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TaskAudioBinderVH(itemView: View) : RecyclerView.ViewHolder(itemView)
