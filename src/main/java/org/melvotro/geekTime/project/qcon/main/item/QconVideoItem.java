/*
 * Binds one product row in a list: it loads a rounded cover thumbnail and fills in the title, the
 * author line and the video duration. It then chooses which of the free badge, the price block and
 * the subscribed badge to show. Visibility is set on both branches of every check, so a reused
 * view holder never keeps a badge from the row it showed before.
 */
package org.melvotro.geekTime.project.qcon.main.item;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTimeKtx.project.lecture.itembinder.LectureCourseItemBinder;

public class QconVideoItem extends BaseLayoutItem<ProductInfo> {
    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, ProductInfo data, int position) {
        ImageView ivThumb = viewHolder.getView(R.id.iv_thumb);
        // When getCover() is non-null, the image URL is read from the qconp article's cover.
        // Otherwise an empty source is handed to the loader.
        String cover = "";
        if (data.getCover() != null) {
            cover = data.getQconp().getArticle().getCover();
        }
        // Every row passes the same 160x90 dp target size and 6 dp corner radius to the loader,
        // whatever the size of the source image.
        int height = ResUtil.getResDimensionPixelOffset(ivThumb.getContext(), R.dimen.dp_90);
        int width = ResUtil.getResDimensionPixelOffset(ivThumb.getContext(), R.dimen.dp_160);
        ImageLoadUtil.getInstance().loadImage(ivThumb,
                GlideImageLoadConfig.builder()
                        .source(cover)
                        .into(ivThumb)
                        .transformationType(1)
                        .placeholder(R.mipmap.icon_study_default)
                        .imgCover(new BaseImageLoadConfig.ImgCover(0, width, height))
                        .roundRadius(ResUtil.getResDimen(viewHolder.getConvertView().getContext(), R.dimen.dp_6))
                        .build());

        viewHolder.setText(R.id.tv_title, data.getTitle());
        viewHolder.setText(R.id.tv_info, data.getAuthor().getName() + " " + data.getAuthor().getIntro());
        viewHolder.setText(R.id.tv_video_time, data.getQconp().getArticle().getVideo_duration());
        TextView free = viewHolder.getView(R.id.tvFree);
        LinearLayout prices = viewHolder.getView(R.id.llPrices);
        TextView tvPriceSale = viewHolder.getView(R.id.tvPriceSale);
        TextView tvPriceMarket = viewHolder.getView(R.id.tvPriceMarket);
        TextView hasSub = viewHolder.getView(R.id.tvHasSub);

        boolean hasSubV = data.hasSub();
        // An item counts as free only when the dl article allows preview. A null anywhere along
        // that chain counts as not free.
        boolean isFree = data.getDl() != null && data.getDl().getArticle() != null && data.getDl().getArticle().isCould_preview();
        int sale = 0;
        int market = 0;
        if (isFree) {
            free.setVisibility(View.VISIBLE);
        } else {
            free.setVisibility(View.GONE);
        }
        // Prices are hidden for subscribed or free items. Otherwise the sale price is shown, and
        // the market price only when it is higher. With no price object both values stay 0, so the
        // sale text is priceCoverFun(0) and the market price is hidden, because 0 > 0 is false.
        if (hasSubV || isFree) {
            prices.setVisibility(View.GONE);
        } else {
            prices.setVisibility(View.VISIBLE);
            if (data.getPrice() != null) {
                sale = data.getPrice().getSale();
            }
            tvPriceSale.setText(LectureCourseItemBinder.Companion.priceCoverFun(sale));

            if (data.getPrice() != null) {
                market = data.getPrice().getMarket();
            }
            if (market > sale) {
                tvPriceMarket.setVisibility(View.VISIBLE);
                tvPriceMarket.setText(LectureCourseItemBinder.Companion.priceCoverFun(market));
                // setFlags replaces every paint flag with strike-through plus anti-alias, so the
                // market price is drawn crossed out. For example, sale 990 and market 1990 shows
                // both prices, with 1990 struck through.
                Paint paint = tvPriceMarket.getPaint();
                paint.setAntiAlias(true);
                paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                tvPriceMarket.setVisibility(View.GONE);
            }
        }
        // The subscribed badge appears only when the item is subscribed and not free, so a free
        // item that the user owns shows the free badge alone.
        if (hasSubV && !isFree) {
            hasSub.setVisibility(View.VISIBLE);
        } else {
            hasSub.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_qcon_video;
    }
}
