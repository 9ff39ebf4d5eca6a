/*
 * Binds a recommended-course card for the training page from an ExploreProductB23 item.
 * onCreateViewHolder inflates the card and fixes its size from the screen width, and VH caches the
 * child views. onBindViewHolder fills the cover, learner count, title, author line and prices,
 * then wires a click. The click copies the item's redirect fields into a banner bean for
 * AdJumpHelper and reports two tracking events, one of which includes the card's 1-based position.
 */
package org.melvotro.geekTime.project.training.ui.content;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;
import com.core.util.strformat.NumberFormatUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.training.ClickTrainingcampRecommendedCourses;
import org.melvotro.geekTime.bury.training.TrainingcampTabRecommend;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB23;

public class TrainingExperienceClassContentItemBinder extends ItemViewBinder<ExploreProductB23, TrainingExperienceClassContentItemBinder.VH> {

    /**
     * Holds the card's child views, looked up once when the holder is created so that later binds
     * do not search the view tree again.
     */
    public static class VH extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvLearnCount;
        TextView tvTitle;
        TextView tvAuthor;
        TextView tvSalePrice;
        TextView tvOriginalPrice;
        LinearLayout flBtm;

        public VH(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvLearnCount = itemView.findViewById(R.id.tvLearnCount);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvAuthor = itemView.findViewById(R.id.tvAuthor);
            tvSalePrice = itemView.findViewById(R.id.tvSalePrice);
            tvOriginalPrice = itemView.findViewById(R.id.tvOriginalPrice);
            flBtm = itemView.findViewById(R.id.flBtm);
        }
    }
    /**
     * Card width is 158/375 of the screen width, and height keeps a 158:189 ratio, with integer
     * truncation. On a 1080 px wide screen, width is 1080*158/375 = 455 and height is 455*189/158
     * = 544. Both values are computed once, when the class is initialized.
     */
    private static final int itemWidth = DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 158 / 375;
    private static final int itemHeight = itemWidth * 189 / 158;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull ExploreProductB23 item) {
        ImageLoadUtil.getInstance().loadImage(holder.ivCover,
                GlideImageLoadConfig.builder()
                        .source(item.getCover())
                        .into(holder.ivCover)
                        .transformationType(1)
                        .roundRadius(DisplayUtil.dip2px(BaseApplication.getContext(), 6))
                        .placeholder(R.mipmap.img_gk_normal)
                        .build());
        // The subscriber count is formatted by playCountFormat and inserted into the
        // found_lesson_learn_count_text template.
        holder.tvLearnCount.setText(holder.tvLearnCount.getContext().getString(R.string.found_lesson_learn_count_text,
                NumberFormatUtil.playCountFormat(item.getSubcount().intValue())));
        holder.tvTitle.setText(item.getTitle());

        // The author line is shown as "author | description" only when both parts exist. INVISIBLE
        // rather than GONE keeps its space, so the card layout does not shift.
        if (TextUtils.isEmpty(item.getAuthor()) || TextUtils.isEmpty(item.getAuthorDesc())) {
            holder.tvAuthor.setVisibility(View.INVISIBLE);
        } else {
            holder.tvAuthor.setVisibility(View.VISIBLE);
            holder.tvAuthor.setText(item.getAuthor() + " | " + item.getAuthorDesc());
        }

        holder.tvSalePrice.setVisibility(View.VISIBLE);
        holder.tvOriginalPrice.setVisibility(View.VISIBLE);
        holder.tvSalePrice.setText(
                holder.tvSalePrice.getContext().getString(R.string.money_dot_rmb_with_price,
                        NumberFormatUtil.price2PointMaxNf2(item.getPriceSale().intValue())));
        holder.tvOriginalPrice.setText(
                holder.tvOriginalPrice.getContext().getString(R.string.money_dot_rmb_with_price,
                        NumberFormatUtil.price2PointMaxNf2(item.getPriceMarket().intValue())));
        // OR-ing in the strike-through flag crosses out the market price while keeping whatever
        // other flags the paint already has.
        holder.tvOriginalPrice.getPaint().setFlags(
                holder.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The bottom bar appears only for product type "u27". Other cards keep its space empty
        // through INVISIBLE.
        holder.flBtm.setVisibility(TextUtils.equals(item.getProductType(), "u27") ? View.VISIBLE : View.INVISIBLE);

        // The click reuses the banner jump path by copying the item's redirect type and parameter
        // into a BannerBlockBean. The jump runs before the reports. position_type is 1-based, so
        // the card at adapter position 0 reports 1.
        RxViewUtil.addOnClick(holder.itemView, unit -> {
            B1_BannerBlockBean.BannerBlockBean bean = new B1_BannerBlockBean.BannerBlockBean();
            bean.setBanner_redirect_type(item.getRedirectType());
            bean.setBanner_redirect_param(item.getRedirectParam());
            AdJumpHelper.adJump(holder.itemView.getContext(), bean);
            TrainingcampTabRecommend.getInstance(holder.itemView.getContext()).report();
            //模块埋点
            ClickTrainingcampRecommendedCourses.getInstance(holder.itemView.getContext())
                    .put("goods_sku", String.valueOf(item.getSku()))
                    .put("goods_spu", BuryDataFormatUtils.getSpu(item.getSpu()))
                    .put("position_type", BuryDataFormatUtils.getPositionNum(getPosition(holder) + 1))
                    .put("goods_name", item.getTitle())
                    .report();
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating with the parent but without attaching lets the parent build the LayoutParams.
        // getLayoutParams is then non-null, and the fixed size can be written into it before the
        // holder is returned.
        View view = inflater.inflate(R.layout.item_training_lesson_small, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        return new VH(view);
    }
}
