/*
 * Binds an advertisement block by showing only the first ad in its list. It sizes the image to the
 * screen width, using the ad's own width and height strings to keep its proportions. The image is
 * loaded rounded, and clicks are forwarded to an optional listener together with the block and the
 * chosen ad.
 */
package org.melvotro.geekTime.project.found.main.items;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.common.block.beans.B19_AdvBlockBean;

public class BlockItemAdv extends BaseLayoutItem<B19_AdvBlockBean> {

	@Override
	public int getLayoutId() {
		return R.layout.item_block_found_adv;
	}

	@Override
	public void bindViewHolder(BaseViewHolder holder, B19_AdvBlockBean itemData, final int position) {
		final Context context = holder.convertView.getContext();

		List<B19_AdvBlockBean.AdvBlockBean> advBlockBeans = itemData.getList();
		// With a null or empty list nothing is bound, so a recycled view keeps whatever it showed
		// before.
		if (!CollectionUtil.isEmpty(advBlockBeans)) {
			final B19_AdvBlockBean.AdvBlockBean bean = advBlockBeans.get(0);

			final ImageView iv_adv = (ImageView) holder.getView(R.id.iv_adv);
			// The image spans the screen width minus 15dp on each side.
			final int imgW = DisplayUtil.getScreenWidth(context) - ResUtil.getResDimensionPixelOffset(context,
					R.dimen.dp_15) * 2;
			// The 1032×240 defaults stay when parsing throws. Width is parsed first, so a valid
			// width with a bad height keeps the parsed width and a height of 240.
			int width = 1032;
			int height = 240;
			try {
				width = Integer.parseInt(bean.getWidth());
				height = Integer.parseInt(bean.getHeight());
			} catch (Exception e) {
				// keep the default size when the server values are missing or not numeric
			}
			// A zero width falls back to the 240:1032 ratio to avoid division by zero. For
			// example, imgW 990 gives 237600/1032 = 230.
			final int imgH = width == 0 ? imgW * 240 / 1032 : imgW * height / width;

			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iv_adv.getLayoutParams();
			layoutParams.width = imgW;
			layoutParams.height = imgH;
			iv_adv.setLayoutParams(layoutParams);

			String cover = bean.getCover();
			// The requested cover size matches the view's layout size, and corners use the
			// home_found_block_radius dimension.
			ImageLoadUtil.getInstance().loadImage(iv_adv, GlideImageLoadConfig.builder()
					.source(cover)
					.into(iv_adv)
					.transformationType(1)
					.placeholder(R.mipmap.ic_mine_adv_normal)
					.imgCover(new BaseImageLoadConfig.ImgCover(0, imgW, imgH))
					.roundRadius(ResUtil.getResDimen(context, R.dimen.home_found_block_radius))
					.build());
			// The listener is read when the click happens, not at bind time, so a listener set
			// after binding still receives clicks.
			RxViewUtil.addOnClick(iv_adv, new Consumer<Object>() {
				@Override
				public void accept(Object o) throws Exception {
					if (advOnClickListener != null) {
						advOnClickListener.onAdvItemClick(itemData, bean);
					}
				}
			});

		}
	}

	/**
	 * The listener is optional; with none set, clicks are ignored.
	 */
	private AdvOnClickListener advOnClickListener;

	public void setAdvOnClickListener(AdvOnClickListener advOnClickListener) {
		this.advOnClickListener = advOnClickListener;
	}

	public interface AdvOnClickListener {
		void onAdvItemClick(B19_AdvBlockBean blockBean, B19_AdvBlockBean.AdvBlockBean advBlockBean);
	}
}
