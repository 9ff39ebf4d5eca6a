/*
 * Binds the carousel banner block from a FoundBannerEntity. Binding sets the banner's top and
 * bottom margins and turns each ExploreProductB1 into a RelativeImageAdapter.BannerBean that
 * carries its cover, the entity itself and its exposure data. It then hands that list, with fixed
 * sizing values, the LifecycleOwner and the ExposureManager, to ImageBannerFillHelperKt.fill. The
 * from value chooses the module name in the exposure data. Taps come back to the listener with the
 * position the banner reports.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.banner.Banner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.expurse.ResourcePositionShow;
import org.melvotro.geekTime.framework.widget.rv.BaseItemViewBinder;
import org.melvotro.geekTime.project.common.helper.IAdJump;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundBannerEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1;
import org.melvotro.geekTimeKtx.framework.widget.banner.ImageBannerFillHelperKt;
import org.melvotro.geekTimeKtx.framework.widget.banner.RelativeImageAdapter;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;
import org.melvotro.utils.DisplayUtilKt;

public class FoundBannerItemBinders extends BaseItemViewBinder<FoundBannerEntity> {
    private float whP = 0.3652173913043478f;
    private LifecycleOwner lifecycleOwner;

    private OnBannerClickedListener onBannerClickedListener;
    private ExposureManager exposureManager;

    /**
     * Despite the Px suffix, this and bottomMarginPx go through dip2px, so they are taken as dp;
     * 10 becomes 30px at 3x density.
     */
    private int topMarginPx;
    private int bottomMarginPx;
    private String from;

    @Override
    public int getLayoutId() {
        return R.layout.item_found_banner;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull FoundBannerEntity data) {
        Banner banner = (Banner) holder.getView(R.id.banner);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        layoutParams.topMargin = DisplayUtil.dip2px(banner.getContext(), topMarginPx);
        layoutParams.bottomMargin = DisplayUtil.dip2px(banner.getContext(), bottomMarginPx);

        List<ExploreProductB1> exploreProductB1List = data.getBanners();
        List<RelativeImageAdapter.BannerBean> bannerBeanList = new ArrayList<>();
        // An empty banner list still reaches fill, as an empty bean list.
        if (!CollectionUtil.isEmpty(exploreProductB1List)) {
            for (ExploreProductB1 b : exploreProductB1List) {
                ResourcePositionShow.ResourcePositionShowData resourcePositionShowData = new ResourcePositionShow.ResourcePositionShowData();
                // Only a from value equal to "found" gives the discovery page module name; any
                // other value, null included, gets the channel page name.
                if (TextUtils.equals("found",from)){
                    resourcePositionShowData.module_name = "发现页banner";
                }else {
                    resourcePositionShowData.module_name = "频道页banner";
                }
                // Each banner's title, group id and id, as a string, identify it in its exposure
                // report.
                resourcePositionShowData.banner_name = b.getTitle();
                resourcePositionShowData.userGroup_id = b.getBannerScGroupId();
                resourcePositionShowData.task_id = String.valueOf(b.getId());
                // The source entity rides along as the bean's data so that the click callback can
                // recover it.
                bannerBeanList.add(new RelativeImageAdapter.BannerBean(b.getCover(), b, resourcePositionShowData));
            }
        }

        // fill receives the full screen width and fixed dp-converted spacing that do not depend on
        // topMarginPx or bottomMarginPx.
        ImageBannerFillHelperKt.fill(
                banner, bannerBeanList,
                lifecycleOwner,
                DisplayUtilKt.SCREEN_WIDTH(), 0.3478261f, DisplayUtilKt.dp2px(15), DisplayUtilKt.dp2px(15), DisplayUtilKt.dp2px(6f), true, R.mipmap.ic_banner_placehoder,
                (bannerBean, integer) -> {
                    // The cast back to ExploreProductB1 holds because every bean above is built
                    // with one. A null listener drops the tap.
                    if (onBannerClickedListener != null) {
                        onBannerClickedListener.onBannerClicked(
                                (ExploreProductB1) bannerBean.getData(), integer
                        );
                    }
                }
                , exposureManager
        );
    }

    public interface OnBannerClickedListener {
        void onBannerClicked(IAdJump adJump, int jumpPosition);
    }

    /**
     * Passing "found" as from selects the discovery page name. lifecycleOwner and exposureManager
     * go straight to fill on each bind.
     */
    public FoundBannerItemBinders(LifecycleOwner lifecycleOwner, OnBannerClickedListener onBannerClickedListener
            , int topMarginPx, int bottomMarginPx, ExposureManager exposureManager,String from) {
        this.lifecycleOwner = lifecycleOwner;
        this.onBannerClickedListener = onBannerClickedListener;
        this.topMarginPx = topMarginPx;
        this.bottomMarginPx = bottomMarginPx;
        this.exposureManager = exposureManager;
        this.from = from;
    }
}
