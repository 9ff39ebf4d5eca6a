/*
 * Builds the bind-phone POST with EasyHttp. The caller's nine values go out as form parameters,
 * with avatarUrl sent as avatar and nickName as nickname. Fixed platform, appid and registe values
 * and a fresh SC JSON string are added, and the response is parsed into BindPhoneUserInfo.
 */
package org.melvotro.geekTime.project.start.login.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.start.login.bean.BindPhoneUserInfo;
import org.melvotro.geekTime.project.start.login.bean.SC;

public class BindPhoneModel implements BindPhoneContact.M {
    @Override
    public Observable<BindPhoneUserInfo> bindPhone(int country, String cellphone, String code, String data, String uniqid, String subid, int type, String avatarUrl, String nickName) {
        // Parameters go through GkParamConvert before sending, and the SC object is built anew on
        // every call rather than reused.
        return EasyHttp.post(BindPhoneContact.URL_BIND_PHONE)
                .baseUrl("https://account.example/")
                .setParamConvert(new GkParamConvert())
                .params("country", country)
                .params("cellphone", cellphone)
                .params("code", code)

                .params("data", data)

                .params("uniqid", uniqid)
                .params("subid", subid)
                .params("type", type)
                .params("avatar", avatarUrl)
                .params("nickname", nickName)
                .params("platform", 2)
                .params("appid", 1)
                .params("registe", 1)
                .params("sc", new SC().getJson())
                .execute(BindPhoneUserInfo.class);

    }


}
