/*
 * Binds a list of MemberPrivilegeEntity to rows that show only each entry's cover image, loaded
 * through Glide into ivItem. The adapter reads the caller's ArrayList directly, so getItemCount
 * and binding see its current contents, and edits appear only after the caller notifies the
 * adapter.
 */
package org.melvotro.geekTimeKtx.project.member.memberdetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.melvotro.geekTime.databinding.ItemMemberDetailsContentBinding
import org.melvotro.geekTimeKtx.project.member.data.entity.MemberPrivilegeEntity

class MemberDetailsContentAdapter(val data: ArrayList<MemberPrivilegeEntity>) :
        RecyclerView.Adapter<MemberDetailsContentAdapter.VH>() {

    inner class VH(val binding: ItemMemberDetailsContentBinding): RecyclerView.ViewHolder(binding.root) {

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row root's layout params resolve.
        val binding = ItemMemberDetailsContentBinding.inflate(
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                parent,
                false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.binding.apply {
                // Glide.with(ivItem) ties the load to the view's lifecycle. Loading into a
                // recycled view replaces its earlier request, so a reused row does not end up with
                // the previous entry's cover.
                Glide.with(ivItem).load(data[position].cover).into(ivItem)
        }
    }

    override fun getItemCount() = data.size
}
