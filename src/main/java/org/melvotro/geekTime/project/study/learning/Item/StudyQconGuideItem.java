/*
 * Binds a ProductInfo that carries a qconp article into the shared daily-lesson row layout. The
 * row shows a cover, the title, the author's name and intro, the article's video duration, the top
 * marker and the progress text. Progress comes from the rate's stored percent, with the finished
 * flag checked first.
 */
package org.melvotro.geekTime.project.study.learning.Item;

import android.text.TextUtils;
import android.widget.ImageView;

import com.core.util.ResUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;

public class StudyQconGuideItem extends BaseLayoutItem<ProductInfo> {
    @Override
    public int getLayoutId() {
        return R.layout.item_study_dailylession_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ProductInfo itemData, int position) {

        ImageView img_daily_thumb = holder.getView(R.id.iv_study_item_daily_thumb);
        // The qconp article's cover is used when it is not empty; otherwise the product's square
        // cover is used.
        String cover = !TextUtils.isEmpty(itemData.getQconp().getArticle().getCover())?itemData.getQconp().getArticle().getCover() :itemData.getCover().getSquare();
        int favW = ResUtil.getResDimensionPixelOffset(img_daily_thumb.getContext(), R.dimen.dp_160);
        int favH = ResUtil.getResDimensionPixelOffset(img_daily_thumb.getContext(), R.dimen.dp_90);
        ImageLoadUtil.getInstance().loadImage(img_daily_thumb, GlideImageLoadConfig.builder()
                .source(cover)
                .into(img_daily_thumb)
                .transformationType(1)
                .placeholder(R.mipmap.img_gk_normal)
                .imgCover(new BaseImageLoadConfig.ImgCover(0,favW,favH))
                .roundRadius(ResUtil.getResDimen(img_daily_thumb.getContext(),R.dimen.dp_6))
                .build());
        holder.setText(R.id.tv_study_item_daily_title, itemData.getTitle());
        // The author's name and intro are joined by two spaces.
        holder.setText(R.id.tv_study_item_daily_info, itemData.getAuthor().getName() + "  " + itemData.getAuthor().getIntro());
        holder.setText(R.id.tv_study_item_daily_video_time, itemData.getQconp().getArticle().getVideo_duration());
        holder.setVisible(R.id.ivTop,itemData.getExtra().getGroup_tag().isIs_top());
        // When the finished flag is set, the percent is not consulted at all.
        if(itemData.getExtra().getRate().isIs_finished()){
            holder.setText(R.id.tv_study_item_daily_progress, "已学完");
        }else {

            // Progress is taken straight from rate_percent. A value of 0 clears the progress text,
            // and 100 or more shows as finished just like is_finished.
            int learningPercent = itemData.getExtra().getRate().getRate_percent();
            // Negative percents also fall through to the else branch and clear the text, the same
            // as 0.
            if (learningPercent > 0 && learningPercent < 100) {
                    holder.setText(R.id.tv_study_item_daily_progress, "已学" + learningPercent + "%");
            } else if (learningPercent >= 100) {
                holder.setText(R.id.tv_study_item_daily_progress, "已学完");
            } else {
                holder.setText(R.id.tv_study_item_daily_progress, "");
            }

        }

    }
}
