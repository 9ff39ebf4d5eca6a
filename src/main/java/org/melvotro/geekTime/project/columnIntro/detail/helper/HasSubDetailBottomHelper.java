/*
 * Builds the bottom button bar of the purchased-course detail screen, wires its clicks and runs
 * the purchase flows those clicks start. fillByColumnInfo clears the activity's fl_bottom_btn
 * container and inflates one layout chosen from the course's flags. It then sets the collect icon,
 * binds click handlers and moves the floating audio box above the bar. fillByTicketInfo later
 * writes the computed price into that same first child, so it relies on fillByColumnInfo having
 * run first. State is shared through the activity: the container, pubRequestUtil's buy type, gift
 * list and isGettingTicket flag, and pickTicketRepo.
 */
package org.melvotro.geekTime.project.columnIntro.detail.helper;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.log.CatchHook;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.bramelor.BramelorAnaly;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.columnintro.OfflineEventsVPClick;
import org.melvotro.geekTime.bury.vip.ClickOpenPvip;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.bean.giftList.GiftTicketBean;
import org.melvotro.geekTime.project.columnIntro.detail.ColumnHasSubDetailActivity;
import org.melvotro.geekTime.project.columnIntro.helper.base.ColumnBuyHelperInterface;
import org.melvotro.geekTime.project.columnIntro.helper.dialog.GroupBuyClassDialog;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.GroupbuyListBean;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductGroupBuy;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTimeKtx.project.mine.minegroupbuy.GroupBuyDetailActivity;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;
import org.melvotro.geekTimeKtx.project.pay.PickTicketUtil;

/**
 * 展示已购买课程详情的帮助类
 */
public class HasSubDetailBottomHelper implements ColumnBuyHelperInterface {
    /**
     * Owning activity; every method reaches the bar container, request helper and pick-ticket
     * repository through this reference.
     */
    private final ColumnHasSubDetailActivity mAc;

    public HasSubDetailBottomHelper(ColumnHasSubDetailActivity mAc) {
        this.mAc = mAc;
    }

    /**
     * 音频浮窗位置偏移
     *
     * @param mAc 当前Activity
     */
    private void audioBottomOffset(ColumnHasSubDetailActivity mAc) {
        FrameLayout fl_bottom_btn = mAc.fl_bottom_btn;
        // Skips a finishing activity or a missing container, so no offset is pushed to a screen
        // that is closing.
        if (mAc.isFinishing() || fl_bottom_btn == null) {
            return;
        }
        // With a bar present, the audio box offset is the bar height plus dp_10; with an empty bar
        // it falls back to the audio_float_bottom_nothing dimension.
        if (fl_bottom_btn.getChildCount() > 0) {
            int childBottomHeight = 0;
            // measure(0, 0) passes UNSPECIFIED specs, so the content's natural height is available
            // even before layout has run.
            fl_bottom_btn.measure(0, 0);
            childBottomHeight = fl_bottom_btn.getMeasuredHeight();
            mAc.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mAc, R.dimen.dp_10) + childBottomHeight);

        } else {
            mAc.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mAc, R.dimen.audio_float_bottom_nothing));
        }
    }


    /**
     * @param columnIntroResult  课程信息
     * @return 创建底部
     */
    @SuppressLint("SetTextI18n")
    private View bottomBtnBuild(ColumnIntroResult columnIntroResult) {
        // Branch order decides the layout: VIP-only courses first, then already-bought single
        // items, then unsold products, then an existing group-buy join; only the final default
        // case inflates layout_bottom_has_sub_2.
        boolean isVipShow = columnIntroResult.isVipShow();
        boolean isFirstPromo = columnIntroResult.isFirstPromo();// 是否是首单
        boolean is_sale_product = columnIntroResult.isIs_sale_product();
        View bottomBtnView = null;
        if (columnIntroResult.isOnly_sell_in_vip()) {
            // VIP-only course: bought shows the start-learning label, otherwise a dedicated
            // unsubscribed layout.
            if (columnIntroResult.hasSub()) {
                //已开通swipe
                bottomBtnView = View.inflate(mAc, R.layout.layout_bottom_has_sub_1, null);
                TextView tvSingleSubPrice = bottomBtnView.findViewById(R.id.tvSingleSub);
                tvSingleSubPrice.setText(mAc.getString(R.string.column_intro_sub_detail_start_learn));
            } else {
                bottomBtnView = View.inflate(mAc, R.layout.layout_bottom_sale_vip_has_sub_detail_un_sub, null);
            }
            showRightTips(columnIntroResult, bottomBtnView);
            showVip(bottomBtnView, isVipShow);
        } else if (columnIntroResult.getExtra().getSub().isHad_done()
                && columnIntroResult.simpleIsSingleSub()) {

            //已开通单品
            bottomBtnView = View.inflate(mAc, R.layout.layout_bottom_has_sub_1, null);
            //可显示开通swipe文案
            TextView tvSingleSubPrice = bottomBtnView.findViewById(R.id.tvSingleSub);
            tvSingleSubPrice.setText(mAc.getString(R.string.column_intro_sub_detail_start_learn));
            showVip(bottomBtnView, isVipShow);
        } else if (!is_sale_product) {

            //没走课程状态
            bottomBtnView = View.inflate(mAc, R.layout.layout_bottom_has_sub_1, null);
            // Unsold course: the main button gets the grey c9c9c9 shape, and its click handler
            // also returns early for unsold products, so tapping it does nothing.
            bottomBtnView.findViewById(R.id.llSingleSubBtn).setBackgroundResource(R.drawable.shape_c9c9c9_half);
            TextView tvSingleSubPrice = bottomBtnView.findViewById(R.id.tvSingleSub);
            tvSingleSubPrice.setText(mAc.getString(R.string.column_intro_unsale_btn));
            showRightTips(columnIntroResult, bottomBtnView);
            showVip(bottomBtnView, isVipShow);
        } else if (columnIntroResult.getExtra().getGroup_buy() != null
                && columnIntroResult.getExtra().getGroup_buy().isHad_join()) {
            // Already joined a group buy: the label invites checking progress, and the click
            // handler routes to checkGroupBuyProcess for this state.
            bottomBtnView = View.inflate(mAc, R.layout.layout_bottom_has_sub_1, null);
            //显示可查看拼团进度
            TextView tvSingleSubPrice = bottomBtnView.findViewById(R.id.tvSingleSub);
            tvSingleSubPrice.setText(mAc.getString(R.string.check_group_progress));
            showVip(bottomBtnView, isVipShow);
        } else {
            bottomBtnView = View.inflate(mAc, R.layout.layout_bottom_has_sub_2, null);
            // A first-order promotion swaps the main button to the red gradient background.
            if (isFirstPromo) { // 首单背景红色
                bottomBtnView.findViewById(R.id.llSingleSubBtn).setBackgroundResource(R.drawable.shape_gradient_fc581b_fe1a4d_half);
            }
            showVip(bottomBtnView,isVipShow );
            showRightTips(columnIntroResult, bottomBtnView);
        }
        return bottomBtnView;
    }

    /**
     * Opens the VIP purchase first, then reports the click with the course id and title.
     */
    private void byVipBuy(ColumnIntroResult columnIntroResult) {
        AppFunction.openBuyVip(mAc);
        OfflineEventsVPClick.getInstance(mAc)
                .put("goods_sku", columnIntroResult.getId())
                .put("goods_name", columnIntroResult.getTitle())
                .put("goods_page", "课程介绍页")
                .put("action_name", "立即开通VIP")
                .report();
    }

    private void checkGroupBuyProcess(ColumnIntroResult columnIntroEntity) {
        // Callers check group_buy for null before calling. The join code wins, and the sale code
        // is used only when the join code is empty. If both are empty, nothing opens.
        String joinCode = columnIntroEntity.getExtra().getGroup_buy().getJoin_code();
        String saleCode = columnIntroEntity.getSaleCode();
        if (StrOperationUtil.isEmpty(joinCode) && !StrOperationUtil.isEmpty(saleCode)) {
            joinCode = saleCode;
        }
        if (!StrOperationUtil.isEmpty(joinCode)) {
            GroupBuyDetailActivity.groupBuyDetailComeIn(joinCode);
        }
    }

    private int getPxByDp(float dpValue) {
        // Uses the application context, so conversion works without the activity.
        return DensityUtil.dp2px(BaseApplication.getContext(), dpValue);
    }

    private void jumpToLogin(boolean isFirstPromo) {
        // The "from" marker is always sent; first_promo is added only when the flag is true.
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("from", "un_sub_fragment_buy");
        if (isFirstPromo) {
            parames.put("first_promo", "true");
        }
        new LoginJumpHelper(parames).openLogin();
    }


    /**
     * @param columnIntroResult      课程信息
     * @param bottomBtnView 底部视图
     */
    private void refreshBottomsClick(ColumnIntroResult columnIntroResult, View bottomBtnView) {
        // Each button is looked up and bound only if the inflated layout contains it. An exception
        // stops the bindings after it and is only printed.
        try {
            View llCollectBtnView = bottomBtnView.findViewById(R.id.llCollectBtn);//收藏
            if (llCollectBtnView != null) {
                // Bound through the activity's Rx holder via RxViewUtil rather than a plain click
                // listener.
                RxViewUtil.addOnClick(mAc.getRx(), llCollectBtnView, aVoid -> {
                    mAc.collect();
                });
            }
            //开始学习
            View ll_goto_learn = bottomBtnView.findViewById(R.id.ll_goto_learn);
            if (ll_goto_learn != null) {
                RxViewUtil.addOnClick(mAc.getRx(), ll_goto_learn, aVoid -> {
                    boolean isFirstPromo = columnIntroResult.isFirstPromo();
                    // Logged-out users go to login instead of the learning screen.
                    if (!BaseFunction.isLogin(BaseApplication.getContext())) {
                        jumpToLogin(isFirstPromo);
                        return;
                    }
                    ColumnIntroActivity.comeIn(mAc, columnIntroResult.getId(), true, false);
                });
            }
            View llSingleSubBtn = bottomBtnView.findViewById(R.id.llSingleSubBtn);//单买或者拼团
            if (llSingleSubBtn != null) {
                RxViewUtil.addOnClick(mAc.getRx(), llSingleSubBtn, aVoid -> {
                    // Taps are ignored while a ticket request is in flight, and again for unsold
                    // products.
                    if (mAc.pubRequestUtil.isGettingTicket) {
                        return;
                    }
                    if (!columnIntroResult.isIs_sale_product()) {
                        return;
                    }
                    int priceType = mAc.pubRequestUtil.getBuyType();
                    boolean isHadDone = columnIntroResult.getExtra().getSub().isHad_done();
                    boolean isLogin = BaseFunction.isLogin(BaseApplication.getContext());
                    if (!isLogin) {
                        // Buy type 1 is forwarded as the first-promo flag, matching
                        // upLoadBuyEvent, which labels type 1 as a first order.
                        jumpToLogin(priceType == 1);
                        return;
                    }
                    // Dispatch order: bought single or VIP-only → learning screen; joined group →
                    // progress; types 1, 4, 5 and any unlisted type → notGroupBuyFunction; 3 →
                    // group-buy dialog with the best gift list; 6 → VIP purchase. For example,
                    // type 2 falls through to the last else and reaches notGroupBuyFunction.
                    if (isHadDone
                            && (columnIntroResult.simpleIsSingleSub() || columnIntroResult.isOnly_sell_in_vip())
                    ) {
                        ColumnIntroActivity.comeIn(mAc, columnIntroResult.getId(), true, false);
                    } else if (columnIntroResult.getExtra().getGroup_buy() != null
                            && columnIntroResult.getExtra().getGroup_buy().isHad_join()) {
                        checkGroupBuyProcess(columnIntroResult);
                    } else if (priceType == 1 || priceType == 4 || priceType == 5) {
                        notGroupBuyFunction(columnIntroResult);
                    } else if (priceType == 3) {
                        GroupBuyClassDialog.show(mAc, columnIntroResult, mAc.pubRequestUtil.bestGiftList);
                    } else if (priceType == 6) {
                        byVipBuy(columnIntroResult);
                    } else {
                        notGroupBuyFunction(columnIntroResult);
                    }
                });

            }
            LinearLayoutCompat llPVipBtn = bottomBtnView.findViewById(R.id.llPVipBtn);//vip开通
            if (llPVipBtn != null) {
                RxViewUtil.addOnClick(mAc.getRx(), llPVipBtn, aVoid -> {
                    // Opens the yearly VIP page and then reports which course the button was
                    // tapped from.
                    AppFunction.openYearVip(mAc, false);
                    ClickOpenPvip.getInstance(mAc)
                            .put("show_position", "课程(详情页)")
                            .put("button_name", "开通按钮")
                            .put("goods_sku", columnIntroResult.getId())
                            .report();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 展示右侧文案
    private void showRightTips(ColumnIntroResult columnIntroResult, View bottomBtnView) {
        // Only layouts that contain ll_class_losing_title get the tip; others return here.
        View rightTipsLayout = bottomBtnView.findViewById(R.id.ll_class_losing_title);
        if(rightTipsLayout==null){
            return;
        }
        // 如果vip配置不为空且展示
        if (columnIntroResult.getExtra().getVip() != null && columnIntroResult.getExtra().getVip().isShow()) {
            rightTipsLayout.setVisibility(View.VISIBLE);
            TextView tv_class_losing_title = bottomBtnView.findViewById(R.id.tv_class_losing_title);
            // end_time is treated as seconds and multiplied by 1000L into milliseconds before
            // formatting; for example 1000 becomes 1000000 ms. The long literal avoids int
            // overflow.
            String endTime = TimeFromatUtil.getStringByFormat(columnIntroResult.getExtra().getVip().getEnd_time() * 1000L, TimeFromatUtil.dateFormatYMD2);
            tv_class_losing_title.setText(mAc.getString(R.string.column_benefit_end_time, endTime));
        }
    }

    // 是否展示VIP入口
    private void showVip(View bottomBtnView, boolean isVipShow) {
        // Neither lookup is null-checked, so every layout passed in must contain both llPVipBtn
        // and llCollectBtn; every branch of bottomBtnBuild calls this.
        LinearLayoutCompat llPVipBtn = bottomBtnView.findViewById(R.id.llPVipBtn);
        LinearLayoutCompat llCollectBtnView = bottomBtnView.findViewById(R.id.llCollectBtn);
        llPVipBtn.setVisibility(isVipShow ? View.VISIBLE : View.GONE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llCollectBtnView.getLayoutParams();
        //收藏按钮偏移
        layoutParams.setMarginStart(isVipShow ? getPxByDp(16) : getPxByDp(20));
        layoutParams.setMarginEnd(isVipShow ? getPxByDp(2.5f) : getPxByDp(20));
        llCollectBtnView.setLayoutParams(layoutParams);
    }


    /**
     * 收藏按钮刷新
     *
     * @param columnIntroResult 课程数据
     */
    public void collectRefresh(ColumnIntroResult columnIntroResult) {
        // Nothing to update until a bar has been inflated; the bar is always the container's first
        // child.
        if (mAc.fl_bottom_btn.getChildCount() == 0) {
            return;
        }
        View childBottomBtn = mAc.fl_bottom_btn.getChildAt(0);
        ColumnIntroResult.ExtraBean.FavBean fav = columnIntroResult.getExtra().getFav();
        AppCompatImageView collectIcon = childBottomBtn.findViewById(R.id.ivCollect);
        // Bookmarked: orange tint (250,137,25) with the selected icon; otherwise dark grey
        // (64,64,64) with the normal icon.
        if (fav.isHad_done()) {
            collectIcon.setColorFilter(Color.argb(255, 250, 137, 25));
            collectIcon.setImageResource(R.mipmap.ic_collection_selected);
        } else {
            collectIcon.setColorFilter(Color.argb(255, 64, 64, 64));
            collectIcon.setImageResource(R.mipmap.ic_collection_normal);
        }
    }

    public void fillByColumnInfo(ColumnIntroResult columnIntroResult) {
        if (mAc == null || mAc.isFinishing()) {
            return;
        }
        // The old bar is removed before the data check, so a stale bar never survives a data error
        // or an off-shelf course.
        mAc.fl_bottom_btn.removeAllViews();
        // A bad or not-onboard result leaves the bar empty and only resets the audio offset.
        if (columnIntroResult.isDataError() || !columnIntroResult.isIs_real_onborad()) {
            audioBottomOffset(mAc);
            return;
        }
        View bottomBtnView = bottomBtnBuild(columnIntroResult); //构造Bottom布局
        mAc.fl_bottom_btn.addView(bottomBtnView);
        // Must run after addView, because collectRefresh reads child 0 of the container.
        collectRefresh(columnIntroResult);
        refreshBottomsClick(columnIntroResult, bottomBtnView);
        // Runs last so the measured height includes the newly added bar.
        audioBottomOffset(mAc);
    }


    /**
     * 更新底部按钮价格
     */
    public void fillByTicketInfo(boolean isGroupBuy) {
        if (mAc == null || mAc.isFinishing()) {
            return;
        }
        // Works on whatever bar is present; each price view is optional and set only when found.
        View childView = mAc.fl_bottom_btn.getChildCount() > 0
                ? mAc.fl_bottom_btn.getChildAt(0)
                : null;
        if (childView != null) {
            View llSingleSubPriceLayout = childView.findViewById(R.id.llSingleSubPrice);
            TextView tvSingleSubPrice = childView.findViewById(R.id.tvSingleSubPrice);
            TextView tvSingleSubPriceEnd = childView.findViewById(R.id.tvSingleSubPriceEnd);
            if (llSingleSubPriceLayout != null)
                llSingleSubPriceLayout.setVisibility(View.VISIBLE);
            // The price text is "¥" plus priceCoverFun applied to the helper's computed single-buy
            // price.
            String singlePrice = "¥" + SubBaseFragment.priceCoverFun(mAc.pubRequestUtil.calcSingleBuyPrice());
            if (tvSingleSubPrice != null)
                tvSingleSubPrice.setText(singlePrice);
            if (tvSingleSubPriceEnd != null) {
                //多人购买价格显示  XX元每人
                tvSingleSubPriceEnd.setVisibility(mAc.pubRequestUtil.getBuyType() != 3 ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * 拼团购买
     */
    @Override
    public void groupBuyFunction(ColumnIntroResult columnIntroResult) {
        // Same guards as notGroupBuyFunction: null or error data, an in-flight ticket request, or
        // an unsold product each stop the purchase.
        if (columnIntroResult == null || columnIntroResult.isDataError()) {
            return;
        }
        if (mAc.pubRequestUtil.isGettingTicket) {
            return;
        }
        if (!columnIntroResult.isIs_sale_product()) {
            return;
        }
        // Reported before the group_buy null check, so the click is tracked even when no group
        // data exists.
        upLoadBuyEvent(columnIntroResult, true);


        ProductGroupBuy group_buy = columnIntroResult.getExtra().getGroup_buy();
        if (group_buy == null) {
            return;
        }
        ArrayList<GroupbuyListBean> list = group_buy.getList();
        // Group buying uses the second entry of bestGiftList, while notGroupBuyFunction uses the
        // first; with fewer than two entries, no ticket is passed.
        GiftTicketBean bestGiftTicketBean =
                mAc.pubRequestUtil.bestGiftList.size() > 1
                        ? mAc.pubRequestUtil.bestGiftList.get(1)
                        : null;
        // Branch order: joined → progress; group buy unavailable and exactly one list entry →
        // single-buy route; any non-empty list → group dialog; empty list but group buy allowed →
        // direct payment.
        if (group_buy.isHad_join()) {//已参与检查拼团进度
            checkGroupBuyProcess(columnIntroResult);
        } else
            //无列表单买 或者单买跟拼团取最高价不是拼团取单买
            if (!group_buy.isCould_groupbuy()
                    && list.size() == 1
            ) {
                String uri = null;
                try {
                    GroupbuyListBean groupbuyListBean = list.get(0);
                    // The group code is URL-encoded, so a code like "a b" becomes "a+b". "&code="
                    // plus the sale code is appended only when a sale code exists.
                    uri = "time://groupbuyInfo?groupbuyCode="
                            + URLEncoder.encode(groupbuyListBean.getCode(), "UTF-8")
                            + (StrOperationUtil.isEmpty(columnIntroResult.getSaleCode()) ? "" : "&code=" + columnIntroResult.getSaleCode());
                    // A separate effectively-final copy is needed for the lambda, since uri is
                    // reassigned.
                    String finalUri = uri;
                    PickTicketUtil.INSTANCE.picketTicket(mAc,columnIntroResult.getId(),true,mAc.pickTicketRepo,bestGiftTicketBean,
                            pickTicketResponse -> {
                                // 单买跳到一个页面
                                RouterUtil.rootPresenterActivity(mAc, finalUri);
                                // The route opens before the helper is notified of the picked
                                // ticket.
                                mAc.pubRequestUtil.notifyTicketPicked(mAc, columnIntroResult, pickTicketResponse);
                                // return null satisfies the Kotlin function type's Unit return;
                                // the same holds in the other callbacks.
                                return null;
                            });
                } catch (UnsupportedEncodingException e) {
                    // URLEncoder's checked exception is logged via CatchHook, and no ticket pick
                    // or navigation happens.
                    CatchHook.catchHook(e);
                }
            } else if (list.size() > 0) {
                PickTicketUtil.INSTANCE.picketTicket(mAc,columnIntroResult.getId(),true,mAc.pickTicketRepo,bestGiftTicketBean,
                        pickTicketResponse -> {
                            // The helper is notified before the group dialog opens on the cover
                            // helper.
                            mAc.pubRequestUtil.notifyTicketPicked(mAc, columnIntroResult, pickTicketResponse);
                            //拼团弹框
                            mAc.coverHelper.showGroupDialogBottomBtn(columnIntroResult);
                            return null;
                        });
            } else if (group_buy.isCould_groupbuy()) {
                // 3.1f is stored on the result before picking, so the value travels with the
                // object later handed to pay.
                columnIntroResult.setBuyType(3.1f);
                PickTicketUtil.INSTANCE.picketTicket(mAc,columnIntroResult.getId(),true,mAc.pickTicketRepo,bestGiftTicketBean,
                        pickTicketResponse -> {
                            PayUtils.INSTANCE.pay(mAc, columnIntroResult);
                            mAc.pubRequestUtil.notifyTicketPicked(mAc, columnIntroResult, pickTicketResponse);
                            return null;
                        });
            }
    }

    /**
     * @param columnIntroResult 课程信息
     */
    @Override
    public void notGroupBuyFunction(ColumnIntroResult columnIntroResult) {
        if (columnIntroResult == null || columnIntroResult.isDataError()) {
            return;
        }
        if (mAc.pubRequestUtil.isGettingTicket) {
            return;
        }
        if (!columnIntroResult.isIs_sale_product()) {
            return;
        }
        upLoadBuyEvent(columnIntroResult, false);
        // Single buying takes the first entry of bestGiftList, or no ticket when the list is
        // empty.
        GiftTicketBean bestGiftTicketBean = !mAc.pubRequestUtil.bestGiftList.isEmpty() ? mAc.pubRequestUtil.bestGiftList.get(0) : null;


        int buyType = mAc.pubRequestUtil.getBuyType();
        // Buy type 3 is stored as 0f and every other type as-is; for example 5 becomes 5f and 3
        // becomes 0f.
        columnIntroResult.setBuyType(buyType == 3 ? 0f : buyType);

        PickTicketUtil.INSTANCE.picketTicket(mAc,columnIntroResult.getId(),true,mAc.pickTicketRepo,bestGiftTicketBean,
                pickTicketResponse -> {
                    // Payment starts in the ticket callback, before the helper is notified of the
                    // picked ticket.
                    PayUtils.INSTANCE.pay(mAc, columnIntroResult);
                    mAc.pubRequestUtil.notifyTicketPicked(mAc, columnIntroResult, pickTicketResponse);
                    return null;
                });
    }

    public void pageLoading() {
        if (mAc == null || mAc.isFinishing()) {
            return;
        }
        // Empties the bar while data loads, so the audio offset falls back to the empty-bar value.
        mAc.fl_bottom_btn.removeAllViews();
        audioBottomOffset(mAc);
    }


    /**
     * 购买埋点上传
     *
     * @param columnIntroResult 课程数据
     * @param simpleGroup       是否拼团
     */
    @Override
    public void upLoadBuyEvent(ColumnIntroResult columnIntroResult, boolean simpleGroup) {
        BaseRequestUtil baseRequestUtil = mAc.pubRequestUtil;
        ColumnIntroResult.PriceBean price = columnIntroResult.getPrice();
        boolean isHad_done = columnIntroResult.getExtra().getSub().isHad_done();
        ProductGroupBuy group_buy = columnIntroResult.getExtra().getGroup_buy();
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_sku", columnIntroResult.getId());
        params.put("goods_name", columnIntroResult.getTitle());
        params.put("show_position", "课程详情页");
        // Purchase state is read from the subscription's had_done flag.
        if (isHad_done) {
            params.put("buy_or_not", "已购买");
        } else {
            params.put("buy_or_not", "未购买");
        }
        // Original price precedence: a group-buy course with type 1 uses the group price;
        // sale_type 2 with type 1 uses the sale price; any other nonzero type uses the market
        // price; type 0 sends none.
        if (columnIntroResult.isGroupBuy() && baseRequestUtil.getBuyType() == 1) {
            //单买但走活动商品详情
            params.put("goods_original_price", SubBaseFragment.priceCoverFun(group_buy.getPrice()));
        } else if (price.getSale_type() == 2 && baseRequestUtil.getBuyType() == 1) {
            params.put("goods_original_price", SubBaseFragment.priceCoverFun(price.getSale()));
        } else if (baseRequestUtil.getBuyType() != 0) {
            params.put("goods_original_price", SubBaseFragment.priceCoverFun(price.getMarket()));
        }
        // Promo chain: types 5 and 4 add their discount label only when not yet bought; 1 is a
        // first order; then group buy when simpleGroup and group data exist; then 2 is
        // limited-time. Otherwise only the original-price label is sent. For example, type 3
        // reports the group price when simpleGroup is true and the original-price label when it is
        // false.
        if (baseRequestUtil.getBuyType() == 5) {
            params.put("goods_promo_price", SubBaseFragment.priceCoverFun(baseRequestUtil.calcSingleBuyPrice()));
            if (!isHad_done) {
                params.put("sales_promotion", "会员折扣");
            }
        } else if (baseRequestUtil.getBuyType() == 4) {
            params.put("goods_promo_price", SubBaseFragment.priceCoverFun(baseRequestUtil.calcSingleBuyPrice()));
            if (!isHad_done) {
                params.put("sales_promotion", "学生优惠");
            }
        } else if (baseRequestUtil.getBuyType() == 1) {
            params.put("goods_promo_price", SubBaseFragment.priceCoverFun(baseRequestUtil.calcSingleBuyPrice()));
            params.put("sales_promotion", "新人首单");
        } else if (simpleGroup && group_buy != null) {
            params.put("goods_promo_price", SubBaseFragment.priceCoverFun(group_buy.getPrice()));
            params.put("sales_promotion", "拼团");
        } else if (baseRequestUtil.getBuyType() == 2) {
            params.put("goods_promo_price", SubBaseFragment.priceCoverFun(baseRequestUtil.calcSingleBuyPrice()));
            params.put("sales_promotion", "限时特价");
        } else {
            params.put("sales_promotion", "原价");
        }
        // Sent as a boolean: true only when getIn_pvip() equals 1.
        params.put("is_pvip", columnIntroResult.getIn_pvip() == 1);

        // Sent under the event name click_button_buy_course with the course id, title, position,
        // purchase state and prices.
        BramelorAnaly.trackEvent(mAc, "click_button_buy_course", params);

    }

}
