/*
 * Plain view holder wrapping the inflated add-image cell root view.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.itembinders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AddImgVH(itemView: View) : RecyclerView.ViewHolder(itemView)
