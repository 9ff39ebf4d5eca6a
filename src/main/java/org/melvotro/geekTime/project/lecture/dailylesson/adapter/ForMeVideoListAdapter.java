/*
 * Binds recommended video products into rows with a rounded square cover, title, author line, play
 * count, duration and a price area. Whether a row shows a free tag, prices or a subscribed tag
 * depends on hasSub() together with the article's could-preview flag. Each of these views is shown
 * or hidden on every bind, so recycled rows stay consistent. Row taps go to the ClickListener
 * given through setListener, which receives the item and its bind-time position.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTimeKtx.project.lecture.itembinder.LectureCourseItemBinder;

public class ForMeVideoListAdapter extends BaseAdapter<ProductInfo> {

    public ForMeVideoListAdapter(Context context, List<ProductInfo> datas) {
        super(context, datas);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_forme_video_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, ProductInfo item, int position) {
        ImageView ivImg = (ImageView) viewHolder.getView(R.id.ivImg);
        String cover = item.getCover().getSquare();
        int coverWidth = ResUtil.getResDimensionPixelOffset(ivImg.getContext(), R.dimen.dp_120);
        int coverHeight = ResUtil.getResDimensionPixelOffset(ivImg.getContext(), R.dimen.dp_95);
        ImageLoadUtil.getInstance().loadImage(ivImg, GlideImageLoadConfig
                .builder()
                .source(cover)
                .into(ivImg)
                .transformationType(1)
                .placeholder(R.mipmap.img_gk_normal)
                .imgCover(new BaseImageLoadConfig.ImgCover(0, coverWidth, coverHeight))
                .roundRadius(ResUtil.getResDimen(ivImg.getContext(), R.dimen.dp_6))
                .build());

        viewHolder.setText(R.id.tvTitle, item.getTitle());
        viewHolder.setText(R.id.tvSubTitle, item.getAuthor().getName() + " " + item.getAuthor().getIntro());
        // Play count and duration are set only when getDl() and its article are both present,
        // and cleared otherwise so a reused row shows none of another item's.
        if (item.getDl() != null && item.getDl().getArticle() != null) {
            // Counts up to 9999 are shown as they are; larger counts are divided by 10000 and
            // shown with one decimal and "w", e.g. 25600 becomes 2.56, printed as "2.6w".
            long video_hot = item.getDl().getArticle().getVideo_hot();
            if (video_hot <= 9999) {
                viewHolder.setText(R.id.tvPlayTimes, video_hot + "");
            } else {
                DecimalFormat format = new DecimalFormat("0.0");
                float favor = video_hot / 10000.0f;
                viewHolder.setText(R.id.tvPlayTimes, format.format(favor) + "w");
            }
            viewHolder.setText(R.id.tvDuration, item.getDl().getArticle().getVideo_duration());
        } else {
            viewHolder.setText(R.id.tvPlayTimes, "");
            viewHolder.setText(R.id.tvDuration, "");
        }
        TextView tvFree = (TextView) viewHolder.getView(R.id.tvFree);
        LinearLayout llPrices = (LinearLayout) viewHolder.getView(R.id.llPrices);
        TextView tvPriceSale = (TextView) viewHolder.getView(R.id.tvPriceSale);
        TextView tvPriceMarket = (TextView) viewHolder.getView(R.id.tvPriceMarket);
        TextView tvHasSub = (TextView) viewHolder.getView(R.id.tvHasSub);
        boolean hasSub = item.hasSub();
        // Free stays false when getDl() or its article is missing, so such items fall through to
        // the price or subscribed display.
        boolean isFree = false;
        if (item.getDl() != null && item.getDl().getArticle() != null) {
            isFree = item.getDl().getArticle().isCould_preview();
        }
        if (isFree) {
            tvFree.setVisibility(View.VISIBLE);
        } else {
            tvFree.setVisibility(View.GONE);
        }
        // Free hides prices and shows the free tag; subscribed but not free hides prices and shows
        // tvHasSub; neither one shows the price area.
        if (hasSub || isFree) {
            llPrices.setVisibility(View.GONE);
        } else {
            llPrices.setVisibility(View.VISIBLE);
            // A missing price object counts as 0 for both sale and market, and both values are
            // formatted through LectureCourseItemBinder's priceCoverFun.
            int sale = item.getPrice() != null ? item.getPrice().getSale() : 0;
            tvPriceSale.setText(LectureCourseItemBinder.Companion.priceCoverFun(sale));
            int market = item.getPrice() != null ? item.getPrice().getMarket() : 0;
            // The market price appears, struck through, only when it exceeds the sale price: sale
            // 1990 with market 2990 shows both, while equal prices hide the market one.
            if (market > sale) {
                tvPriceMarket.setVisibility(View.VISIBLE);
                tvPriceMarket.setText(LectureCourseItemBinder.Companion.priceCoverFun(market));
                Paint tp = tvPriceMarket.getPaint();
                tp.setAntiAlias(true);
                // setFlags replaces all paint flags, so anti-aliasing is passed again alongside
                // strike-through.
                tp.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tvPriceMarket.setVisibility(View.GONE);
            }
        }
        if (hasSub && !isFree) {
            tvHasSub.setVisibility(View.VISIBLE);
        } else {
            tvHasSub.setVisibility(View.GONE);
        }

        // Each bind sets a new click listener on the row root; Tracker.onClick records the click
        // before the callback, and nothing further happens while no listener is set.
        viewHolder.getView(R.id.rl_item).setOnClickListener(v -> {
            Tracker.onClick(v);
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        });
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setListener is called; it is read only at click time, so it may be set after rows
     * are bound.
     */
    private ClickListener listener;

    /**
     * Callback receiving the clicked product and the adapter position it was bound at.
     */
    public interface ClickListener {
        void onItemClick(ProductInfo productInfo, int pos);
    }
}
