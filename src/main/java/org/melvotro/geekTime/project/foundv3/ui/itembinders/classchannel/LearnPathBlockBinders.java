/*
 * Shows a titled block that holds a horizontal nested RecyclerView of learning paths, one
 * ExploreProductB12 per card, drawn by LearnPathItemBinders. A "more" label opens
 * LearningPathActivity. Each holder gets its layout manager and its spacing decoration only once.
 * The nested adapter is rebuilt only when the holder has none or when isTotalRefresh is set. The
 * flag belongs to the binder rather than to a holder, so the first rebuild clears it for every
 * holder until setTotalRefresh(true) is called again.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.DisplayUtil;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.functions.Consumer;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.LearnPathEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB12;
import org.melvotro.geekTime.project.study.learningpath.LearningPathActivity;

/**
 * desc   : 学习路径
 */
public class LearnPathBlockBinders extends
		ItemViewBinder<LearnPathEntity, LearnPathBlockBinders.VH> {

	private final int channelId;

	private final String channelName;

	/**
	 * Starts true so the first bind always builds an adapter.
	 */
	private boolean isTotalRefresh = true;

	public LearnPathBlockBinders(int channelId, String channelName) {
		this.channelId = channelId;
		this.channelName = channelName;
	}

	@Override
	public void onBindViewHolder(@NonNull VH holder, @NonNull LearnPathEntity item) {

		// A recycled holder already has its layout manager, so it is set only once.
		if (holder.recyclerView.getLayoutManager() == null) {
			holder.recyclerView.setLayoutManager(
					new GkLinerLayoutManager(holder.recyclerView.getContext(),
							LinearLayoutManager.HORIZONTAL,
							false));
		}

		// The flag is cleared before the rebuild. Holders that already have an adapter keep their
		// old items until the flag is set again.
		if (holder.recyclerView.getAdapter() == null || isTotalRefresh) {
			isTotalRefresh = false;
			MultiTypeAdapter adapter = new MultiTypeAdapter();
			adapter.register(ExploreProductB12.class, new LearnPathItemBinders
					(channelId, channelName));
			adapter.setItems(item.getLearnPaths());
			holder.recyclerView.setAdapter(adapter);
		}

		// Without this count check, every rebind would add another decoration and the offsets
		// would pile up.
		if (holder.recyclerView.getItemDecorationCount() < 1) {

			// The outer edges get 11.5 dp and each inner side gets 0.5 dp, so neighbouring cards
			// sit 1 dp apart.
			int smallSideValue = DisplayUtil.dip2px(holder.recyclerView.getContext(), 11.5f);
			int centerValue = DisplayUtil.dip2px(holder.recyclerView.getContext(), 0.5f);

			holder.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
				@Override
				public void getItemOffsets(@NonNull Rect outRect,
						@NonNull View view,
						@NonNull RecyclerView parent,
						@NonNull RecyclerView.State state) {

					// The item count is read from the current adapter on each layout pass, so it
					// follows any rebuild. With a single item, position 0 takes the first branch:
					// 11.5 dp on the left and 0.5 dp on the right.
					int itemCount = holder.recyclerView.getAdapter().getItemCount();

					if (parent.getChildAdapterPosition(view) == 0) {
						// 第一个
						outRect.left = smallSideValue;
						outRect.right = centerValue;
					} else if (parent.getChildAdapterPosition(view) == itemCount - 1) {
						// 最后一个
						outRect.left = centerValue;
						outRect.right = smallSideValue;
					} else {
						// 中间
						outRect.left = centerValue;
						outRect.right = centerValue;
					}
				}
			});
		}

		holder.tvTitle.setText(item.getTitle());
		holder.tvMenu.setText(R.string.found_title_more);

		// The listener is replaced on each bind. It opens the full learning-path list no matter
		// which item is bound.
		RxViewUtil.addOnClick(holder.tvMenu, (Consumer<Object>) o ->
				LearningPathActivity.comeIn(holder.itemView.getContext()));


	}

	@NonNull
	@Override
	public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull
			ViewGroup parent) {

		View rootView = inflater.inflate(R.layout.item_learn_paths, parent, false);

		return new VH(rootView);
	}

	public class VH extends RecyclerView.ViewHolder {

		RecyclerView recyclerView;

		TextView tvTitle;

		TextView tvMenu;

		public VH(@NonNull View itemView) {
			super(itemView);

			recyclerView = itemView.findViewById(R.id.recyclerView);
			tvTitle = itemView.findViewById(R.id.tvTitle);
			tvMenu = itemView.findViewById(R.id.tvMenu);

		}
	}

	/**
	 * Passing true makes the next bind of any holder replace its nested adapter with the newly
	 * bound item's paths.
	 */
	public void setTotalRefresh(boolean totalRefresh) {
		isTotalRefresh = totalRefresh;
	}
}
