/*
 * Binds a banner block. Each entry of the block's list is wrapped in a
 * RelativeImageAdapter.BannerBean built from its cover. The whole list is handed to
 * ImageBannerFillHelperKt.fill together with sizing values, a placeholder image, a click callback,
 * the lifecycle owner and the exposure manager. Item clicks are forwarded to the optional
 * BannerOnClickListener.
 */
package org.melvotro.geekTime.project.lecture.column.item;

import androidx.lifecycle.LifecycleOwner;

import com.core.util.CollectionUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.banner.Banner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTimeKtx.framework.widget.banner.ImageBannerFillHelperKt;
import org.melvotro.geekTimeKtx.framework.widget.banner.RelativeImageAdapter;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;
import org.melvotro.utils.DisplayUtilKt;

public class BlockItemColumnBanner extends BaseLayoutItem<B1_BannerBlockBean> {

    /**
     * Optional and read only when a banner is clicked, so it may be set after binding.
     */
    private BlockItemColumnBanner.BannerOnClickListener bannerOnClickListener;

    /**
     * This and exposureManager are passed to fill as they stand at bind time, so their setters
     * must run before binding to take effect.
     */
    private LifecycleOwner lifecycleOwner;
    private ExposureManager exposureManager;

    @Override
    public void bindViewHolder(BaseViewHolder holder, B1_BannerBlockBean data, final int position) {
        Banner banner = (Banner) holder.getView(R.id.banner);
        List<B1_BannerBlockBean.BannerBlockBean> list = data.getList();
        List<RelativeImageAdapter.BannerBean> bannerBeans = new ArrayList<>();
        // A null or empty list still reaches fill, with an empty bean list.
        if (!CollectionUtil.isEmpty(list)) {
            for (B1_BannerBlockBean.BannerBlockBean bannerBlockBean : list) {
                bannerBeans.add(new RelativeImageAdapter.BannerBean(bannerBlockBean.getBanner_cover(), bannerBlockBean, null));
            }
        }

        ImageBannerFillHelperKt.fill(
                banner,
                bannerBeans,
                lifecycleOwner,
                DisplayUtilKt.SCREEN_WIDTH(),
                16f / 46f,
                DisplayUtilKt.dp2px(15),
                DisplayUtilKt.dp2px(15),
                DisplayUtilKt.dp2px(6f),
                true,
                R.mipmap.ic_mine_adv_normal,
                (b, p) -> {
                    // The cast relies on each BannerBean's data being the BannerBlockBean it was
                    // built from above. p is the banner position passed on to the listener.
                    if (bannerOnClickListener != null) {
                        bannerOnClickListener.bannerOnItemClick((B1_BannerBlockBean.BannerBlockBean) b.getData(), p);
                    }
                },
                exposureManager
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_block_column_banner;
    }

    public void setBannerOnClickListener(BlockItemColumnBanner.BannerOnClickListener bannerOnClickListener) {
        this.bannerOnClickListener = bannerOnClickListener;
    }

    public void setExposureManager(ExposureManager exposureManager) {
        this.exposureManager = exposureManager;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public interface BannerOnClickListener {

        void bannerOnItemClick(B1_BannerBlockBean.BannerBlockBean bean, int position);
    }
}
