/*
 * Shows open-class products in a horizontal list, with an optional trailing "more" footer. Each
 * view holder builds its own MultiTypeAdapter that renders products and the footer from one shared
 * items list. onBindViewHolder refills that list and tells the adapter to redraw. An item
 * decoration sets the spacing according to whether a child is the first, the last or a middle
 * entry in that list.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundOpenClassEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonHorizontalFooterEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB8;
import org.melvotro.geekTime.project.foundv3.interfaces.ItemMoreClick;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.common.CommonHorizontalFooterItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.content.FoundOpenClassContentItemBinder;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;

/**
 * The exposure manager and more-click listener passed to the constructor are handed to every inner
 * adapter created in VH.
 */
public class FoundOpenClassItemBinders extends ItemViewBinder<FoundOpenClassEntity, FoundOpenClassItemBinders.VH> {

    private ExposureManager exposureManager;
    private ItemMoreClick itemMoreClick;

    public FoundOpenClassItemBinders(ExposureManager exposureManager, ItemMoreClick itemMoreClick) {
        this.exposureManager = exposureManager;
        this.itemMoreClick = itemMoreClick;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull FoundOpenClassEntity item) {
        // This list is the same object given to adapter.setItems, so clearing and refilling it
        // changes what the adapter shows.
        holder.items.clear();
        holder.items.addAll(item.getExploreProductB8s());

        // The footer is appended only when more items exist, so it is always last and gets the
        // last-item spacing.
        if (item.isHasMore()) {
            CommonHorizontalFooterEntity moreEntity = new CommonHorizontalFooterEntity();
            moreEntity.setTitle(holder.itemView.getContext().getString(R.string.found_footer_open_class_title));
            moreEntity.setType(8);
            holder.items.add(moreEntity);
        }
        // A full refresh is used because the whole list is replaced on each bind.
        holder.adapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        return new VH(inflater.inflate(R.layout.item_found_open_class, parent, false));
    }

    /**
     * An inner class, so it reads the binder's exposureManager and itemMoreClick when a holder is
     * created.
     */
    public class VH extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        MultiTypeAdapter adapter;
        List<Object> items;

        public VH(@NonNull View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            recyclerView = itemView.findViewById(R.id.recyclerView);
            adapter = new MultiTypeAdapter();
            items = new ArrayList<>();
            adapter.register(ExploreProductB8.class, new FoundOpenClassContentItemBinder(exposureManager));

            CommonHorizontalFooterItemBinders footerItemBinders = new CommonHorizontalFooterItemBinders(0, 0);
            footerItemBinders.setOnFooterClickedListener(itemMoreClick);
            adapter.register(CommonHorizontalFooterEntity.class, footerItemBinders
            );

            adapter.setItems(items);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Position 0 gets 16dp left and 12dp right. A single-item list also takes this
                    // branch, because the first-item check runs before the last-item check.
                    if (parent.getChildAdapterPosition(view) == 0) { //处理第一行
                        outRect.left = DisplayUtil.dip2px(context, 16);
                        outRect.right = DisplayUtil.dip2px(context, 12);
                    } else if (parent.getChildAdapterPosition(view) == items.size() - 1) {//处理第最后一行
                        outRect.right = DisplayUtil.dip2px(context, 15);
                        outRect.left = DisplayUtil.dip2px(context, 3);
                    } else {//处理中间行
                        outRect.left = 0;
                        outRect.right = DisplayUtil.dip2px(context, 12);
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }
}
