/*
 * Builds POST requests for the two endpoint paths against a fixed base URL, with parameters passed
 * through GkParamConvert. One response is parsed into an AppointResult and the other is returned
 * as a raw string.
 */
package org.melvotro.geekTime.project.common.mvp.appoint;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;

public class AppointModel implements AppointContact.M {
    @Override
    public Observable<AppointResult> appoint(final int type, final long id, final String source) {
        return EasyHttp.post(AppointContact.URL_APPOINT)
                .baseUrl("https://service.example/")
                .params("type", type)
                .params("id", id)
                .setParamConvert(new GkParamConvert())
                .execute(AppointResult.class);
    }

    @Override
    public Observable<String> getWxliteurl(long id, String scene, boolean is_qrcode, int share_id) {
        // The string returned here is the JSON from which AppointHelper.jump2Mini reads the "url"
        // field.
        return EasyHttp.post(AppointContact.URL_WXLITE)
                .baseUrl("https://service.example/")
                .params("id", id)
                .params("scene", scene)
                .params("is_qrcode", is_qrcode)
                .params("share_id", share_id)
                .setParamConvert(new GkParamConvert())
                .execute(String.class);
    }
}
