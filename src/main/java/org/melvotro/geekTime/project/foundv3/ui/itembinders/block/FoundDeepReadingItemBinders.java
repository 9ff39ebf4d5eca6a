/*
 * Binds one deep-reading article row from a FoundDeepReadingEntity into a VH inflated from
 * item_found_deep_reading. Binding sets the title, builds a credits line from the author,
 * translator and planner names, loads the rounded cover, toggles the divider and pads the row by
 * its position. A tap reports ClickExploreResource and PageInfoQ events, then passes the article
 * to FoundEventDispatchHelper.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.DisplayUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.found.ClickExploreResource;
import org.melvotro.geekTime.bury.infoq.PageInfoQ;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.foundv3.FoundEventDispatchHelper;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundDeepReadingEntity;

/**
 * @describe 深度阅读
 */
public class FoundDeepReadingItemBinders extends ItemViewBinder<FoundDeepReadingEntity, FoundDeepReadingItemBinders.VH> {


    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull FoundDeepReadingEntity data) {
        // An empty title still sets "", so a recycled row never shows a previous article's title.
        if (!TextUtils.isEmpty(data.getExploreProductB10().getArticleTitle())) {
            holder.tvTitle.setText(data.getExploreProductB10().getArticleTitle());
        } else {
            holder.tvTitle.setText("");
        }
        // Each nonempty name is wrapped by its own string resource, and the pieces are joined with
        // two spaces. With only author A and planner P, the result is the author text, two spaces,
        // then the planner text.
        String authorName = "";
        if (!TextUtils.isEmpty(data.getExploreProductB10().getAuthor().getNickName())) {
            authorName += holder.tvSubTitle.getContext().getString(R.string.author_name_title, data.getExploreProductB10().getAuthor().getNickName());
        }
        if (!TextUtils.isEmpty(data.getExploreProductB10().getTranslator().getNickName())) {
            if (!TextUtils.isEmpty(authorName)) {
                authorName += "  ";
            }
            authorName += holder.tvSubTitle.getContext().getString(R.string.translator_name_title, data.getExploreProductB10().getTranslator().getNickName());
        }
        if (!TextUtils.isEmpty(data.getExploreProductB10().getPlanner().getNickName())) {
            if (!TextUtils.isEmpty(authorName)) {
                authorName += "  ";
            }
            authorName += holder.tvSubTitle.getContext().getString(R.string.planner_name_title, data.getExploreProductB10().getPlanner().getNickName());
        }
        if (!TextUtils.isEmpty(authorName)) {
            holder.tvSubTitle.setVisibility(View.VISIBLE);
            holder.tvSubTitle.setText(authorName);
        } else {
            // INVISIBLE keeps the subtitle's space in the layout when there are no credits.
            holder.tvSubTitle.setVisibility(View.INVISIBLE);
        }
        // Cover corners are rounded by 6dp, and img_gk_normal shows until the image loads.
        ImageLoadUtil.getInstance().loadImage(holder.ivCover, GlideImageLoadConfig.builder()
                .source(data.getExploreProductB10().getArticleCover())
                .into(holder.ivCover)
                .transformationType(1)
                .roundRadius(DisplayUtil.dip2px(holder.ivCover.getContext(), 6.0f))
                .placeholder(R.mipmap.img_gk_normal)
                .build());
        if (data.isShowDivider()) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike the subtitle, removes the divider's space entirely.
            holder.divider.setVisibility(View.GONE);
        }
        Context context = holder.itemView.getContext();
        // Position 0 gets no top padding and every later row gets 22.5dp above it; all rows get
        // 15dp on both sides.
        if (data.getPosition() == 0) {
            holder.root.setPadding(DisplayUtil.dip2px(context, 15.0f), 0, DisplayUtil.dip2px(context, 15.0f), 0);
        } else {
            holder.root.setPadding(DisplayUtil.dip2px(context, 15.0f), DisplayUtil.dip2px(context, 22.5f), DisplayUtil.dip2px(context, 15.0f), 0);
        }
        // Both analytics events are reported before the click is dispatched. position + 1 goes to
        // getPositionNum, so the first row passes 1.
        RxViewUtil.addOnClick(holder.itemView, v -> {
            ClickExploreResource.getInstance(holder.itemView.getContext())
                    .put("show_position","发现页")
                    .put("position_name","深度阅读(发现页)")
                    .put("position_num",BuryDataFormatUtils.getPositionNum(data.getPosition() + 1))
                    .report();
            PageInfoQ.getInstance(holder.itemView.getContext())
                    .put("entrance_source", "发现页深度阅读")
                    .report();
            FoundEventDispatchHelper
                    .dispatchFoundBlockItemClicked(holder.itemView.getContext(), data.getExploreProductB10());
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new VH(inflater.inflate(R.layout.item_found_deep_reading, parent, false));
    }

    /**
     * Looks up the row's views once at creation, so each bind reuses them instead of calling
     * findViewById again.
     */
    public static class VH extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSubTitle;
        ImageView ivCover;
        View divider;
        ConstraintLayout root;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            ivCover = itemView.findViewById(R.id.ivCover);
            divider = itemView.findViewById(R.id.viewDivider);
            // root is the ConstraintLayout whose padding onBindViewHolder sets per position.
            root = itemView.findViewById(R.id.root);
        }
    }
}
