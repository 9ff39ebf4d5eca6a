/*
 * Binds a ProductInfo into a study-list row. The row shows a cover, title, progress bar and count,
 * an expiry label, renewal and graduation buttons, and the last-read article. The product type
 * picks the title width, the stage label and the info line. No click logic runs here. The item
 * only adds or removes child view ids on the holder, and those ids are handled elsewhere. Each
 * visible button is registered for clicks in the same branch that shows it.
 */
package org.melvotro.geekTime.project.study.learning.Item;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

/*
    学习页Item，包括两种类型：
    1、u21
    2、u27
*/
public class StudyTrainingOrExperienceItem extends BaseLayoutItem<ProductInfo> {

    @Override
    public int getLayoutId() {
        return R.layout.item_study_training_or_experience_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ProductInfo model, int position) {
        Context context = holder.convertView.getContext();
        TextView textView = holder.getView(R.id.tv_study_item_title);

        ImageView imageView = holder.getView(R.id.iv_study_item_column_thumb);
        String rect_cover = model.getCover().getRectangle();
        // The cover is loaded at these pixel sizes with a 4dp corner radius, and a default
        // placeholder is shown until it loads.
        int w = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_82);
        int h = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_108);
        ImageLoadUtil.getInstance().loadImage(imageView, GlideImageLoadConfig.builder()
                .source(rect_cover).into(imageView)
                .transformationType(1)
                .placeholder(R.mipmap.icon_study_default)
                .imgCover(new BaseImageLoadConfig.ImgCover(0, w, h))
                .roundRadius(ResUtil.getResDimen(context, R.dimen.dp_4))
                .build());
        String type = model.getType();
        // The count text is "schedule/total", so 12 articles read out of 40 shows "12/40". The bar
        // instead uses rate_percent, which is read separately and not computed from these two
        // values.
        int total = model.getArticle().getCount();
        int schedule = model.getExtra().getRate().getArticle_count();
        ProgressBar progressBar = holder.getView(R.id.pb_learning_progress);

        int rate = model.getExtra().getRate().getRate_percent();
        // The top tag icon follows the group tag's is_top flag.
        holder.setVisible(R.id.ivTop, model.getExtra().getGroup_tag().isIs_top());
        if (TextUtils.equals("u21", type)) {
            // u21 rows use a narrower title of 9 ems to leave room for the term stage label.
            textView.setMaxEms(9);
            holder.setVisible(R.id.tvStage, true);
            holder.setText(R.id.tvStage, "第" + model.getUniversity().getTerm() + "期");
            int unlocked_status = model.getExtra().getUniversity().getUnlocked_status();
            // Unlock status mapping: -1 shows a preview prompt, 0 or 1 shows the unlocked chapter
            // title, and 8 shows that all lessons are unlocked. Any other value sets no info text
            // here.
            if (unlocked_status == -1) {
                holder.setText(R.id.tv_study_item_info, "请预习课程内容");
            } else if (unlocked_status == 0 || unlocked_status == 1) {
                holder.setText(R.id.tv_study_item_info, "已解锁 " + model.getExtra().getUniversity()
                        .getUnlocked_chapter_title());
            } else if (unlocked_status == 8) { // 解锁全部
                holder.setText(R.id.tv_study_item_info, "已解锁全部课程");
            }
        } else if (TextUtils.equals("u27", type)) {
            // u27 rows get a wider title of 13 ems and no stage label. Their info line is built
            // from the article count and total hours.
            textView.setMaxEms(13);
            holder.setVisible(R.id.tvStage, false);
            holder.setText(R.id.tv_study_item_info, "共" + total + "讲 | " + model.getUniversity().getTotal_hour() + "小时");
        }
        textView.setText(model.getTitle());
        progressBar.setProgress(rate);

        //进度显示
        holder.setText(R.id.tv_study_percent, schedule + "/" + total);
        //有效期
        long times = model.getExtra().getUniversity().getExpire_time();
        // Expiry label priority: expired first, then view_status 8 for permanent viewing,
        // otherwise the formatted expire_time date. The expired and dated labels are clickable,
        // while the permanent label has its click id removed.
        boolean isExpire = model.getExtra().getUniversity().isIs_expired();
        int view_status = model.getExtra().getUniversity().getView_status();
        if (isExpire) {
            //已过期
            holder.setText(R.id.tvExpirationdate, "已过期");
            holder.addOnClickListener(R.id.tvExpirationdate);
        } else if (view_status == 8) {
            //永久观看
            holder.setText(R.id.tvExpirationdate, "永久观看");
            holder.removeOnClickListener(R.id.tvExpirationdate);
        } else {
            //有效时间
            holder.setText(R.id.tvExpirationdate, "有效期至" + TimeFromatUtil.formatData("yyyy年M月d日", times));
            holder.addOnClickListener(R.id.tvExpirationdate);
        }
        //续期
        TextView tvRenewal = holder.getView(R.id.tvRenewal);
        int charge_status = model.getExtra().getUniversity().getCharge_status();
        int share_renewal_status = model.getExtra().getUniversity().getShare_renewal_status();
        // Renewal is shown only for charge_status 1 or 8. The label offers free renewal when
        // share_renewal_status is 1.
        if (charge_status == 1 || charge_status == 8) {
            holder.setVisible(R.id.tvRenewal, true);
            tvRenewal.setText(share_renewal_status == 1 ? "免费续期" : "续期");
            holder.addOnClickListener(R.id.tvRenewal);
        } else {
            holder.setVisible(R.id.tvRenewal, false);
        }
        //毕业证
        if (model.getExtra().getUniversity().isIs_graduated()) {
            // Visibility and click registration are switched together, so a hidden graduation view
            // is not registered for clicks.
            holder.setVisible(R.id.tvGraduated, true);
            holder.addOnClickListener(R.id.tvGraduated);
        } else {
            holder.setVisible(R.id.tvGraduated, false);
            holder.removeOnClickListener(R.id.tvGraduated);
        }

        String lastArticleTitle = model.getLocalLastArticleTitle();
        // An empty last-read title hides the row. Otherwise the title is shown and registered for
        // clicks.
        if (StrOperationUtil.isEmpty(lastArticleTitle)) {
            holder.setVisible(R.id.tv_study_item_learning, false);
        } else {
            holder.setVisible(R.id.tv_study_item_learning, true);
            holder.setText(R.id.tv_study_item_learning, lastArticleTitle);
            holder.addOnClickListener(R.id.tv_study_item_learning);
        }
    }
}
