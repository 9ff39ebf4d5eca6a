/*
 * Binds one first-order promotion product into a grid cell: its title, two prices converted by
 * NumberFormatUtil.pec2yuan, and a cover image loaded with a placeholder. Tapping the cell opens
 * the column intro screen for the product id and then reports a click event describing which
 * product and position were tapped.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.strformat.NumberFormatUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.found.ClickExploreFirstOrder;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB3;

/**
 * @Description :首单专享单项内容
 */
public class FoundFirstPromoContentItemBinders extends ItemViewBinder<ExploreProductB3.Product, FoundFirstPromoContentItemBinders.VH> {

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull ExploreProductB3.Product item) {

        holder.tvTitle.setText(item.getTitle());
        // The selling price and the market price go through the same conversion, so both are shown
        // in the same unit and format.
        holder.tvPrice.setText(NumberFormatUtil.pec2yuan(item.getPrice()));
        holder.tvPrice_m.setText(NumberFormatUtil.pec2yuan(item.getMarketPrice()));
        ImageLoadUtil.getInstance().loadImage(
                holder.ivHeader,
                GlideImageLoadConfig.builder().source(item.getCover()).into(holder.ivHeader)
                        .transformationType(3)
                        .placeholder(R.mipmap.first_item_img_bg).build());

        // The position is read at bind time and captured by the listener, so a click reports where
        // the cell was when last bound, not where it is when tapped.
        final int layoutPosition = holder.getLayoutPosition();
        holder.clRoot.setOnClickListener(v -> {
            Tracker.onClick(v);
            ColumnIntroActivity.comeIn(
                    holder.clRoot.getContext(), item.getId(), false, false);
            // The report is sent after the screen is started. position_name picks one of two
            // labels by tag id: the first when the tag id is 1 and the second for any other value.
            // position_num is derived from the captured position by
            // ClickExploreFirstOrder.getPositionNum.
            ClickExploreFirstOrder.getInstance(holder.clRoot.getContext()).put("button_name", "课程点击").put("goods_sku", item.getId())
                    .put("goods_name", item.getTitle())
                    .put("product_type", item.getProductType())
                    .put("position_name", item.getTagId() == 1 ? "编辑推荐" : "最近在学")
                    .put("position_num", ClickExploreFirstOrder.getPositionNum(layoutPosition)).report();
        });

    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_rv_first_promo, viewGroup, false);
        return new VH(view);
    }


    public static class VH extends RecyclerView.ViewHolder {

        RelativeLayout clRoot;
        TextView tvTitle;
        TextView tvPrice;
        TextView tvPrice_m;
        ImageView ivHeader;

        public VH(@NonNull View itemView) {
            super(itemView);
            clRoot = itemView.findViewById(R.id.clRoot);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvPrice_m = itemView.findViewById(R.id.tvPrice_m);
            ivHeader = itemView.findViewById(R.id.ivHeader);
        }

    }

}
