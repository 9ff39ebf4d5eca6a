/*
 * Binds one recommended-item row whose data may be an ExploreProductB8, ExploreProductB14 or
 * ExploreProductB13, choosing a per-type bind method by an instanceof test in onBindViewHolder.
 * All three types share one layout and VH, so each bind method sets the visibility of the badge
 * and price views it relies on, undoing what an earlier binding of a recycled row left behind.
 * Taps, long presses and attach/detach events go to the OnRecommendItemListener given to the
 * constructor, and taps pass through FoundEventDispatchHelper first. The price area differs most:
 * lessons pick among promo, sale-type and plain price layouts, open lessons show a text label, and
 * training shows a sale price with a struck market price.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.DisplayUtil;
import com.core.util.strformat.NumberFormatUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.extra.FirstPromoBean;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.foundv3.FoundEventDispatchHelper;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendLessonEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB13;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB14;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB8;
import org.melvotro.geekTime.project.foundv3.interfaces.OnRecommendItemListener;

public class FoundRecommendLessonItemBinders extends ItemViewBinder<FoundRecommendLessonEntity, FoundRecommendLessonItemBinders.VH> {

    /**
     * Set once by the constructor and used by the click, long-click and attach/detach handlers
     * below.
     */
    private OnRecommendItemListener onRecommendItemListener;

    @Override
    public void onBindViewHolder(@NonNull FoundRecommendLessonItemBinders.VH holder, @NonNull FoundRecommendLessonEntity item) {

        // Dispatch uses the runtime class of getData(), and the first matching instanceof wins;
        // data of none of the three types gets only the listeners attached below.
        if (item.getData() instanceof ExploreProductB8){
            onBindOpenLessonViewHolder(holder, (ExploreProductB8)item.getData());
        }else if (item.getData() instanceof ExploreProductB14){
            onBindLessonViewHolder(holder, (ExploreProductB14)item.getData());
        }else if (item.getData() instanceof ExploreProductB13){
            onBindTrainingViewHolder(holder, (ExploreProductB13)item.getData());
        }

        // The tap first dispatches the block-item event with the raw data, then hands the listener
        // the whole entity, so the listener sees the wrapper rather than getData().
        RxViewUtil.addOnClick(holder.itemView, o -> {
            FoundEventDispatchHelper.dispatchFoundBlockItemClicked(holder.itemView.getContext(), item.getData());
            onRecommendItemListener.onRecommendItemClicked(item);
        });
        // Returning true consumes the long press, so Android does not also deliver a click when
        // the finger lifts.
        holder.itemView.setOnLongClickListener(view -> {
            if (onRecommendItemListener != null){
                onRecommendItemListener.onRecommendItemLongClicked(holder.itemView, item);
            }
            return true;
        });
    }

    @NonNull
    @Override
    public FoundRecommendLessonItemBinders.VH onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout params of item_found_recommend_lesson are resolved.
        return new VH(layoutInflater.inflate(R.layout.item_found_recommend_lesson, viewGroup, false));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        // Reports the row's position from getPosition(holder) when it appears, paired with the
        // detach report below for the same holder.
        onRecommendItemListener.onRecommendItemAttachToWindow(getPosition(holder));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        onRecommendItemListener.onRecommendItemDetachFromWindow(getPosition(holder));
    }

    /**
     * The binder holds no per-row state besides this listener; everything that varies per row
     * lives in VH.
     */
    public FoundRecommendLessonItemBinders(OnRecommendItemListener onRecommendItemListener) {
        this.onRecommendItemListener = onRecommendItemListener;
    }

    /**
     * Lays out a B14 lesson. The price area is chosen in order: subscribed (hasSub) hides every
     * price and badge and shows tvSub; otherwise a joinable first promo with a positive price
     * wins; otherwise sale_type 3 shows tvGroup and 2 shows tvTimeLimit; otherwise is_sale decides
     * whether a struck market price goes with the sale price.
     */
    private void onBindLessonViewHolder(@NonNull FoundRecommendLessonItemBinders.VH holder, @NonNull ExploreProductB14 exploreProductB14) {
        if (!exploreProductB14.hasSub()) {
            // getExtra() is read only for unsubscribed lessons; a null promo bean is handled by
            // the check below.
            FirstPromoBean promoBean = exploreProductB14.getExtra().getFirst_promo();
            holder.tvSub.setVisibility(View.GONE);
            // All three conditions are needed. For example, a promo with could_join true but price
            // 0 fails here and falls through to the sale_type branches.
            if (promoBean!=null && promoBean.isCould_join() && promoBean.getPrice() > 0){
                holder.tvNewer.setVisibility(View.VISIBLE);
                holder.tvTimeLimit.setVisibility(View.GONE);
                holder.tvGroup.setVisibility(View.GONE);
                holder.tvSalePrice.setVisibility(View.VISIBLE);
                // The sale slot shows the promo price, not getPrice().getSale(), while tvPrice
                // shows the market price for comparison.
                holder.tvSalePrice.setText(holder.itemView.getContext().getString(R.string.money_dot_rmb_with_price, NumberFormatUtil.price2PointMaxNf2(promoBean.getPrice())));
                holder.tvPrice.setVisibility(View.VISIBLE);
                holder.tvPrice.setText(holder.itemView.getContext().getString(R.string.money_dot_rmb_with_price, NumberFormatUtil.price2PointMaxNf2(exploreProductB14.getPrice().getMarket())));
                // Strike-through is added to the paint flags. The flag stays on the recycled
                // view, which is why the no-discount and subscribed paths hide tvPrice.
                holder.tvPrice.getPaint().setFlags(holder.tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }else{
                // Sale types 3 and 2 differ only in which badge is visible; both fill the same
                // sale and market prices.
                if (exploreProductB14.getPrice().getSale_type() == 3) {//团购
                    holder.tvNewer.setVisibility(View.GONE);
                    holder.tvTimeLimit.setVisibility(View.GONE);
                    holder.tvGroup.setVisibility(View.VISIBLE);

                    holder.tvSalePrice.setVisibility(View.VISIBLE);
                    holder.tvSalePrice.setText(
                            holder.itemView.getContext().getString(R.string.money_dot_rmb_with_price,
                            NumberFormatUtil.price2PointMaxNf2(exploreProductB14.getPrice().getSale())));

                    holder.tvPrice.setVisibility(View.VISIBLE);
                    holder.tvPrice.setText(holder.itemView.getContext()
                            .getString(R.string.money_dot_rmb_with_price, NumberFormatUtil.price2PointMaxNf2(exploreProductB14.getPrice().getMarket())));
                    holder.tvPrice.getPaint().setFlags(holder.tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else if (exploreProductB14.getPrice().getSale_type() == 2) {//限时
                    holder.tvNewer.setVisibility(View.GONE);
                    holder.tvTimeLimit.setVisibility(View.VISIBLE);
                    holder.tvGroup.setVisibility(View.GONE);

                    holder.tvSalePrice.setVisibility(View.VISIBLE);
                    holder.tvSalePrice.setText(
                            holder.itemView.getContext().getString(R.string.money_dot_rmb_with_price,
                            NumberFormatUtil.price2PointMaxNf2(exploreProductB14.getPrice().getSale())));

                    holder.tvPrice.setVisibility(View.VISIBLE);
                    holder.tvPrice.setText(holder.itemView.getContext()
                            .getString(R.string.money_dot_rmb_with_price, NumberFormatUtil.price2PointMaxNf2(exploreProductB14.getPrice().getMarket())));
                    holder.tvPrice.getPaint().setFlags(holder.tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    holder.tvNewer.setVisibility(View.GONE);
                    holder.tvTimeLimit.setVisibility(View.GONE);
                    holder.tvGroup.setVisibility(View.GONE);

                    // With no special sale type, is_sale alone decides whether the market price
                    // appears beside the sale price.
                    if (exploreProductB14.isIs_sale()) { //普通优惠
                        holder.tvSalePrice.setVisibility(View.VISIBLE);
                        holder.tvSalePrice.setText(
                                holder.itemView.getContext().getString(R.string.money_dot_rmb_with_price,
                                NumberFormatUtil.price2PointMaxNf2(exploreProductB14.getPrice().getSale())));

                        holder.tvPrice.setVisibility(View.VISIBLE);
                        holder.tvPrice.setText(holder.itemView.getContext()
                                .getString(R.string.money_dot_rmb_with_price, NumberFormatUtil.price2PointMaxNf2(exploreProductB14.getPrice().getMarket())));
                        holder.tvPrice.getPaint().setFlags(holder.tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        holder.tvSalePrice.setVisibility(View.VISIBLE);
                        holder.tvPrice.setVisibility(View.GONE);
                        //无优惠
                        holder.tvSalePrice.setText(
                                holder.itemView.getContext().getString(R.string.money_dot_rmb_with_price,
                                NumberFormatUtil.price2PointMaxNf2(exploreProductB14.getPrice().getSale())));
                    }
                }
            }
        } else {
            // Subscribed lessons show only tvSub; both price views and all badges are hidden so
            // nothing from an earlier binding stays visible.
            holder.tvNewer.setVisibility(View.GONE);
            holder.tvTimeLimit.setVisibility(View.GONE);
            holder.tvGroup.setVisibility(View.GONE);

            holder.tvSalePrice.setVisibility(View.GONE);
            holder.tvPrice.setVisibility(View.GONE);
            holder.tvSub.setVisibility(View.VISIBLE);
        }
        // Made visible again because onBindTrainingViewHolder hides tvLearnCount on a holder that
        // may be reused here.
        holder.tvLearnCount.setVisibility(View.VISIBLE);
        holder.tvTitle.setText(exploreProductB14.getTitle());
        holder.tvSubTitle.setText(exploreProductB14.getSubtitle());
        // The author line joins the author's name and intro through the R.string.s_dot_s format.
        holder.tvAuthor.setText(holder.itemView.getContext().getString(R.string.s_dot_s, exploreProductB14.getAuthor().getName(), exploreProductB14.getAuthor().getIntro()));
        // The subscriber count goes through playCountFormat before being put into the learn-count
        // text.
        holder.tvLearnCount.setText(holder.itemView.getContext().getString(R.string.found_recommend_learn_count, NumberFormatUtil.playCountFormat(exploreProductB14.getSubCount())));
        holder.tvLabel.setText(holder.itemView.getContext().getString(R.string.found_recommend_lesson_label));
        // The cover uses the rectangle variant, with a 6dp corner radius converted to pixels for
        // the current screen and img_gk_normal as placeholder.
        ImageLoadUtil.getInstance().loadImage(holder.ivCover, GlideImageLoadConfig.builder()
                .source(exploreProductB14.getCover().getRectangle())
                .roundRadius(DisplayUtil.dip2px(holder.ivCover.getContext(), 6))
                .into(holder.ivCover)
                .transformationType(1)
                .placeholder(R.mipmap.img_gk_normal)
                .build());
    }

    /**
     * Lays out a B8 open lesson. No market price is shown: tvPrice is hidden on both paths, and
     * for unsubscribed items tvSalePrice holds a label chosen by getSaleType(), where 6 gives
     * pay_for_free, 7 gives pay_one_get_one and any other value an empty string.
     */
    private void onBindOpenLessonViewHolder(@NonNull FoundRecommendLessonItemBinders.VH holder, @NonNull ExploreProductB8 exploreProductB8) {
        holder.tvTimeLimit.setVisibility(View.GONE);
        holder.tvGroup.setVisibility(View.GONE);
        holder.tvNewer.setVisibility(View.GONE);
        holder.tvPrice.setVisibility(View.GONE);
        holder.tvLearnCount.setVisibility(View.VISIBLE);
        holder.tvTitle.setText(exploreProductB8.getTitle());
        // The fields map differently from B14: the summary fills the subtitle slot, getSubTitle()
        // the author slot, and getDescription() the learn-count slot.
        holder.tvSubTitle.setText(exploreProductB8.getSummary());
        holder.tvAuthor.setText(exploreProductB8.getSubTitle());
        holder.tvLearnCount.setText(exploreProductB8.getDescription());
        if (exploreProductB8.isHasSub()){
            holder.tvSalePrice.setVisibility(View.GONE);
            holder.tvPrice.setVisibility(View.GONE);
            holder.tvSub.setVisibility(View.VISIBLE);
        }else {
            holder.tvSalePrice.setVisibility(View.VISIBLE);
            holder.tvPrice.setVisibility(View.GONE);
            holder.tvSub.setVisibility(View.GONE);
            if (exploreProductB8.getSaleType() == 6){
                holder.tvSalePrice.setText(holder.itemView.getContext().getString(R.string.pay_for_free));
            }else if(exploreProductB8.getSaleType() == 7){
                holder.tvSalePrice.setText(holder.itemView.getContext().getString(R.string.pay_one_get_one));
            }else {
                // Blanked explicitly so a recycled row does not keep a price or label from an
                // earlier binding.
                holder.tvSalePrice.setText("");
            }
        }
        holder.tvLabel.setText(holder.itemView.getContext().getString(R.string.found_recommend_open_class_label));
        ImageLoadUtil.getInstance().loadImage(holder.ivCover, GlideImageLoadConfig.builder()
                .source(exploreProductB8.getCover())
                .roundRadius(DisplayUtil.dip2px(holder.ivCover.getContext(), 6))
                .into(holder.ivCover)
                .transformationType(1)
                .placeholder(R.mipmap.img_gk_normal)
                .build());
    }

    /**
     * Lays out a B13 training row. The learn count and tvSub are hidden; subscribed items reuse
     * tvPrice for the has_sub text, and the rest show getPriceSale() with getPriceMarket() struck
     * through.
     */
    private void onBindTrainingViewHolder(@NonNull FoundRecommendLessonItemBinders.VH holder, @NonNull ExploreProductB13 exploreProductB13) {
        holder.tvTimeLimit.setVisibility(View.GONE);
        holder.tvGroup.setVisibility(View.GONE);
        holder.tvNewer.setVisibility(View.GONE);
        holder.tvLearnCount.setVisibility(View.GONE);
        holder.tvSub.setVisibility(View.GONE);
        holder.tvTitle.setText(exploreProductB13.getTitle());
        holder.tvSubTitle.setText(exploreProductB13.getSummary());
        holder.tvAuthor.setText(exploreProductB13.getSubTitle());
        if (exploreProductB13.isHasSub()){
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tvSalePrice.setVisibility(View.GONE);
            // The strike flag is cleared first because tvPrice holds a label here, and the same
            // view may still carry the flag from an earlier price binding.
            holder.tvPrice.getPaint().setFlags(holder.tvPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvPrice.setText(holder.tvPrice.getContext().getString(R.string.has_sub));
        }else {
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tvSalePrice.setVisibility(View.VISIBLE);
            holder.tvPrice.setText(holder.itemView.getContext().getString(R.string.money_dot_rmb_with_price, NumberFormatUtil.price2PointMaxNf2(exploreProductB13.getPriceMarket())));
            holder.tvPrice.getPaint().setFlags(holder.tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvSalePrice.setText(holder.itemView.getContext().getString(R.string.money_dot_rmb_with_price, NumberFormatUtil.price2PointMaxNf2(exploreProductB13.getPriceSale())));
        }
        holder.tvLabel.setText(holder.itemView.getContext().getString(R.string.found_recommend_training_label));
        ImageLoadUtil.getInstance().loadImage(holder.ivCover, GlideImageLoadConfig.builder()
                .source(exploreProductB13.getCoverRectangle())
                .roundRadius(DisplayUtil.dip2px(holder.ivCover.getContext(), 6))
                .into(holder.ivCover)
                .transformationType(1)
                .placeholder(R.mipmap.img_gk_normal)
                .build());
    }

    /**
     * Holds the row's views, looked up once per inflated row; the same holder can later be bound
     * to any of the three product types.
     */
    public static class VH extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSubTitle;
        TextView tvAuthor;
        ImageView ivCover;
        TextView tvTimeLimit;
        TextView tvPrice;
        TextView tvSalePrice;
        TextView tvLearnCount;
        TextView tvLabel;
        TextView tvNewer;
        TextView tvGroup;
        TextView tvSub;
        ImageView ivMember;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            tvAuthor = itemView.findViewById(R.id.tvAuthor);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvTimeLimit = itemView.findViewById(R.id.tvTimeLimit);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            // The field tvSalePrice maps to the layout id tvPriceSale; the two names differ.
            tvSalePrice = itemView.findViewById(R.id.tvPriceSale);
            tvLearnCount = itemView.findViewById(R.id.tvLearnCount);
            tvLabel = itemView.findViewById(R.id.tvLabel);
            tvNewer = itemView.findViewById(R.id.tvNewer);
            tvGroup = itemView.findViewById(R.id.tvGroup);
            tvSub = itemView.findViewById(R.id.tvSub);
            ivMember = itemView.findViewById(R.id.iv_member);
        }
    }
}
