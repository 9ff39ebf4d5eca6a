/*
 * Shows a single advertisement image as a list row and passes it to a listener when tapped. The
 * constructor fixes a width and a height in dp. Their ratio sets the size of the cover requested
 * from the image loader, and the height in dp sets the image view's fixed height. The tapped
 * product is handed on as an IAdJump.
 */
package org.melvotro.geekTime.project.training.ui;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.BaseItemViewBinder;
import org.melvotro.geekTime.project.common.helper.IAdJump;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundBannerBarEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1;

public class TrainingBannerBarItemBinders extends BaseItemViewBinder<FoundBannerBarEntity> {

    /**
     * May be null; clicks are then ignored.
     */
    private OnBannerBarClickedListener onBannerBarClickedListener;
    private float width;
    private float height;

    /**
     * Argument y becomes width and x becomes height, so callers pass the width before the height.
     */
    public TrainingBannerBarItemBinders(OnBannerBarClickedListener onBannerBarClickedListener, float y, float x) {
        this.onBannerBarClickedListener = onBannerBarClickedListener;
        width = y;
        height = x;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull FoundBannerBarEntity data) {
        // Height over width from the constructor, e.g. 40 over 345 gives about 0.116, used below
        // to size the requested cover.
        final float ratio = height / width;

        final ExploreProductB1 adv = data.getAdv();
        final ImageView iv = holder.getView(R.id.ivAdv);
        // 设置固定高度
        ViewGroup.LayoutParams ivLayoutParams = iv.getLayoutParams();
        // This local shadows the field. It is the dp height converted to pixels and applied on
        // every bind, so the row height does not follow the image's own size.
        int height = DisplayUtil.dip2px(iv.getContext(), this.height);
        ivLayoutParams.height = height;
        iv.setLayoutParams(ivLayoutParams);
        // Screen width minus a dp_15 inset on each side. The requested cover is this wide and
        // fullWidth times ratio tall, truncated to int.
        int fullWidth = DisplayUtil.getScreenWidth(context) - ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_15) * 2;
        ImageLoadUtil.getInstance().loadImage(iv, GlideImageLoadConfig.builder()
                .source(adv.getCover())
                .into(iv)
                .placeholder(R.mipmap.ic_mine_adv_normal)
                .imgCover(new BaseImageLoadConfig.ImgCover(0, fullWidth, (int) (fullWidth * ratio)))
                .roundRadius(ResUtil.getResDimen(context, R.dimen.home_found_block_radius))
                .build());
        // The listener field is read when the tap happens, not at bind time. The product passed is
        // the one captured in this bind.
        RxViewUtil.addOnClick(iv, view -> {
            OnBannerBarClickedListener listener = this.onBannerBarClickedListener;
            if (null == listener) {
                return;
            }
            listener.onBannerBarClicked(adv);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_training_banner_bar;
    }

    /**
     * Implementations receive the bound product, which is passed here as an IAdJump.
     */
    public interface OnBannerBarClickedListener {
        void onBannerBarClicked(IAdJump adJump);
    }

}
