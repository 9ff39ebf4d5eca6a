/*
 * Posts the resource-sign request and returns its observable without setting any cache mode.
 */
package org.melvotro.geekTime.project.common.mvp.article;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.UrlResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class ResourceSignModel implements ResourceSignContact.M {

    @Override
    public Observable<UrlResult> getResourceSign(int aid, int t) {
        return EasyHttp.post(ResourceSignContact.URL_RESOURCE_SIGN)
                .setParamConvert(new GkParamConvert())
                .params("aid", aid)
                .params("id", t)
                .execute(UrlResult.class);
    }
}
