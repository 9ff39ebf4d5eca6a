/*
 * Binds a trial-class product card (ExploreProductB7) whose width and height come from the screen
 * width, filling cover, learner count, title, subtitle and both prices. A tap copies the product's
 * redirect type and parameter into a banner bean so AdJumpHelper routes it like a banner. It then
 * reports a click event with the card's 1-based position, SKU, SPU and title.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.content;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;
import com.core.util.strformat.NumberFormatUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.found.ClickExploreResource;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB7;

/**
 * description:体验课
 */
public class FoundExperienceClassContentItemBinder
        extends ItemViewBinder<ExploreProductB7, FoundExperienceClassContentItemBinder.VH> {
    /**
     * Computed once when the class loads, as 160/375 of the screen width; on a 1080 px screen that
     * is 1080 * 160 / 375 = 460 px after integer truncation, and multiplying before dividing keeps
     * that precision.
     */
    private static final int itemWidth = DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 160 / 375;
    /**
     * Keeps a 160:195 width-to-height ratio; with the 460 px width above this is 460 * 195 / 160 =
     * 560 px.
     */
    private static final int itemHeight = itemWidth * 195 / 160;

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_found_lesson_small, parent, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        return new VH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull ExploreProductB7 item) {
        ImageLoadUtil.getInstance().loadImage(holder.ivCover, GlideImageLoadConfig.builder()
                .source(item.getCover())
                .into(holder.ivCover)
                .transformationType(1)
                .roundRadius(DisplayUtil.dip2px(BaseApplication.getContext(), 6))
                .placeholder(R.mipmap.img_gk_normal)
                .build());
        holder.tvLearnCount.setText(holder.tvLearnCount.getContext().getString(
                R.string.found_lesson_learn_count_text, NumberFormatUtil.playCountFormat(item.getSubCount())));

        holder.tvTitle.setText(item.getTitle());
        holder.tvAuthor.setText(item.getSubTitle());
        //没有赋值 全部显示

        holder.tvSalePrice.setVisibility(View.VISIBLE);
        // Both prices are made visible on every bind, so a recycled card from this binder always
        // shows them again.
        holder.tvOriginalPrice.setVisibility(View.VISIBLE);
        holder.tvSalePrice.setText(holder.tvSalePrice.getContext().getString(
                R.string.money_dot_rmb_with_price, NumberFormatUtil.price2PointMaxNf2(item.getPriceSale())));
        holder.tvOriginalPrice.setText(holder.tvOriginalPrice.getContext().getString(
                R.string.money_dot_rmb_with_price,
                NumberFormatUtil.price2PointMaxNf2(item.getPriceMarket())));

        // OR-ing the strike-through flag onto the current flags keeps the other paint flags and
        // changes nothing when the same view is bound again.
        holder.tvOriginalPrice.getPaint().setFlags(
                holder.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Navigation runs before the analytics report; getPosition(holder) is read at tap time and
        // + 1 turns the 0-based adapter index into a 1-based one, so the third card reports 3.
        RxViewUtil.addOnClick(holder.itemView, o -> {
            B1_BannerBlockBean.BannerBlockBean bean = new B1_BannerBlockBean.BannerBlockBean();
            bean.setBanner_redirect_type(item.getRedirectType());
            bean.setBanner_redirect_param(item.getRedirectParam());

            AdJumpHelper.adJump(holder.itemView.getContext(), bean);
            ClickExploreResource.getInstance(holder.itemView.getContext())
                    .put("show_position", "发现页")
                    .put("position_name", "体验课(发现页)")
                    .put("position_num", BuryDataFormatUtils.getPositionNum(getPosition(holder) + 1))
                    .put("goods_sku", String.valueOf(item.getSku()))
                    .put("goods_spu", BuryDataFormatUtils.getSpu(item.getSku()))
                    .put("goods_name", item.getTitle())
                    .report();
        });
    }

    public static class VH extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvLearnCount;
        TextView tvTitle;
        TextView tvAuthor;
        TextView tvSalePrice;
        TextView tvOriginalPrice;

        public VH(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvLearnCount = itemView.findViewById(R.id.tvLearnCount);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvAuthor = itemView.findViewById(R.id.tvAuthor);
            tvSalePrice = itemView.findViewById(R.id.tvSalePrice);
            tvOriginalPrice = itemView.findViewById(R.id.tvOriginalPrice);
        }
    }
}
