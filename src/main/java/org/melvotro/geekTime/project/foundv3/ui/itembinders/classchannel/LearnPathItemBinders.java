/*
 * Shows one learning-path card at a fixed size derived from the screen width. It displays the
 * title, course count, subscriber count and icon. onCreateViewHolder sizes the root so the card
 * plus its shadow margins fits that size. On click, a position-tagged analytics event is reported
 * first, then a web-view page is opened whose address ends with the item's id.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.rxcore.RxManager;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.smallelement.shadow.ShadowLayout;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.functions.Consumer;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.found.ClickExploreResource;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB12;

/**
 * desc   : 学习路径
 */
public class LearnPathItemBinders extends ItemViewBinder<ExploreProductB12,
		LearnPathItemBinders.VH> {

	/**
	 * Card width is 163/375 of the screen width. For example, 1080 * 163 / 375 = 469.44, which
	 * truncates to 469.
	 */
	private static final int itemWidth = (int)(DisplayUtil.
			getScreenWidth(BaseApplication.getContext()) * 163f / 375f);

	/**
	 * itemWidth * 83 is computed as an int before the float division. With 469: 469 * 83 = 38927,
	 * and 38927 / 163 ≈ 238.8, which truncates to 238.
	 */
	private static final int itemHeight = (int)(itemWidth * 83 / 163.f);

	private int channelId;

	private String channelName;

	@Override
	public void onBindViewHolder(@NonNull VH holder, @NonNull ExploreProductB12 item) {

		holder.tv_item_title.setText(item.getTitle());

		String openCourseCount = holder.tv_class_count.getContext().
				getString(R.string.learn_path_column_count, item.getColumnCount());
		holder.tv_class_count.setText(openCourseCount);

		// 学习人数
		long count = item.getTotal_sub_count();

		String countStr;

		// Counts up to 9999 are shown as they are. Larger counts are divided by 10000, formatted
		// by NF1Point and suffixed with "w"; for example, 12345 becomes 1.2345 before formatting.
		if (count <= 9999) {
			countStr = String.valueOf(count);
		} else {
			countStr = NumberFormatUtil.NF1Point(count/10000f) + "w";
		}

		String totalSubCount = holder.tv_class_count.getContext().
				getString(R.string.learn_path_sub_count, countStr);
		holder.tv_learn_count.setText(totalSubCount);


		ImageView iv_path_img = holder.iv_path_img;

		// The icon is decoded as an iconSize square with dp_5 corners.
		int iconSize = ResUtil.getResDimensionPixelOffset(
				iv_path_img.getContext(), R.dimen.dp_36);

		ImageLoadUtil.getInstance().loadImage(iv_path_img,
				GlideImageLoadConfig.builder()
						.source(item.getIcon())
						.transformationType(1)
						.override(iconSize, iconSize)
						.roundRadius(ResUtil.getResDimen(iv_path_img.getContext(), R.dimen.dp_5))
						.placeholder(R.mipmap.default_image)
						.into(iv_path_img)
						.build());

		// A new RxManager and listener are created on every bind, so each click uses the item
		// currently bound.
		RxViewUtil.addOnClick(new RxManager(), holder.rootView, new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				// 跳转

				ClickExploreResource.getInstance(holder.itemView.getContext())
						.put("show_position", "课程方向频道页")
						.put("position_name", "学习路径(频道页)")
						.put("position_classification", channelName)
						.put("classification_id", String.valueOf(channelId))
						.put("position_num", BuryDataFormatUtils.getPositionNum
								(getPosition(holder) + 1))
						.put("click_content", item.getTitle())
						.report();


				// The detail address is the fixed prefix followed by item.getId().
				BaseParentDWebViewTitleActivity.comeIn
						(holder.rootView.getContext(),
								"https://app.example/learning/path-detail/" + item.getId(),
								"", true, 1);
			}
		});
	}

	@NonNull
	@Override
	public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull
			ViewGroup parent) {
		View rootView = inflater.inflate(R.layout.item_learn_path, parent, false);

		// These layout params come from the XML, because inflate was given a parent even though
		// attachToRoot is false.
		android.view.ViewGroup.LayoutParams lp = rootView.getLayoutParams();

		ShadowLayout shadowLayout = rootView.findViewById(R.id.rootView);

		// Width adds the shadow limit once, and height adds it twice (top and bottom). With a
		// shadow limit of 10 px, a 469 × 238 card becomes 479 × 258.
		lp.width = (int)(itemWidth + shadowLayout.getmShadowLimit());

		// 高度：上下 各 包含一个阴影的边距
		lp.height = (int)(itemHeight + shadowLayout.getmShadowLimit() * 2);

		return new VH(rootView);
	}

	public class VH extends RecyclerView.ViewHolder {

		ShadowLayout rootView;

		TextView tv_item_title;

		TextView tv_class_count;

		TextView tv_learn_count;

		ImageView iv_path_img;

		public VH(@NonNull View itemView) {
			super(itemView);
			rootView = itemView.findViewById(R.id.rootView);
			tv_item_title = itemView.findViewById(R.id.tv_item_title);
			tv_class_count = itemView.findViewById(R.id.tv_class_count);
			tv_learn_count = itemView.findViewById(R.id.tv_learn_count);
			iv_path_img = itemView.findViewById(R.id.iv_path_img);
		}
	}

	/**
	 * The channel id and name are used only in the click report.
	 */
	public LearnPathItemBinders(int channelId, String channelName) {
		this.channelId = channelId;
		this.channelName = channelName;
	}
}
