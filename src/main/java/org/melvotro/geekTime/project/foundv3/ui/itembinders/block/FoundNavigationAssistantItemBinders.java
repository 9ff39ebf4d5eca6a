/*
 * Binds a discovery-page block whose labels appear as a single-row grid of cards, each showing a
 * title, a subtitle and a cover image. On each bind, the binder sizes the grid to the label count,
 * attaches a new content adapter and replaces the click listener. A click reports an analytics
 * event, handles the InfoQ entry specially, and then passes the label to AdJumpHelper for
 * navigation.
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
import com.core.util.SPUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.found.ClickExploreResource;
import org.melvotro.geekTime.bury.infoq.PageInfoQ;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.widget.rv.BaseItemViewBinder;
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundNavigationAssistantEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;

public class FoundNavigationAssistantItemBinders extends BaseItemViewBinder<FoundNavigationAssistantEntity> {

    /**
     * Passed in through the constructor and handed to every content adapter this binder creates.
     */
    private ExposureManager exposureManager;

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull FoundNavigationAssistantEntity item) {
        final RecyclerView rv = holder.getView(R.id.rv);
        // There is one column per label, so all labels share one row: three labels give three
        // columns. With no labels the count is zero, which GridLayoutManager's setSpanCount
        // rejects.
        final int spanCount = item.getLabels().size();
        // A recycled holder keeps its layout manager, so only its span count is updated.
        if (rv.getLayoutManager() == null) {
            rv.setLayoutManager(new GkGridLayoutManager(context, spanCount));
        } else if (rv.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) rv.getLayoutManager()).setSpanCount(spanCount);
        }

        // Spacing is added only when no decoration is attached, so rebinding does not stack it.
        // The decoration keeps the span count from the bind that added it.
        if (rv.getItemDecorationCount() < 1) {
            BlockClearRvTouchListenersHelper.clearRvDecorations(rv);
            rv.addItemDecoration(new GirdItemDecoration(spanCount, 5));
        }

        // A new adapter is built on every bind, and the listener below captures it so the InfoQ
        // click can refresh it.
        final FoundNavigationAssistantContentAdapter adapter = new FoundNavigationAssistantContentAdapter(context, item.getLabels(), exposureManager);
        rv.setAdapter(adapter);

        // Listeners from earlier binds are cleared first; otherwise a recycled holder would report
        // and navigate once for each stacked listener.
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter childAdapter, View view, int position) {
                super.onItemClick(childAdapter, view, position);

                // Position is zero-based, so position + 1 turns the first card into 1 before
                // BuryDataFormatUtils formats it.
                ClickExploreResource.getInstance(holder.itemView.getContext())
                        .put("show_position", "发现页")
                        .put("position_name", "副导航(发现页)")
                        .put("position_num", BuryDataFormatUtils.getPositionNum(position + 1))
                        .put("click_content", item.getLabels().get(position).getTitle())
                        .report();

                if ("time://infoQList".equals(item.getLabels().get(position).getRedirectParam())){
                    //进入InfoQ页面，进行埋点上报，首次点击时记录已展示并刷新列表
                    PageInfoQ.getInstance(holder.itemView.getContext()).put("entrance_source", "发现页副导航").report();
                    // The flag defaults to false and is saved as true on the first InfoQ click, so
                    // later clicks skip the refresh.
                    boolean b = (boolean) SPUtil.get(context, "found_info_q_showed", false);
                    if (!b) {
                        SPUtil.put(context, "found_info_q_showed", true);
                        adapter.notifyDataSetChangedOut();
                    }
                }

                // Navigation runs for every clicked label, including the InfoQ one, after the
                // reporting above.
                AdJumpHelper.adJump(context, item.getLabels().get(position));
            }
        });
    }

    public FoundNavigationAssistantItemBinders(ExposureManager exposureManager) {
        this.exposureManager = exposureManager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_found_navigation_assistant;
    }

    public static class FoundNavigationAssistantContentAdapter extends BaseAdapter<ExploreProductB1> {

        private ExposureManager exposureManager;

        public FoundNavigationAssistantContentAdapter(Context context, List<ExploreProductB1> labels, ExposureManager exposureManager) {
            super(context, labels);
            this.exposureManager = exposureManager;
        }

        @Override
        public int geLayoutId(int position) {
            return R.layout.item_found_navigation_assistant_content;
        }

        @Override
        public void bindViewHolder(BaseViewHolder holder, ExploreProductB1 itemData, int position) {
            // Each card's cover is loaded through ImageLoadUtil with a 6 dp radius converted to
            // pixels, and shows the placeholder image until it loads.
            final TextView tvName = holder.getView(R.id.tv_name);
            final TextView tvDes = holder.getView(R.id.tv_des);
            final ImageView ivBg = holder.getView(R.id.iv_bg);
            tvName.setText(itemData.getTitle());
            tvDes.setText(itemData.getSubTitle());

            ImageLoadUtil.getInstance().loadImage(ivBg, GlideImageLoadConfig.builder()
                    .source(itemData.getCover())
                    .roundRadius(DisplayUtil.dip2px(ivBg.getContext(), 6))
                    .needCorner(false, false, false, true)
                    .into(ivBg)
                    .transformationType(1)
                    .placeholder(R.mipmap.img_gk_normal)
                    .build());
        }
    }

}
