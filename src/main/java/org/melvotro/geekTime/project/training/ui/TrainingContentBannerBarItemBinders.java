/*
 * Shows one advertisement image as the banner row of the training content list and reports taps to
 * a listener. The row height is fixed from a dp height. The requested cover has the full width
 * minus side insets and the height/width ratio given to the constructor. The tapped product goes
 * to the listener as an IAdJump.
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

public class TrainingContentBannerBarItemBinders extends BaseItemViewBinder<FoundBannerBarEntity> {

    /**
     * Null means taps do nothing.
     */
    private OnBannerBarClickedListener onBannerBarClickedListener;
    private float width;
    private float height;

    /**
     * The second argument is stored as width and the third as height. The content list fragment
     * passes 345 and 40.
     */
    public TrainingContentBannerBarItemBinders(OnBannerBarClickedListener onBannerBarClickedListener, float y, float x) {
        this.onBannerBarClickedListener = onBannerBarClickedListener;
        width = y;
        height = x;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull FoundBannerBarEntity data) {
        // With 345 and 40 this is 40/345, about 0.1159.
        final float ratio = height / width;

        final ExploreProductB1 adv = data.getAdv();
        final ImageView iv = holder.getView(R.id.ivAdv);
        // 设置固定高度
        ViewGroup.LayoutParams ivLayoutParams = iv.getLayoutParams();
        // Converts the dp height to pixels, about 120 px for 40 dp at density 3, and applies it on
        // every bind.
        int height = DisplayUtil.dip2px(iv.getContext(), this.height);
        ivLayoutParams.height = height;
        iv.setLayoutParams(ivLayoutParams);
        // Inset by dp_15 on each side. If fullWidth were 990 px, the cover height would be
        // (int)(990 * 0.1159) = 114.
        int fullWidth = DisplayUtil.getScreenWidth(context) - ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_15) * 2;
        ImageLoadUtil.getInstance().loadImage(iv, GlideImageLoadConfig.builder()
                .source(adv.getCover())
                .into(iv)
                .placeholder(R.mipmap.ic_mine_adv_normal)
                .imgCover(new BaseImageLoadConfig.ImgCover(0, fullWidth, (int) (fullWidth * ratio)))
                .roundRadius(ResUtil.getResDimen(context, R.dimen.home_found_block_radius))
                .build());
        // The listener is read at tap time. The adv sent is the product from this bind.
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
        return R.layout.item_training_content_banner_bar;
    }

    /**
     * Receives the tapped product as an IAdJump.
     */
    public interface OnBannerBarClickedListener {
        void onBannerBarClicked(IAdJump adJump);
    }

}
