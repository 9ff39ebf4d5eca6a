/*
 * Binds one learning-list entry into the daily-lesson row. The row shows a 160x90dp cover with 6dp
 * rounded corners, the video length, progress text, the title, the subtitle, and the local-video
 * and top markers. Progress is computed from the product's video seconds and the learned seconds
 * rather than from a stored percent.
 */
package org.melvotro.geekTime.project.study.learning.Item;

import android.widget.ImageView;

import com.core.util.ResUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.study.learning.LearningResult;

public class StudyDailyGuideItem extends BaseLayoutItem<LearningResult.SublistBean> {
    @Override
    public int getLayoutId() {
        return R.layout.item_study_dailylession_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, LearningResult.SublistBean itemData, int position) {

        ImageView img_daily_thumb = holder.getView(R.id.iv_study_item_daily_thumb);
        String cover = itemData.getProduct().getCover();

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

        int productTime = itemData.getProduct().getVideo_seconds();
        int learningTime = itemData.getRate().getVideo_seconds();
        // A zero or negative length leaves the time view with its earlier text.
        if (productTime > 0) {
            String text = TimeFromatUtil.formatData("mm:ss", productTime);
            holder.setText(R.id.tv_study_item_daily_video_time, text);
        }
        // The rate's finished flag takes priority over any computed percent.
        if(itemData.getRate().isIs_finished()){
            holder.setText(R.id.tv_study_item_daily_progress, "已学完");
        }else {
            // If either duration is zero or less, the progress view is not set and keeps its
            // earlier text.
            if (learningTime > 0 && productTime > 0) {
                // This gives the learned share as a percent. For example, 90 of 600 seconds gives
                // 15.0. A value of 3 of 600 gives 0.5, which is shown as 1%. A value of 620 of 600
                // gives about 103 and shows as finished.
                float ratePercent = (float) learningTime * 1.0f / productTime * 100;
                if (ratePercent > 0.0f && ratePercent < 1.0f) {
                    holder.setText(R.id.tv_study_item_daily_progress, "已学1%");
                } else if (ratePercent > 0.0f && ratePercent < 100.0f) {
                    holder.setText(R.id.tv_study_item_daily_progress, "已学" + NumberFormatUtil.noun(ratePercent) + "%");
                } else if (ratePercent >= 100.0f) {
                    holder.setText(R.id.tv_study_item_daily_progress, "已学完");
                }
            }
        }
        holder.setText(R.id.tv_study_item_daily_title, itemData.getProduct().getTitle());
        holder.setText(R.id.tv_study_item_daily_info, itemData.getProduct().getSubtitle());
        holder.setVisible(R.id.iv_local_video, itemData.isLocalVideo());
        holder.setVisible(R.id.ivTop,itemData.isTop());

    }
}
