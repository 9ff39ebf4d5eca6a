/*
 * Shows banner rows with a cover image, a title and a subtitle. When a banner redirects to a
 * product, its price and badge block comes from a matching ProductInfo that the adapter looks up
 * by id. The caller supplies those product records through setProductInfos. Without a match, the
 * price block stays hidden.
 */
package org.melvotro.geekTime.project.lecture.channel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.extra.FirstPromoBean;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.lecture.channel.util.ProductInfoFinder;

public class ColumnChannelRecommendAdapter
        extends BaseAdapter<B1_BannerBlockBean.BannerBlockBean> {

    /**
     * Product records searched by each product banner. While this field is unset or has no
     * matching id, every banner hides its price block.
     */
    private List<ProductInfo> productInfoBeans;

    public ColumnChannelRecommendAdapter(Context context, List<B1_BannerBlockBean.BannerBlockBean> datas) {
        super(context, datas);
    }

    public ColumnChannelRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, B1_BannerBlockBean.BannerBlockBean itemData, int position) {

        ImageView ivThumb = (ImageView) holder.getView(R.id.iv_item_column_thumb);
        String url = itemData.getBanner_cover();
        int width = ResUtil.getResDimensionPixelOffset(ivThumb.getContext(), R.dimen.dp_300);
        // Keeps a 345:155 aspect ratio from the dp_300 width. For example, 690 px wide gives 690 *
        // 155 / 345 = 310 px high, with any fraction dropped by the int cast.
        int height = (int) (width * 155f / 345f);
        ImageLoadUtil.getInstance().loadImage(
                ivThumb,
                GlideImageLoadConfig.builder()
                        .source(url)
                        .into(ivThumb)
                        .placeholder(R.mipmap.icon_study_default)
                        .imgCover(new BaseImageLoadConfig.ImgCover(0, width, height))
                        .roundRadius(ResUtil.getResDimen(ivThumb.getContext(), R.dimen.dp_6))
                        .needCorner(true, true, false, false)
                        .transformationType(1)
                        .build()
        );


        holder.setText(R.id.tv_item_title, itemData.getBanner_title());
        holder.setText(R.id.tv_item_info, itemData.getBanner_sub_title());
        String redirect_type = itemData.getBanner_redirect_type();
        // Only banners whose redirect type equals REDIRECT_TYPE_PRODUCT get a price block. All
        // others hide ll_item_unsub in the final else.
        if (!StrOperationUtil.isEmpty(redirect_type) && B1_BannerBlockBean.BannerBlockBean.REDIRECT_TYPE_PRODUCT.equals(redirect_type)) {
            String pid = itemData.getBanner_redirect_param();
            // If the redirect param is null or not a number, parsing throws, the exception is
            // swallowed, and the lookup runs with id 0.
            long pidLong = 0;
            try {
                pidLong = Long.parseLong(pid);
            } catch (Exception ignored) {
            }
            ProductInfo item = ProductInfoFinder.findProductInfoFromList(pidLong, productInfoBeans);
            if (item != null) {
                FirstPromoBean first_promo = item.getExtra() != null ? item.getExtra().getFirst_promo() : null;
                holder.setVisible(R.id.ll_item_unsub, true);
                // The block shows when the product has no extra data or the subscription is not
                // marked done.
                holder.setVisible(R.id.ll_item_unsub, item.getExtra() == null || !item.getExtra().getSub().isHad_done());
                // A joinable first promo with a positive price shows only the shoudan badge.
                // Otherwise sale_type 3 shows iv_item_pintuan and sale_type 2 shows
                // iv_item_xianshi.
                if (first_promo != null && first_promo.isCould_join() && first_promo.getPrice() > 0) {
                    holder.setVisible(R.id.iv_item_shoudan, true);
                    holder.setVisible(R.id.iv_item_pintuan, false);
                    holder.setVisible(R.id.iv_item_xianshi, false);
                } else {
                    holder.setVisible(R.id.iv_item_shoudan, false);
                    holder.setVisible(R.id.iv_item_pintuan, item.getPrice().getSale_type() == 3);
                    holder.setVisible(R.id.iv_item_xianshi, item.getPrice().getSale_type() == 2);
                }

                // The presale row is hidden only when sale_type is 1 and no first promo can be
                // joined.
                if (item.getPrice().getSale_type() == 1
                        && (first_promo == null || !first_promo.isCould_join())) {
                    holder.setVisible(R.id.rl_item_presale, false);
                } else {
                    holder.setVisible(R.id.rl_item_presale, true);
                }

                // Prices are in hundredths. Both tests together reduce to divisibility by 100:
                // 9900 prints as 99 through integer division, and 9950 prints as 99.5 through
                // float division. A promo with price 0 falls through to the sale price.
                if (first_promo != null && first_promo.isCould_join() && first_promo.getPrice() > 0) {
                    if (first_promo.getPrice() % 10 == 0 && first_promo.getPrice() % 100 == 0) {
                        holder.setText(R.id.tv_item_money, " " + first_promo.getPrice() / 100);
                    } else {
                        holder.setText(R.id.tv_item_money, " " + ((float) first_promo.getPrice()) / 100);
                    }
                } else if (item.getPrice().getSale() % 10 == 0 && item.getPrice().getSale() % 100 == 0) {
                    holder.setText(R.id.tv_item_money, " " + item.getPrice().getSale() / 100);
                } else {
                    holder.setText(R.id.tv_item_money, " " + ((float) item.getPrice().getSale()) / 100);
                }

                TextView tv_presale_money = (TextView) holder.getView(R.id.tv_item_presale_money);
                final View v_line = holder.getView(R.id.v_item_line);
                // Made visible again on each bind, because the row may be recycled.
                tv_presale_money.setVisibility(View.VISIBLE);
                v_line.setVisibility(View.VISIBLE);
                // The market price uses the same hundredths formatting as the sale price.
                if (item.getPrice().getMarket() % 10 == 0 && item.getPrice().getMarket() % 100 == 0) {
                    tv_presale_money.setText(" " + item.getPrice().getMarket() / 100);
                } else {
                    tv_presale_money.setText(" " + ((float) item.getPrice().getMarket()) / 100);
                }
                // Posting defers the work until after layout, when the measured width of the text
                // is valid. For example, text 60 px wide with dp_1 of 2 px gives a 64 px line.
                tv_presale_money.post(new Runnable() {
                    @Override
                    public void run() {
                        RelativeLayout.LayoutParams lay =
                                (RelativeLayout.LayoutParams) v_line.getLayoutParams();
                        lay.width = tv_presale_money.getMeasuredWidth() +
                                2 * ResUtil.getResDimensionPixelOffset(tv_presale_money.getContext()
                                        , R.dimen.dp_1);
                        v_line.setLayoutParams(lay);
                    }
                });
            } else {
                holder.setVisible(R.id.ll_item_unsub, false);
            }
        } else {
            holder.setVisible(R.id.ll_item_unsub, false);
        }
    }

    @Override
    public int geLayoutId(int position) {
        return R.layout.item_column_channel_recommend;
    }

    /**
     * Returns the list that was last passed to setProductInfos.
     */
    public List<ProductInfo> getProductInfos() {
        return productInfoBeans;
    }

    /**
     * Rows bound afterwards use the new list, but rows already shown only change when they are
     * bound again.
     */
    public void setProductInfos(List<ProductInfo> infos) {
        this.productInfoBeans = infos;
    }
}
