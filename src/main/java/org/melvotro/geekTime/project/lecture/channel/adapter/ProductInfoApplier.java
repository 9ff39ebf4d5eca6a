/*
 * Holds static binders that fill a product row from a ProductInfo: the cover thumbnail, video
 * badge, title, author, price badges, prices and action label. OcListItemBindViewHolder covers the
 * list with a study count and an action string resource. columnChannelListItemBindViewHolder
 * covers the column-channel list, with price, presale and subscription logic. Both load the cover
 * into an 82 by 108 dp box with rounded corners, and both set every view on each call so recycled
 * rows are fully overwritten.
 */
package org.melvotro.geekTime.project.lecture.channel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.extra.FirstPromoBean;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;

public class ProductInfoApplier {


    /**
     * Unlike the channel binder, this binder has no null guard, so the caller must pass a non-null
     * item.
     */
    public static void OcListItemBindViewHolder(BaseViewHolder holder, ProductInfo item, int position) {

        ImageView ivThumb = (ImageView) holder.getView(R.id.iv_item_column_thumb);
        // Falls back to an empty source when there is no cover, so the placeholder image shows.
        String url = "";
        if (item.getCover() != null) {
            url = item.getCover().getRectangle();
        }
        int width = ResUtil.getResDimensionPixelOffset(ivThumb.getContext(), R.dimen.dp_82);
        int height = ResUtil.getResDimensionPixelOffset(ivThumb.getContext(), R.dimen.dp_108);
        ImageLoadUtil.getInstance().loadImage(
                ivThumb,
                GlideImageLoadConfig.builder()
                        .source(url)
                        .into(ivThumb)
                        .placeholder(R.mipmap.icon_study_default)
                        .imgCover(new BaseImageLoadConfig.ImgCover(0, width, height))
                        .roundRadius(ResUtil.getResDimen(holder.getConvertView().getContext(), R.dimen.dp_6))
                        .transformationType(1)
                        .build()
        );
        //视频角标

        holder.setVisible(R.id.ivVideo, item.isIs_video());

        holder.setText(R.id.tv_item_title, item.getTitle());
        holder.setText(R.id.tv_item_author, item.getAuthor().getName());
        // An empty author intro hides its line. Otherwise the line is shown again and filled,
        // which resets any row that was recycled.
        if (StrOperationUtil.isEmpty(item.getAuthor().getIntro())) {
            holder.setVisible(R.id.tv_item_author_info, false);
        } else {
            holder.setVisible(R.id.tv_item_author_info, true);
            holder.setText(R.id.tv_item_author_info, item.getAuthor().getIntro());
        }
        //学习数量
        holder.setText(R.id.tv_study_count,
                item.getExtra().getSub().getCount() + " 人已学习");
        // A subscribed item gets oc_action_start_study. Otherwise sale type 6 maps to
        // oc_action_free, 7 maps to oc_action_give_get_one, and any other value falls back to
        // oc_action_free.
        holder.setText(R.id.tv_action,
                item.hasSub() ? R.string.oc_action_start_study :
                        item.getSaleType() == 6 ? R.string.oc_action_free : item.getSaleType() == 7 ? R.string.oc_action_give_get_one : R.string.oc_action_free
        );
    }

    public static void columnChannelListItemBindViewHolder(BaseViewHolder holder, ProductInfo item, int position) {
        // A null item leaves the row as it was, including content from an earlier bind.
        if (item == null) return;
        ImageView ivThumb = (ImageView) holder.getView(R.id.iv_item_column_thumb);
        String url = "";
        if (item.getCover() != null) {
            url = item.getCover().getRectangle();
        }
        int width = ResUtil.getResDimensionPixelOffset(ivThumb.getContext(), R.dimen.dp_82);
        int height = ResUtil.getResDimensionPixelOffset(ivThumb.getContext(), R.dimen.dp_108);
        ImageLoadUtil.getInstance().loadImage(
                ivThumb,
                GlideImageLoadConfig.builder()
                        .source(url)
                        .into(ivThumb)
                        .placeholder(R.mipmap.icon_study_default)
                        .imgCover(new BaseImageLoadConfig.ImgCover(0, width, height))
                        .roundRadius(ResUtil.getResDimen(holder.getConvertView().getContext(), R.dimen.dp_6))
                        .transformationType(1)
                        .build()
        );
        //视频角标
        ImageView ivVideo = (ImageView) holder.getView(R.id.ivVideo);
        // Uses GONE rather than INVISIBLE, so a hidden video badge takes no space.
        if (item.isIs_video()) {
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            ivVideo.setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_item_title, item.getTitle());
        // The unsubscribed price block shows only while the subscription is not done.
        holder.setVisible(R.id.ll_item_unsub, !item.getExtra().getSub().isHad_done());
        holder.setText(R.id.tv_item_author, item.getAuthor().getName());
        if (StrOperationUtil.isEmpty(item.getAuthor().getIntro())) {
            holder.setVisible(R.id.tv_item_author_info, false);
        } else {
            holder.setVisible(R.id.tv_item_author_info, true);
            holder.setText(R.id.tv_item_author_info, item.getAuthor().getIntro());
        }
        FirstPromoBean first_promo = item.getExtra() != null ? item.getExtra().getFirst_promo() : null;
        // A joinable first promo with a positive price takes priority and shows only the shoudan
        // badge. Otherwise sale_type 3 and 2 select the pintuan and xianshi badges.
        if (first_promo != null && first_promo.isCould_join() && first_promo.getPrice() > 0) {
            holder.setVisible(R.id.iv_item_shoudan, true);
            holder.setVisible(R.id.iv_item_pintuan, false);
            holder.setVisible(R.id.iv_item_xianshi, false);
        } else {
            holder.setVisible(R.id.iv_item_shoudan, false);
            holder.setVisible(R.id.iv_item_pintuan, item.getPrice().getSale_type() == 3);
            holder.setVisible(R.id.iv_item_xianshi, item.getPrice().getSale_type() == 2);
        }

        // The presale row is hidden only for sale_type 1 with no joinable first promo.
        if (item.getPrice().getSale_type() == 1
                && (first_promo == null || !first_promo.isCould_join())) {
            holder.setVisible(R.id.rl_item_presale, false);
        } else {
            holder.setVisible(R.id.rl_item_presale, true);
        }

        // Hundredths are formatted with a yuan sign: 12800 becomes ¥128 and 12850 becomes ¥128.5.
        // A zero-price promo falls back to the sale price.
        if (first_promo != null && first_promo.isCould_join() && first_promo.getPrice() > 0) {
            if (first_promo.getPrice() % 10 == 0 && first_promo.getPrice() % 100 == 0) {//若小数后面为0
                holder.setText(R.id.tv_item_money, "¥" + first_promo.getPrice() / 100);
            } else {
                holder.setText(R.id.tv_item_money, "¥" + ((float) first_promo.getPrice()) / 100);
            }
        } else if (item.getPrice().getSale() % 10 == 0 && item.getPrice().getSale() % 100 == 0) {//若小数后面为0
            holder.setText(R.id.tv_item_money, "¥" + item.getPrice().getSale() / 100);
        } else {
            holder.setText(R.id.tv_item_money, "¥" + ((float) item.getPrice().getSale()) / 100);
        }


        TextView tv_presale_money = (TextView) holder.getView(R.id.tv_item_presale_money);
        final View v_line = holder.getView(R.id.v_item_line);
        tv_presale_money.setVisibility(View.VISIBLE);
        v_line.setVisibility(View.VISIBLE);
        // The market price follows the same rule, so 19900 shows as ¥199.
        if (item.getPrice().getMarket() % 10 == 0 && item.getPrice().getMarket() % 100 == 0) {//若小数后面为0
            tv_presale_money.setText("¥" + item.getPrice().getMarket() / 100);
        } else {
            tv_presale_money.setText("¥" + ((float) item.getPrice().getMarket()) / 100);
        }
        // Runs after layout, so that the line can be sized to the measured price text plus one
        // dp_1 on each side.
        tv_presale_money.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams lay =
                        (RelativeLayout.LayoutParams) v_line.getLayoutParams();
                lay.width = tv_presale_money.getMeasuredWidth() +
                        2 * ResUtil.getResDimensionPixelOffset(tv_presale_money.getContext(), R.dimen.dp_1);
                v_line.setLayoutParams(lay);
            }
        });

        // Shows the subscribed label exactly when the unsubscribed block at the top of this method
        // is hidden.
        holder.setVisible(R.id.tv_item_hassub, item.getExtra().getSub().isHad_done());
        String unit = item.getUnit();
        // Without a unit, the info line shows the subtitle. With one, it reads, for example, "12讲
        // | 300 人已学习".
        if (StrOperationUtil.isEmpty(unit)) {
            holder.setText(R.id.tv_item_info, item.getSubtitle());
        } else {
            holder.setText(R.id.tv_item_info, unit + " | " + item.getExtra().getSub().getCount() + " 人已学习");
        }

        holder.setVisible(R.id.iv_arrow, false);
        // Subscribed items read 开始学习, items of type c3 read 试看, and all other items read 试读.
        if (item.getExtra().getSub().isHad_done()) {
            holder.setText(R.id.tv_action, "开始学习");
        } else {
            if (item.getType().equals("c3")) {
                holder.setText(R.id.tv_action, "试看");
            } else {
                holder.setText(R.id.tv_action, "试读");
            }
        }
        // The label is hidden whatever text was chosen above.
        holder.setVisible(R.id.tv_action, false);
    }

}
