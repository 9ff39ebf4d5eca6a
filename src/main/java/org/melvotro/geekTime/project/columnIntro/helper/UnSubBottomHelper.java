/*
 * Builds the bottom button bar of the course intro fragment from a ColumnIntroResult and sends its
 * taps into favourite, login, direct purchase, group-buy, VIP or PVIP actions. fillByColumnInfo
 * clears the fragment's fl_bottom_btn container and inflates one layout chosen by sale state. It
 * then refreshes the favourite icon, attaches click handlers and recomputes the activity's bottom
 * offset. pageLoading empties the bar, and fillByTicketInfo rewrites its price text from
 * pubRequestUtil. Purchase paths read shared state on the activity's pubRequestUtil (buy type,
 * isGettingTicket, bestGiftList), pick a ticket through PickTicketUtil, then pay or navigate in
 * its callback and report analytics events.
 */
package org.melvotro.geekTime.project.columnIntro.helper;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.log.CatchHook;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.bramelor.BramelorAnaly;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.columnintro.OfflineEventsVPClick;
import org.melvotro.geekTime.bury.vip.ClickOpenPvip;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.UnSubFragment;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.bean.giftList.GiftTicketBean;
import org.melvotro.geekTime.project.columnIntro.helper.base.ColumnBuyHelperInterface;
import org.melvotro.geekTime.project.columnIntro.helper.dialog.GroupBuyClassDialog;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.GroupbuyListBean;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductGroupBuy;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;
import org.melvotro.geekTimeKtx.project.mine.minegroupbuy.GroupBuyDetailActivity;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;
import org.melvotro.geekTimeKtx.project.pay.PickTicketUtil;

/**
 * Holds only the fragment; every view and all purchase state are reached through it and its mCIA
 * field, which most methods read without a null check.
 */
public class UnSubBottomHelper implements ColumnBuyHelperInterface{

    private final UnSubFragment unSubFr;

    public UnSubBottomHelper(UnSubFragment unSubFr) {
        this.unSubFr = unSubFr;
    }

    /**
     * Passes a bottom offset to the activity's changeBoxBottomOffset. It does nothing when the
     * fragment has no view, mCIA is null or finishing, or getBottomView returns null.
     */
    private void audioBottomOffset(UnSubFragment unSubFr){
        if(unSubFr==null||unSubFr.getView()==null){
            return;
        }

        ViewGroup vgBox = unSubFr.getBottomView();
        if(unSubFr.mCIA == null || unSubFr.mCIA.isFinishing() || vgBox == null) {
            return;
        }
        if (vgBox.getChildCount() > 0) {
            //测量底部按钮栏高度
            vgBox.measure(0,0);
            unSubFr.mCIA.changeBoxBottomOffset(vgBox.getMeasuredHeight() + ResUtil.getResDimensionPixelOffset(unSubFr.mCIA, R.dimen.dp_10));
        } else {
            //按钮没有的情况
            unSubFr.mCIA.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(unSubFr.mCIA, R.dimen.audio_float_bottom_nothing));
        }
    }

    @SuppressLint({"SetTextI18n", "CutPasteId"})
    private View bottomBtnBuild(ColumnIntroResult resultBean) {
        View view = null;
        boolean isPVipOpen = resultBean.getIn_pvip() == 1;

        boolean isFirstPromo = resultBean.isFirstPromo() ;

        VipInfo vipInfo = AppParams.getInstance().getVipInfoLiveData().getValue();

        if(resultBean.isOnly_sell_in_vip()){
            view = View.inflate(unSubFr.mCIA, R.layout.layout_bottom_sale_vip_un_sub_detail, null);
        }else if(!resultBean.isIs_sale_product()) {//不在售的情况
            view = View.inflate(unSubFr.mCIA, R.layout.layout_bottom_1btn, null);
            view.findViewById(R.id.llSingleSubBtn).setBackgroundResource(R.drawable.shape_c9c9c9_half);
            TextView tvSingleSub = view.findViewById(R.id.tvSingleSub);
            tvSingleSub.setText(unSubFr.mCIA.getString(R.string.column_intro_unsale_btn));
        }else if (resultBean.getExtra().getGroup_buy() != null && resultBean.getExtra().getGroup_buy().isHad_join()) {//已参团
            view = View.inflate(unSubFr.mCIA, R.layout.layout_bottom_1btn, null);
            TextView tvSingleSub = view.findViewById(R.id.tvSingleSub);
            tvSingleSub.setText(unSubFr.mCIA.getString(R.string.check_group_progress));
        }

        if(view != null){
            return view;
        }

        View viewBottom = View.inflate(unSubFr.mCIA, R.layout.layout_bottom_unsub_p_vip, null);

        TextView tvSubPVip = viewBottom.findViewById(R.id.tvSubPVip);
        LinearLayoutCompat llNormalBtn = viewBottom.findViewById(R.id.llPVipBtn);

        LinearLayoutCompat llCollectBtn = viewBottom.findViewById(R.id.llCollectBtn);

        // A first-promo result swaps the single-buy button background for the gradient shape;
        // otherwise the layout's own background stays.
        if (isFirstPromo){
            View llSingleSubBtn = viewBottom.findViewById(R.id.llSingleSubBtn);
            llSingleSubBtn.setBackgroundResource(R.drawable.shape_gradient_fc581b_fe1a4d_half);
        }

        // A null VipInfo (LiveData without a value) counts as not paid, so the free label is
        // shown.
        boolean isPayedVip = vipInfo != null && vipInfo.isPayForPVip();
        tvSubPVip.setText(isPayedVip ? unSubFr.mCIA.getString(R.string.column_intro_continue_p_vip) : unSubFr.mCIA.getString(R.string.column_intro_p_vip_free));

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)llCollectBtn.getLayoutParams();

        // With in_pvip == 1 the collect button gets a 16dp start margin and a 2.5dp end margin;
        // otherwise it gets 20dp on both sides. getPxByDp converts each value for the screen
        // density.
        layoutParams.setMarginStart(isPVipOpen ? getPxByDp(16):getPxByDp(20));
        layoutParams.setMarginEnd(isPVipOpen ? getPxByDp(2.5F):getPxByDp(20));

        // Setting the params back makes the view request a new layout with the changed margins.
        llCollectBtn.setLayoutParams(layoutParams);

        return viewBottom;
    }

    /**
     * Opens VIP purchase and reports the click with the product id, title, page label and action
     * label.
     */
    private void byVipBuy(ColumnIntroResult info) {
        AppFunction.openBuyVip(unSubFr.mCIA);
        OfflineEventsVPClick.getInstance(unSubFr.mCIA).put("goods_sku",info.getId()).put("goods_name",info.getTitle())
                .put("goods_page","课程介绍页").put("action_name","立即开通VIP").report();
    }


    /**
     * Prefers the join code of the group already joined and falls back to the result's sale code
     * only when the join code is empty. If both are empty, no detail page opens.
     */
    private void checkGroupBuyProcess(ColumnIntroResult columnIntroResult) {
        String code = columnIntroResult.getExtra().getGroup_buy().getJoin_code();
        String code1 = columnIntroResult.getSaleCode();
        if (StrOperationUtil.isEmpty(code) && !StrOperationUtil.isEmpty(code1)) {
            code = code1;
        }
        if (!StrOperationUtil.isEmpty(code)) {
            GroupBuyDetailActivity.groupBuyDetailComeIn(code);
        }
    }

    /**
     * Uses the application context, so the conversion works even when the fragment is detached.
     */
    private int getPxByDp(float dp){
        return DensityUtil.dp2px(BaseApplication.getContext(), dp);
    }

    /**
     * first_promo is added as the string "true" only when the flag is set; the click handler
     * passes buyType == 1.
     */
    private void jumpToLogin(boolean isFirstPromo){
        HashMap<String,Object> map = new HashMap<>();
        map.put("from","un_sub_fragment_buy");

        if (isFirstPromo){
            map.put("first_promo","true");
        }

        new LoginJumpHelper(map).openLogin();
    }
    /**
     * Updates the favourite icon inside the first child of the bottom container and returns early
     * when the container is empty.
     */
    public void collectRefresh(ColumnIntroResult dataResponse) {
        if (unSubFr.fl_bottom_btn.getChildCount() == 0) {
            return;
        }
        View view = unSubFr.fl_bottom_btn.getChildAt(0);
        ColumnIntroResult.ExtraBean.FavBean favBean = dataResponse.getExtra().getFav();
        final AppCompatImageView ivCollect = view.findViewById(R.id.ivCollect);
        if (favBean.isHad_done()) {
            // Opaque orange tint with the selected icon when favourited; opaque dark grey
            // (64,64,64) with the normal icon otherwise.
            ivCollect.setColorFilter(Color.argb(255, 250, 137, 25));
            ivCollect.setImageResource(R.mipmap.ic_collection_selected);
        } else {
            ivCollect.setColorFilter(Color.argb(255, 64, 64, 64));
            ivCollect.setImageResource(R.mipmap.ic_collection_normal);
        }
    }

    /**
     * Removing old views first keeps at most one child at index 0, which collectRefresh and
     * fillByTicketInfo read. Buttons are built only for a result without a data error and with
     * is_real_onborad set. Any other result leaves the bar empty, yet the offset is still
     * recomputed.
     */
    public void fillByColumnInfo(ColumnIntroResult result) {
        if(unSubFr.mCIA == null || unSubFr.mCIA.isFinishing() || unSubFr.getView() == null) {
            return;
        }
        unSubFr.fl_bottom_btn.removeAllViews();
        if (!result.isDataError()) {
            if (result.isIs_real_onborad()) {
                View view = bottomBtnBuild(result);
                unSubFr.fl_bottom_btn.addView(view);
                // Runs after addView because collectRefresh looks up the container's child 0.
                collectRefresh(result);
                refreshBottomsClick(result, view);
                // Runs after the view is added, so the measured height includes the new bar.
                audioBottomOffset(unSubFr);
                return;
            }
        }
        audioBottomOffset(unSubFr);
    }

    /**
     * Rewrites the price area of the current bar; the isGroupBuy argument is not read. Each price
     * view is looked up separately and skipped when the layout lacks it.
     */
    public void fillByTicketInfo(boolean isGroupBuy) {
        if(unSubFr.mCIA == null || unSubFr.mCIA.isFinishing()){
            return;
        }
        View childAt = unSubFr.fl_bottom_btn.getChildCount() > 0 ?  unSubFr.fl_bottom_btn.getChildAt(0):null;
        if(childAt==null){
            return;
        }
        View llSingleSubPriceLayout = childAt.findViewById(R.id.llSingleSubPrice);
        TextView tvSingleSubPrice = childAt.findViewById(R.id.tvSingleSubPrice);
        TextView tvSingleSubPriceEnd = childAt.findViewById(R.id.tvSingleSubPriceEnd);
        // 默认显示价格layout
        if(llSingleSubPriceLayout!=null){
            llSingleSubPriceLayout.setVisibility(View.VISIBLE);
        }
        // The text is "¥" followed by priceCoverFun applied to the single-buy price computed by
        // pubRequestUtil.
        String cutPrice = "¥" + SubBaseFragment.priceCoverFun(unSubFr.mCIA.pubRequestUtil.calcSingleBuyPrice());
        //显示单独购买价格
        if(tvSingleSubPrice!=null){
            tvSingleSubPrice.setText(cutPrice);
        }
        //购买类型为3时显示价格后缀
        if (tvSingleSubPriceEnd != null) {
            // Only buy type 3 shows the price suffix; every other type hides it with GONE.
            tvSingleSubPriceEnd.setVisibility(unSubFr.mCIA.pubRequestUtil.getBuyType() == 3 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Registers the bar's click handlers through RxViewUtil with the fragment's getRx() object.
     */
    private void refreshBottomsClick(ColumnIntroResult resultBean, View viewBottom) {
        RxViewUtil.addOnClick(unSubFr.getRx(),viewBottom.findViewById(R.id.llCollectBtn), ob -> {
            unSubFr.collect();
        });

        RxViewUtil.addOnClick(unSubFr.getRx(),viewBottom.findViewById(R.id.llSingleSubBtn), ob -> {
            // Taps are ignored while a ticket request is in progress, so one purchase flow cannot
            // start on top of another.
            if (unSubFr.mCIA.pubRequestUtil.isGettingTicket) {
                return;
            }

            //弹出拼团弹框的判断 如果已经参团则弹出拼团进度浮窗
            if (!resultBean.isIs_sale_product()) return;

            int buyType = unSubFr.mCIA.pubRequestUtil.getBuyType();
            // The login check comes before any buy-type dispatch, so a logged-out user only
            // reaches login, with the first-promo flag set when the buy type is 1.
            if (!BaseFunction.isLogin(BaseApplication.getContext())) {
                jumpToLogin(buyType == 1);
                return;
            }
            // A joined group opens its progress page. Types 1, 4, 5 and any unlisted type buy
            // directly, 3 opens the group-buy dialog with bestGiftList, and 6 opens VIP purchase.
            if (resultBean.getExtra().getGroup_buy() != null && resultBean.getExtra().getGroup_buy().isHad_join()) {
                checkGroupBuyProcess(resultBean);
            } else if (buyType == 1 || buyType == 4 || buyType == 5) {
                notGroupBuyFunction(resultBean);
            } else if (buyType == 3) {
                GroupBuyClassDialog.show(unSubFr.mCIA,resultBean, unSubFr.mCIA.pubRequestUtil.bestGiftList);
            } else if (buyType == 6) {
                byVipBuy(resultBean);
            } else {
                notGroupBuyFunction(resultBean);
            }
        });

        LinearLayoutCompat pVipBtn = viewBottom.findViewById(R.id.llPVipBtn);
        if(pVipBtn == null){
            return;
        }

        pVipBtn.setVisibility(View.GONE);

        RxViewUtil.addOnClick(unSubFr.getRx(),pVipBtn, ob -> {
            AppFunction.openPVip(unSubFr.mCIA,resultBean.getId(),false);

            ClickOpenPvip.getInstance(unSubFr.mCIA).put("show_position","课程(详情页)").put("button_name","开通按钮")
                    .put("goods_sku",resultBean.getId()).report();
        });
    }


    @Override
    public void groupBuyFunction(ColumnIntroResult resultBean) {
        if (resultBean == null) return;
        if(resultBean.isDataError()){
            return;
        }
        if (unSubFr.mCIA.pubRequestUtil.isGettingTicket) {
            return;
        }
        if (!resultBean.isIs_sale_product()) return;

        upLoadBuyEvent(resultBean,true);

        ProductGroupBuy productGroupBuy = resultBean.getExtra().getGroup_buy();
        if (productGroupBuy == null) return;
        ArrayList<GroupbuyListBean> list = productGroupBuy.getList();
        GiftTicketBean firstGift = unSubFr.mCIA.pubRequestUtil.bestGiftList.size() > 1 ? unSubFr.mCIA.pubRequestUtil.bestGiftList.get(1) : null;

        // A joined group opens its progress page. If a new group cannot be started and exactly one
        // open group exists, that group's info page opens. Any other non-empty list shows the
        // group dialog, and an empty list with start allowed buys as type 3.1. If the list is
        // empty and starting is not allowed, nothing happens; list is expected to be non-null.
        if (productGroupBuy.isHad_join()) {//已参团
            checkGroupBuyProcess(resultBean);
        } else if (!productGroupBuy.isCould_groupbuy() && list.size() == 1) {//如果不可发起拼团并且可拼团列表大小为1则直接进相关拼团详情页再进行操作。

            GroupbuyListBean groupbuyListBean = list.get(0);
            try {
                //组装拼团详情页url，参数从groupbuyListBean取
                String url = "time://groupbuyInfo?groupbuyCode=" + URLEncoder.encode(groupbuyListBean.getCode(), "UTF-8")
                        + (StrOperationUtil.isEmpty(resultBean.getSaleCode()) ? "" : ("&code=" + resultBean.getSaleCode()));
                // Navigation and the ticket notification run in the callback PickTicketUtil
                // invokes with its response; the url is built beforehand so the lambda can capture
                // it.
                PickTicketUtil.INSTANCE.picketTicket(unSubFr.mCIA, resultBean.getId(), true, unSubFr.mCIA.pickTicketRepo,firstGift,response -> {
                    RouterUtil.rootPresenterActivity(unSubFr.mCIA,url);
                    unSubFr.mCIA.pubRequestUtil.notifyTicketPicked(unSubFr.mCIA, resultBean, response);
                    return null;
                });
            } catch (UnsupportedEncodingException e) {
                // The group code is encoded with UTF-8, a charset every Java runtime must support,
                // so this catch only satisfies the checked exception.
                CatchHook.catchHook(e);
            }
        } else if (list.size() > 0) {//弹出拼团列表
            PickTicketUtil.INSTANCE.picketTicket(unSubFr.mCIA, resultBean.getId(), true, unSubFr.mCIA.pickTicketRepo,firstGift,response -> {
                unSubFr.mCIA.pubRequestUtil.notifyTicketPicked(unSubFr.mCIA, resultBean, response);
                unSubFr.coverHelper.showGroupDialogBottomBtn(resultBean);
                return null;
            });
        } else if (productGroupBuy.isCould_groupbuy()){ //发起拼团
            // The buy type is set before picking so the pay call in the callback reads 3.1.
            resultBean.setBuyType(3.1f) ;
            PickTicketUtil.INSTANCE.picketTicket(unSubFr.mCIA,resultBean.getId(), true, unSubFr.mCIA.pickTicketRepo,firstGift,response -> {
                PayUtils.INSTANCE.pay(unSubFr.mCIA, resultBean);
                unSubFr.mCIA.pubRequestUtil.notifyTicketPicked(unSubFr.mCIA, resultBean, response);
                return null;
            });
        }
    }

    @Override
    public void notGroupBuyFunction(ColumnIntroResult resultBean) {
        if (resultBean == null) return;
        if(resultBean.isDataError()){
            return;
        }
        if (unSubFr.mCIA.pubRequestUtil.isGettingTicket) {
            return;
        }

        if (!resultBean.isIs_sale_product()) {
            return;
        }
        upLoadBuyEvent(resultBean,false);

        GiftTicketBean firstGift = unSubFr.mCIA.pubRequestUtil.bestGiftList.isEmpty() ? null : unSubFr.mCIA.pubRequestUtil.bestGiftList.get(0);

        int buyType = unSubFr.mCIA.pubRequestUtil.getBuyType();

        resultBean.setBuyType(buyType == 3 ? 0 : buyType);

        PickTicketUtil.INSTANCE.picketTicket(unSubFr.mCIA, resultBean.getId(), true, unSubFr.mCIA.pickTicketRepo,firstGift,
                response -> {
                    PayUtils.INSTANCE.pay(unSubFr.mCIA, resultBean);
                    unSubFr.mCIA.pubRequestUtil.notifyTicketPicked(unSubFr.mCIA, resultBean, response);
                    return null;
                });
    }

    /**
     * Empties the bar while data loads and recomputes the bottom offset for the new state; returns
     * early without a view.
     */
    public void pageLoading() {
        if (unSubFr.getView() == null) {
            return;
        }
        unSubFr.fl_bottom_btn.removeAllViews();
        audioBottomOffset(unSubFr);
    }

    @Override
    public void upLoadBuyEvent(ColumnIntroResult resultBean, boolean isGroupBuyChecked) {

        BaseRequestUtil pubRequestUtil = unSubFr.mCIA.pubRequestUtil;
        ColumnIntroResult.PriceBean price = resultBean.getPrice();
        // getExtra().getSub() must be non-null here.
        boolean had_buy = resultBean.getExtra().getSub().isHad_done();
        ProductGroupBuy groupBuy = resultBean.getExtra().getGroup_buy();
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_sku", resultBean.getId());
        map.put("goods_name", resultBean.getTitle());
        map.put("show_position", "课程详情页");
        if (had_buy) {
            map.put("buy_or_not", "已购买");
        } else {
            map.put("buy_or_not", "未购买");
        }
        if (resultBean.isGroupBuy() && pubRequestUtil.getBuyType() == 1) {// 拼团
            map.put("goods_original_price", SubBaseFragment.priceCoverFun(groupBuy.getPrice()));
        } else if (price.getSale_type() == 2 && pubRequestUtil.getBuyType() == 1) {// 首单
            map.put("goods_original_price", SubBaseFragment.priceCoverFun(price.getSale()));
        } else {// 其他
            if (pubRequestUtil.getBuyType() != 0) {//不等于 原价的情况
                map.put("goods_original_price", SubBaseFragment.priceCoverFun(price.getMarket()));
            }
        }
        // The promo branches are tested in the order 5, 4, 1, group buy, then 2. So type 2 with
        // isGroupBuyChecked true and non-null group data is labelled a group buy at the group
        // price. For types 5 and 4 the promotion label is left out once the product is bought.
        if (pubRequestUtil.getBuyType() == 5) {//会员折扣
            map.put("goods_promo_price", SubBaseFragment.priceCoverFun(pubRequestUtil.calcSingleBuyPrice()));
            if (!had_buy) {
                map.put("sales_promotion", "会员折扣");
            }
        } else if (pubRequestUtil.getBuyType() == 4) {//学生价
            map.put("goods_promo_price", SubBaseFragment.priceCoverFun(pubRequestUtil.calcSingleBuyPrice()));
            if (!had_buy) {
                map.put("sales_promotion", "学生优惠");
            }
        } else if (pubRequestUtil.getBuyType() == 1) {//首单
            map.put("goods_promo_price", SubBaseFragment.priceCoverFun(pubRequestUtil.calcSingleBuyPrice()));
            map.put("sales_promotion", "新人首单");
        } else if (isGroupBuyChecked && groupBuy != null) {//拼团
            map.put("goods_promo_price", SubBaseFragment.priceCoverFun(groupBuy.getPrice()));
            map.put("sales_promotion", "拼团");
        } else if (pubRequestUtil.getBuyType() == 2) {//限时
            map.put("goods_promo_price", SubBaseFragment.priceCoverFun(pubRequestUtil.calcSingleBuyPrice()));
            map.put("sales_promotion", "限时特价");
        } else {//原价
            map.put("sales_promotion", "原价");
        }
        map.put("is_pvip", resultBean.getIn_pvip() == 1);
        BramelorAnaly.trackEvent(unSubFr.mCIA, "click_button_buy_course", map);
    }
}
