/*
 * Bare RecyclerView holder for a category row; it adds no behaviour.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.itembinders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class FeedbackCategoryVH(itemView: View) : RecyclerView.ViewHolder(itemView)
