/*
 * Fills the header and the bottom price area of the column intro page shown before purchase,
 * working on views held by an UnSubFragment. The constructor adjusts paddings and the collapsed
 * minimum height once, based on the tab content's top margin and the status bar height.
 * fillCoverByIntro reads the activity's intro to color, size and fill the header, loads the
 * teacher image, and hooks the app bar scroll to the title bar animation through quickRate and
 * tempPer. fillPriceInfo builds one price layout from the activity's pubRequestUtil buy type and
 * coupon lists. pageLoading falls back to an empty price area and restores the padding and
 * background that fillPriceInfo overrides.
 */
package org.melvotro.geekTime.project.columnIntro.helper;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.app.BaseApplication;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.util.LinkedList;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.UnSubFragment;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.bean.giftList.GiftTicketBean;
import org.melvotro.geekTime.project.columnIntro.columndialog.PickTicketDialog;
import org.melvotro.geekTime.project.columnIntro.helper.base.ColumnUnSubBaseCoverHelper;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.dialog.RebateExplanationDialog;
import org.melvotro.geekTime.project.foundv3.RankingActivity;

public class UnSubCoverHelper extends ColumnUnSubBaseCoverHelper<ColumnIntroActivity> {

    private final UnSubFragment unSubFr;

    /**
     * Top margin read from ll_tab_content_parent in the constructor; stays 0 when its layout
     * params carry no margins, and pageLoading uses its negation as the bottom padding target.
     */
    private int defaultTMargin = 0;

    public UnSubCoverHelper(UnSubFragment unSubFr) {
        super(unSubFr.mCIA);
        this.unSubFr = unSubFr;
        // 这里自行处理 ll_tab_content_parent 的 topMargin 负边距
        ViewGroup.LayoutParams marginLp = unSubFr.ll_tab_content_parent.getLayoutParams();
        // Only margin-aware layout params expose topMargin, so other params leave defaultTMargin
        // at 0 and the later offsets collapse to plain values.
        if (marginLp instanceof ViewGroup.MarginLayoutParams) {
            defaultTMargin = ((ViewGroup.MarginLayoutParams) marginLp).topMargin;
        }

        // 没有礼物不再显示
        unSubFr.ll_class_gift_btn.setVisibility(View.GONE);
        // Bottom padding is set to the negated top margin, e.g. a topMargin of -24 gives a
        // paddingBottom of 24; pageLoading checks for and restores this same value.
        unSubFr.ll_price_info.setPadding(
                unSubFr.ll_price_info.getPaddingStart(),
                unSubFr.ll_price_info.getPaddingTop(),
                unSubFr.ll_price_info.getPaddingEnd(),
                -defaultTMargin);

        // 调整 coll_top 的 paddingTop
        int statusH = StatusBarCompatUtil.getStatusBarHeight(unSubFr.mCIA);
        // Status bar height is added to the existing top padding rather than replacing it, so the
        // header content starts below the status bar.
        unSubFr.coll_top.setPadding(
                unSubFr.coll_top.getPaddingLeft(),
                unSubFr.coll_top.getPaddingTop() + statusH,
                unSubFr.coll_top.getPaddingRight(),
                unSubFr.coll_top.getPaddingBottom());

        // 折叠后的最小高度
        int min_height = ResUtil.getResDimensionPixelOffset(mAc, R.dimen.dp_negative_5_5)
                - defaultTMargin
                + statusH
                + ResUtil.getResDimensionPixelOffset(unSubFr.mCIA, R.dimen.title_bar_height);
        // Collapsed height sums a fixed dimension, the negated top margin, the status bar height
        // and the title bar height, so the collapsed header still leaves room for the title bar
        // under the status bar.
        unSubFr.coll_top.setMinimumHeight(min_height);
    }


    /**
     * 页面头
     */
    @SuppressLint("SetTextI18n")
    public void fillCoverByIntro() {

        ColumnIntroResult intro = mAc.intro;

        // 设置头部背景色
        boolean isDark = parseBgColorIsDark(intro);
        // Written before refreshTitleBtn and the color switch so the dark or light result of
        // parseBgColorIsDark is recorded on the activity along with the text colors.
        mAc.appBarRateDiv = isDark ? 0.5f : 0F;

        // 刷新标题栏按钮
        unSubFr.refreshTitleBtn();
        // Dark backgrounds get white text and a white dot; light ones get dark title text and grey
        // secondary text and dot, so every header label is recolored in both branches.
        if (isDark) {
            unSubFr.tv_main_title.setTextColor(ResUtil.getResColor(mAc, R.color.color_FFFFFF));
            unSubFr.tv_teacher_name.setTextColor(ResUtil.getResColor(mAc, R.color.color_FFFFFF));
            unSubFr.tv_class_count_title.setTextColor(ResUtil.getResColor(mAc, R.color.color_FFFFFF));
            unSubFr.tv_class_count.setTextColor(ResUtil.getResColor(mAc, R.color.color_FFFFFF));
            unSubFr.tv_class_count_end.setTextColor(ResUtil.getResColor(mAc, R.color.color_FFFFFF));
            unSubFr.class_info_point.setBackgroundResource(R.drawable.shape_ffffff_round);
            unSubFr.tv_attention_num.setTextColor(ResUtil.getResColor(mAc, R.color.color_FFFFFF));
            unSubFr.tv_attention_num_end.setTextColor(ResUtil.getResColor(mAc, R.color.color_FFFFFF));
        } else {
            unSubFr.tv_main_title.setTextColor(ResUtil.getResColor(mAc, R.color.color_404040));
            unSubFr.tv_teacher_name.setTextColor(ResUtil.getResColor(mAc, R.color.color_888888));
            unSubFr.tv_class_count_title.setTextColor(ResUtil.getResColor(mAc, R.color.color_888888));
            unSubFr.tv_class_count.setTextColor(ResUtil.getResColor(mAc, R.color.color_888888));
            unSubFr.tv_class_count_end.setTextColor(ResUtil.getResColor(mAc, R.color.color_888888));
            unSubFr.class_info_point.setBackgroundResource(R.drawable.shape_888888_round);
            unSubFr.tv_attention_num.setTextColor(ResUtil.getResColor(mAc, R.color.color_888888));
            unSubFr.tv_attention_num_end.setTextColor(ResUtil.getResColor(mAc, R.color.color_888888));
        }

        // 设置课程标题与老师领域
        Display mDisplay = mAc.getWindowManager().getDefaultDisplay();
        Point p = new Point();
        mDisplay.getRealSize(p);
        // Max widths are fractions of the real screen width rounded to the nearest pixel, e.g. a
        // width of 1080 gives (int)(0.553 * 1080 + 0.5) = 598 for the title.
        unSubFr.tv_main_title.setMaxWidth((int) (0.553f * p.x + 0.5f));
        unSubFr.tv_teacher_name.setMaxWidth((int) (0.523f * p.x + 0.5f));
        setCoverTitle(unSubFr.tv_main_title, intro.getTitle(), intro.isIs_video());
        // 设置背景
        unSubFr.app_bar.setBackground(getCoverGradientBg(intro));

        // 设置 头像
        ImageLoadUtil.getInstance()
                .loadImage(unSubFr.iv_teacher_face, GlideImageLoadConfig.builder()
                        .source(intro.getCover().getTransparent())
                        .asType(4)
                        .transformationType(4)
                        .into(new CustomTarget<File>() {
                            @Override
                            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                // Only the bounds are decoded, which reads the image size without
                                // loading pixels; the ratio is width over height, e.g. 300 x 200
                                // gives 1.5.
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
                                float rate = options.outWidth * 1.0f / options.outHeight;
                                // Posting waits until the view is laid out so getHeight returns
                                // its real height; the width is then height times ratio, e.g. 120
                                // * 1.5 + 0.5 gives 180.
                                unSubFr.iv_teacher_face.post(() -> {
                                    if (unSubFr.iv_teacher_face == null)
                                        return;
                                    int height = unSubFr.iv_teacher_face.getHeight();
                                    ViewGroup.LayoutParams lp = unSubFr.iv_teacher_face.getLayoutParams();
                                    lp.width = (int) (height * rate + 0.5F);
                                    unSubFr.iv_teacher_face.setLayoutParams(lp);
                                    // The downloaded file is loaded a second time into the resized
                                    // view, so the image is drawn only after the width matches its
                                    // aspect ratio.
                                    ImageLoadUtil.getInstance()
                                            .loadImage(unSubFr.iv_teacher_face,
                                                    GlideImageLoadConfig.builder()
                                                            .source(resource)
                                                            .transformationType(4)
                                                            .into(unSubFr.iv_teacher_face)
                                                            .build()
                                            );
                                });
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                // 不做处理
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // The fallback icon is set only for the types "x49" and "x50"; for
                                // any other type a failed load leaves the view unchanged.
                                if (intro.getType().equals("x49") || intro.getType().equals("x50")) {
                                    unSubFr.iv_teacher_face.setImageResource(R.mipmap.column_header_icon);
                                }
                            }
                        })
                        .build()
                );

        // 设置老师名称与简介
        unSubFr.tv_teacher_name.setText(intro.getAuthor().getName() + "  " + intro.getAuthor().getIntro());
        // 没有礼物不再显示
        unSubFr.ll_class_gift_btn.setVisibility(View.GONE);
        // 设置排名
        if (intro.getRankInfo() != null) {
            // The gift button container is reused as the ranking entry: it is hidden above and
            // shown again only when rank info exists, with its text showing the rank name and
            // score.
            unSubFr.ll_class_gift_btn.setVisibility(View.VISIBLE);
            unSubFr.tv_rank_info.setText(ResUtil.getResString(BaseApplication.getContext(), R.string.column_intro_ranking_info, intro.getRankInfo().getName(), intro.getRankInfo().getScore()));
            // 设置排名点击事件
            RxViewUtil.addOnClick(unSubFr.ll_class_gift_btn, s -> {
                // Click opens the ranking page with the id from this intro's rank info.
                RankingActivity.comeIn(mAc, intro.getRankInfo().getId());
            });
        }

        // 课程数量
        unSubFr.tv_class_count.setText(String.valueOf(intro.getArticle().getCount()));
        // 关注数量
        unSubFr.tv_attention_num.setText(String.valueOf(intro.getExtra().getSub().getCount()));

        // 动画控制
        unSubFr.app_bar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // per is 1 when the bar is expanded and 0 when it is fully collapsed, e.g. a range of
            // 600 and an offset of -300 give 0.5.
            float scrollR = appBarLayout.getTotalScrollRange();
            float vo = 1f * verticalOffset;
            float per = 1 - Math.abs(vo / scrollR);// [1~0]
            // 如果计算后的比率异常，则不去执行改变
            if (Float.isNaN(per)) {
                // A zero range with a zero offset gives 0/0, which is NaN, so the update is
                // skipped.
                return;
            }
            // 如果比率要变化
            if (per != tempPer && scrollR != 0) {
                tempPer = per;
                // quickRate reaches 1 after 60 percent of the range and is capped there, e.g.
                // offset -300 of 600 gives 300 / 360 = 0.83, and -450 gives 1.25, capped to 1.
                quickRate = Math.abs(vo / (scrollR * 0.6f));
                quickRate = quickRate > 1 ? 1 : quickRate;
                unSubFr.titleBarAnim();
            }
        });
    }

    /**
     * Shared with the fragment's title bar animation: quickRate is the capped progress and tempPer
     * is the last ratio that triggered an update.
     */
    public float quickRate, tempPer;

    /**
     * UnSubFragment 没有购买时，填充底部价格信息
     *
     * @param columnIntroResult 课程数据
     */
    public void fillPriceInfo(ColumnIntroResult columnIntroResult) {
        // Skips the work once the activity is finishing or the fragment has no view, since the
        // price views would not be shown.
        if (mAc == null || mAc.isFinishing())
            return;
        if (unSubFr.getView() == null)
            return;
        // Cleared first so each call leaves exactly one price layout in the container.
        unSubFr.ll_price_info.removeAllViews(); //先清空
        View v = null;
        // Buy type 6 and buy type 1 each add their own layout and return; every other buy type
        // falls through to the layout built below.
        if (mAc.pubRequestUtil.getBuyType() == 6) { //VIP专享
            v = View.inflate(mAc, R.layout.layout_cover_sale_vip, null);
            AppCompatTextView tvMainPrice = v.findViewById(R.id.tvMainPrice);
            AppCompatTextView tvSourcePriceUnit = v.findViewById(R.id.tvSourcePriceUnit);
            AppCompatTextView tvSourcePrice = v.findViewById(R.id.tvSourcePrice);
            View tvSourcePriceLine = v.findViewById(R.id.tvSourcePriceLine);

            int calcSingleBuyPrice = mAc.pubRequestUtil.calcSingleBuyPrice();
            int sourcePrice = mAc.pubRequestUtil.salePlanOriginPrice();

            tvMainPrice.setText(SubBaseFragment.priceCoverFun(calcSingleBuyPrice));
            // The original price and its strike line appear only when it is above the sale price,
            // e.g. 12900 against 9900; an equal or lower value hides all three views.
            if (sourcePrice > calcSingleBuyPrice) {
                tvSourcePriceUnit.setVisibility(View.VISIBLE);
                tvSourcePrice.setVisibility(View.VISIBLE);
                tvSourcePriceLine.setVisibility(View.VISIBLE);
                tvSourcePrice.setText(SubBaseFragment.priceCoverFun(sourcePrice));
            } else {
                tvSourcePriceUnit.setVisibility(View.GONE);
                tvSourcePrice.setVisibility(View.GONE);
                tvSourcePriceLine.setVisibility(View.GONE);
            }

            unSubFr.ll_tab_content_parent.setBackgroundResource(R.color.color_FFFFFF);
            unSubFr.ll_price_info.addView(v);
            return;
        } else if (mAc.pubRequestUtil.getBuyType() == 1) { // 首次促销
            v = View.inflate(mAc, R.layout.layout_cover_first_promo, null);
            ((AppCompatTextView) v.findViewById(R.id.tvMainPrice))
                    .setText(SubBaseFragment.priceCoverFun(mAc.pubRequestUtil.calcSingleBuyPrice()));
            ((AppCompatTextView) v.findViewById(R.id.tvSourcePrice))
                    .setText(SubBaseFragment.priceCoverFun(columnIntroResult.getPrice().getMarket()));

            // 查看优惠说明
            RxViewUtil.addOnClick((LinearLayoutCompat) v.findViewById(R.id.llMsg), o -> {
                FragmentManager supportFragmentManager = unSubFr.getParentFragmentManager();
                RebateExplanationDialog.Companion.show(supportFragmentManager);
            });

            unSubFr.ll_tab_content_parent.setBackgroundResource(R.color.color_FFFFFF);
            unSubFr.ll_price_info.addView(v);
            return;
        }

        // 构造信息
        int buyType = mAc.pubRequestUtil.getBuyType();
        ColumnIntroResult.PriceBean priceBean = columnIntroResult.getPrice();
        int calcSingleBuyPrice = mAc.pubRequestUtil.calcSingleBuyPrice();
        int calcBenefitPrice = mAc.pubRequestUtil.calcBenefitPrice();

        String priceBlockMsg = getPriceBlockMsg(columnIntroResult, mAc.pubRequestUtil);

        // 没有买的情况下组装礼券列表信息
        GiftTicketBean pickedTicket = null;
        LinkedList<GiftTicketBean> bestGiftList = mAc.pubRequestUtil.bestGiftList;
        LinkedList<GiftTicketBean> canGetGiftList = mAc.pubRequestUtil.canGetGiftList;

        // 0 表示三排，1表示两排
        int itemsType;
        if (buyType == 5) {
            itemsType = (!bestGiftList.isEmpty() && bestGiftList.get(0) != null) ? 0 : 1;
            pickedTicket = !bestGiftList.isEmpty() ? bestGiftList.get(0) : null;
            v = View.inflate(mAc, (itemsType == 0) ? R.layout.layout_cover_price_3item : R.layout.layout_cover_price_2item, null);
        } else if (buyType == 4) {
            itemsType = 1;
            v = View.inflate(mAc, R.layout.layout_cover_price_2item, null);
        } else if (buyType == 3) {
            itemsType = bestGiftList.size() > 1 && bestGiftList.get(1) != null ? 0 : 1;
            pickedTicket = bestGiftList.size() > 1 ? bestGiftList.get(1) : null;
            v = View.inflate(mAc, (itemsType == 0) ? R.layout.layout_cover_price_3item : R.layout.layout_cover_price_2item, null);
        } else if (buyType == 2) {
            itemsType = !bestGiftList.isEmpty() && bestGiftList.get(0) != null ? 0 : 1;
            pickedTicket = !bestGiftList.isEmpty() ? bestGiftList.get(0) : null;
            v = View.inflate(mAc, (itemsType == 0) ? R.layout.layout_cover_price_3item : R.layout.layout_cover_price_2item, null);
        } else {
            // For other buy types itemsType is fixed at 1, so the two-row layout is used, and it
            // is inflated only when a first best coupon exists.
            itemsType = 1;
            if (!bestGiftList.isEmpty() && bestGiftList.get(0) != null) {
                pickedTicket = bestGiftList.get(0);
                v = View.inflate(mAc, (itemsType == 0) ? R.layout.layout_cover_price_3item : R.layout.layout_cover_price_2item, null);
            }
        }
        // v stays null only in the last branch when no first coupon exists; the area is then reset
        // to its loading state instead of being filled.
        if (v == null) {
            pageLoading();
            return;
        }

        // 填充内容
        ((TextView) v.findViewById(R.id.tvMainPrice)).setText(SubBaseFragment.priceCoverFun(calcSingleBuyPrice));
        ((TextView) v.findViewById(R.id.tvPrice1)).setText(SubBaseFragment.priceCoverFun(priceBean.getMarket()));

        TextView tvItem2Title = (TextView) v.findViewById(R.id.tvPrice2Title);
        TextView tvItem2 = (TextView) v.findViewById(R.id.tvPrice2);
        TextView tvPickedTicket = v.findViewById(R.id.tvPickTicketSubTitle);
        // Row two shows the discounted price under a title matching the buy type; for other types
        // it shows the picked coupon's amount, or blanks when none was picked.
        if (buyType == 5) {
            tvItem2Title.setText(mAc.getString(R.string.column_intro_p_vip_discount_price));
            tvItem2.setText(SubBaseFragment.priceCoverFun(calcBenefitPrice));
        } else if (buyType == 4) {
            tvItem2Title.setText(mAc.getString(R.string.column_intro_student_discount_price));
            tvItem2.setText(SubBaseFragment.priceCoverFun(calcBenefitPrice));
        } else if (buyType == 3) {
            tvItem2Title.setText(mAc.getString(R.string.column_intro_group_price));
            tvItem2.setText(SubBaseFragment.priceCoverFun(calcBenefitPrice));
        } else if (buyType == 2) {
            tvItem2Title.setText(mAc.getString(R.string.column_intro_benefit_price));
            tvItem2.setText(SubBaseFragment.priceCoverFun(calcBenefitPrice));
        } else {
            if (pickedTicket != null) {
                tvItem2Title.setText(
                        pickedTicket.coupon_type == 2 ?
                                mAc.getString(R.string.column_intro_new_user_ticket)
                                : mAc.getString(R.string.column_intro_ticket)
                );
                tvItem2.setText(SubBaseFragment.priceCoverFun(pickedTicket.amount));
            } else {
                tvItem2Title.setText("");
                tvItem2.setText("");
            }
        }

        // Only the three-row layout has a third row, so those views are looked up only when
        // itemsType is 0.
        if (itemsType == 0) {
            TextView tvItem3Title = (TextView) v.findViewById(R.id.tvPrice3Title);
            TextView tvItem3 = (TextView) v.findViewById(R.id.tvPrice3);
            if (pickedTicket != null) {
                tvItem3Title.setText(
                        pickedTicket.coupon_type == 2 ?
                                mAc.getString(R.string.column_intro_new_user_ticket)
                                : mAc.getString(R.string.column_intro_ticket)
                );
                tvItem3.setText(SubBaseFragment.priceCoverFun(pickedTicket.amount));
            } else {
                tvItem3Title.setText("");
                tvItem3.setText("");
            }
        }

        ((TextView) v.findViewById(R.id.tvMsg)).setText(priceBlockMsg);
        // The coupon subtitle appears only for a picked coupon with a non-empty pick_title.
        if (pickedTicket != null && !StrOperationUtil.isEmpty(pickedTicket.pick_title)) {
            tvPickedTicket.setVisibility(View.VISIBLE);
            tvPickedTicket.setText(pickedTicket.pick_title);
        } else {
            tvPickedTicket.setVisibility(View.GONE);
        }

        View clPickTicket = v.findViewById(R.id.clPickTicket);
        // 领券
        clPickTicket.setVisibility(canGetGiftList.isEmpty() ? View.GONE : View.VISIBLE);
        RxViewUtil.addOnClick(clPickTicket, s -> PickTicketDialog.show(mAc, columnIntroResult, canGetGiftList, resp -> {
            mAc.pubRequestUtil.notifyTicketPicked(mAc, columnIntroResult, resp);
        }));

        // The white background is applied only once a price layout is added; pageLoading switches
        // it back to the rounded drawable.
        unSubFr.ll_tab_content_parent.setBackgroundResource(R.color.color_FFFFFF);
        unSubFr.ll_price_info.addView(v);
    }

    /**
     * 加载中
     */
    public void pageLoading() {
        // Guards mirror fillPriceInfo, checking the fragment's activity and view before touching
        // the price views.
        if (unSubFr.mCIA == null || unSubFr.mCIA.isFinishing())
            return;
        if (unSubFr.getView() == null)
            return;
        unSubFr.ll_price_info.removeAllViews(); //清空

        // 恢复底部 padding
        if (unSubFr.ll_price_info.getPaddingBottom() != -defaultTMargin) {
            unSubFr.ll_price_info.setPadding(
                    unSubFr.ll_price_info.getPaddingStart(),
                    unSubFr.ll_price_info.getPaddingTop(),
                    unSubFr.ll_price_info.getPaddingEnd(),
                    -defaultTMargin);
        }
        unSubFr.ll_tab_content_parent.setBackgroundResource(R.drawable.class_intro_rv_bg_8);
    }


}
