/*
 * Fetches the latest version info by posting to the version endpoint and parsing the response into
 * AppUpdateBean as an Observable.
 */
package org.melvotro.geekTime.project.found.main.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.found.main.beans.AppUpdateBean;

public class AppUpdateModel implements AppUpdateContact.M {
    @Override
    public Observable<AppUpdateBean> checkUpdate() {
        // The base url is fixed here, and request parameters go through GkParamConvert before
        // sending.
        return EasyHttp.post(AppUpdateContact.URL_VERSION).baseUrl("https://api.example/").setParamConvert(new GkParamConvert()).execute(AppUpdateBean.class);
    }
}
