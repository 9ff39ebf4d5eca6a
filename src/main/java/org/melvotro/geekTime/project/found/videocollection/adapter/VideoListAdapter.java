/*
 * Binds each VideoListResult.ListBean to an item_video_list row: the cover URL is loaded into a
 * rounded image through ImageLoadUtil, and the article title and subtitle fill two text views.
 * BaseAdapter asks geLayoutId for the row layout and then calls bindViewHolder once per position
 * with that position's bean.
 */
package org.melvotro.geekTime.project.found.videocollection.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.found.videocollection.bean.VideoListResult;

public class VideoListAdapter extends BaseAdapter<VideoListResult.ListBean> {

    public VideoListAdapter(Context context, List<VideoListResult.ListBean> dataList) {
        super(context, dataList);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_video_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, VideoListResult.ListBean bean, int position) {
        ImageView iv_cover = (ImageView) holder.getView(R.id.ivCover);
        ImageLoadUtil.getInstance().loadImage(iv_cover, GlideImageLoadConfig.builder()
                .source(bean.getVideo_cover())
                .roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_5))
                .transformationType(1)
                .into(iv_cover)
                .placeholder(R.mipmap.img_gk_normal).build());

        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        TextView tvAuthorName = (TextView) holder.getView(R.id.tvAuthorName);

        tvTitle.setText(bean.getArticle_title());
        tvAuthorName.setText(bean.getArticle_subtitle());
    }
}
