/*
 * Binds one recommended video row on the video detail page: a rounded cover sized 160 by 90 dp,
 * the title, an author line and the video duration. Unlike QconPrePareItem, it binds no reserve
 * controls.
 */
package org.melvotro.geekTime.project.qcon.main.item;

import android.widget.ImageView;

import com.core.util.ResUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;

/**
 * @desc 视频详情页的推荐的类型不用预约，直接看
 */
public class QConVideoDetailRecommendItem extends BaseLayoutItem<ProductInfo> {
    @Override
    public void bindViewHolder(BaseViewHolder holder, ProductInfo data, int position) {
        ImageView coverView = holder.getView(R.id.iv_thumb);
        String cover = "";
        // The cover stays empty, which shows the placeholder, unless getCover() is non-null; in
        // that case the image comes from the cover of the qconp article.
        if (data.getCover() != null) {
            cover = data.getQconp().getArticle().getCover();
        }
        int coverX = ResUtil.getResDimensionPixelOffset(coverView.getContext(), R.dimen.dp_160);
        int coverY = ResUtil.getResDimensionPixelOffset(coverView.getContext(), R.dimen.dp_90);
        ImageLoadUtil.getInstance().loadImage(coverView, GlideImageLoadConfig.builder()
                .source(cover)
                .into(coverView)
                .transformationType(1)
                .placeholder(R.mipmap.icon_study_default)
                .imgCover(new BaseImageLoadConfig.ImgCover(0, coverX, coverY))
                .roundRadius(ResUtil.getResDimen(holder.getConvertView().getContext(), R.dimen.dp_6))
                .build());
        holder.setText(R.id.tv_title, data.getTitle());
        // The author name and intro are joined by one space; the author is dereferenced without a
        // check, so it must be present.
        holder.setText(R.id.tv_info, data.getAuthor().getName() + " " + data.getAuthor().getIntro());
        // The duration string is shown as stored on the article, so getQconp() and its article
        // must both be non-null for every bound row.
        holder.setText(R.id.tv_video_time, data.getQconp().getArticle().getVideo_duration());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_qcon_video_detail_recommend;
    }
}
