/*
 * Binds a channel topic entity into a card that shows only a title, a horizontal strip of products
 * and an optional divider. onCreateViewHolder inflates the layout and gives it a fixed height
 * derived from the screen width, and onBindViewHolder fills the views that VH looked up once.
 * Product clicks go to the listener passed to the constructor, along with the bound entity and the
 * clicked position.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel.topics;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;
import com.smallelement.shadow.ShadowLayout;

import io.reactivex.rxjava3.annotations.NonNull;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelTopicEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonHorizontalFooterEntity;
import org.melvotro.geekTime.project.foundv3.interfaces.OnChannelTopicItemClickedListener;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.common.CommonHorizontalFooterItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.content.FoundTopicsBStyleContentItemBinders;

public class ChannelTopicBStyleWithoutAdItemBinders extends ItemViewBinder<ChannelTopicEntity, ChannelTopicBStyleWithoutAdItemBinders.VH> {

    /**
     * Card width is 353/375 of the screen width in integer math; a 1080 px screen gives 1016.
     */
    private final int itemWidth = DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 353 / 375;
    /**
     * Width to height is 353:151, shorter than the banner variant; 1016 * 151 / 353 = 434 after
     * truncation.
     */
    private final int itemHeight = itemWidth * 151 / 353;
    private final OnChannelTopicItemClickedListener onChannelTopicItemClickedListener;


    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull ChannelTopicEntity item) {
        // An empty title clears the TextView's text.
        if (!TextUtils.isEmpty(item.getExploreProductB17().getTitle())) {
            holder.tvTitle.setText(item.getExploreProductB17().getTitle());
        } else {
            holder.tvTitle.setText("");
        }

        // The layout manager and decoration are installed only once per holder, so recycled
        // holders do not collect duplicates.
        if (holder.recyclerView.getLayoutManager() == null) {
            holder.recyclerView.setLayoutManager(new GkLinerLayoutManager(holder.recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        }
        if (holder.recyclerView.getItemDecorationCount() < 1) {
            holder.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Spacing in dp: the first item gets 16 left and 12 right, the last gets 3
                    // left and 15 right, and the others get 0 left and 12 right; a single item
                    // takes the first branch.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = DisplayUtil.dip2px(holder.recyclerView.getContext(), 16);
                        outRect.right = DisplayUtil.dip2px(holder.recyclerView.getContext(), 12);
                    } else if (parent.getChildAdapterPosition(view) == (state.getItemCount() - 1)) {
                        outRect.right = DisplayUtil.dip2px(holder.recyclerView.getContext(), 15);
                        outRect.left = DisplayUtil.dip2px(holder.recyclerView.getContext(), 3);
                    } else {
                        outRect.right = DisplayUtil.dip2px(holder.recyclerView.getContext(), 12);
                        outRect.left = 0;
                    }
                }
            });
        }
        // Each bind replaces the adapter, and both binders are registered before setItems so that
        // products and the footer entity can each be matched to a binder.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        holder.recyclerView.setAdapter(multiTypeAdapter);
        FoundTopicsBStyleContentItemBinders foundTopicsContentItemBinders = new FoundTopicsBStyleContentItemBinders();
        multiTypeAdapter.register(ProductInfo.class, foundTopicsContentItemBinders);
        multiTypeAdapter.register(CommonHorizontalFooterEntity.class, new CommonHorizontalFooterItemBinders(0, 0));
        multiTypeAdapter.setItems(item.getExploreProductB17().getProducts());
        multiTypeAdapter.notifyDataSetChanged();
        // Set in both branches because a recycled holder may keep the previous item's visibility.
        if (item.isShowDivider()) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
        // The lambda captures this bind's item, so the clicked position is reported against the
        // entity now shown.
        foundTopicsContentItemBinders.setOnTopicContentItemClickedListener(position -> onChannelTopicItemClickedListener.onTopicProductClicked(item, position));
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_found_topics_b_style_without_ad, parent, false);
        ShadowLayout root = view.findViewById(R.id.rootView);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // The height is set on the root's params before the view is attached, so it applies at
        // first layout.
        params.height = itemHeight;
        return new VH(view);
    }


    public ChannelTopicBStyleWithoutAdItemBinders(OnChannelTopicItemClickedListener onChannelTopicItemClickedListener) {
        this.onChannelTopicItemClickedListener = onChannelTopicItemClickedListener;
    }

    /**
     * Holds the title, product list and divider, looked up once per inflated card.
     */
    public static class VH extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView tvTitle;
        View divider;

        public VH(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            divider = itemView.findViewById(R.id.viewDivider);
        }
    }

}
