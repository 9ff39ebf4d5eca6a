/*
 * Binds product data into the rows of the discovery channel and ranking lists, and sends taps on
 * those rows to the matching detail screen. Column and open-course rows go straight to their
 * binders. Ranked rows first draw the rank badge, then pick one private binder from the product
 * flags, then attach a click that opens the product through itemClickFunc and reports a ranking
 * click event. Column and open-course binders share coreItemFunction for cover, title, author,
 * price and tag. Every binder writes into view IDs of the passed holder, so a layout must hold the
 * IDs its binder reaches. Prices are integers in hundredths, shown with a yuan sign, and no state
 * is kept outside the holder.
 */
package org.melvotro.geekTime.project.foundv3.ui.itemLayouts.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.app.BaseApplication;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.viewholder.BaseViewHolder;

import java.math.BigDecimal;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.DlBean;
import org.melvotro.geekTime.bean.product.ExtraBean;
import org.melvotro.geekTime.bean.product.PriceBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.UniversityBean;
import org.melvotro.geekTime.bean.product.extra.FirstPromoBean;
import org.melvotro.geekTime.bean.product.extra.SubBean;
import org.melvotro.geekTime.bury.found.ClickExploreRanking;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB13;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.qcon.vdetail.QConVideoDetailActivity;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;

/**
 * Stateless helper: every member is static and there are no fields, so the same calls can be
 * repeated each time a recycled row is bound again.
 */
public class FoundChannelItemInitHelper {

    /**
     * 普通课程最终模式,如果发现你没用到这里,建议将函数拆分到 新的函数中去.而不是直接修改该函数,这样将会影响更多的panel
     */
    private static void coreNormalClassFunc(BaseViewHolder holder, ProductInfo productInfo, int position) {
        // With a null product or a data-error product, no view is written, so the row keeps
        // whatever an earlier bind left in it.
        if (productInfo != null && !productInfo.isDataError()) {
            Context mContext = holder.itemView.getContext();
            //核心部分的
            coreItemFunction(holder,productInfo,position);

            // The info row has two shapes. With an empty unit, only the subtitle shows. Otherwise
            // the unit, the divider and the learner count show, e.g. a count of 1200 is printed as
            // 1200 followed by the people_has_learn suffix.
            String unit = productInfo.getUnit();
            if (StrOperationUtil.isEmpty(unit)) {
                holder.setVisible(R.id.tv_info_first, true);
                holder.setVisible(R.id.infos_divider, false);
                holder.setVisible(R.id.tv_info_second, false);
                holder.setText(R.id.tv_info_first, productInfo.getSubtitle());
            } else {
                holder.setVisible(R.id.tv_info_first, true);
                holder.setVisible(R.id.infos_divider, true);
                holder.setVisible(R.id.tv_info_second, true);
                holder.setText(R.id.tv_info_first, unit);
                String learnersSuffix = ResUtil.getResString(mContext, R.string.people_has_learn);
                // extra and sub are read here without null checks, so a product with a non-empty
                // unit must carry both.
                holder.setText(R.id.tv_info_second, productInfo.getExtra().getSub().getCount() + learnersSuffix);
            }

            // A bought item swaps the promo and price block for the subscribed label. An unbought
            // item shows prices and hides that label. This must run after coreItemFunction, which
            // fills those same views.
            if (productInfo.isDataError() || !productInfo.getExtra().getSub().isHad_done()) {
                holder.setVisible(R.id.ll_first_promo, true);
                holder.setVisible(R.id.ll_prices, true);
                holder.setVisible(R.id.tv_has_sub, false);
            } else {
                holder.setVisible(R.id.ll_first_promo, false);
                holder.setVisible(R.id.ll_prices, false);
                holder.setVisible(R.id.tv_has_sub, true);
            }
        }
    }

    /**
     * 为专栏服务
     */
    public static void getColumnItem(BaseViewHolder holder, ProductInfo productInfo, int position) {
        // The video badge is set before the shared binder is called, so it follows the flag even
        // when that binder returns early on bad data.
        holder.setVisible(R.id.iv_video, productInfo.isIs_video());
        coreNormalClassFunc(holder, productInfo, position);
    }

    /**
     * 每日一课排行榜页
     */
    public static void getDailyRankItem(final BaseViewHolder holder, final ProductInfo item, final int rank_id, final int rankPosition, final String rank_name, final int position) {
        // All four ranking entry points pass their arguments unchanged to RankingFunction, so the
        // row layout is picked from the product flags, not from which method was called.
        RankingFunction(holder, item, rank_id, rankPosition, rank_name, position);
    }

    public static void getNormalRankItem(BaseViewHolder holder, final ProductInfo item, final int rank_id, final int rankPosition, final String rank_name, final int position) {
        RankingFunction(holder, item, rank_id, rankPosition, rank_name, position);
    }

    public static void getOcItem(BaseViewHolder holder, ProductInfo productInfo, int position) {
        // Same shape as getColumnItem, but the open-course binder adds a live duration and free or
        // share labels to the status text.
        holder.setVisible(R.id.iv_video, productInfo.isIs_video());
        coreOpenCourseFunc(holder, productInfo, position);
    }

    public static void getOcRankItem(BaseViewHolder holder, final ProductInfo item, final int rank_id, final int rankPosition, final String rank_name, final int position) {

        RankingFunction(holder, item, rank_id, rankPosition, rank_name, position);

    }

    public static void getTrainingRankItem(BaseViewHolder holder, final ProductInfo item, final int rank_id, final int rankPosition, final String rank_name, final int position) {
        RankingFunction(holder, item, rank_id, rankPosition, rank_name, position);
    }

    /**
     * Returns 1 for an item without a subscription and 4 for one with; together the two checks
     * cover both values of the flag.
     */
    public static int getUniversityStatus(ExploreProductB13 item) {
        if (!item.isHasSub()) {//无购买
            return 1;
        }
        if (item.isHasSub()){
            return 4;
        }
        return 0;
    }

    /**
     * Opens the detail screen for a product. If extra or sub is null, nothing opens for any
     * product kind, because those checks run before the kind is read.
     */
    public static void itemClickFunc(Context mContext, ProductInfo item) {
        ExtraBean extra = item.getExtra();
        if (extra == null) {
            return;
        }
        SubBean sub = extra.getSub();
        if (sub == null) {
            return;
        }

        // University is checked first, so an item flagged both as university and as another kind
        // takes this branch.
        if (item.isIs_university()) {
            // A data error or status 1 routes the tap through AdJumpHelper. The university
            // redirect type and parameter are copied into a new banner bean for that call, and a
            // null university bean means no jump at all.
            if (item.isDataError() || item.getUniversityStatus() == 1) {
                UniversityBean universityBean = item.getUniversity();
                if (universityBean == null) return;
                B1_BannerBlockBean.BannerBlockBean bannerBlockBean = new B1_BannerBlockBean.BannerBlockBean();
                bannerBlockBean.setBanner_redirect_type(universityBean.getRedirect_type());
                bannerBlockBean.setBanner_redirect_param(universityBean.getRedirect_param());
                AdJumpHelper.adJump(mContext, bannerBlockBean);
            } else {
                if (extra.getUniversity() == null) {
                    return;
                }
                // Any other status opens the university intro with that status, but only when the
                // extra also holds university data.
                UniversityIntroActivity.comeIn(mContext, item.getId(), item.getUniversityStatus(), false);
            }

        } else if (item.isIs_opencourse()) {
            // Open courses and columns get id, type and the bought flag from sub. Daily lessons
            // and QCon videos get only the id.
            OcIntroActivity.comeIn(mContext, item.getId(), item.getType(), sub.isHad_done(), false);
        } else if (item.isIs_dailylesson()) {
            DailyLessonVideoDetailActivity.comeIn(mContext,item.getId(),false);
        }else if (item.isIs_qconp()){
            QConVideoDetailActivity.comeIn(mContext,item.getId(),false);
        } else {
            // An item with none of the checked flags is treated as a column.
            ColumnIntroActivity.comeIn(mContext, item.getId(), item.getType(), sub.isHad_done(), false);
        }

    }

    /**
     * Binds a ranked row. The badge text is position + 1. Positions 0, 1 and 2 get their own
     * backgrounds and every later position shares one, e.g. position 4 gets the shared background
     * and the text 5.
     */
    private static void RankingFunction(BaseViewHolder holder, final ProductInfo item, int rank_id, int rankPosition, String rank_name, final int position) {
        final TextView textView = holder.getView(R.id.tv_rank_icon);
        if (position == 0) {
            textView.setBackgroundResource(R.mipmap.ic_ranking1);
        } else if (position == 1) {
            textView.setBackgroundResource(R.mipmap.ic_ranking2);
        } else if (position == 2) {
            textView.setBackgroundResource(R.mipmap.ic_ranking3);
        } else {
            textView.setBackgroundResource(R.mipmap.ic_ranking_other);
        }
        textView.setText(String.valueOf(position + 1));
        // The binder follows flag order: daily lesson, then university, then open course, else
        // column. The inflated layout must contain the IDs that the chosen binder writes.
        if (item.isIs_dailylesson()) {
            coreDailyClassFunc(holder, item, position);
        } else if (item.isIs_university()) {
            coreTrainingClassFunc(holder, item, position);
        } else if (item.isIs_opencourse()) {
            coreOclClassFunc(holder, item, position);
        } else {
            coreNormalClassFunc(holder, item, position);
        }
        // One click both opens the product and reports it. rank_id, rank_name and rankPosition are
        // used only in the report, not to bind views.
        RxViewUtil.addOnClick(holder.itemView, o -> {
            itemClickFunc(holder.itemView.getContext(), item);

            // Ordinals are reported as 1-based strings, so rankPosition 2 and position 0 become
            // 第3个 and 第1个. The goods id and title come from the same item that was opened.
            ClickExploreRanking.getInstance(textView.getContext())
                    .put("show_position", "榜单详情页")
                    .put("ranking_ID", rank_id)
                    .put("ranking_name", rank_name)
                    .put("ranking_sequence", "第" + (rankPosition + 1) + "个")
                    .put("position_num", "第" + (position + 1) + "个")
                    .put("goods_sku", item.getId())
                    .put("goods_name", item.getTitle())
                    .report();

        });
    }

    /**
     * Shared binder for cover, title, author, intro, prices and tag. Column and open-course rows
     * call it first and then overwrite the info row and the subscription views on their own.
     */
    @SuppressLint("SetTextI18n")
    private static void coreItemFunction(BaseViewHolder holder, ProductInfo productInfo, int position) {
        if (productInfo != null && !productInfo.isDataError()) {
            // getExtra() is dereferenced without a check, so callers must pass products that have
            // extra set.
            FirstPromoBean first_promo = productInfo.getExtra().getFirst_promo();
            Context mContext = holder.itemView.getContext();
            //封面设置
            ImageView coverView = holder.getView(R.id.iv_cover);
            // A missing cover gives an empty source string rather than null for the image loader.
            String cover = productInfo.getCover() != null ? productInfo.getCover().getRectangle() : "";
            // The cover is requested at 72 by 95 dp with 6 dp rounded corners. Each dp value is
            // turned into pixels through the row's context.
            int with = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_72);
            int height = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_95);
            GlideImageLoadConfig glideConfig = GlideImageLoadConfig.builder()
                    .source(cover).into(coverView)
                    .transformationType(1)
                    .placeholder(R.mipmap.icon_study_default)
                    .imgCover(new BaseImageLoadConfig.ImgCover(0, with, height))
                    .roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_6))
                    .build();
            ImageLoadUtil.getInstance().loadImage(coverView, glideConfig);
            //设置标题
            holder.setText(R.id.tv_title, productInfo.getTitle());
            //作者
            TextView tvAuthor = holder.getView(R.id.tv_author);
            // Author name and intro are shown or hidden on their own, so a name without an intro
            // shows only the name line.
            if (productInfo.getAuthor() != null && !StrOperationUtil.isEmpty(productInfo.getAuthor().getName())) {
                tvAuthor.setVisibility(View.VISIBLE);
                tvAuthor.setText(productInfo.getAuthor().getName());
            } else {
                tvAuthor.setVisibility(View.GONE);
            }
            //简单介绍
            if (productInfo.getAuthor() != null && !StrOperationUtil.isEmpty(productInfo.getAuthor().getIntro())) {
                holder.setVisible(R.id.tv_author_info, true);
                holder.setText(R.id.tv_author_info, productInfo.getAuthor().getIntro());
            } else {
                holder.setVisible(R.id.tv_author_info, false);
            }
            //价格
            TextView tvPriceSale = holder.getView(R.id.tv_price_sale);
            // The price views are null-checked, so layouts without them can still use this binder.
            if (tvPriceSale != null) {
                String price;
                // A joinable promo with a positive price replaces the sale price. Prices are in
                // hundredths: 1900 divides evenly by 100 and shows ¥19, while 1990 goes through
                // float division and shows ¥19.9.
                if (first_promo != null && first_promo.isCould_join() && first_promo.getPrice() > 0) {
                    if (first_promo.getPrice() % 10 == 0 && first_promo.getPrice() % 100 == 0) {
                        price = "¥" + first_promo.getPrice() / 100;
                    } else {
                        price = "¥" + first_promo.getPrice() * 1.0f / 100.0f;
                    }
                } else {
                    // The same rule applies to the sale price. A sale of 0 passes the divisibility
                    // test and shows ¥0.
                    if (productInfo.getPrice().getSale() % 10 == 0 && productInfo.getPrice().getSale() % 100 == 0) {
                        price = "¥" + productInfo.getPrice().getSale() / 100;
                    } else {
                        price = "¥" + productInfo.getPrice().getSale() * 1.0f / 100.0f;
                    }
                }
                tvPriceSale.setText(price);
            }
            TextView tvPriceMarket = holder.getView(R.id.tv_price_market);
            if (tvPriceMarket != null) {
                // The market price hides for sale type 1 unless a joinable promo exists. Otherwise
                // it shows, struck through, only when it is above the sale price, e.g. market 2900
                // against sale 1900 shows ¥29. The comparison uses the sale price even when the
                // promo price is the one displayed.
                if (productInfo.getPrice().getSale_type() == 1 && (first_promo == null || !first_promo.isCould_join())) {
                    tvPriceMarket.setVisibility(View.GONE);
                } else {
                    String price;
                    if (productInfo.getPrice().getMarket() > productInfo.getPrice().getSale()) {
                        tvPriceMarket.setVisibility(View.VISIBLE);
                        if (productInfo.getPrice().getMarket() % 10 == 0 && productInfo.getPrice().getMarket() % 100 == 0) {
                            price = "¥" + productInfo.getPrice().getMarket() / 100;
                        } else {
                            price = "¥" + productInfo.getPrice().getMarket() * 1.0f / 100.0f;
                        }
                        tvPriceMarket.setText(price);
                        Paint p = tvPriceMarket.getPaint();
                        p.setAntiAlias(true);// 抗锯齿
                        // setFlags replaces all paint flags, so anti-alias is set again here
                        // together with strike-through.
                        p.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        tvPriceMarket.setVisibility(View.GONE);
                    }
                }
            }
            //标签
            TextView tvTab = holder.getView(R.id.tv_tab);
            // The tag view is null-checked like the prices, so layouts without a tag skip this
            // step.
            if (tvTab != null) {
                // Tag priority is a joinable promo with a positive price, then sale type 3, then
                // sale type 2. Any other case hides the tag, which clears a tag left over from an
                // earlier bind.
                if (first_promo != null && first_promo.isCould_join() && first_promo.getPrice() > 0) {
                    tvTab.setVisibility(View.VISIBLE);
                    changeTagColor(tvTab, R.color.color_FA8919);
                    tvTab.setText(R.string.new_user_first_promo);
                } else if (productInfo.getPrice().getSale_type() == 3) {
                    tvTab.setVisibility(View.VISIBLE);
                    changeTagColor(tvTab, R.color.color_E5A942);
                    tvTab.setText(R.string.group_by_text);
                } else if (productInfo.getPrice().getSale_type() == 2) {
                    tvTab.setVisibility(View.VISIBLE);
                    changeTagColor(tvTab, R.color.color_FF6B43);
                    tvTab.setText(R.string.dead_time);
                } else {
                    tvTab.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Tints the tag text and, when the background is a GradientDrawable, its 1 dp stroke in the
     * same color. Other background types keep their own outline.
     */
    private static void changeTagColor(TextView tvTab, int colorResId) {
        int color = ResUtil.getResColor(tvTab.getContext(), colorResId);
        tvTab.setTextColor(color);
        Drawable drawable = tvTab.getBackground();
        if (drawable instanceof GradientDrawable) {
            // mutate() gives this view its own drawable state, so changing the stroke does not
            // recolor other tags that share the same background resource.
            int size = ResUtil.getResDimensionPixelOffset(tvTab.getContext(), R.dimen.dp_1);
            ((GradientDrawable) drawable.mutate()).setStroke(size, color);
        }
    }

    /**
     * Binds a university row. Cover, title and author are handled as in coreItemFunction, plus a
     * start date and a sub term title, but there is no price or tag.
     */
    @SuppressLint("SetTextI18n")
    private static void coreTrainingClassFunc(BaseViewHolder holder, ProductInfo productInfo, int position) {
        if (productInfo != null && !productInfo.isDataError()) {
            Context mContext = holder.itemView.getContext();
            //封面图加载
            ImageView coverView = holder.getView(R.id.iv_cover);
            String cover = productInfo.getCover() != null ? productInfo.getCover().getRectangle() : "";
            int with = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_72);
            int height = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_95);
            GlideImageLoadConfig glideConfig = GlideImageLoadConfig.builder()
                    .source(cover).into(coverView)
                    .transformationType(1)
                    .placeholder(R.mipmap.icon_study_default)
                    .imgCover(new BaseImageLoadConfig.ImgCover(0, with, height))
                    .roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_6))
                    .build();
            ImageLoadUtil.getInstance().loadImage(coverView, glideConfig);
            holder.setText(R.id.tv_title, productInfo.getTitle());
            holder.setText(R.id.tv_info_first, productInfo.getSubtitle());
            TextView tvAuthor = holder.getView(R.id.tv_author);
            if (productInfo.getAuthor() != null && !StrOperationUtil.isEmpty(productInfo.getAuthor().getName())) {
                tvAuthor.setVisibility(View.VISIBLE);
                tvAuthor.setText(productInfo.getAuthor().getName());
            } else {
                tvAuthor.setVisibility(View.GONE);
            }
            //简单介绍
            if (productInfo.getAuthor() != null && !StrOperationUtil.isEmpty(productInfo.getAuthor().getIntro())) {
                holder.setVisible(R.id.tv_author_info, true);
                holder.setText(R.id.tv_author_info, productInfo.getAuthor().getIntro());
            } else {
                holder.setVisible(R.id.tv_author_info, false);
            }
            // getUniversity() is read without a check, so university rows must carry it. The start
            // time is multiplied by 1000L, in long arithmetic, before it is formatted as a month
            // and day in the found_university_start_time string.
            holder.setText(R.id.tvBeginTime,
                    mContext.getString(R.string.found_university_start_time,
                            TimeFromatUtil.getStringByFormat(productInfo.getUniversity().getServer_start_time() * 1000L, TimeFromatUtil.dateFormatMDofChinese)));
            // The sub term line shows only when extra, its university and a non-empty term title
            // are all present. Each missing piece hides the line.
            if (productInfo.getExtra() == null || productInfo.getExtra().getUniversity() == null) {
                holder.setVisible(R.id.tv_sub_info, false);
            }else if (StrOperationUtil.isEmpty(productInfo.getExtra().getUniversity().getSub_term_title())) {
                holder.setVisible(R.id.tv_sub_info, false);
            }else {
                holder.setVisible(R.id.tv_sub_info, true);
                holder.setText(R.id.tv_sub_info, productInfo.getExtra().getUniversity().getSub_term_title());
            }


        }
    }

    /**
     * Binds a daily-lesson row: a square cover at 104 by 78 dp with its own placeholder, title,
     * author, play count and duration. It has no price or subscription views.
     */
    private static void coreDailyClassFunc(BaseViewHolder holder, ProductInfo productInfo, int position) {
        if (productInfo != null && !productInfo.isDataError()) {
            Context mContext = holder.itemView.getContext();
            ImageView coverView = holder.getView(R.id.iv_cover);
            String cover = productInfo.getCover() != null ? productInfo.getCover().getSquare() : "";
            int with = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_104);
            int height = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_78);
            GlideImageLoadConfig glideConfig = GlideImageLoadConfig.builder()
                    .source(cover).into(coverView)
                    .transformationType(1)
                    .placeholder(R.mipmap.img_gk_normal)
                    .imgCover(new BaseImageLoadConfig.ImgCover(0, with, height))
                    .roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_6))
                    .build();
            ImageLoadUtil.getInstance().loadImage(coverView, glideConfig);
            //设置标题
            holder.setText(R.id.tv_title, productInfo.getTitle());
            TextView tvAuthor = holder.getView(R.id.tv_author);
            if (productInfo.getAuthor() != null && !StrOperationUtil.isEmpty(productInfo.getAuthor().getName())) {
                tvAuthor.setVisibility(View.VISIBLE);
                tvAuthor.setText(productInfo.getAuthor().getName());
            } else {
                tvAuthor.setVisibility(View.GONE);
            }
            //简单介绍
            if (productInfo.getAuthor() != null && !StrOperationUtil.isEmpty(productInfo.getAuthor().getIntro())) {
                holder.setVisible(R.id.tv_author_info, true);
                holder.setText(R.id.tv_author_info, productInfo.getAuthor().getIntro());
            } else {
                holder.setVisible(R.id.tv_author_info, false);
            }
            // Play count and duration are written only when dl and its article exist. Otherwise
            // those views keep their earlier text.
            if (productInfo.getDl() != null && productInfo.getDl().getArticle() != null) {
                DlBean.ArtilceBean article = productInfo.getDl().getArticle();
                long count = article.getVideo_hot();
                String countStr;
                // Counts of 10000 and above are shown in units of ten thousand with the suffix w:
                // 20000 gives 2w, 12345 gives 1.2w, and 19999 rounds half up to 2.0w, because the
                // rounded path always prints one decimal place.
                if (count >= 10000) {
                    if (count % 10000 != 0) {
                        // The BigDecimal is built from the double's string form, so rounding works
                        // on 1.2345 as printed rather than on its binary expansion.
                        BigDecimal bigDecimal = new BigDecimal(String.valueOf(count * 1.0 / 10000));
                        double num = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                        countStr = num + "w";
                    } else {
                        countStr = count / 10000 + "w";
                    }
                } else {
                    countStr = String.valueOf(count);
                }
                holder.setText(R.id.tv_play_count, countStr);
                holder.setText(R.id.tv_duration, article.getVideo_duration());
                article.isCould_preview();
            }
        }


    }


    /**
     * 公开课相关
     */
    private static void coreOpenCourseFunc(BaseViewHolder holder, ProductInfo productInfo, int position) {
        // Open-course version of the column binder. It runs the shared core first, then an info
        // row that differs for type p30, then a status text in tv_has_sub.
        if (productInfo != null && !productInfo.isDataError()) {
            Context mContext = holder.itemView.getContext();
            //核心部分的
            coreItemFunction(holder,productInfo,position);

            String unit = productInfo.getUnit();
            boolean isLiveOcln = "p30".equals(productInfo.getType());
            // Data error is already false inside this block, so a p30 item always takes the second
            // branch. A non-live item takes the first branch only when its unit is empty.
            if ((isLiveOcln && productInfo.isDataError()) || (!isLiveOcln && StrOperationUtil.isEmpty(unit))) {
                holder.setVisible(R.id.tv_info_first, true);
                holder.setVisible(R.id.infos_divider, false);
                holder.setVisible(R.id.tv_info_second, false);
                holder.setText(R.id.tv_info_first, productInfo.getSubtitle());
            } else {
                holder.setVisible(R.id.tv_info_first, true);
                holder.setVisible(R.id.infos_divider, true);
                holder.setVisible(R.id.tv_info_second, true);
                // The duration is computed for every item that reaches here, reading getArticle()
                // without a check, but only p30 rows display it; other rows show the unit.
                String text = formatDuring(productInfo.getArticle().getTotal_length());
                if (isLiveOcln) {
                    holder.setText(R.id.tv_info_first, text); //直播课展示具体时长
                } else {
                    holder.setText(R.id.tv_info_first, unit); //非直播课展示更新状态
                }
                String learnersSuffix = ResUtil.getResString(mContext, R.string.people_has_learn);
                holder.setText(R.id.tv_info_second, productInfo.getExtra().getSub().getCount() + learnersSuffix);
            }
            // tv_has_sub is cast only when it is a TextView; a view of any other type is left
            // untouched.
            View v = holder.getView(R.id.tv_has_sub);
            if (v instanceof TextView) {
                TextView tvHasSub = (TextView) v;
                if (productInfo.isDataError() || !productInfo.getExtra().getSub().isHad_done()) {
                        /*1. 未购买
                         2. 免费
                         3. 分享后获得*/
                    PriceBean priceBean = productInfo.getPrice();
                    if (priceBean != null) {
                        // For unbought items, sale type 6 shows the free label and 7 shows the
                        // share label, both in orange. Any other type, or a null price, hides the
                        // label.
                        if (priceBean.getSale_type() == 6) {
                            tvHasSub.setText(mContext.getString(R.string.oc_class_free));
                            tvHasSub.setVisibility(View.VISIBLE);
                        } else if (priceBean.getSale_type() == 7) {
                            tvHasSub.setText(mContext.getString(R.string.oc_class_get_with_share));
                            tvHasSub.setVisibility(View.VISIBLE);
                        } else {
                            tvHasSub.setVisibility(View.GONE);
                        }
                    } else {
                        tvHasSub.setVisibility(View.GONE);
                    }
                    tvHasSub.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8919));

                } else {
                    // Bought items always show the start-study label in grey. Text, visibility and
                    // color are set on both branches, so nothing carries over from a recycled row.
                    tvHasSub.setText(mContext.getString(R.string.oc_action_start_study));
                    tvHasSub.setVisibility(View.VISIBLE);
                    tvHasSub.setTextColor(ResUtil.getResColor(mContext, R.color.color_888888));
                }
            }

        }
    }

    /**
     * Treats totalLength as seconds and drops leftover seconds: 5430 gives 1 hour 30 minutes, 1830
     * gives 30 minutes, and anything under 60 gives an empty string.
     */
    private static String formatDuring(long totalLength) {

        long hour = totalLength / 3600;
        long min = totalLength % 3600 / 60;

        if (hour == 0 && min == 0) return "";
        if (hour == 0) {
            // Both formats are taken from the application context, not the row's context.
            return BaseApplication.getContext().getString(R.string.oc_class_total_minute, min);
        } else {
            return BaseApplication.getContext().getString(R.string.oc_class_total_hour_minute
                    , hour, min);
        }
    }

    /**
     * Binds an open-course ranking row: cover, title, info row and author, but no price or tag.
     * tv_has_sub shows only once the course is bought.
     */
    private static void coreOclClassFunc(BaseViewHolder holder, final ProductInfo item, int position) {
        if (item != null && !item.isDataError()) {
            Context mContext = holder.itemView.getContext();
            ImageView imgView = holder.getView(R.id.iv_cover);
            String imgUrl = item.getCover() != null ? item.getCover().getRectangle() : "";
            int with = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_72);
            int height = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_95);
            GlideImageLoadConfig glideConfig = GlideImageLoadConfig.builder()
                    .source(imgUrl).into(imgView)
                    .transformationType(1)
                    .placeholder(R.mipmap.icon_study_default)
                    .imgCover(new BaseImageLoadConfig.ImgCover(0, with, height))
                    .roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_6))
                    .build();
            ImageLoadUtil.getInstance().loadImage(imgView, glideConfig);
            holder.setText(R.id.tv_title, item.getTitle());
            String unit = item.getUnit();
            if (StrOperationUtil.isEmpty(unit)) {
                holder.setVisible(R.id.tv_info_first, true);
                holder.setVisible(R.id.infos_divider, false);
                holder.setVisible(R.id.tv_info_second, false);
                holder.setText(R.id.tv_info_first, item.getSubtitle());
            } else {
                holder.setVisible(R.id.tv_info_first, true);
                holder.setVisible(R.id.infos_divider, true);
                holder.setVisible(R.id.tv_info_second, true);
                holder.setText(R.id.tv_info_first, unit);
                String learnersSuffix = ResUtil.getResString(mContext, R.string.people_has_learn);
                // As in the column binder, a non-empty unit requires extra and sub to be present.
                holder.setText(R.id.tv_info_second, item.getExtra().getSub().getCount() + learnersSuffix);
            }

            //简单介绍 作者
            TextView tvAuthor = holder.getView(R.id.tv_author);

            if (item.getAuthor() != null && !StrOperationUtil.isEmpty(item.getAuthor().getName())) {
                tvAuthor.setVisibility(View.VISIBLE);
                tvAuthor.setText(item.getAuthor().getName());
            } else {
                tvAuthor.setVisibility(View.GONE);
            }
            //简单介绍
            if (item.getAuthor() != null && !StrOperationUtil.isEmpty(item.getAuthor().getIntro())) {
                holder.setVisible(R.id.tv_author_info, true);
                holder.setText(R.id.tv_author_info, item.getAuthor().getIntro());
            } else {
                holder.setVisible(R.id.tv_author_info, false);
            }
            // Data error is already excluded above, so the visibility here depends only on the
            // bought flag in sub.
            boolean tvHasSubVisiable = !item.isDataError() && item.getExtra().getSub().isHad_done();

            holder.setVisible(R.id.tv_has_sub, tvHasSubVisiable);


        }
    }
}
