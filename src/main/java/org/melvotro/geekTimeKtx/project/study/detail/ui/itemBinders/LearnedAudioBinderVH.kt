/*
 * Wraps an inflated learned-audio row view so RecyclerView can recycle it.
 */
package org.melvotro.geekTimeKtx.project.study.detail.ui.itemBinders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LearnedAudioBinderVH(itemView: View) : RecyclerView.ViewHolder(itemView)
