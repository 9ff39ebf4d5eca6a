/*
 * Binds a selected-collection block as a horizontal row inside the outer list. onBindViewHolder
 * gives the inner RecyclerView a horizontal layout manager, and adds a spacing decoration once per
 * view. It builds and registers the inner MultiTypeAdapter only when the view has none, so
 * recycled rows reuse it. Each bind then rebuilds the item list from the entity's ExploreProductB5
 * products, appends a "more" footer when the entity reports more, and refreshes the adapter.
 * Footer clicks go to FoundEventDispatchHelper with the inner list's context.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.DisplayUtil;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.rv.BaseItemViewBinder;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.foundv3.FoundEventDispatchHelper;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundSelectedCollectionEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonHorizontalFooterEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB5;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.common.CommonHorizontalFooterItemBinders;

public class FoundSelectedCollectionItemBinders
    extends BaseItemViewBinder<FoundSelectedCollectionEntity> {

    @Override
    public int getLayoutId() {
        return R.layout.item_found_selected_collection;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder,
        @NonNull final FoundSelectedCollectionEntity item) {
        final RecyclerView rv = holder.getView(R.id.rv);
        rv.setLayoutManager(new GkLinerLayoutManager(context, RecyclerView.HORIZONTAL, false));
        final List<Object> items = new ArrayList<>();
        // The count check keeps a recycled row from stacking another decoration on each bind,
        // which would add the offsets again.
        if (rv.getItemDecorationCount() < 1) {
            BlockClearRvTouchListenersHelper.clearRvDecorations(rv);
            rv.addItemDecoration(new RecyclerView.ItemDecoration() {


                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    // Offsets in dp: the first child gets 16 left, the last gets 14 left and 16
                    // right, and the others get 14 left. With a single child, position 0 is also
                    // the last, but the first branch wins, so it gets only 16 left.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = DisplayUtil.dip2px(context, 16);
                    } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                        outRect.left = DisplayUtil.dip2px(context, 14);
                        outRect.right = DisplayUtil.dip2px(context, 16);
                    } else {
                        outRect.right = 0;
                        outRect.left = DisplayUtil.dip2px(context, 14);
                    }
                }
            });
        }

        final MultiTypeAdapter adapter;

        // The adapter and its binders are built only on the first bind. Later binds cast the
        // existing adapter back and only swap its items.
        if (rv.getAdapter() == null) {
            adapter = new MultiTypeAdapter();
            adapter.register(ExploreProductB5.class, new FoundSelectedCollectionContentItemBinders());
            CommonHorizontalFooterItemBinders footerItemBinders = new CommonHorizontalFooterItemBinders(0, 0);
            footerItemBinders.setOnFooterClickedListener((type, itemData) ->
                    FoundEventDispatchHelper.dispatchTitleClicked(type, itemData, rv.getContext()));
            adapter.register(CommonHorizontalFooterEntity.class,footerItemBinders);
            rv.setAdapter(adapter);
        } else {
            adapter = (MultiTypeAdapter)rv.getAdapter();
        }

        items.addAll(item.getExploreProductB5s());

        // The footer is added only when the entity reports more content, so a row without it ends
        // on its last product.
        if (item.isHasMore()) {
            final CommonHorizontalFooterEntity footer = new CommonHorizontalFooterEntity();
            footer.setTitle(holder.itemView.getContext()
                .getString(R.string.found_footer_selected_topic));
            // footer type of the selected topics block
            footer.setType(5);
            // The footer carries the whole block entity along with its type, so the footer click
            // handler can get it as item data.
            footer.setExtra(item);
            items.add(footer);
        }

        // setItems replaces the list, and notifyDataSetChanged then redraws every inner row,
        // including a footer that appeared or vanished since the last bind.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }
}
