/*
 * Binds course cards, each showing a cover image, a learner count, a title, a subtitle, and a sale
 * price next to a struck-through market price. Every item view is given one fixed size taken from
 * the screen width, applied when its click binding is set up.
 */
package org.melvotro.geekTime.project.lecture.university.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.common.block.beans.B24_UExpBlockBean;

public class UExpContentAdapter extends BaseAdapter<B24_UExpBlockBean.UExpBlockBean> {
    /**
     * Computed once, when the class loads, as 160/375 of the screen width with integer truncation;
     * for example, a 1080 px screen gives 1080*160/375 = 460.
     */
    private  static  final int itemWidth = DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 160 / 375;
    /**
     * Keeps a 160:195 width-to-height ratio; for a width of 460 this is 460*195/160 = 560 after
     * truncation.
     */
    private  static  final int itemHeight = itemWidth * 195 / 160;
    public UExpContentAdapter(Context context, List<B24_UExpBlockBean.UExpBlockBean> list) {
        super(context, list);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_found_lesson_small;
    }
    @Override
    public void onBindViewHolderClick(BaseViewHolder holder, View view) {
        // The view's existing params object is changed directly, before the base class's binding
        // runs; every item gets the same size.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        super.onBindViewHolderClick(holder, view);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, B24_UExpBlockBean.UExpBlockBean itemData, int position) {
        ImageView ivCover = (ImageView) holder.getView(R.id.ivCover);
        TextView tvLearnCount = (TextView) holder.getView(R.id.tvLearnCount);
        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        TextView tvAuthor = (TextView) holder.getView(R.id.tvAuthor);
        TextView tvSalePrice = (TextView) holder.getView(R.id.tvSalePrice);
        TextView tvOriginalPrice = (TextView) holder.getView(R.id.tvOriginalPrice);
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.getView(R.id.constraintLayout);
        // Uses transformation type 1 with a 6 dp radius converted to pixels, and shows a
        // placeholder until the cover loads.
        ImageLoadUtil.getInstance().loadImage(ivCover, GlideImageLoadConfig.builder()
                .source(itemData.getCover())
                .into(ivCover)
                .transformationType(1)
                .roundRadius(DisplayUtil.dip2px(BaseApplication.getContext(),6f))
                .placeholder(R.mipmap.img_gk_normal)
                .build());
        // The subcount goes through playCountFormat before it is placed in the learn-count string
        // resource.
        tvLearnCount.setText(tvLearnCount.getContext().getString(R.string.found_lesson_learn_count_text,NumberFormatUtil.playCountFormat(itemData.getSubcount())));
        tvTitle.setText(itemData.getTitle());
        tvAuthor.setText(itemData.getSubtitle());
        tvSalePrice.setVisibility(View.GONE);
        tvOriginalPrice.setVisibility(View.GONE);
        tvSalePrice.setVisibility(View.VISIBLE);
        tvOriginalPrice.setVisibility(View.VISIBLE);
        // Both prices are formatted by price2PointMaxNf2 and put into the same currency string
        // resource.
        tvSalePrice.setText(tvSalePrice.getContext().getString(R.string.money_dot_rmb_with_price, NumberFormatUtil.price2PointMaxNf2(itemData.getPrice_sale())));
        tvOriginalPrice.setText(tvOriginalPrice.getContext().getString(R.string.money_dot_rmb_with_price, NumberFormatUtil.price2PointMaxNf2(itemData.getPrice_market())));
        // Strike-through is added to the existing paint flags of the
        // original price.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }
}
