/*
 * Binds one learning-list entry into the column-or-video row. The row shows a square cover, the
 * title, lesson counts, a progress bar with a percent, a continue-learning line and, for product
 * types c1 and c3, a study-plan area. Binding stops before any view is touched when the entry
 * lacks its product or its rate. The row registers click listeners for the continue-learning view
 * in every bound row. It registers them for the plan action and plan description only when the
 * type is c1 or c3 and the entry is not a trial, so the hosting adapter receives those clicks.
 */
package org.melvotro.geekTime.project.study.learning.Item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.study.learning.LearningResult;

public class StudyColumnGuideItem extends BaseLayoutItem<LearningResult.SublistBean> {


    @Override
    public int getLayoutId() {
        return R.layout.item_study_column_or_video_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, LearningResult.SublistBean itemData, int position) {
        final Context context = holder.getConvertView().getContext();
        LearningResult.SublistBean.ProductBean product = itemData.getProduct();
        LearningResult.SublistBean.RateBean rate = itemData.getRate();
        // When either part is missing, the method returns here, so every view in the row keeps
        // whatever it showed before.
        if (product == null || rate == null) {
            return;
        }
        ImageView img_study_item_column_thumb = holder.getView(R.id.iv_study_item_column_thumb);
        String squareCover = product.getSquare_cover();
        // If the square cover is empty, the regular cover is used instead.
        if (StrOperationUtil.isEmpty(squareCover)) {
            squareCover = product.getCover();
        }
        // Both sides come from the same 82dp dimension, so the cover is requested as a square
        // whose pixel size depends on the device density.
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

        holder.setText(R.id.tv_study_item_title, product.getTitle());
        holder.setVisible(R.id.iv_study_item_isvideo, product.isIs_video());
        holder.setVisible(R.id.ivTop, itemData.isTop());
        // Finished products show the total lesson count and the others show the updated count;
        // both are followed by the rate's learned count. For example, a product count of 40 and a
        // rate count of 12 give "共40讲 | 已学12讲".
        if (product.isIs_finished()) {
            holder.setText(R.id.tv_study_item_info, "共" + itemData.getProduct().getArticle_count() + "讲 | 已学" + itemData.getRate().getArticle_count() + "讲");
        }else{
            holder.setText(R.id.tv_study_item_info, "已更新" + itemData.getProduct().getArticle_count() + "讲 | 已学" + itemData.getRate().getArticle_count() + "讲");
        }

        LinearLayout llProgressLearning = holder.getView(R.id.llProgressLearning);
        // Trial entries hide the whole progress block, including the percent text.
        if(itemData.isTrial()){
            llProgressLearning.setVisibility(View.GONE);
        }else{

            llProgressLearning.setVisibility(View.VISIBLE);
            ProgressBar pb = holder.getView(R.id.pb_learning_progress);
            int rate_percent = rate.getRate_percent();
            // Only the bar is adjusted, so a small nonzero percent stays visible. For example, 2
            // is drawn as 5 while the text still reads "2%". A value of 0 and values above 5 pass
            // through unchanged.
            if (rate_percent >= 1 && rate_percent <= 5) {
                rate_percent = 5;
            }
            pb.setProgress(rate_percent);
            holder.setText(R.id.tv_study_percent, rate.getRate_percent() + "%");

        }


        TextView txt_study_item_learning = holder.getView(R.id.tv_study_item_learning);
        if (rate.getLast_article_id() == 0) {
            // 没有学到阅读
            txt_study_item_learning.setText("开始学习: " + product.getFirst_article_title());
        } else {
            // 更新到阅读
            txt_study_item_learning.setText("上次学到: " + rate.getLast_article_title());
        }

        final String type = itemData.getProduct().getType();
        // These three views are found on the row view itself rather than through the holder.
        TextView tvPAction = holder.getConvertView().findViewById(R.id.tvPAction);
        TextView tvPlanDec = holder.getConvertView().findViewById(R.id.tvPlanDec);
        ImageView ivPlaning = holder.getConvertView().findViewById(R.id.ivPlaning);
        boolean trial = itemData.isTrial();
        // The plan area applies only to types c1 and c3; every other type hides the action, the
        // description and the planning icon.
        if(TextUtils.equals("c1", type) || TextUtils.equals("c3", type)){
            if(!trial){
                LearningResult.SublistBean.StudyPlanBean studyPlanInfo = itemData.getStudy_plan();
                // With no study plan, the three plan views keep their earlier visibility and text,
                // but the click listeners below are still added.
                if(studyPlanInfo != null){
                    // A plan id of 0 gets the same result as the final else branch, which covers
                    // any status other than 2: the action shows the make-a-plan text and the
                    // description and icon are hidden.
                    if(studyPlanInfo.getId() == 0){
                        tvPAction.setVisibility(View.VISIBLE);
                        tvPlanDec.setVisibility(View.GONE);
                        ivPlaning.setVisibility(View.GONE);
                        tvPAction.setText("制定计划");
                    } else if(studyPlanInfo.getStatus() == 2){
                        // week_nums counts what was learned this week and plan_article_nums is the
                        // target. When the learned count reaches the target, the completed text is
                        // shown; otherwise both numbers are shown.
                        final int studyWeekCount = studyPlanInfo.getWeek_nums();
                        final int studyPlanWeekCount = studyPlanInfo.getPlan_article_nums();
                        if(studyWeekCount >= studyPlanWeekCount){
                            tvPAction.setVisibility(View.GONE);
                            tvPlanDec.setVisibility(View.VISIBLE);
                            tvPlanDec.setText("已完成本周计划");
                        }else{
                            tvPAction.setVisibility(View.GONE);
                            tvPlanDec.setVisibility(View.VISIBLE);
                            String planWeek = "本周计划学" + studyPlanWeekCount + "讲，已学" + studyWeekCount + "讲";
                            SpannableStringBuilder planSsb = new SpannableStringBuilder(planWeek);
                            // The span covers only the learned count. With a target of 5 and 2
                            // learned, the text is "本周计划学5讲，已学2讲". The last 学 is at index 9, so
                            // the start is 10, and the last 讲 is at index 11, so exactly the "2"
                            // is coloured.
                            int startIndex = planWeek.lastIndexOf("学") + 1;
                            int endIndex = planWeek.lastIndexOf("讲");
                            planSsb.setSpan(new ForegroundColorSpan(ResUtil.getResColor(context, R.color.color_FA8919)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            tvPlanDec.setText(planSsb);
                        }
                        Drawable arrowIc = ResUtil.getResDrawable(context, R.mipmap.ic_arrow_right);
                        // The bounds must be set before setCompoundDrawablesRelative, because that
                        // call draws with the drawable's existing bounds; without them, the 6x9dp
                        // arrow would not show.
                        arrowIc.setBounds(0, 0, (int) ResUtil.getResDimen(context, R.dimen.dp_6), (int) ResUtil.getResDimen(context, R.dimen.dp_9));
                        tvPlanDec.setCompoundDrawablePadding((int) ResUtil.getResDimen(context, R.dimen.dp_5));
                        tvPlanDec.setCompoundDrawablesRelative(null, null, arrowIc, null);
                        // In this branch the planning icon is shown whether or not the week's
                        // target was met.
                        ivPlaning.setVisibility(View.VISIBLE);
                    }else{
                        tvPAction.setVisibility(View.VISIBLE);
                        tvPlanDec.setVisibility(View.GONE);
                        ivPlaning.setVisibility(View.GONE);
                        tvPAction.setText("制定计划");
                    }
                }

                holder.addOnClickListener(R.id.tvPAction);
                holder.addOnClickListener(R.id.tvPlanDec);
            }else{
                // Trial entries of types c1 and c3 hide all plan views and get no plan click
                // listeners.
                tvPAction.setVisibility(View.GONE);
                tvPlanDec.setVisibility(View.GONE);
                ivPlaning.setVisibility(View.GONE);

            }

        }else{
            tvPAction.setVisibility(View.GONE);
            tvPlanDec.setVisibility(View.GONE);
            ivPlaning.setVisibility(View.GONE);
        }

        // This listener is added for every bound row, whatever the type or trial state.
        holder.addOnClickListener(R.id.tv_study_item_learning);

    }
}
