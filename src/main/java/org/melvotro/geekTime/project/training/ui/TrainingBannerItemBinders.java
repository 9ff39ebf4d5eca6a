/*
 * Fills a Banner carousel row from the products in a FoundBannerEntity. Each product becomes a
 * BannerBean whose image is the product's cover and whose data is the product itself. The list,
 * the lifecycle owner, the screen width, fixed sizes, a placeholder, a click callback and the
 * exposure manager all go to ImageBannerFillHelperKt.fill, which does the actual filling. Taps
 * come back through that callback. The data is cast back to IAdJump and passed to the listener
 * with the banner position.
 */
package org.melvotro.geekTime.project.training.ui;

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
import org.melvotro.geekTime.framework.widget.rv.BaseItemViewBinder;
import org.melvotro.geekTime.project.common.helper.IAdJump;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundBannerEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1;
import org.melvotro.geekTimeKtx.framework.widget.banner.ImageBannerFillHelperKt;
import org.melvotro.geekTimeKtx.framework.widget.banner.RelativeImageAdapter;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;
import org.melvotro.utils.DisplayUtilKt;

public class TrainingBannerItemBinders extends BaseItemViewBinder<FoundBannerEntity> {

    //宽高比(高/宽)
    private float widthHeightRatio = 0.3652174F;

    /**
     * Passed to the fill helper on every bind.
     */
    private LifecycleOwner lifecycleOwner;
    /**
     * May be null; clicks are then dropped in the callback.
     */
    private TrainingBannerItemBinders.OnBannerClickedListener onBannerClickedListener;
    /**
     * Passed to the fill helper unchanged.
     */
    private ExposureManager exposureManager;

    public TrainingBannerItemBinders(LifecycleOwner lifecycleOwner, TrainingBannerItemBinders.OnBannerClickedListener onBannerClickedListener, ExposureManager exposureManager) {
        this.lifecycleOwner = lifecycleOwner;
        this.onBannerClickedListener = onBannerClickedListener;
        this.exposureManager = exposureManager;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull FoundBannerEntity data) {
        // The layout must hold a Banner with id banner inside a RelativeLayout, or the casts here
        // and below fail.
        Banner banner = (Banner) holder.getView(R.id.banner);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // The top margin is reset to zero dp on each bind, whatever the layout declares.
        layoutParams.topMargin = DisplayUtil.dip2px(banner.getContext(), 0f);
        banner.setLayoutParams(layoutParams);

        // A null or empty list leaves bannerList empty, and the empty list is still passed to the
        // fill helper.
        List<ExploreProductB1> banners = data.getBanners();
        List<RelativeImageAdapter.BannerBean> bannerList = new ArrayList<>();
        if (!CollectionUtil.isEmpty(banners)) {
            for (ExploreProductB1 banner1 : banners) {
                // The product is stored as the bean's data so the click callback can get it back.
                bannerList.add(new RelativeImageAdapter.BannerBean(banner1.getCover(), banner1, null));
            }
        }

        // Every size here is computed again on each bind from the current screen width and dp
        // conversion.
        ImageBannerFillHelperKt.fill(banner, bannerList, lifecycleOwner,
                DisplayUtilKt.SCREEN_WIDTH(),
                0.3478261F,
                DisplayUtilKt.dp2px(15),
                DisplayUtilKt.dp2px(15),
                DisplayUtilKt.dp2px(6f), true, R.mipmap.ic_banner_placehoder,
                (data1, position1) -> {
                    // The cast holds because every bean's data is an ExploreProductB1, and the
                    // banner bar binders pass that type as an IAdJump.
                    if (onBannerClickedListener != null) {
                        onBannerClickedListener.onBannerClicked((IAdJump) data1.getData(), position1);
                    }
                }, exposureManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_training_banner;
    }

    /**
     * pos is the position reported by the fill helper's callback.
     */
    public interface OnBannerClickedListener {
        void onBannerClicked(IAdJump adJump, int pos);
    }

}
