/*
 * Binds each university video item into a two-column cell by sizing the cover image from the
 * screen width and loading it through the shared image loader. The loaded bitmap goes to a custom
 * target, which draws a rounded, bordered copy into the view. Four text fields are then filled
 * from the item. Every position uses the same layout, so the adapter has a single cell type.
 */
package org.melvotro.geekTime.project.found.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.util.BitmapUtil;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.common.block.beans.B22_UniversityBlockBean;

public class UniversityTypeAdapter extends BaseAdapter<B22_UniversityBlockBean.UniversityBlockBean> {

	public UniversityTypeAdapter(Context context, List<B22_UniversityBlockBean.UniversityBlockBean> data) {
		super(context, data);
	}

	public UniversityTypeAdapter(Context context) {
		super(context);
	}

	@Override
	public void bindViewHolder(BaseViewHolder holder, B22_UniversityBlockBean.UniversityBlockBean itemData, final int position) {

		//首页大学视频内容部分图片宽高
		final int imgW = (DisplayUtil.getScreenWidth(mContext) - ResUtil.getResDimensionPixelOffset(mContext,
				R.dimen.home_left_right_margin) * 2) / 2 - ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15) / 2;
		// imgW is half the width left after both side margins, less half of a 15dp gap, so two
		// cells and the gap fill a row. Integer division truncates, so on a 1080px screen with
		// 45px margins and a 45px gap: (1080-90)/2 - 22 = 473, and imgH = 473*91/164 = 262.
		final int imgH = imgW * 91 / 164;

		//大学视频图片修改
		final ImageView iv_university = (ImageView) holder.getView(R.id.iv_university);
		// The cast needs the image's parent in item_block_found_university_content to be a
		// LinearLayout, otherwise it throws ClassCastException.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_university.getLayoutParams();
		layoutParams.width = imgW;
		layoutParams.height = imgH;
		iv_university.setLayoutParams(layoutParams);

		// The bitmap is routed into the SimpleTarget rather than into the view, so the view only
		// ever receives the processed copy made in onResourceReady.
		ImageLoadUtil.getInstance().loadImage(iv_university, GlideImageLoadConfig.builder()
				.source(itemData.getCover())
				.asType(1)
				.placeholder(R.mipmap.img_normal_1)
				.imgCover(new BaseImageLoadConfig.ImgCover(0, imgW, imgH))
				.roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_5))
				.into(new SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
						// Builds the displayed bitmap from the loaded one at exactly imgW×imgH,
						// using the color_E8E8E8 color and the 5dp and 0.5dp dimensions.
						Bitmap roundBitmap = BitmapUtil.getRoundBitmapByShader(resource, imgW, imgH,
								ResUtil.getResColor(mContext, R.color.color_E8E8E8), ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_5),
								ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_0_5));
						iv_university.setImageBitmap(roundBitmap);
					}
				}).build());

		// All four text fields are set on every bind, so a recycled cell never keeps text from an
		// earlier item.
		holder.setText(R.id.tv_title, itemData.getTitle());
		holder.setText(R.id.tv_des, itemData.getSubtitle());
		holder.setText(R.id.tv_teacher_info, itemData.getAuthor_name());
		holder.setText(R.id.tv_time, itemData.getTerm());

	}

	@Override
	public int geLayoutId(int position) {
		return R.layout.item_block_found_university_content;
	}
}
