/*
 * Binds one product row inside a package block: a fixed-size rounded cover, a learner count, the
 * title and author, and a price area chosen by whether the product has been bought. The package
 * price is shown plain, while the market price and a fixed literal label are both drawn with
 * strike-through.
 */
package org.melvotro.geekTime.project.columnIntro.tab.item;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.columnIntro.bean.packer.ColumnPackageInfo;
import org.melvotro.geekTimeKtx.project.lecture.itembinder.LectureCourseItemBinder;

public class ColumnPackageProductItem extends BaseLayoutItem<ColumnPackageInfo.ProductItem> {
    @Override
    public int getLayoutId() {
        return R.layout.item_package_info;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ColumnPackageInfo.ProductItem itemData, int position) {
        Context context = holder.getConvertView().getContext();
        //------------ banner cover ------------------------
        ImageView ivAvatar = holder.getView(R.id.ivAvatar);
        // The cover is requested at a fixed dp_120 by dp_90 size in pixels, not sized from the
        // screen width as the package cover is.
        int width = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_120);
        int height = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_90);
        float coverRadius = ResUtil.getResDimen(context, R.dimen.dp_4);
        ImageLoadUtil.getInstance().loadImage(ivAvatar,
                GlideImageLoadConfig.builder()
                        .source(itemData.getCover().getHorizontal())
                        .into(ivAvatar)
                        .transformationType(1)
                        .placeholder(R.mipmap.img_gk_normal)
                        .imgCover(new BaseImageLoadConfig.ImgCover(0, width, height))
                        .roundRadius(coverRadius)
                        .build()
        );
        //------------ product info ------------------------
        holder.setText(R.id.tvLearnCount, NumberFormatUtil.learnCountFormat(itemData.getLearnCount())
                + ResUtil.getResString(context, R.string.people_has_learn));
        holder.setText(R.id.tvTitle, itemData.getTitle());
        holder.setText(R.id.tvAuthorName, itemData.getAuthorName());
        holder.setText(R.id.tvAuthorDes, itemData.getAuthorBrief());
        //------------ price unsubscribe state --------------------
        if (itemData.isHasBought()) {
            // Both views are set in each branch because the holder is recycled; bought products
            // show llUnSubState and hide llSubState, and unbought ones do the reverse.
            holder.setVisible(R.id.llSubState, false);
            holder.setVisible(R.id.llUnSubState, true);
        } else {
            holder.setVisible(R.id.llSubState, true);
            holder.setVisible(R.id.llUnSubState, false);
        }
        // The package price is the sale figure; the market price below it is struck through for
        // comparison.
        holder.setText(R.id.tvPriceSale, LectureCourseItemBinder.Companion.priceCoverFun(itemData.getPackagePrice()));
        TextView tvPriceMarket = holder.getView(R.id.tvPriceMarket);
        tvPriceMarket.setText(LectureCourseItemBinder.Companion.priceCoverFun(itemData.getMarketPrice()));
        final TextPaint tp1 = tvPriceMarket.getPaint();
        tp1.setAntiAlias(true);
        // setFlags replaces the paint's whole flag set, leaving only strike-through and
        // anti-aliasing.
        tp1.setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);

        TextView tvPrice0 = holder.getView(R.id.tvPrice0);
        // This label is a fixed literal set on every bind, not read from the product, and it gets
        // the same strike-through flags.
        tvPrice0.setText("\u00a50");
        final TextPaint tp2 = tvPrice0.getPaint();
        tp2.setAntiAlias(true);
        tp2.setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
    }
}
