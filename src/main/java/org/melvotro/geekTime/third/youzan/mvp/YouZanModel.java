/*
 * Issues the YouZan login and token requests as EasyHttp POSTs and maps each response body to
 * YouResultDataBean, returning it as an Observable for the presenter to subscribe to.
 */
package org.melvotro.geekTime.third.youzan.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.third.YouResultDataBean;

public class YouZanModel implements YouZanContact.Model {
    @Override
    public Observable<YouResultDataBean> loginYouZan() {
        // Both requests share the base URL and the platform and appid values; only the path
        // differs.
        return EasyHttp.post(YouZanContact.YOUZAN_LOGIN_URL)
                .baseUrl("https://account.learning.example/")
                .params("platform", "2")
                .params("appid", "1")
                .execute(YouResultDataBean.class);
    }

    @Override
    public Observable<YouResultDataBean> tokenYouZan() {
        return EasyHttp.post(YouZanContact.YOUZAN_INIT_TOKEN_URL)
                .baseUrl("https://account.learning.example/")
                .params("platform", "2")
                .params("appid", "1")
                .execute(YouResultDataBean.class);
    }
}
