/*
 * Shows the experience-class block as a horizontally scrolling row nested inside a list item. Each
 * holder builds its own inner MultiTypeAdapter over a list it owns. That adapter registers one
 * binder for ExploreProductB7 cards and one for a trailing footer whose clicks go to the
 * ItemMoreClick passed to this binder's constructor. On each bind the holder's list is refilled
 * from the entity, a footer is appended when the entity reports more, and the inner adapter is
 * told to redraw. A single item decoration reads that same list to space the first, last and
 * middle cells.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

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
import org.melvotro.geekTime.project.foundv3.data.entity.FoundExperienceClassEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonHorizontalFooterEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB7;
import org.melvotro.geekTime.project.foundv3.interfaces.ItemMoreClick;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.common.CommonHorizontalFooterItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.content.FoundExperienceClassContentItemBinder;

/**
 * @Description :体验课
 */
public class FoundExperienceClassItemBinders extends ItemViewBinder<FoundExperienceClassEntity, FoundExperienceClassItemBinders.VH> {
    /**
     * Handed to each holder when it is created, so it must be set before any holder is made; the
     * constructor sets it.
     */
    private ItemMoreClick itemMoreClick;

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull FoundExperienceClassEntity item) {
        // The holder, and with it this list, is reused for other entities, so the list is cleared
        // first; without this the products of an earlier bind would remain.
        holder.items.clear();
        holder.items.addAll(item.getExploreProductB7s());
        // The footer is appended after the products, so it is always at the last position and
        // takes the last-cell spacing of the decoration.
        if (item.isHasMore()) {
            CommonHorizontalFooterEntity commonHorizontalFooterEntity = new CommonHorizontalFooterEntity();
            commonHorizontalFooterEntity.setTitle(holder.itemView.getContext().getString(R.string.found_footer_experience_title));
            commonHorizontalFooterEntity.setType(7);
            holder.items.add(commonHorizontalFooterEntity);
        }
        // The inner adapter was given this same list instance when the holder was created, so
        // changes made above are only drawn after this notify.
        holder.adapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new VH(layoutInflater.inflate(R.layout.item_found_experience, viewGroup, false),itemMoreClick);
    }

    public FoundExperienceClassItemBinders(ItemMoreClick itemMoreClick){
        this.itemMoreClick = itemMoreClick;
    }

    /**
     * @Description: ViewHolder
     */
    public static class VH extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        MultiTypeAdapter adapter;
        List<Object> items;

        public VH(@NonNull View itemView, ItemMoreClick itemMoreClick) {
            super(itemView);
            Context ctx = itemView.getContext();
            recyclerView = itemView.findViewById(R.id.recyclerView);

            adapter = new MultiTypeAdapter();
            items = new ArrayList<>();
            adapter.register(ExploreProductB7.class, new FoundExperienceClassContentItemBinder());
            CommonHorizontalFooterItemBinders commonHorizontalFooterItemBinders = new CommonHorizontalFooterItemBinders(0,0);
            commonHorizontalFooterItemBinders.setOnFooterClickedListener(itemMoreClick);
            adapter.register(CommonHorizontalFooterEntity.class,commonHorizontalFooterItemBinders);
            adapter.setItems(items);

            recyclerView.setLayoutManager(new GkLinerLayoutManager(ctx, RecyclerView.HORIZONTAL, false));
            BlockClearRvTouchListenersHelper.clearRvDecorations(recyclerView);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Offsets are chosen per adapter position against the list's size at layout
                    // time. With three cells, position 0 gets 16dp left and 12dp right, position 1
                    // gets 0 left and 12dp right, and position 2 gets 3dp left and 15dp right. A
                    // single cell is position 0 and takes the first-cell spacing, because that
                    // branch is tested first.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = DisplayUtil.dip2px(ctx, 16);
                        outRect.right = DisplayUtil.dip2px(ctx, 12);
                    } else if (parent.getChildAdapterPosition(view) == items.size() - 1) {
                        outRect.right = DisplayUtil.dip2px(ctx, 15);
                        outRect.left = DisplayUtil.dip2px(ctx, 3);
                    } else {
                        outRect.right = DisplayUtil.dip2px(ctx, 12);
                        outRect.left = 0;
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }
}
