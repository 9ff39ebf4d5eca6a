/*
 * Shows the mine page's advertise banner carousel as one list row. onCreateViewHolder inflates the
 * row through data binding, and onBindViewHolder wraps each advertise bean in a BannerBean with
 * its exposure data. It then hands the list to the Banner widget's fill extension, together with
 * the lifecycle owner and ExposureManager passed in at construction. Taps on BannerBlockBean
 * entries report a click event before jumping to the ad target.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.core.app.BaseApplication
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.banner.Banner
import org.melvotro.banner.listener.OnBannerListener
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.BuryDataFormatUtils
import org.melvotro.geekTime.bury.common.ClickResourcePosition
import org.melvotro.geekTime.bury.expurse.ResourcePositionShow
import org.melvotro.geekTime.databinding.ItemMineAdvertiseBinding
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean
import org.melvotro.geekTime.project.common.helper.AdJumpHelper
import org.melvotro.geekTime.project.common.helper.IAdJump
import org.melvotro.geekTimeKtx.framework.widget.banner.RelativeImageAdapter
import org.melvotro.geekTimeKtx.framework.widget.banner.fill
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineAdvertiseEntity
import org.melvotro.utils.dp2px

class MineAdvertiseItemBinder(val lifecycleOwner: LifecycleOwner, val exposureManager: ExposureManager) :
    ItemViewBinder<MineAdvertiseEntity, MineAdvertiseVH>() {

    /**
     * Each bind rebuilds the whole image list from item.advertises, so an empty list gives the
     * banner an empty image list.
     */
    override fun onBindViewHolder(holder: MineAdvertiseVH, item: MineAdvertiseEntity) {
        // bind reuses the binding already attached to the root view by onCreateViewHolder's
        // inflate, so it does not inflate again.
        val binding = DataBindingUtil.bind<ItemMineAdvertiseBinding>(holder.itemView)
        val imgs = arrayListOf<RelativeImageAdapter.BannerBean>()
        // One BannerBean per advertise: its cover URL, the bean itself as click data, and a
        // ResourcePositionShowData describing the exposure.
        item.advertises.forEach { bean ->
            imgs.add(
                RelativeImageAdapter.BannerBean(
                    bean.banner_cover,
                    bean,
                    ResourcePositionShow.ResourcePositionShowData().apply {
                        // The module name is the same for every banner, while the banner title and
                        // user group id come from each bean.
                        module_name = "我的页banner"
                        banner_name = bean.banner_title
                        userGroup_id = bean.banner_sc_group_id
                    })
            )
        }

        // The cast gives the widget the generic types that fill and the click listener expect, so
        // bean.data can be read as a typed BannerBean.
        val banner = binding?.banner as Banner<RelativeImageAdapter.BannerBean, RelativeImageAdapter>
        // The corner radius is 6 dp converted to pixels, and whP is passed to fill as it stands.
        banner.fill(
            imgs,
            lifecycleOwner,
            corner = 6f.dp2px,
            whP = 0.21449275f,
            onBannerClick = OnBannerListener { bean, position ->
                when (bean.data) {
                    is B1_BannerBlockBean.BannerBlockBean -> {
                        // Only BannerBlockBean data reacts to a tap. The reported position is
                        // one-based, so the first banner (position 0) is reported through
                        // getPositionNum(1).
                        ClickResourcePosition.getInstance(BaseApplication.getContext())
                            .put("position_name", "轮播图(课程tab)")
                            .put("position_num", BuryDataFormatUtils.getPositionNum(position + 1))
                            .report()
                        // The jump takes the banner's own context, and the data is cast to IAdJump
                        // for AdJumpHelper.
                        AdJumpHelper.adJump(banner.context, bean.data as IAdJump)
                    }
                    else -> {}
                }
            },
            exposureManager = exposureManager
        )

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MineAdvertiseVH {
        // Inflating with attachToParent false leaves it to RecyclerView to add the row to the
        // parent.
        val binding: ItemMineAdvertiseBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_mine_advertise,
            parent,
            false
        )
        return MineAdvertiseVH(binding.root)
    }

}
