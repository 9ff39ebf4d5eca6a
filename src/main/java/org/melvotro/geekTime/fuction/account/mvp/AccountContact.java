/*
 * Defines the contract for the account charge screen: request paths and tags, the view callbacks
 * V, the model M that turns each request into an Observable, and the abstract presenter P typed on
 * both. A presenter calls one M method, subscribes to it, and hands the parsed body to the
 * matching V success callback, so each M method pairs with one P method and one V callback. Each
 * tag is its path with "tag_" put in front.
 */
package org.melvotro.geekTime.fuction.account.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.function.account.ChargeInfoBean;
import org.melvotro.geekTime.bean.function.account.ChargeStatusBean;
import org.melvotro.geekTime.bean.function.account.MyBlanceBean;
import org.melvotro.geekTime.bean.function.account.PriceBean;
import org.melvotro.geekTime.bean.function.account.PriceSKUBean;
import org.melvotro.geekTime.bean.function.account.giftCoin.GiftCoinUselessData;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;

public interface AccountContact {

    String GET_GIFT_COIN_URL = "serv/v3/balance/expiring";
    /**
     * Tags are derived from their path by string concatenation, so changing a path also changes
     * its tag; AccountPresenter passes these tags to each AppProgressSubScriber it creates.
     */
    String GET_GIFT_COIN_URL_TAG = "tag_"+GET_GIFT_COIN_URL;


    String MY_BALANCE_URL = "serv/v1/my/balance";
    String MY_BALANCE_TAG = "tag_"+MY_BALANCE_URL;

    /**
     * Unlike the other paths, this one has no tag constant, so AccountPresenter passes the path
     * itself to its subscriber.
     */
    String TOP_ADVS="serv/v2/explore/list";

    String CHARGE_ACOUNT_LIST_URL = "serv/v1/charge/prices";
    String CHARGE_ACOUNT_LIST_TAG = "tag_"+CHARGE_ACOUNT_LIST_URL;


    String CHARGE_ACOUNT_PRICE_URL = "serv/v4/charge/get_sku_by_amount";
    String CHARGE_ACOUNT_PRICE_TAG = "tag_"+CHARGE_ACOUNT_PRICE_URL;

    String GET_CHARGE_INFO_URL = "serv/v1/charge/initpay";
    String GET_CHARGE_INFO_TAG = "tag_"+GET_CHARGE_INFO_URL;

    String GET_CHARE_STATUS_URL = "serv/v1/order/verify";
    String GET_CHARE_STATUS_TAG = "tag_"+GET_CHARE_STATUS_URL;


    /**
     * AccountPresenter calls each of these only from a subscriber's onResultSuccess, with the bean
     * parsed from one endpoint.
     */
    interface V extends BaseLoadingView {
        void chargeAccountListSuccess(List<PriceBean> datas);

        void chargeAccountPriceSkuSuccess(PriceSKUBean priceBean);

        void getChargeInfoSuccess(ChargeInfoBean chargeInfoBean);

        void getChargeStatusSuccess(ChargeStatusBean chargeStatusBean);

        void getGiftCoinsSuccess(GiftCoinUselessData data);

        void myBalanaceSuccess(MyBlanceBean data);

        void getTopAdvsSuccess(B1_BannerBlockBean data);
    }

    /**
     * Each method builds one request and returns an Observable of the response parsed into the
     * named bean type.
     */
    interface M extends BaseModel {
        Observable<GiftCoinUselessData> getGiftCoins(boolean isIos);

        Observable<MyBlanceBean> myBalanace();

        Observable<B1_BannerBlockBean> getTopAdvs();

        Observable<List<PriceBean>> chargeAccountList();

        /**
         * AccountModel sends this int to the server under the key amount.
         */
        Observable<PriceSKUBean> chargeAccountPriceSku(int price);

        Observable<ChargeInfoBean> getChargeInfo(String sku, boolean is_ios, String channel, String extra);

        Observable<ChargeStatusBean> getChargeStatus(String order_no);
    }

    /**
     * Concrete presenters work through the model, view and context held by BasePresenter, seen as
     * mModel, mView and mContext in AccountPresenter.
     */
    abstract class P extends BasePresenter<M, V> {

        public abstract void getGiftCoins(boolean isIos);

        public abstract void myBalanace();

        public abstract void getTopAdvs();

        public abstract void chargeAccountList();

        public abstract void getChargeStatus(String order_no);


        public abstract void getChargeInfo(String sku, boolean is_ios, String pay_channel, String extra);

        public abstract void chargeAccountPriceSku(int price);
    }


}
