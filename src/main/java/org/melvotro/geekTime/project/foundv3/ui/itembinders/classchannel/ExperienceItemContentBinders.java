/*
 * Shows one experience-course card in a two-column channel list, built from an ExploreProductB7.
 * onCreateViewHolder inflates the card, and the VH constructor looks up its views once.
 * onBindViewHolder fills those views with the cover, learner count, title, subtitle, sale price
 * and struck-through market price. The click handler wraps the item's redirect type and parameter
 * in a banner bean for AdJumpHelper, then reports a click event that carries the channel id and
 * name passed to the constructor.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.core.util.strformat.NumberFormatUtil;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.functions.Consumer;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.found.ClickExploreResource;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB7;

/**
 * desc   :  体验频道内容项
 */
public class ExperienceItemContentBinders extends
		ItemViewBinder<ExploreProductB7, ExperienceItemContentBinders.VH> {

	/**
	 * Read from the application context once, when the class is loaded. Later dimension or
	 * configuration changes are not picked up.
	 */
	public static final int itemDivider = ResUtil
			.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_9);

	/**
	 * Column width is half of the screen width minus the dp_15 offset, using integer division. For
	 * example, with a 1080 px screen and a 45 px offset this gives (1080 - 45) / 2 = 517.
	 */
	private static final int itemWidth = (DisplayUtil.getScreenWidth
			(BaseApplication.getContext()) - ResUtil
			.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_15)) / 2 ;

	private int channelId;

	private String channelName;

	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder(@NonNull VH holder, @NonNull
			final ExploreProductB7 item) {

		// Subtracts half the divider from the column width. With itemWidth 517 and a 27 px divider
		// this is 517 - 13 = 504. The decode height then keeps a 168:94 ratio: 504 * 94 / 168 =
		// 282.
		int ivCoverWidth = itemWidth - itemDivider/2;

		// The image is decoded at exactly ivCoverWidth by the ratio height, with 6 dp rounded
		// corners. The placeholder shows until the cover arrives.
		ImageLoadUtil.getInstance().
				loadImage(holder.ivCover,
						GlideImageLoadConfig.builder().source(item.getCover()).
								into(holder.ivCover).
								override(ivCoverWidth, (int) (ivCoverWidth * 94 / 168.f)).
								roundRadius(DisplayUtil.
										dip2px(BaseApplication.getContext(),
												6)).
								placeholder(R.mipmap.img_gk_normal).build());

		// 学习人数
		holder.tvLearnCount.setText(
				holder.tvLearnCount.getContext().getString(R.string
				.found_lesson_learn_count_text, NumberFormatUtil.playCountFormat(item.getSubCount())));

		holder.tvTitle.setText(item.getTitle());
		holder.tvAuthor.setText(item.getSubTitle());

		// Both price views are made visible on every bind, so a recycled holder always shows the
		// prices.
		holder.tvSalePrice.setVisibility(View.VISIBLE);
		holder.tvOriginalPrice.setVisibility(View.VISIBLE);
		holder.tvSalePrice.setText(
				holder.tvSalePrice.getContext().getString(R.string.money_dot_rmb_with_price,
				NumberFormatUtil.price2PointMaxNf2(item.getPriceSale())));
		holder.tvOriginalPrice.setText(
				holder.tvOriginalPrice.getContext().getString(R.string.money_dot_rmb_with_price,
						NumberFormatUtil.price2PointMaxNf2(item.getPriceMarket())));
		// The strike-through flag is OR-ed into the existing paint flags so that other flags are
		// kept. Repeating this on a recycled holder changes nothing.
		holder.tvOriginalPrice.getPaint().setFlags(
				holder.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);



		// A new click handler is attached on every bind and captures the item bound now. A click
		// therefore navigates and reports for the current item, not for an earlier one in the same
		// holder.
		RxViewUtil.addOnClick(holder.itemView, (Consumer<Object>) o -> {
			// 跳转
			B1_BannerBlockBean.BannerBlockBean bean = new B1_BannerBlockBean.BannerBlockBean();
			bean.setBanner_redirect_type(item.getRedirectType());
			bean.setBanner_redirect_param(item.getRedirectParam());
			AdJumpHelper.adJump(holder.itemView.getContext(), bean);

			// getPosition(holder) is read at click time, and the + 1 makes position_num 1-based.
			ClickExploreResource.getInstance(holder.itemView.getContext())
					.put("show_position", "课程方向频道页")
					.put("position_name", "体验课(频道页)")
					.put("position_num", BuryDataFormatUtils.getPositionNum(getPosition(holder) + 1))
					.put("position_classification",channelName)
					.put("classification_id",String.valueOf(channelId))
					.put("goods_sku", String.valueOf(item.getSku()))
					.put("goods_spu", BuryDataFormatUtils.getSpu(item.getSku()))
					.put("goods_name", item.getTitle())
					.put("click_content", item.getTitle())
					.report();
		});
	}

	@NonNull
	@Override
	public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_channel_experience_content, parent, false);
		return new VH(view);
	}

	/**
	 * The channel id and name are used only in the click report.
	 */
	public ExperienceItemContentBinders(int channelId, String channelName) {
		this.channelId = channelId;
		this.channelName = channelName;
	}

	public class VH extends RecyclerView.ViewHolder {

		ImageView ivCover;

		TextView tvLearnCount;

		TextView tvTitle;

		TextView tvAuthor;

		TextView tvSalePrice;

		TextView tvOriginalPrice;

		public VH(@androidx.annotation.NonNull View itemView) {
			super(itemView);

			ivCover = itemView.findViewById(R.id.ivCover);
			tvLearnCount = itemView.findViewById(R.id.tvLearnCount);
			tvTitle = itemView.findViewById(R.id.tvTitle);
			tvAuthor = itemView.findViewById(R.id.tvAuthor);
			tvSalePrice = itemView.findViewById(R.id.tvSalePrice);
			tvOriginalPrice = itemView.findViewById(R.id.tvOriginalPrice);

		}
	}
}
