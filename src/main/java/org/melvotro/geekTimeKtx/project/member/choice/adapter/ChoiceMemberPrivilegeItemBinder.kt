/*
 * Fills a MemberActionView from one ChoiceMemberPrivilegeResponse: a comment list, a privilege
 * list and a normal-versus-vip price header. It also wires the view's callbacks. A privilege tap
 * opens MemberDetailsActivity and reports the privilege. Switching to the tab at position 1
 * reports a tab click.
 */
package org.melvotro.geekTimeKtx.project.member.choice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.core.log.PrintLog

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.bury.member.PVipGeneralClick
import org.melvotro.geekTime.bury.member.PVipRightClick
import org.melvotro.geekTime.databinding.ItemChoiceMemberPrivilegeBinding
import org.melvotro.geekTimeKtx.project.member.data.entity.MemberCommentEntity
import org.melvotro.geekTimeKtx.project.member.data.entity.MemberPrivilegeEntity
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceMemberPrivilegeResponse
import org.melvotro.geekTimeKtx.project.member.data.response.MyMemberIntroResponse
import org.melvotro.geekTimeKtx.project.member.memberdetails.MemberDetailsActivity
import org.melvotro.geekTimeKtx.project.member.widget.MemberActionView

//@description 精选页面 会员特权处理
class ChoiceMemberPrivilegeItemBinder: ItemViewBinder<ChoiceMemberPrivilegeResponse, ChoiceMemberPrivilegeItemBinder.VH>() {

    /**
     * These two lists belong to the binder, so every holder gets the same instances. Each bind
     * clears and refills them rather than making new lists.
     */
    val commentList = ArrayList<MemberCommentEntity>()
    val privilegeList = ArrayList<MemberPrivilegeEntity>()

    inner class VH(val binding: ItemChoiceMemberPrivilegeBinding): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, item: ChoiceMemberPrivilegeResponse) {
        commentList.clear()
        privilegeList.clear()

        // If comments or list is null, its list stays empty after the clear.
        item.comments?.forEach {
            commentList.add(MemberCommentEntity(it.content, it.userAvatar, it.userName))
        }

        item.list?.forEach {
            privilegeList.add(MemberPrivilegeEntity(it.id, it.image, it.icon, it.title, it.title2, it.redirectType, it.redirectParam, it.btnText))
        }

        holder.binding.memberActionView.setCommentsInfoData(commentList)
        holder.binding.memberActionView.setVipInfoData(privilegeList)
        // Builds the header from the normal and vip plans. Only the normal price goes through
        // toInt(); the vip price is passed unchanged.
        holder.binding.memberActionView.setTitleInfoData(MyMemberIntroResponse.MoreInfo(item.pVips.normal.desc, item.pVips.normal.subtitle, item.pVips.normal.price.toInt(),
                item.pVips.normal.title, item.pVips.vip.desc, item.pVips.vip.price, item.pVips.vip.subtitle, item.pVips.vip.title))

        holder.binding.memberActionView.setOnTabItemCallback(object: MemberActionView.OnTabItemCallback(){
            override fun onCommentTabItemClickListener(tabPosition: Int, entity: MemberCommentEntity) {
                super.onCommentTabItemClickListener(tabPosition, entity)
                PrintLog.d("onCommentTabItemClickListener tabPosition:$tabPosition")
            }

            override fun onPrivilegeTabItemClickListener(entity: MemberPrivilegeEntity, position: Int) {
                super.onPrivilegeTabItemClickListener(entity, position)
                // Passes the view's current privilege data, read back from memberActionView, along
                // with the tapped position, not just the tapped entity.
                MemberDetailsActivity.comeIn(holder.binding.root.context, holder.binding.memberActionView.getVipInfoData(), position, 1)
                // The report label is the title and subTitle joined with no separator.
                PVipRightClick(holder.binding.root.context, 0).report(entity.title + entity.subTitle, 1)
            }
        })
        holder.binding.memberActionView.setOnTabChangeCallback(object: MemberActionView.OnTabChangeCallback{
            override fun onTabChanged(position: Int) {
                // Only a change to tab position 1 is reported. Changes to any other position send
                // nothing.
                if (position == 1){
                    PVipGeneralClick(holder.binding.root.context).reportActionClick("会员评价", positionName = "精选（课程页）")
                }
            }

        })

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemChoiceMemberPrivilegeBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
