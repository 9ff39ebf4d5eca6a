/*
 * Binds a MineCooperationEntity to the cooperation row of the mine list. Text fields come through
 * the layout's itemData variable, while the enterprise avatar is loaded by ImageLoadUtil with
 * rounded corners and a placeholder.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemMineCooperationBinding
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig
import org.melvotro.geekTime.framework.glide.ImageLoadUtil
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.project.mine.minefragment.MineFragmentKt
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineCooperationEntity

class MineCooperationItemBinder(val fragment: MineFragmentKt) :
    ItemViewBinder<MineCooperationEntity, MineCooperationVH>() {

    override fun onBindViewHolder(holder: MineCooperationVH, item: MineCooperationEntity) {
        // Reuses the binding created in onCreateViewHolder. Each step below is skipped if bind
        // returns null.
        val binding = DataBindingUtil.bind<ItemMineCooperationBinding>(holder.itemView)
        binding?.itemData = item
        // The avatar is loaded in code rather than through the layout, so that the corner radius
        // of 3 dp and the placeholder can be set.
        binding?.let { loadImg(it.ivEnterpriseAvr, item.cooperationAvatar) }
        // Applying the bindings now keeps a recycled row from briefly showing the previous item's
        // data.
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MineCooperationVH {
        val binding: ItemMineCooperationBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_mine_cooperation,
            parent,
            false
        )
        return MineCooperationVH(binding.root)
    }

    private fun loadImg(imageView: AppCompatImageView?, url: String?) {
        // A missing image view skips the load. A null url is still passed to source, and the
        // placeholder is set on the request.
        imageView ?: return
        ImageLoadUtil.getInstance().loadImage(
            imageView,
            GlideImageLoadConfig.builder().into(imageView).source(url).roundRadius(3.dp().toFloat())
                .placeholder(R.mipmap.ic_logo_infoq).build()
        )
    }

}
