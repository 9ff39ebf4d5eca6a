/*
 * Binds one learning-list entry into the daily-lesson row. It loads the cover, shows the video
 * length, and shows a progress label built from the user's watched seconds against the product's
 * video seconds. The title and subtitle come from the product.
 */
package org.melvotro.geekTime.project.study.main.item;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.core.util.strformat.NumberFormatUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.study.learning.LearningResult;

public class StudyDailyLessonItem extends BaseLayoutItem<LearningResult.SublistBean> {

    @Override
    public void bindViewHolder(BaseViewHolder holder, LearningResult.SublistBean item, int position) {
        Context context = holder.getConvertView().getContext();
        ImageView mIv_study_item_daily_thumb = (ImageView) holder.getView(R.id.iv_study_item_daily_thumb);
        // Corners here are 10 pixels, and only a placeholder is set, with no separate error image.
        Glide.with(context)
                .load(item.getProduct().getCover())
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.img_gk_normal)
                        .transform(new RoundedCorners(10)))
                .into(mIv_study_item_daily_thumb);


        // The product holds the full video length in seconds, and the rate holds how many seconds
        // this user has watched.
        int videocStatus = item.getProduct().getVideo_seconds();
        int browseProgress = item.getRate().getVideo_seconds();
        // The duration text is written only for a positive length.
        if (videocStatus > 0){
            holder.setText(R.id.tv_study_item_daily_video_time, TimeFromatUtil.formatData("mm:ss", videocStatus));
        }
        // The finished flag takes priority, so a finished lesson shows the fixed "done" text
        // whatever its watched seconds are.
        if (item.getRate().isIs_finished()) {
            holder.setText(R.id.tv_study_item_daily_progress, "已学完");
        } else if (browseProgress > 0 && videocStatus > 0) {
            // Both values must be positive, which also rules out division by zero. For example, 90
            // watched seconds of a 600-second video gives 90 / 600 × 100 = 15, which is formatted
            // and wrapped with the prefix and a percent sign.
            holder.setText(R.id.tv_study_item_daily_progress, "已学" + NumberFormatUtil.noun((float) browseProgress * 1.0f / (float) videocStatus * 100f) + "%");
        } else {
            // With no finished flag and no usable progress, the label is cleared.
            holder.setText(R.id.tv_study_item_daily_progress, "");
        }

        //标题
        holder.setText(R.id.tv_study_item_daily_title, item.getProduct().getTitle());
        holder.setText(R.id.tv_study_item_daily_info, item.getProduct().getSubtitle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_study_dailylession_list;
    }
}
