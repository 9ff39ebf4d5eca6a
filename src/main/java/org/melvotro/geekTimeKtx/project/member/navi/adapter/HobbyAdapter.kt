/*
 * Shows each ChoiceItem in hobbies as a toggleable tag and keeps the chosen ones in preList,
 * capped at max. Tapping a tag adds or removes it, restyles that view directly and reports the new
 * count and list through result. preList is changed in place, so a list passed in by the caller
 * reflects every toggle. Whether a tag counts as chosen depends on how ChoiceItem defines
 * equality, since contains and remove rely on it.
 */
package org.melvotro.geekTimeKtx.project.member.navi.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemMyHobbyBinding
import org.melvotro.geekTimeKtx.framework.extension.toastShort
import org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem

class HobbyAdapter(
    val hobbies: ArrayList<ChoiceItem>,
    val max: Int,
    val preList: ArrayList<ChoiceItem> = arrayListOf(),
    val result: (Int, ArrayList<ChoiceItem>) -> Unit,
) :
    RecyclerView.Adapter<HobbyAdapter.VH>() {

    /**
     * An empty holder; views are bound fresh in onBindViewHolder.
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Reassigned by every onCreateViewHolder call, so it holds only the last inflated row.
     */
    private lateinit var binding: ItemMyHobbyBinding
    /**
     * Taken from the parent view and used by the click listener to load drawables.
     */
    private lateinit var context: Context

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Binds to this holder's own view, not to the binding field, so recycled rows update
        // correctly.
        val binding = ItemMyHobbyBinding.bind(holder.itemView)
        binding.cb.text = hobbies[position].name
        if (preList.contains(hobbies[position])) {
            binding.cb.background =
                ContextCompat.getDrawable(binding.cb.context, R.drawable.shape_fbf5ee_feba78_5_s)
            binding.cb.setTextColor(Color.parseColor("#FA8919"))
        } else {
            binding.cb.background = ContextCompat.getDrawable(binding.cb.context, R.drawable.shape_f9fafe_5)
            binding.cb.setTextColor(Color.parseColor("#919398"))
        }

        // The listener captures the position given to this bind call and restyles only this view,
        // without notifying the adapter.
        binding.cb.setOnClickListener {
            Tracker.onClick(it)
            it as TextView
            if (preList.contains(hobbies[position])) {
                it.background = ContextCompat.getDrawable(context, R.drawable.shape_f9fafe_5)
                it.setTextColor(Color.parseColor("#919398"))
                preList.remove(hobbies[position])
                result.invoke(preList.size, preList)
            } else {
                // With max 3, a fourth tap on an unchosen tag when three are chosen only shows the
                // toast; with two chosen it adds the item and calls result(3, preList).
                if (preList.size < max) {
                    it.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_fbf5ee_feba78_5_s)
                    it.setTextColor(Color.parseColor("#FA8919"))
                    preList.add(hobbies[position])
                    result.invoke(preList.size, preList)
                } else {
                    it.context.toastShort("最多选择${max}个~")
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // attachToRoot is false because RecyclerView attaches the row itself.
        binding = ItemMyHobbyBinding.inflate(parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, parent,false)
        this.context = parent.context
        return VH(binding.root)
    }

    override fun getItemCount(): Int {
        return hobbies.size
    }
}
