/*
 * Shows an open-course block for a channel from a ChannelOpenCourseEntity: a title, an optional
 * subtitle and right tip, and a vertical nested list. The list holds the courses, drawn by
 * OcItemBinders, followed by one footer whose label includes the class count. Both the footer and
 * the title container dispatch title-click event 8 through FoundEventDispatchHelper, using the
 * context given at construction. The layout manager and spacing decoration are attached once per
 * holder. The nested adapter is rebuilt only when the holder has none or when the binder-wide
 * isTotalRefresh flag is set.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.project.foundv3.FoundEventDispatchHelper;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelOpenCourseEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonVerticalFooterEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB21;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.common.CommonVerticalFooterItemBinders;
import org.melvotro.geekTimeKtx.framework.extension.ResourceExtensionKt;

/**
 * desc   : 每门一课 模块
 */
public class OcBlockBinders extends
		ItemViewBinder<ChannelOpenCourseEntity, OcBlockBinders.VH> {

	/**
	 * This context is used for the layout manager, the decoration's dimension lookups and event
	 * dispatch.
	 */
	private final Context context;

	private final int channelId;

	private final String channelName;

	public OcBlockBinders(Context context, int channelId, String channelName) {
		this.context = context;
		this.channelId = channelId;
		this.channelName = channelName;
	}

	@Override
	public void onBindViewHolder(@NonNull VH holder, @NonNull ChannelOpenCourseEntity item) {

		if (holder.recyclerView.getLayoutManager() == null) {
			holder.recyclerView.setLayoutManager(new GkLinerLayoutManager(context));
		}

		// Clearing the flag here affects every holder of this binder, not only this one.
		if (holder.recyclerView.getAdapter() == null || isTotalRefresh) {
			isTotalRefresh = false;

			MultiTypeAdapter adapter = new MultiTypeAdapter();
			adapter.register(ExploreProductB21.class, new OcItemBinders(channelId,channelName));

			// 最后的footer
			int dp15 = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_15);
			// The footer binder is built with the dp15 offset in its first and third arguments and
			// 0 in the other two.
			CommonVerticalFooterItemBinders footerItemBinders = new CommonVerticalFooterItemBinders(dp15, 0, dp15, 0);
			footerItemBinders.setOnFooterClickedListener((view, commonVerticalFooterEntity) ->
					FoundEventDispatchHelper.dispatchTitleClicked(8, null, context));
			adapter.register(CommonVerticalFooterEntity.class, footerItemBinders);

			// The courses are copied into a new list so the footer can be appended without
			// changing the entity's own list. getOpenCourses() must not be null, because the
			// ArrayList copy constructor would throw.
			List<Object> items = new ArrayList<>(item.getOpenCourses());
			CommonVerticalFooterEntity footerEntity = new CommonVerticalFooterEntity();
			footerEntity.setTitle(ResourceExtensionKt.getString(R.string.found_footer_btn_oc_content,
					item.getClassCount()));

			// The footer is always the last row, so the decoration's last-position branch always
			// applies to it.
			items.add(footerEntity);

			adapter.setItems(items);
			holder.recyclerView.setAdapter(adapter);
		}

		if (holder.recyclerView.getItemDecorationCount() < 1) {
			holder.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
				@Override
				public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull
						RecyclerView parent, @NonNull RecyclerView.State state) {

					// The count includes the footer.
					int itemCount = holder.recyclerView.getAdapter().getItemCount();

					int childAdapterPosition = parent.getChildAdapterPosition(view);

					int topDp = ResUtil.
							getResDimensionPixelOffset(context, R.dimen.dp_10);

							// Gives 10 dp around every inner edge and 0 at the outer ends. The
							// first and second rows end up 20 dp apart. If there are no courses,
							// the footer alone is at position 0 and takes the first branch.
							if (childAdapterPosition == 0) {
								// 第一个
								outRect.top = 0;
								outRect.bottom = topDp;
							} else if (childAdapterPosition == itemCount - 1) {
								// 最后一个
								outRect.top = topDp;
								outRect.bottom = 0;
							} else {
								// 中间
								outRect.top = topDp;
								outRect.bottom = topDp;
							}

				}
			});
		}

		holder.tvTitle.setText(item.getTitle());

		// Visibility is set in both branches because a recycled holder may still carry the
		// previous item's state.
		if (StrOperationUtil.isEmpty(item.getSubTitle())) {
			holder.tvSubTitle.setVisibility(View.GONE);
		} else {
			holder.tvSubTitle.setVisibility(View.VISIBLE);
			holder.tvSubTitle.setText(item.getSubTitle());
		}

		// Hidden when the tip text is empty.
		if (!StrOperationUtil.isEmpty(item.getRightTip())) {
			holder.ivRightTip.setVisibility(View.VISIBLE);
			holder.ivRightTip.setText(item.getRightTip());
		} else {
			holder.ivRightTip.setVisibility(View.GONE);
		}

		// The same event as the footer click, so both lead to the same destination.
		RxViewUtil.addOnClick(holder.titleContainer, (Consumer<Object>) o -> FoundEventDispatchHelper.dispatchTitleClicked(8, null, context));
	}

	@NonNull
	@Override
	public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull
			ViewGroup parent) {

		View rootView = inflater.inflate(R.layout.item_channel_one_course, parent, false);

		return new VH(rootView);
	}

	/**
	 * Starts true so the first bind always builds the nested adapter.
	 */
	private boolean isTotalRefresh = true;

	/**
	 * Passing true makes the next bind replace the nested list with the newly bound item's courses
	 * and footer.
	 */
	public void setTotalRefresh(boolean totalRefresh) {
		isTotalRefresh = totalRefresh;
	}

	public class VH extends RecyclerView.ViewHolder {

		RecyclerView recyclerView;

		TextView tvTitle;

		TextView tvSubTitle;

		ConstraintLayout titleContainer;

		TextView ivRightTip;

		public VH(@NonNull View itemView) {
			super(itemView);
			recyclerView = itemView.findViewById(R.id.recyclerView);
			tvTitle = itemView.findViewById(R.id.tvTitle);
			tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
			titleContainer = itemView.findViewById(R.id.titleContainer);
			ivRightTip = itemView.findViewById(R.id.tv_right_tip);
		}
	}
}
