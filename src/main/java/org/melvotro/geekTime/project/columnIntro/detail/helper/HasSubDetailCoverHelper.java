/*
 * Fills the header cover of the subscribed column detail screen from a ColumnIntroResult, writing
 * directly into views held by the activity. The constructor reads the tab parent's top margin once
 * into defaultTMargin and uses it with the status bar height to set the header paddings and
 * minimum collapsed height. fillCoverByIntro styles the text for a dark or light background, loads
 * the author portrait and sizes it to its aspect ratio, and installs a single app bar offset
 * listener that updates quickRate and tempPer before calling mAc.titleBarAnim(). fillPriceInfo
 * chooses one price block layout from the buy type and the best gift tickets, and falls back to
 * pageLoading when none applies. pageLoading restores the padding that the constructor set.
 */
package org.melvotro.geekTime.project.columnIntro.detail.helper;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.bean.giftList.GiftTicketBean;
import org.melvotro.geekTime.project.columnIntro.columndialog.PickTicketDialog;
import org.melvotro.geekTime.project.columnIntro.detail.ColumnHasSubDetailActivity;
import org.melvotro.geekTime.project.columnIntro.helper.base.ColumnUnSubBaseCoverHelper;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.dialog.RebateExplanationDialog;
import org.melvotro.geekTime.project.foundv3.RankingActivity;
import org.jetbrains.annotations.Nullable;

public class HasSubDetailCoverHelper extends ColumnUnSubBaseCoverHelper<ColumnHasSubDetailActivity> {
    /**
     * The activity whose views every method here reads and changes; the same instance is passed to
     * the superclass.
     */
    private final ColumnHasSubDetailActivity mAc;
    //头部的间距
    private int defaultTMargin = 0;

    /**
     * Only MarginLayoutParams carry a top margin, so for any other params type defaultTMargin
     * stays 0 and the padding and height adjustments below are unchanged by it.
     */
    public HasSubDetailCoverHelper(ColumnHasSubDetailActivity ac) {
        super(ac);
        mAc = ac;
        ViewGroup.LayoutParams layoutParams = ac.ll_tab_content_parent.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            defaultTMargin = ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
        }
        //初始化的时候将赠送按钮隐藏
        ac.ll_class_gift_btn.setVisibility(View.GONE);
        // Sets the price area's bottom padding to minus the tab parent's top margin, for example
        // -24 for a 24px margin; pageLoading checks for and restores this same value.
        ac.ll_price_info.setPadding(
                ac.ll_price_info.getPaddingStart(),
                ac.ll_price_info.getPaddingTop(),
                ac.ll_price_info.getPaddingEnd(),
                -defaultTMargin
        );
        // Adds the status bar height to the collapsing header's existing top padding so its
        // content is laid out below the status bar.
        int statusBar = StatusBarCompatUtil.getStatusBarHeight(ac);
        ac.coll_top.setPadding(
                ac.coll_top.getPaddingLeft(),
                ac.coll_top.getPaddingTop() + statusBar,
                ac.coll_top.getPaddingRight(),
                ac.coll_top.getPaddingBottom()
        );
        // Minimum collapsed height is status bar + title bar height + (dp_negative_5_5 offset -
        // defaultTMargin); for example 72 + 132 + (-15 - 20) = 169px.
        int mpx20 = ResUtil.getResDimensionPixelOffset(ac, R.dimen.dp_negative_5_5);
        mpx20 -= defaultTMargin;
        ac.coll_top.setMinimumHeight(statusBar + ResUtil.getResDimensionPixelOffset(ac, R.dimen.title_bar_height) + mpx20);
    }

    /**
     * Written only by the offset listener, just before each mAc.titleBarAnim() call: tempPer holds
     * the last expansion rate, and quickRate holds a collapse progress that is clamped to at most
     * 1.
     */
    public float quickRate, tempPer;
    /**
     * Kept so that a repeated fillCoverByIntro can remove the previous listener instead of
     * stacking a second one on the app bar.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener;

    /**
     * Does nothing for a null or error result. Otherwise it expects getCover(), getAuthor(),
     * getArticle() and getExtra().getSub() to be non-null, because it dereferences them without
     * checks.
     */
    @SuppressLint("SetTextI18n")
    public void fillCoverByIntro(ColumnIntroResult intro) {
        if (intro == null || intro.isDataError()) return;
        boolean bgIsDark = parseBgColorIsDark(intro);
        // 深色背景时使用0.5的标题栏渐变系数
        mAc.appBarRateDiv = bgIsDark ? 0.5f : 0f;
        // Called after appBarRateDiv is assigned so the title buttons are refreshed with the new
        // rate.
        mAc.refreshTitleBtn();
        int white = R.color.color_FFFFFF;
        int gray888 = R.color.color_888888;
        int color404040 = R.color.color_404040;

        // On a dark background every header text and the separator dot become white. On a light
        // one the title is 404040 and the rest 888888, with a matching dot drawable.
        if (bgIsDark) {
            mAc.tv_main_title.setTextColor(ResUtil.getResColor(mAc, white));
            mAc.tv_teacher_name.setTextColor(ResUtil.getResColor(mAc, white));
            mAc.tv_class_count_title.setTextColor(ResUtil.getResColor(mAc, white));
            mAc.tv_class_count.setTextColor(ResUtil.getResColor(mAc, white));
            mAc.tv_class_count_end.setTextColor(ResUtil.getResColor(mAc, white));
            mAc.class_info_point.setBackgroundResource(R.drawable.shape_ffffff_round);
            mAc.tv_attention_num.setTextColor(ResUtil.getResColor(mAc, white));
            mAc.tv_attention_num_end.setTextColor(ResUtil.getResColor(mAc, white));
        } else {
            mAc.tv_main_title.setTextColor(ResUtil.getResColor(mAc, color404040));
            mAc.tv_teacher_name.setTextColor(ResUtil.getResColor(mAc, gray888));
            mAc.tv_class_count_title.setTextColor(ResUtil.getResColor(mAc, gray888));
            mAc.tv_class_count.setTextColor(ResUtil.getResColor(mAc, gray888));
            mAc.tv_class_count_end.setTextColor(ResUtil.getResColor(mAc, gray888));
            mAc.class_info_point.setBackgroundResource(R.drawable.shape_888888_round);
            mAc.tv_attention_num.setTextColor(ResUtil.getResColor(mAc, gray888));
            mAc.tv_attention_num_end.setTextColor(ResUtil.getResColor(mAc, gray888));
        }
        // getRealSize reports the full display size in pixels. The max widths are 55.3% and 52.3%
        // of it, rounded: on a 1080px screen, 0.553*1080+0.5 gives 598 and 0.523*1080+0.5 gives
        // 565.
        Display display = mAc.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        int w = point.x;
        mAc.tv_main_title.setMaxWidth((int) (0.553f * w + 0.5f));
        mAc.tv_teacher_name.setMaxWidth((int) (0.523f * w + 0.5f));
        setCoverTitle(mAc.tv_main_title, intro.getTitle(), intro.isIs_video());
        // The app bar background gradient is built from the intro data by the base helper.
        mAc.app_bar.setBackground(getCoverGradientBg(intro));
        // 透明底头像
        ImageLoadUtil.getInstance().loadImage(
                mAc.iv_teacher_face,
                GlideImageLoadConfig
                        .builder()
                        .source(intro.getCover().getTransparent())
                        .asType(4)
                        .transformationType(4)
                        .into(new CustomTarget<File>() {
                                  // Downloads to a file first so the bounds can be read with
                                  // inJustDecodeBounds, which fills outWidth and outHeight without
                                  // decoding pixels. rate is width over height.
                                  @Override
                                  public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                      BitmapFactory.Options options = new BitmapFactory.Options();
                                      options.inJustDecodeBounds = true;
                                      BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
                                      float rate = options.outWidth * 1.0f / options.outHeight;
                                      // Posted to the view queue so getHeight reflects layout. The
                                      // width then follows the image ratio: a 600x800 file gives
                                      // rate 0.75, and a 300px height gives width 225. The same
                                      // file is then loaded into the view.
                                      mAc.iv_teacher_face.post(() -> {
                                          if (mAc.iv_teacher_face == null) {
                                              return;
                                          }
                                          int height = mAc.iv_teacher_face.getHeight();
                                          ViewGroup.LayoutParams layoutParams = mAc.iv_teacher_face.getLayoutParams();
                                          layoutParams.width = (int) (height * rate + 0.5f);
                                          mAc.iv_teacher_face.setLayoutParams(layoutParams);
                                          ImageLoadUtil.getInstance().loadImage(
                                                  mAc.iv_teacher_face,
                                                  GlideImageLoadConfig.builder()
                                                          .source(resource)
                                                          .transformationType(4)
                                                          .into(mAc.iv_teacher_face)
                                                          .build()
                                          );
                                      });
                                  }

                                  // Nothing is shown or released when the request is cleared; the
                                  // image view is filled by the second load inside
                                  // onResourceReady.
                                  @Override
                                  public void onLoadCleared(@Nullable Drawable placeholder) {
                                  }

                                  // A fallback icon is set only for these two type values. For any
                                  // other type the view is left as it was.
                                  @Override
                                  public void onLoadFailed(@androidx.annotation.Nullable Drawable errorDrawable) {
                                      if (intro.getType().equals("x49") || intro.getType().equals("x50")) {
                                          mAc.iv_teacher_face.setImageResource(R.mipmap.column_header_icon);
                                      }
                                  }
                              }
                        )
                        .build());

        // Author name and intro are joined with two spaces into one line.
        mAc.tv_teacher_name.setText(intro.getAuthor().getName() + "  " + intro.getAuthor().getIntro());
        // Hidden first so that a refill without rank info does not leave a button visible from an
        // earlier fill. The button is reused to show the ranking.
        mAc.ll_class_gift_btn.setVisibility(View.GONE);
        if (intro.getRankInfo() != null) {
            mAc.ll_class_gift_btn.setVisibility(View.VISIBLE);
            mAc.tv_rank_info.setText(
                    ResUtil.getResString(
                            BaseApplication.getContext(),
                            R.string.column_intro_ranking_info,
                            intro.getRankInfo().getName(),
                            intro.getRankInfo().getScore()
                    )
            );
            // The click handler reads the rank id from the captured intro when tapped and opens
            // RankingActivity with it.
            RxViewUtil.addOnClick(mAc.ll_class_gift_btn, (v) -> {
                RankingActivity.comeIn(mAc, intro.getRankInfo().getId());
            });
        }
        mAc.tv_class_count.setText(String.valueOf(intro.getArticle().getCount()));
        mAc.tv_attention_num.setText(String.valueOf(intro.getExtra().getSub().getCount()));
        // Detaches the listener from a previous fill before a new one that captures this intro is
        // attached.
        if (offsetListener != null) {
            mAc.app_bar.removeOnOffsetChangedListener(offsetListener);
        }
        // rate is 1 when fully expanded and 0 when fully collapsed. quickRate reaches 1 after 60%
        // of the scroll range: with a range of 500, an offset of -150 gives 150/300 = 0.5, and
        // -300 or beyond gives 1.
        offsetListener = (appBarLayout, verticalOffset) -> {
            float appBarMaxOffset = appBarLayout.getTotalScrollRange();
            float rate = 1 - Math.abs(verticalOffset * 1.0f / appBarMaxOffset);
            // A zero range with a zero offset gives 0/0, which is NaN. Repeated callbacks with an
            // unchanged rate are also skipped, so titleBarAnim runs only on real changes.
            if (Float.isNaN(rate) || rate == tempPer) {
                //偏移量没有变化的时候不处理
                return;
            }
            // A zero range with a non-zero offset gives an infinite rather than NaN rate, so that
            // case is stopped here before tempPer or quickRate change.
            if (appBarMaxOffset == 0) {
                return;
            } else {
                tempPer = rate;
                quickRate = Math.abs(verticalOffset / (appBarMaxOffset * 0.6f));
                if (quickRate > 1.0f) quickRate = 1.0f;
            }
            mAc.titleBarAnim();
        };
        mAc.app_bar.addOnOffsetChangedListener(offsetListener);

    }

    /**
     * Skipped when the activity is gone or finishing, for single subscriptions, and for non-sale
     * products; intro must be non-null. Each path that builds a block clears ll_price_info first,
     * so exactly one block is shown.
     */
    public void fillPriceInfo(ColumnIntroResult intro) {
        if (mAc == null || mAc.isFinishing() || intro.simpleIsSingleSub() || !intro.isIs_sale_product()) return;
        mAc.ll_price_info.removeAllViews();
        // Not subscribed and sold only in VIP: shows the single-buy price, and shows the
        // struck-through origin price only when it is higher, for example 99 against 129.
        if (!intro.hasSub() && intro.isOnly_sell_in_vip()) {
            View cover_member = View.inflate(mAc, R.layout.layout_cover_sale_vip, null);
            TextView tv_main_price = cover_member.findViewById(R.id.tvMainPrice);
            TextView tv_source_price_unit = cover_member.findViewById(R.id.tvSourcePriceUnit);
            TextView tv_source_price = cover_member.findViewById(R.id.tvSourcePrice);
            View tv_source_price_line = cover_member.findViewById(R.id.tvSourcePriceLine);
            int price = mAc.pubRequestUtil.calcSingleBuyPrice();
            int sourcePrice = mAc.pubRequestUtil.salePlanOriginPrice();
            tv_main_price.setText(SubBaseFragment.priceCoverFun(price));
            if (sourcePrice > price) {
                tv_source_price_unit.setVisibility(View.VISIBLE);
                tv_source_price.setVisibility(View.VISIBLE);
                tv_source_price_line.setVisibility(View.VISIBLE);
                tv_source_price.setText(SubBaseFragment.priceCoverFun(sourcePrice));
            } else {
                tv_source_price_unit.setVisibility(View.GONE);
                tv_source_price.setVisibility(View.GONE);
                tv_source_price_line.setVisibility(View.GONE);
            }
            // Every branch that adds a price block turns the tab parent's background white;
            // pageLoading swaps it back to a drawable.
            mAc.ll_tab_content_parent.setBackgroundResource(R.color.color_FFFFFF);
            mAc.ll_price_info.addView(cover_member);
            return;
        }
        // Buy type 1 uses its own promo layout with the single-buy and market prices, and its
        // message row opens the rebate explanation dialog, then returns.
        if (mAc.pubRequestUtil.getBuyType() == 1) {
            View cover_member = View.inflate(mAc, R.layout.layout_cover_first_promo, null);
            ((TextView) cover_member.findViewById(R.id.tvMainPrice)).setText(SubBaseFragment.priceCoverFun(mAc.pubRequestUtil.calcSingleBuyPrice()));
            TextView tv_source_price = cover_member.findViewById(R.id.tvSourcePrice);
            tv_source_price.setText(SubBaseFragment.priceCoverFun(intro.getPrice().getMarket()));
            tv_source_price.setText(SubBaseFragment.priceCoverFun(intro.getPrice().getMarket()));
            RxViewUtil.addOnClick(cover_member.findViewById(R.id.llMsg), v -> {
                FragmentManager fm = mAc.getSupportFragmentManager();
                RebateExplanationDialog.Companion.show(fm);
            });
            mAc.ll_tab_content_parent.setBackgroundResource(R.color.color_FFFFFF);
            mAc.ll_price_info.addView(cover_member);
            return;
        }
        View price_root = null;
        int buyType = mAc.pubRequestUtil.getBuyType();
        ColumnIntroResult.PriceBean priceBean = intro.getPrice();
        int buyPrice = mAc.pubRequestUtil.calcSingleBuyPrice();
        int benefitPrice = mAc.pubRequestUtil.calcBenefitPrice();
        String msg = getPriceBlockMsg(intro, mAc.pubRequestUtil);
        // Buy types 5 and 2 read the best ticket at index 0, type 3 reads index 1, and type 4
        // reads none. The three-row layout is used only when that ticket exists. Any other type
        // gets the two-row layout only if index 0 holds a ticket.
        LinkedList<GiftTicketBean> bestTicket = mAc.pubRequestUtil.bestGiftList;
        LinkedList canGetList = mAc.pubRequestUtil.canGetGiftList;
        // Defaults to true so that type 4 and the fallback branch never look up the third-row
        // views.
        boolean is2ItemBlock = true;
        GiftTicketBean temp = null;

        if (buyType == 5) {
            //读取p会员优惠券
            is2ItemBlock = bestTicket.isEmpty() || bestTicket.get(0) == null;
            price_root = View.inflate(mAc,
                    is2ItemBlock ? R.layout.layout_cover_price_2item : R.layout.layout_cover_price_3item,
                    null);
            temp = bestTicket.isEmpty() ? null : bestTicket.get(0);
        } else if (buyType == 4) {
            price_root = View.inflate(mAc, R.layout.layout_cover_price_2item, null);
        } else if (buyType == 3) {
            //读取团购权益
            is2ItemBlock = bestTicket.size() <= 1 || bestTicket.get(1) == null;
            price_root = View.inflate(mAc,
                    is2ItemBlock ? R.layout.layout_cover_price_2item : R.layout.layout_cover_price_3item,
                    null);
            temp = bestTicket.size() > 1 ? bestTicket.get(1) : null;
        } else if (buyType == 2) {
            //读取权益优惠券
            is2ItemBlock = bestTicket.isEmpty() || bestTicket.get(0) == null;
            price_root = View.inflate(mAc,
                    is2ItemBlock ? R.layout.layout_cover_price_2item : R.layout.layout_cover_price_3item,
                    null);
            temp = bestTicket.isEmpty() ? null : bestTicket.get(0);
        } else if (!bestTicket.isEmpty() && bestTicket.get(0) != null) {
            price_root = View.inflate(mAc, R.layout.layout_cover_price_2item, null);
            temp = bestTicket.get(0);
        }

        // When no layout was chosen, for example an unknown buy type with no best ticket, the
        // block is cleared back to its loading state.
        if (price_root == null) {
            pageLoading();
            return;
        }
        // Both price layouts share these view ids, so the lookups below work for either one.
        TextView tv_main_price = price_root.findViewById(R.id.tvMainPrice);
        TextView tv_source_price = price_root.findViewById(R.id.tvPrice1);
        TextView tv_benefit_price_title = price_root.findViewById(R.id.tvPrice2Title);
        TextView tv_benefit_price_value = price_root.findViewById(R.id.tvPrice2);

        TextView tv_subtitle_value = price_root.findViewById(R.id.tvPickTicketSubTitle);
        tv_main_price.setText(SubBaseFragment.priceCoverFun(buyPrice));
        tv_source_price.setText(SubBaseFragment.priceCoverFun(priceBean.getMarket()));
        // Buy types 5, 4, 3 and 2 fill the second row with benefitPrice under their own label.
        // Otherwise it shows the ticket amount, labelled as a new-user ticket when coupon_type is
        // 2, or blanks when there is no ticket.
        if (buyType == 5) {
            // 处理p优惠券
            tv_benefit_price_title.setText(mAc.getString(R.string.column_intro_p_vip_discount_price));
            tv_benefit_price_value.setText(SubBaseFragment.priceCoverFun(benefitPrice));
        } else if (buyType == 4) {
            // 渲染优惠信息
            tv_benefit_price_title.setText(mAc.getString(R.string.column_intro_student_discount_price));
            tv_benefit_price_value.setText(SubBaseFragment.priceCoverFun(benefitPrice));
        } else if (buyType == 3) {
            // 渲染优惠信息
            tv_benefit_price_title.setText(mAc.getString(R.string.column_intro_group_price));
            tv_benefit_price_value.setText(SubBaseFragment.priceCoverFun(benefitPrice));
        } else if (buyType == 2) {
            // 渲染优惠信息
            tv_benefit_price_title.setText(mAc.getString(R.string.column_intro_benefit_price));
            tv_benefit_price_value.setText(SubBaseFragment.priceCoverFun(benefitPrice));
        } else if (temp != null) {
            if (temp.coupon_type == 2) {
                tv_benefit_price_title.setText(mAc.getString(R.string.column_intro_new_user_ticket));
            } else {
                tv_benefit_price_title.setText(mAc.getString(R.string.column_intro_ticket));
            }
            tv_benefit_price_value.setText(SubBaseFragment.priceCoverFun(temp.amount));
        } else {
            tv_benefit_price_title.setText("");
            tv_benefit_price_value.setText("");
        }

        // The third row exists only in the three-row layout, which is chosen only for types 5, 3
        // and 2 with a ticket, so temp is set whenever this runs.
        if (!is2ItemBlock) {
            TextView tv_benefit_price3_title = price_root.findViewById(R.id.tvPrice3Title);
            TextView tv_benefit_price3_value = price_root.findViewById(R.id.tvPrice3);
            if (temp != null) {
                if (temp.coupon_type == 2) {
                    tv_benefit_price3_title.setText(mAc.getString(R.string.column_intro_new_user_ticket));
                } else {
                    tv_benefit_price3_title.setText(mAc.getString(R.string.column_intro_ticket));
                }
                tv_benefit_price3_value.setText(SubBaseFragment.priceCoverFun(temp.amount));
            } else {
                tv_benefit_price3_title.setText("");
                tv_benefit_price3_value.setText("");
            }
        }

        // The message was computed earlier by getPriceBlockMsg from the same request state.
        TextView tv_msg = price_root.findViewById(R.id.tvMsg);
        tv_msg.setText(msg);


        // The ticket subtitle is shown only when the chosen ticket has a non-empty pick title.
        if (temp != null && !StrOperationUtil.isEmpty(temp.pick_title)) {
            tv_subtitle_value.setVisibility(View.VISIBLE);
            tv_subtitle_value.setText(temp.pick_title);
        } else {
            tv_subtitle_value.setVisibility(View.GONE);
        }


        // The pick-ticket area is hidden when there are no claimable tickets. A ticket picked in
        // the dialog is passed to notifyTicketPicked.
        View pick = price_root.findViewById(R.id.clPickTicket);
        pick.setVisibility(canGetList.isEmpty() ? View.GONE : View.VISIBLE);
        RxViewUtil.addOnClick(
                pick,
                o -> PickTicketDialog.show(mAc, intro, canGetList, res -> {
                    mAc.pubRequestUtil.notifyTicketPicked(mAc, intro, res);
                })
        );

        mAc.ll_tab_content_parent.setBackgroundResource(R.color.color_FFFFFF);
        mAc.ll_price_info.addView(price_root);
    }

    /**
     * Clears the price block and, if the bottom padding has changed, puts back the -defaultTMargin
     * value from the constructor. The tab parent then gets its drawable background instead of
     * white.
     */
    public void pageLoading() {
        if (mAc == null || mAc.isFinishing()) return;
        mAc.ll_price_info.removeAllViews();
        if (mAc.ll_price_info.getPaddingBottom() != -defaultTMargin) {
            mAc.ll_price_info.setPadding(
                    mAc.ll_price_info.getPaddingStart(),
                    mAc.ll_price_info.getPaddingTop(),
                    mAc.ll_price_info.getPaddingEnd(),
                    -defaultTMargin
            );
        }
        mAc.ll_tab_content_parent.setBackgroundResource(R.drawable.class_intro_rv_bg_8);
    }
}
