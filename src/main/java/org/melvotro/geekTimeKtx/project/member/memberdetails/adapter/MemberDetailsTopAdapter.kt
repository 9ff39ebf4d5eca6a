/*
 * Shows privilege entries, each with an icon and a two-line title, and highlights one position at
 * a time, reporting the chosen index to onClickCallback. mPosition is the shared selection: a full
 * bind draws the highlight from it, while updatePosition changes it and sends Boolean payloads.
 * The payload overload applies those by swapping only the indicator image and the title colour. A
 * row click passes a one-second per-view debounce before it reaches updatePosition.
 */
package org.melvotro.geekTimeKtx.project.member.memberdetails.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemMemberDetailsBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.member.data.entity.MemberPrivilegeEntity

class MemberDetailsTopAdapter(
    val data: ArrayList<MemberPrivilegeEntity>,
    val onClickCallback: (index: Int) -> Unit
) :
    RecyclerView.Adapter<MemberDetailsTopAdapter.VH>() {

    /**
     * Index of the highlighted row, starting at 0, so the first row is drawn highlighted.
     * Assigning it directly notifies nothing; rows change only on their next bind.
     */
    var mPosition = 0
    /**
     * Set in onCreateViewHolder, so binding depends on a holder having been created first, and it
     * is reused for the Glide load and the drawables.
     */
    private lateinit var mContext: Context

    inner class VH(val binding: ItemMemberDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        mContext = parent.context
        val binding = ItemMemberDetailsBinding.inflate(
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // Payloads come from updatePosition, and only the first one is read: false clears the
        // indicator and greys the title, and any other value applies the highlight.
        if (payloads.isNotEmpty()) {
            if (payloads[0] == false) {
                holder.binding.apply {
                    ivSelectBg.setImageDrawable(null)
                    tvTitle.setTextColor(Color.parseColor("#888888"))
                }
            } else {
                holder.binding.apply {
                    ivSelectBg.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.member_center_indicator
                        )
                    )
                    tvTitle.setTextColor(Color.parseColor("#E15F34"))
                }
            }
        } else {
            // With no payload, as on a first bind or a plain notify, it falls back to the full
            // bind.
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.binding.apply {
            Glide.with(mContext).load(data[position].coverSquare).into(icIcon)
            // Title and subtitle share one TextView on two lines.
            tvTitle.text = data[position].title + "\n" + data[position].subTitle
            if (mPosition == position) {
                ivSelectBg.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.member_center_indicator
                    )
                )
                tvTitle.setTextColor(Color.parseColor("#E15F34"))
            } else {
                ivSelectBg.setImageDrawable(null)
                tvTitle.setTextColor(Color.parseColor("#888888"))
            }

            root.setOnClickListener {
                val currentClickTime = System.currentTimeMillis()
                // Skips a click within 1000 ms of the last accepted one on this root, which is
                // tracked through the get/setLastClickTime extensions; a Checkable root skips the
                // check. Example: with a click accepted at t=0, a click at t=600 is ignored and
                // one at t=1200 runs.
                if (currentClickTime - root.getLastClickTime() > 1000 || it is Checkable) {
                    root.setLastClickTime(currentClickTime)
                    updatePosition(position)
                }
            }
        }
    }

    override fun getItemCount() = data.size

    /**
     * Does nothing if the row is already selected, so a repeat click neither redraws nor calls
     * back. Example: with mPosition 0, updatePosition(2) unhighlights row 0, highlights row 2 and
     * calls onClickCallback(2).
     */
    fun updatePosition(position: Int) {
        if (mPosition != position) {
            // Runs before mPosition is reassigned because it must address the previously
            // highlighted row.
            notifyItemChanged(mPosition, false)
            mPosition = position
            notifyItemChanged(position, true)
            onClickCallback.invoke(mPosition)
        }
    }
}
