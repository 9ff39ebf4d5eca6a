/*
 * Caches a sticky header's title and subtitle views, looked up once; each is null if the layout
 * lacks its id.
 */
package org.melvotro.geekTimeKtx.project.study.detail.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.melvotro.geekTime.R

class StickyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
	var tvTitle: TextView? = itemView.findViewById(R.id.tvTitle)
	var tvSubTitle: TextView? = itemView.findViewById(R.id.tvSubTitle)
}
