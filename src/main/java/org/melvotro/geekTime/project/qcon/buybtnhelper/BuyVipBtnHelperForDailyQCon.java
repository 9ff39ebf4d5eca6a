/*
 * Fills a container with membership purchase buttons whose look depends on the signed-in user and
 * the renewal price config. The public method picks a layout: users whose profile has a non-empty
 * enterprise name get both a company purchase button and a membership button, and everyone else
 * gets only the membership button. Both builders read the same month and year prices and choose
 * one of three price displays. The chosen view replaces any existing children only when inflation
 * succeeds. Clicks go to either buyOnClick or makeVip on the callback.
 */
package org.melvotro.geekTime.project.qcon.buybtnhelper;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.account.ChargeConfigBeanV4;
import org.melvotro.geekTime.bean.project.mine.MineDataResult;
import org.melvotro.geekTime.databinding.LayoutBuyClassBtnQconDailyBinding;
import org.melvotro.geekTime.databinding.LayoutBuyPVipBtnQconDailyBinding;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.university.base.SubBaseFragment;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;

public class BuyVipBtnHelperForDailyQCon {
    public interface BuyCallback{
        void buyOnClick();
        void makeVip();
    }
    /**
     * 展示购买按钮：企业用户展示两个按钮，否则只展示会员按钮
     * @param rootView 父View容器
     * @param buyCallback 回调事件
     */
    public static void buildBuyBtn(@NonNull ViewGroup rootView,@NonNull BuyCallback buyCallback){
        View btn = null;
        MineDataResult data = AppFunction.getMineData();
        // Every link in the chain is checked for null, and an empty name counts as no enterprise.
        if (data != null && data.getEnterprise() != null && data.getEnterprise().getName() != null && !data.getEnterprise().getName().isEmpty()){
            btn = buildAllBuyBtn(rootView,buyCallback);
        }else {
            btn = buildOnlyVipBtn(rootView,buyCallback);
        }
        // If inflation failed, both builders return null and the old children stay.
        if (btn != null){
            rootView.removeAllViews();
            rootView.addView(btn);
        }
    }

    @SuppressLint("SetTextI18n")
    private static View buildAllBuyBtn(@NonNull ViewGroup rootView,@NonNull BuyCallback buyCallback){
        LayoutBuyClassBtnQconDailyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(rootView.getContext())
                , R.layout.layout_buy_class_btn_qcon_daily, rootView, false);
        if (binding != null){
            // Both prices stay 0 when no renewal config is loaded, which later hides the price
            // block unless the first-renewal right applies.
            int monthPrice = 0;
            int yearPrice = 0;
            ChargeConfigBeanV4.PvipAutoRenewalBean config = AppParams.getInstance().getPvipRenewalConfigBean();
            if (config != null){
                // The month value is the first-period price. The year value is a per-day price:
                // sale_price divided by the day count (366 when the year entry is missing or day
                // is 0), plus 0.5, then cut to int. For example, 49900 over 365 days gives 136.71,
                // then 137.21, then 137. A missing year entry gives 0.
                monthPrice = config.getMonth() == null ? 0 : config.getMonth().getFirst_price();
                //四舍五入避免精度丢失
                yearPrice = (int) (((config.getYear() == null ? 0 : config.getYear().getSale_price()) * 1f/(config.getYear() == null || config.getYear().getDay() == 0 ? 366 : config.getYear().getDay())) + 0.5f);
            }
            // The first-auto-renewal right wins over the per-day price, even when monthPrice is
            // still 0.
            if (VipInfo.getHasFirstAutoRenewalRight()){
                binding.llVipFirst6.setVisibility(View.VISIBLE);
                binding.tvFirstVipPrice.setText("¥"+SubBaseFragment.priceCoverFun(monthPrice));
                binding.tvByQConPVip.setText("超级会员专享");
            }else if (yearPrice > 0){
                // Shown only when a positive per-day price exists.
                binding.llVipFirst6.setVisibility(View.VISIBLE);
                String priceStr = SubBaseFragment.priceCoverFun(yearPrice);
                // When a dot comes after the first character, the string is cut to at most one
                // digit after the dot, so "1.37" becomes "1.3" and "1.3" stays as it is.
                if (priceStr.indexOf(".") > 0){
                    priceStr = priceStr.substring(0,Math.min(priceStr.indexOf(".")+2,priceStr.length()));
                }
                binding.tvFirstVipPriceTitle.setText("每天仅");
                binding.tvFirstVipPrice.setText("¥"+priceStr);
                binding.tvByQConPVip.setText("超级会员专享");
            }else {
                // With no price to show, the block is hidden and the membership label is set to
                // 14dp.
                binding.llVipFirst6.setVisibility(View.GONE);
                binding.tvByQConPVip.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
            }
            // There are two separate click targets: the company text triggers buyOnClick and the
            // membership area triggers makeVip.
            RxViewUtil.addOnClick(binding.tvByQConCompany,o -> buyCallback.buyOnClick());
            RxViewUtil.addOnClick(binding.llBuyVipBtn,o -> buyCallback.makeVip());
        }
        return binding == null ? null : binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    private static View buildOnlyVipBtn(@NonNull ViewGroup rootView,@NonNull BuyCallback buyCallback){
        // The price logic is the same as buildAllBuyBtn, but the layout is different and there is
        // no company action.
        LayoutBuyPVipBtnQconDailyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(rootView.getContext())
                , R.layout.layout_buy_p_vip_btn_qcon_daily, rootView, false);
        if (binding != null){
            int monthPrice = 0;
            int yearPrice = 0;
            ChargeConfigBeanV4.PvipAutoRenewalBean config = AppParams.getInstance().getPvipRenewalConfigBean();
            if (config != null){
                monthPrice = config.getMonth() == null ? 0 : config.getMonth().getFirst_price();
                //四舍五入避免精度丢失
                yearPrice = (int) (((config.getYear() == null ? 0 : config.getYear().getSale_price()) * 1f/(config.getYear() == null || config.getYear().getDay() == 0 ? 366 : config.getYear().getDay())) + 0.5f);

            }
            if (VipInfo.getHasFirstAutoRenewalRight()){
                binding.llVipFirst6.setVisibility(View.VISIBLE);
                binding.tvFirstVipPrice.setText("¥"+SubBaseFragment.priceCoverFun(monthPrice));
                binding.tvByQConPVip.setText("超级会员专享");
            }else if (yearPrice > 0){
                binding.llVipFirst6.setVisibility(View.VISIBLE);
                String priceStr = SubBaseFragment.priceCoverFun(yearPrice);
                if (priceStr.indexOf(".") > 0){
                    priceStr = priceStr.substring(0,Math.min(priceStr.indexOf(".")+2,priceStr.length()));
                }
                binding.tvFirstVipPriceTitle.setText("每天仅");
                binding.tvFirstVipPrice.setText("¥"+priceStr);
                binding.tvByQConPVip.setText("超级会员专享");
            }else {
                binding.llVipFirst6.setVisibility(View.GONE);
                // This layout uses 16dp for the label when no price is shown, against 14dp in the
                // two-button layout.
                binding.tvByQConPVip.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            }

            // The whole root view is the click target, and it only calls makeVip.
            RxViewUtil.addOnClick(binding.getRoot(),o -> buyCallback.makeVip());

        }
        return binding == null ? null : binding.getRoot();
    }
}
