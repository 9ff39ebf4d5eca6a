/*
 * Fills a carousel banner with the entries of one banner block and sends taps on a slide back to
 * the host screen. The setters store a click listener, an exposure manager and a lifecycle owner.
 * bindViewHolder reads those fields each time it runs, so they should be set before the item is
 * bound. Each block entry is wrapped with its cover image and the entry itself. That way a click
 * hands the original entry, with its slide position, to BannerOnClickListener.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.item;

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

public class DailyBanner extends BaseLayoutItem<B1_BannerBlockBean>{
    /**
     * Checked at click time rather than at bind time, so a listener set after binding still
     * receives taps.
     */
    private BannerOnClickListener bannerOnClickListener;
    /**
     * Passed to the fill helper on each bind, so changing it only affects later binds.
     */
    private ExposureManager exposureManager;
    private LifecycleOwner lifecycleOwner;

    @Override
    public int getLayoutId() {
        return R.layout.item_daily_banner;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, B1_BannerBlockBean data,
                               int position) {
        Banner banner = holder.getView(R.id.banner);
        // A null or empty list leaves datas empty, and the banner is still filled with no slides.
        List<B1_BannerBlockBean.BannerBlockBean> list = data.getList();
        List<RelativeImageAdapter.BannerBean> datas = new ArrayList<>();
        if (!CollectionUtil.isEmpty(list)) {
            for (B1_BannerBlockBean.BannerBlockBean adList : list) {
                // The entry itself goes in as the slide's data, which lets the click handler cast
                // it back to a BannerBlockBean.
                RelativeImageAdapter.BannerBean bean = new RelativeImageAdapter.BannerBean(
                        adList.getBanner_cover(), adList,null);
                datas.add(bean);
            }
        }
        // All size, spacing, placeholder and lifecycle settings are fixed here, and only the slide
        // list changes between binds.
        ImageBannerFillHelperKt.fill(banner, datas, lifecycleOwner, DisplayUtilKt.SCREEN_WIDTH(), 0.3478261f,
                DisplayUtilKt.dp2px(15), DisplayUtilKt.dp2px(15), DisplayUtilKt.dp2px(6f), true, R.mipmap.ic_banner_placehoder,
                (bannerBean, position1) -> {
                    // With no listener set, a tap is ignored.
                    if (bannerOnClickListener != null) {
                        bannerOnClickListener.bannerOnItemClick(
                                (B1_BannerBlockBean.BannerBlockBean) bannerBean.getData(), position1);
                    }
                }, exposureManager);
    }

    public void setBannerOnClickListener(BannerOnClickListener bannerOnClickListener) {
        this.bannerOnClickListener = bannerOnClickListener;
    }

    /**
     * Receives the block entry behind the tapped slide and its position in the banner.
     */
    public interface BannerOnClickListener {
        void bannerOnItemClick(B1_BannerBlockBean.BannerBlockBean time, int position);
    }

    public void setExposureManager(ExposureManager manager){
        this.exposureManager = manager;
    }

    public void setLifecycleOwner(LifecycleOwner owner){
        this.lifecycleOwner = owner;
    }

}
