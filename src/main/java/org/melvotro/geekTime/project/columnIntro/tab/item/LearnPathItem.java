/*
 * Binds one learning-path row: a rounded icon, the path name, its course count with a fixed
 * suffix, and a learner count that switches to a scaled form above 99999.
 */
package org.melvotro.geekTime.project.columnIntro.tab.item;

import android.widget.ImageView;

import com.core.util.ResUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import java.text.DecimalFormat;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.columnIntro.bean.ColumnIntroRecommendResult;

public class LearnPathItem extends BaseLayoutItem<ColumnIntroRecommendResult.PathsBean> {

    @Override
    public int getLayoutId() {
        return R.layout.item_learning_path;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ColumnIntroRecommendResult.PathsBean itemData, int position) {
        ImageView ivCover = holder.getView(R.id.ivCover);
        ImageLoadUtil.getInstance().loadImage(ivCover,
                GlideImageLoadConfig.builder()
                        .source(itemData.getIcon())
                        .placeholder(R.mipmap.img_gk_normal)
                        .roundRadius(ResUtil.getResDimen(ivCover.getContext(), R.dimen.dp_5))
                        .into(ivCover)
                        .build());
        //------------ title -----------------------------
        holder.setText(R.id.tvTitle, itemData.getName());
        //------------ course count ----------------------
        holder.setText(R.id.tvCount, itemData.getProduct_count() + "\u95e8\u8bfe\u7a0b");
        //------------ learning people count -------------
        int learningCount = itemData.getTotal_sub_count();
        // Counts up to 99999 are shown whole with a suffix; larger ones are divided by 10000,
        // formatted with at most one decimal and given a different suffix.
        if (learningCount <= 99999) {
            holder.setText(R.id.tvTotalPeople, learningCount + "\u4eba\u5b66\u4e60");
        } else {
            // For example, 123456 becomes 12.3456 and prints as 12.3, while 150000 gives 15.0 and
            // the # pattern drops the trailing zero, printing 15.
            DecimalFormat df = new DecimalFormat("#.#");
            holder.setText(R.id.tvTotalPeople, df.format(((float)learningCount / 10000f )) + "w\u4eba\u5b66\u4e60");
        }
    }
}
