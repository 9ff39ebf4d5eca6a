/*
 * Binds a training-page block whose labels are laid out in a nested RecyclerView grid with one
 * column per label. On each bind the outer binder sets the span count, resets the spacing
 * decoration and touch listeners, and installs a fresh FoundNavigationAssistantContentAdapter over
 * the block's label list. The content adapter draws each label's title, subtitle, optional colored
 * button and two cover images. A tap on a card reports two tracking events and then passes the
 * tapped label to AdJumpHelper to open its target.
 */
package org.melvotro.geekTime.project.training.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.log.CatchHook;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.training.ClickTrainingcampShare;
import org.melvotro.geekTime.bury.training.TrainingcampTabResourcebit;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.widget.rv.BaseItemViewBinder;
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundNavigationAssistantEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1;

public class TrainingNavigationAssistantItemBinders extends BaseItemViewBinder<FoundNavigationAssistantEntity> {
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, @NonNull FoundNavigationAssistantEntity blockBean) {
        RecyclerView rv = (RecyclerView) baseViewHolder.getView(R.id.rv);
        // An empty label list would give a span count of 0, which GridLayoutManager rejects because it
        // needs at least one column, so at least one column is used.
        int spanCount = Math.max(1, blockBean.getLabels().size());//金刚位按数量动态设置列数
        // A recycled holder keeps its layout manager, so only the span count is updated; a layout
        // manager that is not a GridLayoutManager is left as it is.
        if (rv.getLayoutManager() == null) {
            rv.setLayoutManager(new GkGridLayoutManager(context, spanCount));
        } else if (rv.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) rv.getLayoutManager();
            layoutManager.setSpanCount(spanCount);
        }
        // The spacing decoration is replaced on every bind, so it always uses this block's span
        // count even when a recycled holder showed a different number of labels.
        BlockClearRvTouchListenersHelper.clearRvDecorations(rv);
        // A decoration is added only when clearing left none, so at most one spacing decoration,
        // sized from dp_9 and this bind's span count, is attached by this code.
        if (rv.getItemDecorationCount() < 1) {
            rv.addItemDecoration(new GirdItemDecoration(spanCount, (int) ResUtil.getResDimen(rv.getContext(), R.dimen.dp_9)));
        }

        // A new adapter is built on every bind over the block's own label list, so the click
        // handler below and the adapter index the same list.
        FoundNavigationAssistantContentAdapter adapter = new FoundNavigationAssistantContentAdapter(context, blockBean.getLabels());
        rv.setAdapter(adapter);

        // Listeners are cleared before one is added so that rebinding a recycled holder does not
        // stack listeners and make a single tap report and jump several times.
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                TrainingcampTabResourcebit.getInstance(context).report();
                ClickTrainingcampShare.getInstance(context)
                        .put("button_name", "金刚区点击")
                        .put("click_content", blockBean.getLabels().get(position).getTitle())
                        .report();
                AdJumpHelper.adJump(context, blockBean.getLabels().get(position));
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_training_navigation_assistant;
    }


    /**
     * Adapter for the inner grid. It renders one card per ExploreProductB1 label, and every
     * position uses the same layout.
     */
    public static class FoundNavigationAssistantContentAdapter extends BaseAdapter<ExploreProductB1> {

        public FoundNavigationAssistantContentAdapter(Context context, List<ExploreProductB1> datas) {
            super(context, datas);
        }

        @Override
        public void bindViewHolder(BaseViewHolder holder, ExploreProductB1 chatAllMember, int position) {
            TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
            TextView tvSubTitle = (TextView) holder.getView(R.id.tvSubTitle);
            TextView tvButton = (TextView) holder.getView(R.id.tvButton);
            ImageView ivBg = (ImageView) holder.getView(R.id.ivBg);
            ImageView ivBgInside = (ImageView) holder.getView(R.id.ivBgInside);

            tvTitle.setText(chatAllMember.getTitle());
            tvSubTitle.setText(chatAllMember.getSubTitle());
            // The button needs both a background color and a text color. If either is missing, the
            // button is hidden and no drawable is built.
            if (TextUtils.isEmpty(chatAllMember.getColor()) || TextUtils.isEmpty(chatAllMember.getTextColor())) {
                tvButton.setVisibility(View.GONE);
            } else {
                // Fallback colors used when parsing fails. The item's color strings carry no
                // leading '#', so one is prepended before parsing.
                int textColor = Color.parseColor("#FFFFFF");
                int bgColor = Color.parseColor("#6296F5");

                // Color.parseColor throws on a malformed value, and the failure goes to CatchHook
                // instead of breaking the bind. The two parses are separate steps, so a valid text
                // color with a bad background value such as "zz" keeps the parsed text color and
                // the fallback background.
                try {
                    textColor = Color.parseColor("#" + chatAllMember.getTextColor());
                    bgColor = Color.parseColor("#" + chatAllMember.getColor());
                } catch (Exception e) {
                    CatchHook.catchHook(e);
                }

                tvButton.setText(chatAllMember.getButtonDesc());
                tvButton.setTextColor(textColor);
                // Even with both colors present, the button stays hidden when it has no
                // description text.
                tvButton.setVisibility(TextUtils.isEmpty(chatAllMember.getButtonDesc()) ? View.GONE : View.VISIBLE);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setColor(bgColor);
                // GradientDrawable takes this radius in pixels.
                drawable.setCornerRadius(6);
                tvButton.setBackground(drawable);
            }

            // Each cover is loaded only when its URL is non-empty, and the outer and inner images
            // use the same rounded corner radius.
            if (!TextUtils.isEmpty(chatAllMember.getCover())) {
                ImageLoadUtil.getInstance().loadImage(ivBg, GlideImageLoadConfig.builder()
                        .source(chatAllMember.getCover())
                        .into(ivBg)
                        .roundRadius(ResUtil.getResDimen(ivBg.getContext(), R.dimen.home_found_block_radius))
                        .build());
            }

            if (!TextUtils.isEmpty(chatAllMember.getCoverSquare())) {
                ImageLoadUtil.getInstance().loadImage(ivBgInside, GlideImageLoadConfig.builder()
                        .source(chatAllMember.getCoverSquare())
                        .into(ivBgInside)
                        .roundRadius(ResUtil.getResDimen(ivBgInside.getContext(), R.dimen.home_found_block_radius))
                        .build());
            }
        }

        @Override
        public int geLayoutId(int position) {
            return R.layout.item_training_navigation_assistant_content;
        }
    }
}
