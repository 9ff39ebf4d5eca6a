/*
 * Binds a block holding a horizontal carousel of trial-class products. Each ViewHolder owns its
 * own MultiTypeAdapter and backing list, both set up once in the constructor with a product binder
 * and a footer binder. Each bind refills that list from the entity. When the entity reports more
 * products, it appends a footer entity, so the last tile is a "more" tile whose clicks go to the
 * ItemMoreClick passed into this binder.
 */
package org.melvotro.geekTime.project.training.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonHorizontalFooterEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB23;
import org.melvotro.geekTime.project.foundv3.interfaces.ItemMoreClick;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.common.CommonHorizontalFooterItemBinders;
import org.melvotro.geekTime.project.training.entity.TrainingExperienceClassEntity;
import org.melvotro.geekTime.project.training.ui.content.TrainingExperienceClassContentItemBinder;

public class TrainingExperienceClassItemBinders extends ItemViewBinder<TrainingExperienceClassEntity, TrainingExperienceClassItemBinders.VH> {

    /**
     * Handed to every ViewHolder created by this binder and attached there to the footer binder.
     */
    private ItemMoreClick itemMoreClick;

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull TrainingExperienceClassEntity item) {
        // Cleared and refilled in place because the adapter was given this same list object in the
        // VH constructor; the adapter reads from this list when the carousel draws.
        holder.items.clear();
        holder.items.addAll(item.getExploreProductB23s());
        // The footer is added last, after all products, so the spacing decoration's last-position
        // rule applies to it whenever it is present.
        if (item.isHasMore()) {
            CommonHorizontalFooterEntity entity = new CommonHorizontalFooterEntity();
            entity.setTitle(holder.itemView.getContext().getString(R.string.found_footer_experience_title));
            entity.setType(7);
            holder.items.add(entity);
        }
        // A full refresh is used because the whole list is rebuilt on every bind.
        holder.adapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_found_experience, parent, false),itemMoreClick);
    }

    public TrainingExperienceClassItemBinders(ItemMoreClick itemMoreClick) {
        this.itemMoreClick = itemMoreClick;
    }

    public static class VH extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        MultiTypeAdapter adapter;
        /**
         * Shared by the adapter and the spacing decoration, which reads its size to find the last
         * position.
         */
        List<Object> items;

        public VH(@NonNull View itemView, ItemMoreClick itemMoreClick) {
            super(itemView);
            final Context context = itemView.getContext();
            recyclerView = itemView.findViewById(R.id.recyclerView);

            adapter = new MultiTypeAdapter();
            items = new ArrayList<>();
            adapter.register(ExploreProductB23.class, new TrainingExperienceClassContentItemBinder());

            CommonHorizontalFooterItemBinders commonHorizontalFooterItemBinders = new CommonHorizontalFooterItemBinders(0,0);
            commonHorizontalFooterItemBinders.setOnFooterClickedListener(itemMoreClick);
            adapter.register(CommonHorizontalFooterEntity.class, commonHorizontalFooterItemBinders);
            adapter.setItems(items);

            // Horizontal and not reversed, so adapter position 0 is the leftmost tile.
            recyclerView.setLayoutManager(new GkLinerLayoutManager(context, RecyclerView.HORIZONTAL, false));
            BlockClearRvTouchListenersHelper.clearRvDecorations(recyclerView);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Spacing in dp: the first tile gets 16 left and 12 right, the last gets 3
                    // left and 15 right, and the rest get 0 left and 12 right. With a single tile
                    // the first-position rule wins, giving 16 and 12.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = DisplayUtil.dip2px(context, 16);
                        outRect.right = DisplayUtil.dip2px(context, 12);
                    } else if (parent.getChildAdapterPosition(view) == items.size() - 1) {
                        outRect.right = DisplayUtil.dip2px(context, 15);
                        outRect.left = DisplayUtil.dip2px(context, 3);
                    } else {
                        outRect.right = DisplayUtil.dip2px(context, 12);
                        outRect.left = 0;
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

}
