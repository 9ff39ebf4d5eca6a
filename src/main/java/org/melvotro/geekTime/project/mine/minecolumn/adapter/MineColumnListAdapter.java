/*
 * Fills one row of the user's column list. Every row is inflated from the same layout, so each
 * bind switches whole groups of views on or off. The holder is first reset: title width, cash-back
 * panels and their click listeners. The row is then styled by the list entry's ptype, in one of
 * four branches: u21/u27; p29/p30/p35; q; and everything else. Each branch reads the bean's
 * product data and sets the stage, info line, thumbnail, learning progress, expiry and renewal
 * views on the holder. Clicks go only through holder.addOnClickListener for the expiry text,
 * renewal button and cash-back panels.
 */
package org.melvotro.geekTime.project.mine.minecolumn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.mine.minecolumn.resultorbeans.MineColumnBean;
import org.melvotro.geekTime.project.mine.minecolumn.resultorbeans.MineColumnResult;

/**
 * Adapter over MineColumnBean items; each bean must carry both a product (getProductsBean) and a
 * list entry (getMineColumnListBean), because bindViewHolder reads both without null checks.
 */
public class MineColumnListAdapter extends BaseAdapter<MineColumnBean> {

    /**
     * Builds the adapter with an initial list of beans handed straight to BaseAdapter.
     */
    public MineColumnListAdapter(Context context, List<MineColumnBean> datas) {
        super(context, datas);
    }

    /**
     * Builds the adapter without data, leaving the list to whatever BaseAdapter sets up.
     */
    public MineColumnListAdapter(Context context) {
        super(context);
    }

    /**
     * Returns item_my_column for every index, so all product types share one row layout and each
     * branch below must set the visibility of every optional view it relies on.
     */
    @Override
    public int geLayoutId(int index) {
        return R.layout.item_my_column;
    }

    /**
     * Binds one bean into a recycled holder: it resets the state shared by all branches, then
     * picks a branch by ptype and fills text, images, progress and click targets.
     */
    @Override
    public void bindViewHolder(BaseViewHolder holder, MineColumnBean mMineColumnBean, int position) {

        // The product supplies title, cover, counts and progress; the list entry supplies ptype,
        // the permanent flag and, for some branches, the expiry time.
        ProductInfo productsBean = mMineColumnBean.getProductsBean();
        String ptype = mMineColumnBean.getMineColumnListBean().getPtype();
        boolean is_permanent = mMineColumnBean.getMineColumnListBean().isIs_permanent();

        TextView tvTitle = holder.getView(R.id.tv_study_item_title);
        RelativeLayout rlImg = holder.getView(R.id.rl_img);
        // Calling setMaxWidth replaces any ems limit a previous u21/u27 bind set through
        // setMaxEms(9), because TextView keeps only the last max-width mode; without this a reused
        // row would keep a narrow title.
        tvTitle.setMaxWidth(Integer.MAX_VALUE);
        // Both cash-back panels start hidden and lose their listeners on every bind, so only the
        // last branch, when first_award is shown, can bring one back on a reused holder.
        holder.setVisible(R.id.clCashBackFinished, false);
        holder.setVisible(R.id.clCashBackUnFinished, false);
        holder.removeOnClickListener(R.id.clCashBackFinished);
        holder.removeOnClickListener(R.id.clCashBackUnFinished);

        // u21 and u27 share stage, thumbnail, progress, expiry and renewal handling; only the info
        // line differs between them.
        if (TextUtils.equals("u21", ptype) || TextUtils.equals("u27", ptype)) {
            int singleLineWidth = 9;
            // Limits the title to 9 ems so it leaves room for the stage label on the same row.
            tvTitle.setMaxEms(singleLineWidth);
            holder.setVisible(R.id.tvStage, true);
            holder.setVisible(R.id.tv_study_item_daily_video_time, false);

            // The stage label wraps the university term number, e.g. a term of 3 yields the text
            // with 3 between the two characters.
            holder.setText(R.id.tvStage, "第" + productsBean.getUniversity().getTerm() + "期");

            if (TextUtils.equals("u21", ptype)) {
                int unlockedStatus = productsBean.getExtra().getUniversity().getUnlocked_status();
                holder.setVisible(R.id.tv_study_item_info, true);
                // Statuses 0 and 1 show the unlocked chapter title, -1 shows the preview prompt
                // and 8 shows the all-unlocked text; any other status sets no text here.
                switch (unlockedStatus) {
                    case 1:
                    case 0:
                        holder.setText(R.id.tv_study_item_info, "已解锁 " + productsBean.getExtra().getUniversity().getUnlocked_chapter_title());
                        break;
                    case -1:
                        holder.setText(R.id.tv_study_item_info, "请预习课程内容");
                        break;
                    case 8:
                        holder.setText(R.id.tv_study_item_info, "已解锁全部课程内容");
                        break;
                }
            } else if (TextUtils.equals("u27", ptype)) {
                holder.setVisible(R.id.tv_study_item_info, true);
                // Info for u27 joins the article count and total hours, e.g. 40 lectures and 12
                // hours give "共 40 讲 | 12小时".
                holder.setText(R.id.tv_study_item_info, "共 " + productsBean.getArticle().getCount() + " 讲 | " + productsBean.getUniversity().getTotal_hour() + "小时");
            }

            // The context is taken from the row view and used only to resolve the dp_90 and dp_4
            // dimensions.
            Context context = holder.convertView.getContext();
            tvTitle.setMaxLines(1);
            tvTitle.setText(productsBean.getTitle());

            ImageView ivThumb = holder.getView(R.id.iv_study_item_column_thumb);
            String coverPath = productsBean.getCover().getSquare();
            // The thumbnail is requested at dp_90 by dp_90 pixels, and the same size is applied to
            // the image container below, so the load and the layout match.
            int reWidth = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_90);
            int reHeight = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_90);

            // Loads the square cover with transformation type 1, the default study placeholder and
            // a dp_4 corner radius.
            ImageLoadUtil.getInstance().loadImage(ivThumb,
                    GlideImageLoadConfig.builder()
                            .source(coverPath)
                            .into(ivThumb)
                            .transformationType(1)
                            .placeholder(R.mipmap.icon_study_default)
                            .imgCover(new BaseImageLoadConfig.ImgCover(0, reWidth, reHeight))
                            .roundRadius(ResUtil.getResDimen(context, R.dimen.dp_4))
                            .build());

            // The cast requires rl_img's layout params to be RelativeLayout.LayoutParams; any
            // other parent type in the layout would throw ClassCastException here.
            RelativeLayout.LayoutParams imgLayoutParams = (RelativeLayout.LayoutParams) rlImg.getLayoutParams();
            imgLayoutParams.width = reWidth;
            imgLayoutParams.height = reHeight;
            rlImg.setLayoutParams(imgLayoutParams);
            ProgressBar pbLearningProgress = holder.getView(R.id.pb_learning_progress);
            holder.setVisible(R.id.llProgressLearning, true);
            holder.setVisible(R.id.rlProgress, true);
            pbLearningProgress.setVisibility(View.VISIBLE);
            // The bar takes rate_percent exactly as received; this branch does not clamp it the
            // way the p and default branches do.
            pbLearningProgress.setProgress(productsBean.getExtra().getRate().getRate_percent());

            int total_count = productsBean.getArticle().getCount();
            // Progress text is learned articles over total articles, e.g. 7 of 20 gives "7/20".
            holder.setText(R.id.tv_study_percent, productsBean.getExtra().getRate().getArticle_count() + "/" + total_count);

            // Expiry, expired flag and view status come from the product's university extra; only
            // the q and default branches use the list entry's expire_time.
            long expireTime = productsBean.getExtra().getUniversity().getExpire_time();
            boolean isExpired = productsBean.getExtra().getUniversity().isIs_expired();
            int viewStatus = productsBean.getExtra().getUniversity().getView_status();

            // Priority is permanent, then expired, then view status 8 (permanent viewing), then a
            // formatted date; only the date case makes the expiry text clickable.
            if (is_permanent) {
                holder.setText(R.id.tvExpireTime, "永久有效");
                holder.setVisible(R.id.tvExpireTime, true);
            } else {
                if (isExpired) {
                    holder.setText(R.id.tvExpireTime, "已过期");
                    holder.setVisible(R.id.tvExpireTime, true);
                } else {
                    holder.setVisible(R.id.tvExpireTime, true);
                    if (viewStatus == 8) {
                        holder.setText(R.id.tvExpireTime, "永久观看");
                    } else {
                        // expireTime is multiplied by 1000L before it is formatted with the YMDHMS
                        // pattern; that string is then parsed back with the same pattern into the
                        // descriptive form.
                        holder.setText(R.id.tvExpireTime, TimeFromatUtil.myColumnDateStr2DescTime(TimeFromatUtil.getStringByFormat(expireTime * 1000L, TimeFromatUtil.dateFormatYMDHMS), TimeFromatUtil.dateFormatYMDHMS));
                        holder.addOnClickListener(R.id.tvExpireTime);

                    }

                }
            }

            int chargeStatus = productsBean.getExtra().getUniversity().getCharge_status();
            int share_renewal_status = productsBean.getExtra().getUniversity().getShare_renewal_status();
            // Charge status 1 or 8 shows the renewal button, labelled free renewal when
            // share_renewal_status is 1 and plain renewal otherwise; it is registered for clicks
            // only while visible.
            if (chargeStatus == 1 || chargeStatus == 8) {
                holder.setVisible(R.id.tvRenewal, true);
                holder.setText(R.id.tvRenewal, share_renewal_status == 1 ? "免费续期" : "续期");
                holder.addOnClickListener(R.id.tvRenewal);
            } else {
                holder.setVisible(R.id.tvRenewal, false);
            }

            // The video badge stays off for u21/u27 regardless of the product's video flag.
            holder.setVisible(R.id.iv_study_item_isvideo, false);
        } else {
            // The p29, p30 and p35 types hide stage, renewal, expiry and daily video time, and
            // show a square thumbnail with a clamped progress bar.
            if (TextUtils.equals("p29", ptype) || TextUtils.equals("p30", ptype) || TextUtils.equals("p35", ptype)) {
                holder.setVisible(R.id.tvStage, false);
                holder.setVisible(R.id.tvRenewal, false);
                holder.setVisible(R.id.tvExpireTime, false);
                holder.setVisible(R.id.tv_study_item_daily_video_time, false);
                Context context = holder.getConvertView().getContext();
                ImageView ivThumb = holder.getView(R.id.iv_study_item_column_thumb);
                String coverPath = productsBean.getCover().getSquare();
                int reWidth = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_90);
                int reHeight = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_90);

                ImageLoadUtil.getInstance().loadImage(ivThumb,
                        GlideImageLoadConfig.builder()
                                .source(coverPath)
                                .into(ivThumb)
                                .transformationType(1)
                                .placeholder(R.mipmap.icon_study_default)
                                .imgCover(new BaseImageLoadConfig.ImgCover(0, reWidth, reHeight))
                                .roundRadius(ResUtil.getResDimen(context, R.dimen.dp_4))
                                .build());

                RelativeLayout.LayoutParams imgLayoutParams = (RelativeLayout.LayoutParams) rlImg.getLayoutParams();
                imgLayoutParams.width = reWidth;
                imgLayoutParams.height = reHeight;
                rlImg.setLayoutParams(imgLayoutParams);

                // The video badge follows the product's is_video flag.
                holder.setVisible(R.id.iv_study_item_isvideo, productsBean.isIs_video());

                tvTitle.setMaxLines(1);
                tvTitle.setText(productsBean.getTitle());

                // This check reads the product's own type rather than ptype. Finished products
                // show total lectures; unfinished ones show published lectures, each paired with
                // the learned count.
                if (TextUtils.equals("p29", productsBean.getType()) || TextUtils.equals("p35", productsBean.getType())) {
                    holder.setVisible(R.id.tv_study_item_info, true);
                    if (productsBean.isIs_finish()) {
                        holder.setText(R.id.tv_study_item_info, "共 " + productsBean.getArticle().getCount() + " 讲 | 已学 " + productsBean.getExtra().getRate().getArticle_count() + " 讲");
                    } else {
                        holder.setText(R.id.tv_study_item_info, "已更新 " + productsBean.getArticle().getCount_pub() + " 讲 | 已学 " + productsBean.getExtra().getRate().getArticle_count() + " 讲");
                    }
                } else if (TextUtils.equals("p30", productsBean.getType())) {
                    holder.setVisible(R.id.tv_study_item_info, false);
                }
                LinearLayout llProgressLearning = holder.getView(R.id.llProgressLearning);
                ProgressBar pbLearningProgress = holder.getView(R.id.pb_learning_progress);
                RelativeLayout rlProgress = holder.getView(R.id.rlProgress);
                llProgressLearning.setVisibility(View.VISIBLE);
                pbLearningProgress.setVisibility(View.VISIBLE);
                rlProgress.setVisibility(View.VISIBLE);
                // Clamps the bar value: negatives become 0, 1 to 5 becomes 5 so a small start
                // stays visible, and anything over 100 becomes 100. For example, -3 gives 0, 3
                // gives 5, 0 stays 0 and 150 gives 100.
                int rate_percent = productsBean.getExtra().getRate().getRate_percent();
                rate_percent = rate_percent < 0 ? 0 : rate_percent;
                rate_percent =  (rate_percent >= 1 && rate_percent <= 5) ? 5 : (rate_percent > 100 ? 100 : rate_percent);
                pbLearningProgress.setProgress(rate_percent);
                // The percent label is built from the raw getter, not the clamped rate_percent, so
                // a raw 3 shows "3%" while the bar sits at 5.
                holder.setText(R.id.tv_study_percent, productsBean.getExtra().getRate().getRate_percent()+"%");
            } else if (TextUtils.equals("q", ptype)) {
                holder.setVisible(R.id.tvStage, false);
                holder.setVisible(R.id.tvRenewal, false);
                holder.setVisible(R.id.iv_study_item_isvideo, false);
                holder.setVisible(R.id.tv_study_item_daily_video_time, true);
                Context context = holder.getConvertView().getContext();
                ImageView ivThumb = holder.getView(R.id.iv_study_item_column_thumb);
                // prefer the article cover, fall back to the square product cover
                String coverPath = !TextUtils.isEmpty(productsBean.getQconp().getArticle().getCover())
                        ? productsBean.getQconp().getArticle().getCover()
                        : productsBean.getCover().getSquare();
                // Only this branch uses dp_160 for width, so the container resize below is what
                // keeps rows of other types from inheriting the wide shape.
                int reWidth = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_160);
                int reHeight = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_90);

                ImageLoadUtil.getInstance().loadImage(ivThumb,
                        GlideImageLoadConfig.builder()
                                .source(coverPath)
                                .into(ivThumb)
                                .transformationType(1)
                                .placeholder(R.mipmap.icon_study_default)
                                .imgCover(new BaseImageLoadConfig.ImgCover(0, reWidth, reHeight))
                                .roundRadius(ResUtil.getResDimen(context, R.dimen.dp_4))
                                .build());

                RelativeLayout.LayoutParams imgLayoutParams = (RelativeLayout.LayoutParams) rlImg.getLayoutParams();
                imgLayoutParams.width = reWidth;
                imgLayoutParams.height = reHeight;
                rlImg.setLayoutParams(imgLayoutParams);

                // Two title lines here versus one elsewhere; each branch sets max lines itself
                // because the holder is reused.
                tvTitle.setMaxLines(2);
                tvTitle.setText(productsBean.getTitle());
                holder.setVisible(R.id.tv_study_item_info, true);
                // Info shows author name and intro separated by two spaces.
                holder.setText(R.id.tv_study_item_info, productsBean.getAuthor().getName() + "  " + productsBean.getAuthor().getIntro());
                // The bar container is hidden, but tv_study_percent is forced visible because it
                // carries the text progress.
                holder.setVisible(R.id.rlProgress, false);
                holder.setVisible(R.id.tv_study_percent, true);

                MineColumnResult.ArticlesBean articlesBean = mMineColumnBean.getArticlesBean();
                // Duration is shown only when an article with a video exists and its duration is
                // positive. Otherwise the time text stays empty.
                holder.setText(R.id.tv_study_item_daily_video_time, "");
                if (articlesBean != null && articlesBean.getVideo() != null) {
                    int duration = articlesBean.getVideo().getDuration();
                    if (duration > 0) {
                        // Duration is passed to formatData with the pattern "mm:ss".
                        holder.setText(R.id.tv_study_item_daily_video_time, TimeFromatUtil.formatData("mm:ss", duration));
                    }
                }

                LinearLayout llProgressLearning = holder.getView(R.id.llProgressLearning);
                RelativeLayout rlProgress = holder.getView(R.id.rlProgress);
                ProgressBar pbLearningProgress = holder.getView(R.id.pb_learning_progress);
                llProgressLearning.setVisibility(View.VISIBLE);
                // The outer progress layout stays visible for the percent text while the bar and
                // its container are gone.
                pbLearningProgress.setVisibility(View.GONE);
                rlProgress.setVisibility(View.GONE);
                // At 100 or more the finished label is shown; below that, the learned text carries
                // the raw percent, e.g. 42 gives "已学42%".
                if (productsBean.getExtra().getRate().getRate_percent() >= 100) {
                    holder.setText(R.id.tv_study_percent, "已学完");
                } else {
                    holder.setText(R.id.tv_study_percent, "已学" + productsBean.getExtra().getRate().getRate_percent() + "%");
                }

                long expireTime = mMineColumnBean.getMineColumnListBean().getExpire_time();
                // The expiry text is visible when the list entry has a positive expiry or is
                // permanent; permanent wins, so a permanent item with an expiry still shows the
                // permanent label.
                holder.setVisible(R.id.tvExpireTime, expireTime > 0L || is_permanent);
                if (is_permanent) {
                    holder.setText(R.id.tvExpireTime, "永久有效");
                } else if (expireTime > 0L) {
                    holder.setText(R.id.tvExpireTime, TimeFromatUtil.myColumnDateStr2DescTime(TimeFromatUtil.getStringByFormat(expireTime * 1000L, TimeFromatUtil.dateFormatYMDHMS), TimeFromatUtil.dateFormatYMDHMS));
                }
            } else {
                // Fallback branch for any ptype not matched above. It handles the cash-back
                // panels, uses a square-or-rectangle cover and hides the info line for d and x.
                holder.setVisible(R.id.tvStage, false);
                holder.setVisible(R.id.tvRenewal, false);
                holder.setVisible(R.id.tv_study_item_daily_video_time, false);
                tvTitle.setMaxLines(1);
                tvTitle.setText(productsBean.getTitle());

                long expireTime = mMineColumnBean.getMineColumnListBean().getExpire_time();

                // The expiry text and the cash-back panels share the same space, so exactly one of
                // them is made visible below.
                TextView tvExpiretime = holder.getView(R.id.tvExpireTime);
                ConstraintLayout clCashBackFinished = holder.getView(R.id.clCashBackFinished);
                ConstraintLayout clCashBackUnFinished = holder.getView(R.id.clCashBackUnFinished);
                // A present, shown first_award takes over the expiry slot; without first_award, or
                // when it is not shown, the normal expiry rules apply.
                if (productsBean.getExtra().getFirst_award() != null && productsBean.getExtra().getFirst_award().isShow()) {
                    tvExpiretime.setVisibility(View.GONE);
                    // Reads at or above talks count as finished, e.g. reads 5 and talks 5 show the
                    // finished panel, while reads 3 and talks 5 show the unfinished one.
                    if (productsBean.getExtra().getFirst_award().getReads() >= productsBean.getExtra().getFirst_award().getTalks()) {
                        //show发现现金奖励已完成
                        clCashBackFinished.setVisibility(View.VISIBLE);
                        clCashBackUnFinished.setVisibility(View.GONE);
                        holder.addOnClickListener(R.id.clCashBackFinished);
                        holder.removeOnClickListener(R.id.clCashBackUnFinished);
                    } else {
                        //show发现现金奖励未完成
                        TextView tvCashBackUnFinished = holder.getView(R.id.tvCashBackUnFinished);
                        // The unfinished tip formats the talks count into
                        // short_cash_back_unfinished_tips using the adapter's mContext.
                        tvCashBackUnFinished.setText(mContext.getString(R.string.short_cash_back_unfinished_tips, productsBean.getExtra().getFirst_award().getTalks()));
                        clCashBackFinished.setVisibility(View.GONE);
                        clCashBackUnFinished.setVisibility(View.VISIBLE);
                        holder.removeOnClickListener(R.id.clCashBackFinished);
                        holder.addOnClickListener(R.id.clCashBackUnFinished);
                    }
                } else {
                    // Without a cash-back award both panels are hidden and unclickable, and the
                    // expiry text is shown before the permanent, dated or hidden cases refine it.
                    tvExpiretime.setVisibility(View.VISIBLE);
                    clCashBackFinished.setVisibility(View.GONE);
                    clCashBackUnFinished.setVisibility(View.GONE);
                    holder.removeOnClickListener(R.id.clCashBackFinished);
                    holder.removeOnClickListener(R.id.clCashBackUnFinished);

                    // Permanent wins over a date; an item that is neither permanent nor has a
                    // positive expiry hides the expiry text entirely.
                    if (is_permanent) {
                        tvExpiretime.setVisibility(View.VISIBLE);
                        holder.setText(R.id.tvExpireTime, "永久有效");
                    } else if (expireTime > 0) {
                        tvExpiretime.setVisibility(View.VISIBLE);
                        tvExpiretime.setText(TimeFromatUtil.myColumnDateStr2DescTime(TimeFromatUtil.getStringByFormat(expireTime * 1000L, TimeFromatUtil.dateFormatYMDHMS), TimeFromatUtil.dateFormatYMDHMS));
                    } else {
                        tvExpiretime.setVisibility(View.GONE);
                    }
                }

                ImageView ivThumb = holder.getView(R.id.iv_study_item_column_thumb);
                String coverPath = productsBean.getCover().getSquare();
                // The rectangle cover is the fallback when the square one is empty, though the
                // request and container stay square at dp_90.
                if (StrOperationUtil.isEmpty(coverPath)) {
                    coverPath = productsBean.getCover().getRectangle();
                }

                // Dimensions here resolve through the adapter's mContext rather than the row's
                // context as the other branches do.
                int reWidth = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_90);
                int reHeight = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_90);


                ImageLoadUtil.getInstance().loadImage(ivThumb,
                        GlideImageLoadConfig.builder()
                                .source(coverPath)
                                .into(ivThumb)
                                .transformationType(1)
                                .placeholder(R.mipmap.icon_study_default)
                                .imgCover(new BaseImageLoadConfig.ImgCover(0, reWidth, reHeight))
                                .roundRadius(ResUtil.getResDimen(ivThumb.getContext(), R.dimen.dp_4))
                                .build());


                // As in the other branches, the container is resized to the requested image size
                // so a previous q row's wide shape is not kept.
                RelativeLayout.LayoutParams imgLayoutParams = (RelativeLayout.LayoutParams) rlImg.getLayoutParams();
                imgLayoutParams.width = reWidth;
                imgLayoutParams.height = reHeight;
                rlImg.setLayoutParams(imgLayoutParams);

                holder.setVisible(R.id.iv_study_item_isvideo, productsBean.isIs_video());


                // Types d and x get no lecture-count line; every other fallback type shows total
                // or published lectures with the learned count.
                if ((!TextUtils.equals(ptype, "d") &&
                        !TextUtils.equals(ptype, "x"))) {

                    holder.setVisible(R.id.tv_study_item_info, true);

                    if (productsBean.isIs_finish()) {
                        holder.setText(R.id.tv_study_item_info, "共 " + productsBean.getArticle().getCount() + " 讲 | " + "已学 " + productsBean.getExtra().getRate().getArticle_count() + " 讲");
                    } else {
                        holder.setText(R.id.tv_study_item_info, "已更新 " + productsBean.getArticle().getCount_pub() + " 讲 | " + "已学 " + productsBean.getExtra().getRate().getArticle_count() + " 讲");
                    }
                } else {
                    holder.setInVisible(R.id.tv_study_item_info);
                }

                LinearLayout llProgressLearning = holder.getView(R.id.llProgressLearning);
                RelativeLayout rlProgress = holder.getView(R.id.rlProgress);
                ProgressBar pbLearningProgress = holder.getView(R.id.pb_learning_progress);
                llProgressLearning.setVisibility(View.VISIBLE);
                pbLearningProgress.setVisibility(View.VISIBLE);
                rlProgress.setVisibility(View.VISIBLE);
                // Same clamp as the p branch: -3 gives 0, 3 gives 5 and 150 gives 100, while the
                // percent label again uses the raw value.
                int rate_percent = productsBean.getExtra().getRate().getRate_percent();
                rate_percent = rate_percent < 0 ? 0 : rate_percent;
                rate_percent =  (rate_percent >= 1 && rate_percent <= 5) ? 5 : (rate_percent > 100 ? 100 : rate_percent);
                pbLearningProgress.setProgress(rate_percent);
                holder.setText(R.id.tv_study_percent, productsBean.getExtra().getRate().getRate_percent()+"%");
            }
        }


    }
}
