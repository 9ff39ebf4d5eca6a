/*
 * Binds a banner block into a Banner view. Each list entry becomes a
 * RelativeImageAdapter.BannerBean holding its cover and the original entry. The list, the
 * lifecycle owner, the exposure manager, the sizing values and a click callback are passed to a
 * shared fill helper. The lifecycle owner and exposure manager come from setters and are read at
 * bind time, so those setters must run before the item is bound or null is passed.
 */
package org.melvotro.geekTime.project.found.main.items;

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

public class BlockItemBanner extends BaseLayoutItem<B1_BannerBlockBean> {
    @Override
    public int getLayoutId() {
        return R.layout.item_block_found_banner;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, B1_BannerBlockBean itemData, final int position) {

        final Banner banner = (Banner) holder.getView(R.id.banner);

        List<B1_BannerBlockBean.BannerBlockBean> bannerBlockBeans = itemData.getList();


        // The list is created even when the source is empty, so fill always receives a non-null,
        // possibly empty list.
        List<RelativeImageAdapter.BannerBean> bannerBeans = new ArrayList<>();
        if (!CollectionUtil.isEmpty(bannerBlockBeans)) {
            for (B1_BannerBlockBean.BannerBlockBean bannerBean : bannerBlockBeans) {
                // The original entry is stored as the bean's data so the click callback can return
                // it; the third argument is null.
                bannerBeans.add(
                    new RelativeImageAdapter.BannerBean(
                            bannerBean.getBanner_cover(),
                            bannerBean,
                            null
                    )
                );
            }
        }

        // Width comes from the screen width and the other dimensions are converted from dp. The
        // placeholder resource and the exposure manager are also supplied here.
        ImageBannerFillHelperKt.fill(
                banner,
                bannerBeans,
                lifecycleOwner,
                DisplayUtilKt.SCREEN_WIDTH(),
                0.3478261f,
                DisplayUtilKt.dp2px(15),
                DisplayUtilKt.dp2px(15),
                DisplayUtilKt.dp2px(6f),
                true,
                R.mipmap.ic_banner_placehoder,
                (data, pos) -> {
                    // The cast back to BannerBlockBean holds because every BannerBean built above
                    // carries one as its data.
                    if (bannerOnClickListener != null) {
                        bannerOnClickListener.bannerOnItemClick((B1_BannerBlockBean.BannerBlockBean) data.getData(), pos);
                    }
                },
                exposureManager
        );
    }

    public interface BannerOnClickListener {
        void bannerOnItemClick(B1_BannerBlockBean.BannerBlockBean bannerBlockBean, int position);
    }

    /**
     * This field is null until set, and clicks are dropped while it is null.
     */
    private BannerOnClickListener bannerOnClickListener;

    public void setBannerOnClickListener(BannerOnClickListener bannerOnClickListener) {
        this.bannerOnClickListener = bannerOnClickListener;
    }

    public void setExposureManager(ExposureManager exposureManager) {
        this.exposureManager = exposureManager;
    }

    private ExposureManager exposureManager;
    /**
     * This owner is passed to fill on each bind; if it is never set, null is passed.
     */
    private LifecycleOwner lifecycleOwner;

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
