/*
 * Binds each video of a top topic into a card of the nested horizontal list: rounded cover, play
 * count, duration, main title and an author line. When the video has no author the author line is
 * set to empty text, so a recycled card keeps no stale text.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.common.block.beans.B31_DailyLessonBlockBean;

public class TopicTopVideoAdapter extends BaseAdapter<B31_DailyLessonBlockBean.TopictopBean.VideoListBean> {

    public TopicTopVideoAdapter(Context context, List<B31_DailyLessonBlockBean.TopictopBean.VideoListBean> datas) {
        super(context, datas);
    }

    public TopicTopVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_main_dl_topic_video_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, B31_DailyLessonBlockBean.TopictopBean.VideoListBean item, int i) {
        ImageView ivCover = (ImageView) viewHolder.getView(R.id.ivCover);
        String cover = item.getCover();
        // The cover is sized from the dp_132 and dp_75 dimension resources and loaded with rounded
        // corners and a placeholder.
        int coverWidth = ResUtil.getResDimensionPixelOffset(ivCover.getContext(), R.dimen.dp_132);
        int coverHeight = ResUtil.getResDimensionPixelOffset(ivCover.getContext(), R.dimen.dp_75);
        ImageLoadUtil.getInstance().loadImage(ivCover, GlideImageLoadConfig
                .builder()
                .source(cover)
                .into(ivCover)
                .transformationType(1)
                .placeholder(R.mipmap.img_gk_normal)
                .imgCover(new BaseImageLoadConfig.ImgCover(0, coverWidth, coverHeight))
                .roundRadius(ResUtil.getResDimen(ivCover.getContext(), R.dimen.dp_6))
                .build());

        long play_count = item.getPlay_count();
        // Counts up to 9999 show as digits; larger ones are divided by 10000 and printed with one
        // decimal and "w", e.g. 10000 gives "1.0w" and 123456 gives "12.3w".
        if (play_count <= 9999) {
            viewHolder.setText(R.id.tvPlayCounts, play_count + "");
        } else {
            DecimalFormat format = new DecimalFormat("0.0");
            float favor = play_count / 10000.0f;
            viewHolder.setText(R.id.tvPlayCounts, format.format(favor) + "w");
        }
        viewHolder.setText(R.id.tvDuration, item.getDuration_str());

        viewHolder.setText(R.id.tvTitle, item.getMain_title());
        B31_DailyLessonBlockBean.TopictopBean.AuthorBean authorBean = item.getAuthor();
        if (authorBean != null) {
            // Name and intro are joined by one space.
            viewHolder.setText(R.id.tvDesc, authorBean.getName() + " " + authorBean.getIntro());
        } else {
            viewHolder.setText(R.id.tvDesc, "");
        }
    }
}
