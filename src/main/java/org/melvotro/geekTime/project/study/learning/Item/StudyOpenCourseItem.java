/*
 * Binds a ProductInfo into the open-course row. The row shows a square cover, the title, video and
 * top markers, an info line, a learned percent and a locally stored last-article title. The info
 * line depends on the type: p29 and p35 show lesson counts, p30 shows the total length, and any
 * other type leaves the info view's earlier text. The continue-learning view gets a click listener
 * in every bound row.
 */
package org.melvotro.geekTime.project.study.learning.Item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;

public class StudyOpenCourseItem extends BaseLayoutItem<ProductInfo> {

    @Override
    public int getLayoutId() {
        return R.layout.item_study_open_course;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ProductInfo productBean, int position) {
        // A null item returns before any view is touched.
        if(productBean == null)
            return;
        final Context context = holder.getConvertView().getContext();
        holder.setVisible(R.id.iv_study_item_isvideo, productBean.isIs_video());
        ImageView img_study_item_column_thumb = holder.getView(R.id.iv_study_item_column_thumb);
        // Only the square cover is used here, with no fallback to another cover.
        String squareCover = productBean.getCover().getSquare();
        int squareW = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_82);
        int squareH = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_82);
        ImageLoadUtil.getInstance().loadImage(img_study_item_column_thumb, GlideImageLoadConfig.builder()
                .source(squareCover)
                .into(img_study_item_column_thumb)
                .transformationType(1)
                .placeholder(R.mipmap.icon_study_default)
                .imgCover(new BaseImageLoadConfig.ImgCover(0, squareW, squareH))
                .roundRadius(ResUtil.getResDimen(context, R.dimen.dp_4))
                .build());
        holder.setText(R.id.tv_study_item_title, productBean.getTitle());
        holder.setVisible(R.id.ivTop, productBean.getExtra().getGroup_tag().isIs_top());

        if(TextUtils.equals("p29", productBean.getType())
                || TextUtils.equals("p35", productBean.getType())){
            // Finished products use the article count and unfinished ones use count_pub. Both use
            // the learned count from the extra rate, for example "共30讲 | 已学8讲".
            if (productBean.isIs_finish()) {
                holder.setText(R.id.tv_study_item_info, "共" + productBean.getArticle().getCount() + "讲 | 已学" + productBean.getExtra().getRate().getArticle_count() + "讲");
            }else{
                holder.setText(R.id.tv_study_item_info, "已更新" + productBean.getArticle().getCount_pub() + "讲 | 已学" + productBean.getExtra().getRate().getArticle_count() + "讲");
            }

        }else if(TextUtils.equals("p30", productBean.getType())){
            // The total length is scaled by 1000 as a long, so a large total cannot overflow int
            // before it reaches the formatter.
            String totalLength = TimeFromatUtil.makeTimeStringHm(productBean.getArticle().getTotal_length()* 1000L);
            holder.setText(R.id.tv_study_item_info, "约" + totalLength);
        }

        TextView txtStudyPercent = holder.getView(R.id.tv_study_percent);
        // Trial products hide the percent view entirely.
        if(productBean.isTrial()){
            txtStudyPercent.setVisibility(View.GONE);
        }else{

            txtStudyPercent.setVisibility(View.VISIBLE);
            // A value of 100 or more reads as finished. Anything lower, including 0, is shown as
            // "已学N%".
            if (productBean.getExtra().getRate().getRate_percent() >= 100) {
                holder.setText(R.id.tv_study_percent, "已学完");
            } else {
                holder.setText(R.id.tv_study_percent, "已学" + productBean.getExtra().getRate().getRate_percent() + "%");
            }
        }

        TextView txt_study_item_learning = holder.getView(R.id.tv_study_item_learning);
        // With no stored last-article title, the continue-learning view is hidden, but it still
        // gets a click listener below.
        if( StrOperationUtil.isEmpty(productBean.getLocalLastArticleTitle())){
            txt_study_item_learning.setVisibility(View.GONE);
        }else{
            txt_study_item_learning.setVisibility(View.VISIBLE);
            txt_study_item_learning.setText(productBean.getLocalLastArticleTitle());
        }

        holder.addOnClickListener(R.id.tv_study_item_learning);
    }

}
