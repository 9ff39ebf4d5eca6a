/*
 * Implements the live detail model with EasyHttp: each method builds one request and returns the
 * resulting Observable for the presenter to subscribe to. Calls to the app's own endpoints convert
 * their parameters with GkParamConvert, while the raw URL fetch and the token request do not.
 */
package org.melvotro.geekTime.fuction.live.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.function.zhibo.LiveTokenResult;
import org.melvotro.geekTime.bean.function.zhibo.ZbFormBean;
import org.melvotro.geekTime.bean.function.zhibo.ZbInfoBean;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class LiveDetailModel implements LiveDetailContact.M {
    @Override
    public Observable<ZbInfoBean> getLiveDetail(long id) {
        return EasyHttp.post(LiveDetailContact.URL_GET_LIVE_DETAIL)
                .setParamConvert(new GkParamConvert())
                .params("id",id)
                .execute(ZbInfoBean.class);
    }

    @Override
    public Observable<String> getLiveDetailData(String url) {
        // Fetches the given URL as is and returns the body as a plain String, with no parameters
        // or parameter conversion.
        return EasyHttp.get(url)
                .execute(String.class);
    }

    @Override
    public Observable<ZbFormBean> getLiveFormStatus(long liveId) {
        return EasyHttp.post(LiveDetailContact.URL_LIVE_FORM_INFO)
                .setParamConvert(new GkParamConvert())
                .params("id",liveId)
                .execute(ZbFormBean.class);
    }

    @Override
    public Observable<LiveTokenResult> getToken() {

        // Overrides the base URL for this one request, so the relative token path resolves against
        // a separate host.
        return EasyHttp.get(LiveDetailContact.URL_GET_TOKEN)
                .baseUrl("https://live.vendor.example/")
                .execute(LiveTokenResult.class);
    }
}
