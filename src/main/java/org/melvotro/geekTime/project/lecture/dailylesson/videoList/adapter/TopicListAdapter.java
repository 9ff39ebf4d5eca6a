/*
 * Binds topic rows into the item_dl_topic_list layout for a list backed by BaseAdapter. For each
 * row it loads the cover image through ImageLoadUtil with a placeholder, a fixed cover size and
 * rounded corners. It then fills the title and subtitle, plus a description line built from the
 * item count and the formatted play count.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.videoList.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.core.util.ResUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.result.TopicListResult;

public class TopicListAdapter extends BaseAdapter<TopicListResult.ListBean> {
	public TopicListAdapter(Context context, List<TopicListResult.ListBean> datas) {
		super(context, datas);
	}

	public TopicListAdapter(Context context) {
		super(context);
	}

	@Override
	public int geLayoutId(int viewType) {
		return R.layout.item_dl_topic_list;
	}

	@Override
	public void bindViewHolder(BaseViewHolder holder, TopicListResult.ListBean itemData, int position) {
		String cover = itemData.getCover();
		ImageView imageView = (ImageView) holder.getView(R.id.ivImg);

		// Both cover dimensions come from the same dp_82 resource, so the cover is requested as a
		// square of that pixel size.
		int imgSize = ResUtil.getResDimensionPixelOffset(imageView.getContext(), R.dimen.dp_82);
		int img2Size = ResUtil.getResDimensionPixelOffset(imageView.getContext(), R.dimen.dp_82);
		ImageLoadUtil.getInstance().loadImage(imageView, GlideImageLoadConfig.builder()
				.source(cover)
				.into(imageView)
				.transformationType(1)
				.placeholder(R.mipmap.ic_audio_placeholder)
				.imgCover(new BaseImageLoadConfig.ImgCover(0, imgSize, img2Size))
				.roundRadius(ResUtil.getResDimen(holder.getConvertView().getContext(), R.dimen.dp_6))
				.build());
		holder.setText(R.id.tvTitle, itemData.getTitle());
		holder.setText(R.id.tvSubTitle, itemData.getSubtitle());
		// The topic_item_desc format string takes the count first and the play count second;
		// play_count is held as a string and is parsed to a long before NumberFormatUtil formats
		// it.
		String desc = String.format(holder.itemView.getContext().getString(R.string.topic_item_desc), itemData.getCount(),
				NumberFormatUtil.playCountFormat(Long.parseLong(itemData.getPlay_count())));
		holder.setText(R.id.tvDesc, desc);
	}
}
