/*
 * Implements the account presenter: each method asks the model for one Observable, subscribes an
 * AppProgressSubScriber built from the context, view and a request tag, and has its
 * onResultSuccess pass the parsed bean to the matching view callback. Every subscription is added
 * to mRxManage. Only the gift coin request gives the subscriber the view as a progress dialog; the
 * others use the three-argument constructor. No method here waits on another's result.
 */
package org.melvotro.geekTime.fuction.account.mvp;

import static org.melvotro.geekTime.fuction.account.mvp.AccountContact.*;
import java.util.List;

import org.melvotro.geekTime.bean.function.account.ChargeInfoBean;
import org.melvotro.geekTime.bean.function.account.ChargeStatusBean;
import org.melvotro.geekTime.bean.function.account.MyBlanceBean;
import org.melvotro.geekTime.bean.function.account.PriceBean;
import org.melvotro.geekTime.bean.function.account.PriceSKUBean;
import org.melvotro.geekTime.bean.function.account.giftCoin.GiftCoinUselessData;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;

public class AccountPresenter extends AccountContact.P {
    @Override
    public void getGiftCoins(boolean isIos) {
        // The view is cast to IBasePwProgressDialog, so it must implement that type whenever this
        // method runs, or the cast throws ClassCastException.
        mRxManage.add(mModel.getGiftCoins(isIos)
                .subscribeWith(new AppProgressSubScriber<GiftCoinUselessData>(mContext, mView, GET_GIFT_COIN_URL_TAG, (IBasePwProgressDialog) mView) {
                    @Override
                    public void onResultSuccess(GiftCoinUselessData result) {
                        // AccountPresenter.this makes mView refer to the outer presenter's view
                        // from inside the anonymous subscriber.
                        AccountPresenter.this.mView.getGiftCoinsSuccess(result);
                    }
                }));
    }

    @Override
    public void myBalanace() {
        mRxManage.add(mModel.myBalanace()
                .subscribeWith(new AppProgressSubScriber<MyBlanceBean>(mContext, mView, MY_BALANCE_TAG) {
                    @Override
                    public void onResultSuccess(MyBlanceBean myBlanceBean) {
                        AccountPresenter.this.mView.myBalanaceSuccess(myBlanceBean);
                    }
                }));
    }

    @Override
    public void getTopAdvs() {
        mRxManage.add(mModel.getTopAdvs()
                .subscribeWith(new AppProgressSubScriber<B1_BannerBlockBean>(mContext, mView, TOP_ADVS) {
                    @Override
                    public void onResultSuccess(B1_BannerBlockBean result) {
                        AccountPresenter.this.mView.getTopAdvsSuccess(result);
                    }
                }));
    }

    @Override
    public void chargeAccountList() {
        mRxManage.add(mModel.chargeAccountList()
                .subscribeWith(new AppProgressSubScriber<List<PriceBean> >(mContext, mView, CHARGE_ACOUNT_LIST_TAG) {
                    @Override
                    public void onResultSuccess(List<PriceBean> priceBeanList) {
                        AccountPresenter.this.mView.chargeAccountListSuccess(priceBeanList);
                    }
                }));
    }

    @Override
    public void getChargeStatus(String order_no) {
        // The order number goes unchanged to the model, and the resulting status reaches the view
        // through getChargeStatusSuccess.
        mRxManage.add(mModel.getChargeStatus(order_no)
                .subscribeWith(new AppProgressSubScriber<ChargeStatusBean >(mContext, mView, GET_CHARE_STATUS_TAG) {
                    @Override
                    public void onResultSuccess(ChargeStatusBean chargeStatusBean) {
                        AccountPresenter.this.mView.getChargeStatusSuccess(chargeStatusBean);
                    }
                }));
    }

    @Override
    public void getChargeInfo(String sku, boolean is_ios, String pay_channel, String extra) {
        // pay_channel is passed on as the model's channel argument, which is sent under the key
        // channel.
        mRxManage.add(mModel.getChargeInfo(sku, is_ios, pay_channel, extra)
                .subscribeWith(new AppProgressSubScriber<ChargeInfoBean >(mContext, mView, GET_CHARGE_INFO_TAG) {
                    @Override
                    public void onResultSuccess(ChargeInfoBean chargeInfoBean) {
                        AccountPresenter.this.mView.getChargeInfoSuccess(chargeInfoBean);
                    }
                }));
    }

    @Override
    public void chargeAccountPriceSku(int amount) {
        // The amount becomes the amount parameter of the request, and the returned PriceSKUBean
        // goes to chargeAccountPriceSkuSuccess.
        mRxManage.add(mModel.chargeAccountPriceSku(amount)
                .subscribeWith(new AppProgressSubScriber<PriceSKUBean>(mContext, mView, CHARGE_ACOUNT_PRICE_TAG) {
                    @Override
                    public void onResultSuccess(PriceSKUBean priceBean) {
                        AccountPresenter.this.mView.chargeAccountPriceSkuSuccess(priceBean);
                    }
                }));
    }
}
