/*
 * Implements the account model with EasyHttp: each method builds a POST request against a fixed
 * base URL, adds its parameters, sets a new GkParamConvert, and returns an Observable of the
 * response parsed into the bean type. A fresh request is built on every call and the class holds
 * no fields. The order status request uses a different base URL from every other request here.
 */
package org.melvotro.geekTime.fuction.account.mvp;

import static org.melvotro.geekTime.fuction.account.mvp.AccountContact.*;
import com.core.http.EasyHttp;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.function.account.ChargeInfoBean;
import org.melvotro.geekTime.bean.function.account.ChargeStatusBean;
import org.melvotro.geekTime.bean.function.account.MyBlanceBean;
import org.melvotro.geekTime.bean.function.account.PriceBean;
import org.melvotro.geekTime.bean.function.account.PriceSKUBean;
import org.melvotro.geekTime.bean.function.account.giftCoin.GiftCoinUselessData;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;

public class AccountModel implements AccountContact.M {
    @Override
    public Observable<GiftCoinUselessData> getGiftCoins(boolean isIos) {
        return EasyHttp.post(GET_GIFT_COIN_URL)
                .baseUrl("https://time.example/")
                .params("is_ios", isIos)
                .setParamConvert(new GkParamConvert())
                .execute(GiftCoinUselessData.class);
    }

    @Override
    public Observable<MyBlanceBean> myBalanace() {

        return  EasyHttp.post(MY_BALANCE_URL)
                .baseUrl("https://time.example/")
                .setParamConvert(new GkParamConvert())
                .execute(MyBlanceBean.class);


    }

    @Override
    public Observable<B1_BannerBlockBean> getTopAdvs() {
        // The block name is fixed, so every call asks for the same banner block.
        return EasyHttp.post(TOP_ADVS)
                .baseUrl("https://time.example/")
                .setParamConvert(new GkParamConvert())
                .params("block_name","charge_banner")
                .execute(B1_BannerBlockBean.class);
    }

    @Override
    public Observable<List<PriceBean>> chargeAccountList() {
        // An anonymous TypeToken subclass captures List<PriceBean> as a Type, because a Class
        // object cannot carry the element type and the parser needs it to turn the response array
        // into that list.
        return EasyHttp.post(CHARGE_ACOUNT_LIST_URL)
                .baseUrl("https://time.example/")
                .setParamConvert(new GkParamConvert())
                .execute(new TypeToken<List<PriceBean>>() {
                }.getType());
    }

    @Override
    public Observable<PriceSKUBean> chargeAccountPriceSku(int amount) {
        return EasyHttp.post(CHARGE_ACOUNT_PRICE_URL)
                .baseUrl("https://time.example/")
                .params("amount",amount)
                .setParamConvert(new GkParamConvert())
                .execute(PriceSKUBean.class);
    }

    @Override
    public Observable<ChargeInfoBean> getChargeInfo(String sku, boolean is_ios, String channel, String extra) {
        // All four values are sent as given; the presenter's pay_channel arrives here as channel.
        return EasyHttp.post(GET_CHARGE_INFO_URL)
                .baseUrl("https://time.example/")
                .params("sku",sku)
                .params("is_ios",is_ios)
                .params("channel",channel)
                .params("extra",extra)
                .setParamConvert(new GkParamConvert())
                .execute(ChargeInfoBean.class);
    }

    @Override
    public Observable<ChargeStatusBean> getChargeStatus(String order_no) {

        // This is the only request in the model with its own base URL; it checks one order by its
        // number.
        return  EasyHttp.post(GET_CHARE_STATUS_URL)
                .baseUrl("https://cashier.example/")
                .params("order_no",order_no)
                .setParamConvert(new GkParamConvert())
                .execute(ChargeStatusBean.class);

    }
}
