/*
 * Sends the share-for-sale check as a POST carrying the article id and two ignore flags set to
 * "true". GkParamConvert converts the parameters, and the response is parsed into
 * ShareForSaleBean. Nothing is sent until the returned Observable is subscribed.
 */
package org.melvotro.geekTime.fuction.audioplayer.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.function.audio.ShareForSaleBean;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class AudioPlayModel implements AudioPlayContact.Model {

    @Override
    public Observable<ShareForSaleBean> isShareSale(int aid) {
        return EasyHttp.post(AudioPlayContact.URL_IS_SHARE_SALE)
                .baseUrl("https://app.example/")
                .params("aid",aid)
                .params("ignore_poster_data","true")
                .params("ignore_unsub_error","true")
                .setParamConvert(new GkParamConvert())
                .execute(ShareForSaleBean.class);
    }
}
