/*
 * Builds the two account-service POST requests for the bind contract and returns them as
 * Observables for the presenter to subscribe to. Both requests use the same base URL and
 * GkParamConvert, and they send the platform uid as "uniqid", the openid as "subid" and the media
 * type code. The bind request also sends "avatar" and "nickname".
 */
package org.melvotro.geekTime.project.common.helper.bindthird;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;

public class BindThirdModel implements BindThirdContact.M {

    /**
     * 第三方登录账号绑定
     *
     * @param uniqid 第三方平台的uniqid
     * @param subid  第三方平台的subid
     */
    @Override
    public Observable<OauthBindResult> oauthBind(String uniqid, String subid, int type,String avatar,String nickname) {
        // The response body is parsed into OauthBindResult.
        return EasyHttp.post(BindThirdContact.URL_OAUTH_BIND)
                .baseUrl("https://account.service.example/")
                .setParamConvert(new GkParamConvert())
                .params("uniqid", uniqid)
                .params("subid", subid)
                .params("type",type)
                .params("avatar",avatar)
                .params("nickname",nickname)
                .execute(OauthBindResult.class);
    }

    /**
     * 检查第三方账号是否已绑定
     *
     * @param uniqid 第三方平台的uniqid
     * @param subid  第三方平台的subid
     */
    @Override
    public Observable<OauthCheckResult> oauthCheck(String uniqid, String subid,int type) {
        // The response body is parsed into OauthCheckResult, whose uid decides whether the helper
        // asks for confirmation.
        return EasyHttp.post(BindThirdContact.URL_OAUTH_CHECK)
                .baseUrl("https://account.service.example/")
                .setParamConvert(new GkParamConvert())
                .params("uniqid", uniqid)
                .params("subid", subid)
                .params("type",type)
                .execute(OauthCheckResult.class);
    }

}
