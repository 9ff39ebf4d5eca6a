/*
 * Binds the discovery page's main navigation block as a five-column grid of icon tiles, one tile
 * per label. On each bind it sets up the grid once, attaches a new content adapter for the labels
 * and swaps in a fresh click listener. A click either follows the label's jump through
 * AdJumpHelper or opens the channel page for that classification, and then reports the click.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.DisplayUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.found.ClickExploreClassification;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.widget.rv.BaseItemViewBinder;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.foundv3.FoundClassChannelActivity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundNavigationMainEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB2;

public class FoundNavigationMainItemBinders extends BaseItemViewBinder<FoundNavigationMainEntity> {

    /**
     * This fixed column count is shared by the layout manager and the spacing decoration, so six
     * labels wrap into a second row holding one tile.
     */
    private static final int SPAN_COUNT = 5;

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull FoundNavigationMainEntity item) {
        final RecyclerView rv = holder.getView(R.id.rv);
        // The column count never changes, so a layout manager already on a recycled holder is kept
        // as it is.
        if (rv.getLayoutManager() == null) {
            rv.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        }

        // Decoration is added only when the grid has none, so rebinding does not stack spacing.
        // The last argument is 20 dp converted to pixels for the current screen density.
        if (rv.getItemDecorationCount() < 1) {
            BlockClearRvTouchListenersHelper.clearRvDecorations(rv);
            rv.addItemDecoration(new GirdItemDecoration(SPAN_COUNT, 0, DisplayUtil.dip2px(context, 20)));
        }

        final FoundNavigationMainContentAdapter adapter = new FoundNavigationMainContentAdapter(context, item.getLabels());
        rv.setAdapter(adapter);

        // Old listeners are removed before this one is added, because the recycled holder keeps
        // them and each would fire on the same click.
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);

                ExploreProductB2 itemEntity = item.getLabels().get(position);
                // Labels of type 1 use the generic jump. Any other type is treated as a
                // classification and opens FoundClassChannelActivity with its id cast to int and
                // its name.
                if (itemEntity.getType() == 1) {
                    AdJumpHelper.adJump(view.getContext(), itemEntity);
                } else {
                    FoundClassChannelActivity.comeIn(view.getContext(), (int) itemEntity.getId(), itemEntity.getName());
                }

                // Reporting comes after navigation here. The position is made one-based, so the
                // first tile is sent as 第1个.
                ClickExploreClassification.getInstance(context)
                        .put("classification_id", itemEntity.getId())
                        .put("classification_content", itemEntity.getName())
                        .put("position_num", "第" + (position + 1) + "个")
                        .report();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_found_navigation_main;
    }

    public static class FoundNavigationMainContentAdapter extends BaseAdapter<ExploreProductB2> {

        public FoundNavigationMainContentAdapter(Context context) {
            super(context);
        }

        public FoundNavigationMainContentAdapter(Context context, List<ExploreProductB2> datas) {
            super(context, datas);
        }

        /**
         * Each tile shows the label name and a cover icon with a 6 dp radius converted to pixels,
         * and shows the placeholder until the image loads.
         */
        @Override
        public void bindViewHolder(BaseViewHolder holder, ExploreProductB2 itemData, int position) {
            final TextView tvName = holder.getView(R.id.tv_name);
            tvName.setText(itemData.getName());

            final ImageView ivIcon = holder.getView(R.id.iv_icon);
            ImageLoadUtil.getInstance().loadImage(ivIcon, GlideImageLoadConfig.builder()
                    .source(itemData.getCover())
                    .roundRadius(DisplayUtil.dip2px(ivIcon.getContext(), 6))
                    .into(ivIcon)
                    .transformationType(1)
                    .placeholder(R.mipmap.img_gk_normal)
                    .build());
        }

        @Override
        public int geLayoutId(int position) {
            return R.layout.item_found_navigation_main_content;
        }
    }

}
