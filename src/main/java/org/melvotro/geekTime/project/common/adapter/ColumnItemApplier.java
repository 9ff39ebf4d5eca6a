/*
 * Fills a column list row from a ColumnDetailsResult. The row shows a rounded cover sized from the
 * dp_82 and dp_108 dimensions, a video badge for column type 3, the title and author, an optional
 * author intro, subscription state, and price-type badges. Price and market price are shown
 * divided by 100, and the market price gets a line whose width is set after layout. Because the
 * method is static, any adapter whose item layout has these view ids can use it.
 */
package org.melvotro.geekTime.project.common.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.found.columnlist.bean.ColumnDetailsResult;

public class ColumnItemApplier {

    public static void bindViewHolder(BaseViewHolder holder,ColumnDetailsResult itemData, int position){
        ImageView ivCover = holder.getView(R.id.iv_item_column_thumb);
        ImageView ivVideo = holder.getView(R.id.ivVideo);
        String column_cover = itemData.getColumn_cover_small();
        int imgW = ResUtil.getResDimensionPixelOffset(ivCover.getContext(),R.dimen.dp_82);
        int imgH = ResUtil.getResDimensionPixelOffset(ivCover.getContext(),R.dimen.dp_108);
        ImageLoadUtil.getInstance().loadImage(ivCover,
                GlideImageLoadConfig.builder()
                        .source(column_cover)
                        .into(ivCover)
                        .transformationType(1)
                        .placeholder(R.mipmap.icon_study_default)
                        .imgCover(new BaseImageLoadConfig.ImgCover(Color.TRANSPARENT,imgW,imgH))
                        .roundRadius(ResUtil.getResDimen(holder.getConvertView().getContext(),R.dimen.dp_6))
                        .build());
        if(itemData.getColumn_type() == 3){
            ivVideo.setVisibility(View.VISIBLE);
        }else {
            ivVideo.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_item_title,itemData.getColumn_title());
        holder.setText(R.id.tv_item_author,itemData.getAuthor_name());
        if (StrOperationUtil.isEmpty(itemData.getAuthor_intro())) {
            holder.setVisible(R.id.tv_item_author_info, false);
        }else {
            holder.setVisible(R.id.tv_item_author_info, true);
            holder.setText(R.id.tv_item_author_info,itemData.getAuthor_intro());
        }
        // Exactly one of the unsubscribed block and the subscribed label is visible.
        holder.setVisible(R.id.ll_item_unsub,!itemData.isHad_sub());
        holder.setVisible(R.id.tv_item_hassub,itemData.isHad_sub());
        holder.setVisible(R.id.iv_item_pintuan,itemData.getPrice_type() == 3);
        holder.setVisible(R.id.iv_item_xianshi,itemData.getPrice_type() == 2);
        // The presale block is hidden only for price type 1; every other type, including 2 and 3,
        // shows it.
        if (itemData.getPrice_type() == 1) {
            holder.setVisible(R.id.rl_item_presale,false);
        }else {
            holder.setVisible(R.id.rl_item_presale,true);
        }
        // Whole amounts print without decimals. For example, 9900 gives " 99", while 9950 goes to
        // the float branch and gives " 99.5".
        if (itemData.getColumn_price() % 10 == 0 && itemData.getColumn_price() % 100 == 0) {
            holder.setText(R.id.tv_item_money," " + itemData.getColumn_price()/100);
        }else {
            holder.setText(R.id.tv_item_money," " + itemData.getColumn_price() * 1F /100);
        }
        final TextView tv_presale_money = holder.getView(R.id.tv_item_presale_money);
        final View v_line = holder.getView(R.id.v_item_line);
        // Both views are made visible on every bind, so a recycled row cannot keep an earlier
        // hidden state here.
        tv_presale_money.setVisibility(View.VISIBLE);
        v_line.setVisibility(View.VISIBLE);
        if (itemData.getColumn_price_market() % 10 == 0 && itemData.getColumn_price_market() % 100 == 0) {
            tv_presale_money.setText(" " + itemData.getColumn_price_market()/100);
        }else {
            tv_presale_money.setText(" " + itemData.getColumn_price_market() * 1F /100);

        }
        // Posted so it runs after layout, when the measured width of the text is known. The line
        // is sized to that width plus twice the dp_2 dimension.
        tv_presale_money.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v_line.getLayoutParams();
                layoutParams.width = tv_presale_money.getMeasuredWidth() + ResUtil.getResDimensionPixelOffset(tv_presale_money.getContext(), R.dimen.dp_2) * 2;
                v_line.setLayoutParams(layoutParams);


            }
        });
    }
}
