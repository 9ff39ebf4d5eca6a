/*
 * Turns LoginThirdEntity items into rows of a MultiType RecyclerView list. onCreateViewHolder
 * inflates item_login_third, and VH looks up the icon and the two label views once per row.
 * onBindViewHolder then sets the platform icon and shows or hides the labels from the item's
 * flags. A tap on a row passes that item's platform string to the listener given to the
 * constructor.
 */
package org.melvotro.geekTime.project.start.login.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrInvisible
import org.melvotro.geekTimeKtx.framework.extension.singleClick

class LoginThirdItemBinder(val onItemClicked: LoginThirdItemClickListener) :
    ItemViewBinder<LoginThirdEntity, LoginThirdItemBinder.VH>() {

    override fun onBindViewHolder(holder: VH, item: LoginThirdEntity) {
        val context = holder.itemView.context
        when (item.platform) {
            "mobile" -> {
                holder.ivPlatform.background = ContextCompat.getDrawable(context, R.mipmap.ic_login_mobile)
            }
            "weixin" -> {
                holder.ivPlatform.background = ContextCompat.getDrawable(context, R.mipmap.ic_wx_login)
            }
            "qq" -> {
                holder.ivPlatform.background = ContextCompat.getDrawable(context, R.mipmap.ic_qq_login)
            }
            "weibo" -> {
                holder.ivPlatform.background = ContextCompat.getDrawable(context, R.mipmap.ic_wb_login)
            }
        }
        // Both labels are set on every bind, so a reused row always shows the flags of the item
        // now bound to it.
        holder.tvRecommend.setVisibleOrInvisible(item.isRecommend)
        holder.tvLastLogin.setVisibleOrInvisible(item.isLastLogin)

        // The handler captures this item's platform, which is the value the listener receives when
        // the row is tapped.
        holder.itemView.singleClick(1000) {
            onItemClicked.onThirdItemClicked(item.platform)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_login_third, parent, false)
        return VH(view)
    }

    /**
     * The !! makes the holder fail with a NullPointerException right away if the layout lacks any
     * of these ids.
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view = itemView
        val ivPlatform: ImageView = itemView.findViewById(R.id.ivPlatform)!!
        val tvRecommend: TextView = itemView.findViewById(R.id.tvRecommend)!!
        val tvLastLogin: TextView = itemView.findViewById(R.id.tvLastLogin)!!
    }
}
