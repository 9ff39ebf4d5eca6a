/*
 * Binds recommended articles. The background drawable cycles by column, and the type icon depends
 * on the product type. Binding then fills the column name, article title, author line and column
 * cover, and sets a bottom margin that the last item does without.
 */
package org.melvotro.geekTime.project.found.main.adapter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.common.block.beans.B16_RecommendBlockBean;

public class RecommendTypeAdapter extends BaseAdapter<B16_RecommendBlockBean.RecommendBlockBean> {

    public RecommendTypeAdapter(Context context, List<B16_RecommendBlockBean.RecommendBlockBean> datas) {
        super(context, datas);
    }

    public RecommendTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_block_found_recommend_content;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, B16_RecommendBlockBean.RecommendBlockBean itemData, int position) {

        // Backgrounds cycle in threes: positions 0, 3, 6 get f7f1ed; 1, 4, 7 get eef0f7; 2, 5, 8
        // get edf7f7.
        int column = position % 3;
        if (column == 2) {
            holder.setImageResource(R.id.iv_bg, R.drawable.img_edf7f7_fdfcfc);
        } else if (column == 1) {
            holder.setImageResource(R.id.iv_bg, R.drawable.img_eef0f7_fdfcfc);
        } else {
            holder.setImageResource(R.id.iv_bg, R.drawable.img_f7f1ed_fdfcfc);
        }
        // Only product type "c3" gets the video icon. Comparing from the literal means any other
        // value, including null, falls to the article icon.
        if ("c3".equals(itemData.getProduct_type())) {
            holder.setImageResource(R.id.iv_type, R.mipmap.ic_found_type_video);
        } else {
            holder.setImageResource(R.id.iv_type, R.mipmap.ic_found_type_article);
        }

        holder.setText(R.id.tv_column_name, itemData.getColumn_title());
        holder.setText(R.id.tv_article_title, itemData.getArticle_title());
        // Author name and intro are joined with " | "; string concatenation turns a null part into
        // the text null.
        holder.setText(R.id.tv_author_info, itemData.getAuthor_name() + " | " + itemData.getAuthor_intro());
        ImageView ivAvr = holder.getView(R.id.iv_avr);
        ImageLoadUtil.getInstance().loadImage(ivAvr, GlideImageLoadConfig.builder()
                .source(itemData.getColumn_cover_explore())
                .into(ivAvr)
                .placeholder(R.mipmap.img_avr_normal)
                .build());
        RelativeLayout rlContent = holder.getView(R.id.rl_content);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rlContent.getLayoutParams();
        // The last item gets a zero bottom margin and every other item gets dp_15. Both branches
        // assign it, so recycled views never keep the wrong margin. With 5 items, only position 4
        // has none.
        if (position == getItemCount() - 1) {
            layoutParams.bottomMargin = 0;
        } else {
            layoutParams.bottomMargin = ResUtil.getResDimensionPixelOffset(rlContent.getContext(), R.dimen.dp_15);
        }

        rlContent.setLayoutParams(layoutParams);
    }

}
