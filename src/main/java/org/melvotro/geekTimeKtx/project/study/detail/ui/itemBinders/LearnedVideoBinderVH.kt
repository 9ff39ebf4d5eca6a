/*
 * Wraps an inflated learned-video row view for RecyclerView recycling.
 */
package org.melvotro.geekTimeKtx.project.study.detail.ui.itemBinders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LearnedVideoBinderVH(itemView: View) : RecyclerView.ViewHolder(itemView)
