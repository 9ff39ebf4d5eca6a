/*
 * Binds an open-class product card (ExploreProductB8) with the same screen-derived size as the
 * trial-class cards. Its price area depends on the item: subscribed items show a start-learning
 * label, and others show a label chosen by sale type. A tap reports a click event and then hands
 * the item to FoundEventDispatchHelper. When an ExposureManager was passed to the constructor,
 * each bound view is also registered with it, and its exposure callback reports a label matching
 * the one on screen.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.content;

import android.graphics.Paint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;

import kotlin.Unit;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.expurse.OpenClassModuleShow;
import org.melvotro.geekTime.bury.found.ClickExploreResource;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.foundv3.FoundEventDispatchHelper;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB8;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;

/**
 * description:公开课
 */
public class FoundOpenClassContentItemBinder
        extends ItemViewBinder<ExploreProductB8, FoundOpenClassContentItemBinder.VH> {
    /**
     * 160/375 of the screen width, fixed at class load; a 1080 px screen gives 460 px wide and 460
     * * 195 / 160 = 560 px high.
     */
    private static final int itemWidth = DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 160 / 375;
    private static final int itemHeight = itemWidth * 195 / 160;
    /**
     * May be null; then no view is registered and no exposure event is reported.
     */
    private ExposureManager exposureManager;

    @NonNull
    @Override
    public FoundOpenClassContentItemBinder.VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_found_lesson_small, parent, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        return new FoundOpenClassContentItemBinder.VH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FoundOpenClassContentItemBinder.VH holder, @NonNull ExploreProductB8 item) {
        ImageLoadUtil.getInstance().loadImage(holder.ivCover, GlideImageLoadConfig.builder()
                .source(item.getCover())
                .into(holder.ivCover)
                .roundRadius(DisplayUtil.dip2px(BaseApplication.getContext(), 6))
                .transformationType(1)
                .placeholder(R.mipmap.img_gk_normal)
                .build());
        holder.tvLearnCount.setText(item.getDescription());
        holder.tvTitle.setText(item.getTitle());
        holder.tvAuthor.setText(item.getSubTitle());
        // The sale price view shows a text label in this binder and is sized to 13 dp on every
        // bind.
        holder.tvSalePrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

        // Visibility is set in both branches because views are recycled: a card reused from a
        // subscribed item gets its price views back, and the reverse.
        if (item.isHasSub()) {
            holder.tvSalePrice.setVisibility(View.GONE);
            holder.tvOriginalPrice.setVisibility(View.GONE);
            holder.tvStartLearn.setVisibility(View.VISIBLE);
        } else {
            holder.tvSalePrice.setVisibility(View.VISIBLE);
            holder.tvOriginalPrice.setVisibility(View.VISIBLE);
            holder.tvStartLearn.setVisibility(View.GONE);
            // Sale types 6 and 7 get fixed labels; any other type clears the text so a recycled
            // view does not keep a previous label.
            if (item.getSaleType() == 6) {
                holder.tvSalePrice.setText("免费获取");
            } else if (item.getSaleType() == 7) {
                holder.tvSalePrice.setText("赠一得一");
            } else {
                holder.tvSalePrice.setText("");
            }
        }
        holder.tvOriginalPrice.getPaint().setFlags(
                holder.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The click report is sent before the click is dispatched; the position is read at tap
        // time and made 1-based.
        RxViewUtil.addOnClick(holder.itemView, o -> {
            ClickExploreResource.getInstance(holder.itemView.getContext())
                    .put("show_position", "发现页")
                    .put("position_name", "公开课(发现页)")
                    .put("position_num", BuryDataFormatUtils.getPositionNum(getPosition(holder) + 1))
                    .put("goods_sku", String.valueOf(item.getPid()))
                    .put("goods_spu", BuryDataFormatUtils.getSpu(item.getPid()))
                    .put("goods_name", item.getTitle())
                    .report();
            FoundEventDispatchHelper.dispatchFoundBlockItemClicked(holder.itemView.getContext(), item);
        });
        if (exposureManager != null) {
            // The label is worked out with the same rules as the bind above (subscribed, then sale
            // type 6, then 7, otherwise empty) so the exposure event names what the card displays.
            exposureManager.regView(holder.itemView, () -> {
                String label = item.isHasSub() ? "开始学习" : item.getSaleType() == 6 ? "免费获取" : item.getSaleType() == 7 ? "赠一得一" : "";
                OpenClassModuleShow.getInstance(holder.itemView.getContext())
                        .put("module_name", "课程")
                        .put("content_name", item.getTitle())
                        .put("content_lable", label)
                        .report();
                return null;
            });
        }
    }

    public FoundOpenClassContentItemBinder(ExposureManager exposureManager){
        this.exposureManager = exposureManager;
    }

    public static class VH extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvLearnCount;
        TextView tvTitle;
        TextView tvAuthor;
        TextView tvSalePrice;
        TextView tvOriginalPrice;
        TextView tvStartLearn;

        public VH(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvLearnCount = itemView.findViewById(R.id.tvLearnCount);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvAuthor = itemView.findViewById(R.id.tvAuthor);
            tvSalePrice = itemView.findViewById(R.id.tvSalePrice);
            tvOriginalPrice = itemView.findViewById(R.id.tvOriginalPrice);
            tvStartLearn = itemView.findViewById(R.id.tvStartLearn);
        }
    }
}
