/*
 * Shows the discovery page's single-image advertising strip from a FoundBannerBarEntity. Binding
 * sizes the image from the screen width and loads the cover of the entity's ExploreProductB1
 * through ImageLoadUtil. Taps go to the listener given at construction. When an ExposureManager
 * was supplied, the row is registered so that an exposure event carrying the advert's title and
 * user group is reported.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.norsator.viewholder.BaseViewHolder;

import kotlin.Unit;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.expurse.ResourcePositionShow;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.BaseItemViewBinder;
import org.melvotro.geekTime.project.common.helper.IAdJump;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundBannerBarEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;

public class FoundBannerBarItemBinders extends BaseItemViewBinder<FoundBannerBarEntity> {
    //宽图 0.15652173913043477
    private float whP = 0.15652173913043477f;
    private ExposureManager exposureManager;

    private OnBannerBarClickedListener onBannerBarClickedListener;

    @Override
    public int getLayoutId() {
        return R.layout.item_found_banner_bar;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull FoundBannerBarEntity data) {
        ExploreProductB1 item = data.getAdv();

        ImageView ivAdv = (ImageView) holder.getView(R.id.ivAdv);

        // The image spans the screen width less a dp_15 offset on each side.
        int imgW = DisplayUtil.getScreenWidth(context) - ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_15) * 2;
        int imgH = (int) (imgW * whP);
        ImageLoadUtil.getInstance().loadImage(ivAdv, GlideImageLoadConfig.builder()
                .source(item.getCover())
                .into(ivAdv)
                .placeholder(R.mipmap.ic_mine_adv_normal)
                .imgCover(new BaseImageLoadConfig.ImgCover(0, imgW, imgH))
                .roundRadius(ResUtil.getResDimen(context, R.dimen.home_found_block_radius))
                .build());
        // With a null listener the tap does nothing; otherwise the advert is passed on as an
        // IAdJump.
        RxViewUtil.addOnClick(ivAdv, v -> {
            if (onBannerBarClickedListener != null) {
                onBannerBarClickedListener.onBannerBarClicked(item);
            }
        });
        if (exposureManager != null) {
            // The callback returns null to satisfy the Kotlin function type's Unit result. Without
            // an ExposureManager no exposure event is sent.
            exposureManager.regView(holder.itemView, () -> {
                ResourcePositionShow.getInstance(context)
                        .put("module_name", "发现页广告条")
                        .put("content_name", item.getTitle())
                        .put("usergroup", item.getUserGroupId())
                        .report();
                return null;
            });
        }
    }

    public interface OnBannerBarClickedListener {
        void onBannerBarClicked(IAdJump adJump);
    }

    /**
     * Either argument may be null, and each null only turns off its own feature.
     */
    public FoundBannerBarItemBinders(ExposureManager exposureManager, OnBannerBarClickedListener onBannerBarClickedListener) {
        this.exposureManager = exposureManager;
        this.onBannerBarClickedListener = onBannerBarClickedListener;
    }
}
