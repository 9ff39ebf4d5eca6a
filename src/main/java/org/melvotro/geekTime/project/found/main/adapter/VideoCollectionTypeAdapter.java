/*
 * Binds each video-collection item into a fixed-size card. It sizes the card container from the
 * screen width, then shows a tag image chosen by the item's numeric tag. It loads the column cover
 * straight into an icon view and shows the title and description only when they are non-empty.
 * Every position uses the same layout.
 */
package org.melvotro.geekTime.project.found.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.common.block.beans.B18_VideoCollectionBlockBean;

public class VideoCollectionTypeAdapter extends BaseAdapter<B18_VideoCollectionBlockBean.VideoCollectionBlockBean> {

	public VideoCollectionTypeAdapter(Context context, List<B18_VideoCollectionBlockBean.VideoCollectionBlockBean> data) {
		super(context, data);
	}

	public VideoCollectionTypeAdapter(Context context) {
		super(context);
	}

	@Override
	public void bindViewHolder(BaseViewHolder holder, B18_VideoCollectionBlockBean.VideoCollectionBlockBean itemData, final int position) {

		//首页视频专栏内容部分图片宽高
		final int imgW = (DisplayUtil.getScreenWidth(mContext) - ResUtil.getResDimensionPixelOffset(mContext, R.dimen.home_left_right_margin) * 2) / 2 -
				ResUtil.getResDimensionPixelOffset(mContext, R.dimen.sl_default_limit) - ResUtil.getResDimensionPixelOffset(mContext,
				R.dimen.dp_0) / 2;
		// Width is half the usable row width minus the sl_default_limit and half the dp_0 offsets,
		// and height keeps a 78:164 ratio with truncation. For example, imgW 473 gives 36894/164 =
		// 224.
		final int imgH = imgW * 78 / 164;

		RelativeLayout rl_content = (RelativeLayout) holder.getView(R.id.rl_content);
		// The container is sized rather than the icon, and the cast requires its parent to be a
		// FrameLayout.
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rl_content.getLayoutParams();
		layoutParams.width = imgW;
		layoutParams.height = imgH;
		rl_content.setLayoutParams(layoutParams);

		ImageView iv_tag = (ImageView) holder.getView(R.id.iv_tag);
		// Tag 2 shows the hot icon and 3 shows the new icon. Tag 1 and any other value make the
		// tag INVISIBLE, which keeps its space in the layout. Each branch sets visibility
		// explicitly so a recycled card does not keep an earlier tag.
		switch (itemData.getTag()) {
			case 2:
				iv_tag.setVisibility(View.VISIBLE);
				iv_tag.setImageResource(R.mipmap.ic_found_video_hot);
				break;
			case 3:
				iv_tag.setVisibility(View.VISIBLE);
				iv_tag.setImageResource(R.mipmap.ic_found_video_new);
				break;

			case 1:
			default:
				iv_tag.setVisibility(View.INVISIBLE);
				break;
		}

		ImageView iv_icon = (ImageView) holder.getView(R.id.iv_icon);
		// The cover loads directly into iv_icon, with img_gk_normal_small shown until the image
		// arrives.
		ImageLoadUtil.getInstance().loadImage(iv_icon, GlideImageLoadConfig.builder()
				.source(itemData.getColumn_cover())
				.into(iv_icon)
				.placeholder(R.mipmap.img_gk_normal_small)
				.build());

		// Visibility is set in both branches because cards are reused; hiding only on empty would
		// leave a title hidden for a later item.
		if (!StrOperationUtil.isEmpty(itemData.getColumn_title())) {
			holder.setVisible(R.id.tv_title, true);
			holder.setText(R.id.tv_title, itemData.getColumn_title());
		} else {
			holder.setVisible(R.id.tv_title, false);
		}

		// The description text is shown in tv_video_count and is hidden when it is empty.
		if (!StrOperationUtil.isEmpty(itemData.getDescription())) {
			holder.setVisible(R.id.tv_video_count, true);
			holder.setText(R.id.tv_video_count, itemData.getDescription());
		} else {
			holder.setVisible(R.id.tv_video_count, false);
		}

	}

	@Override
	public int geLayoutId(int position) {
		return R.layout.item_block_found_video_collection_content;
	}
}
