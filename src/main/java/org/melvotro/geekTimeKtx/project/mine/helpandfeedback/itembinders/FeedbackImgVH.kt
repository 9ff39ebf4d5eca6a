/*
 * Bare RecyclerView holder for an image cell; it adds no behaviour.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.itembinders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class FeedbackImgVH(itemView: View) : RecyclerView.ViewHolder(itemView)
