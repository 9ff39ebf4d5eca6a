/*
 * Sends a POST to the given url against a fixed base url. Each entry of params is copied into the
 * request, then the text is added under "content", and the raw response body is emitted as one
 * String.
 */
package org.melvotro.geekTime.fuction.input.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import org.melvotro.geekTime.framework.net.GkParamConvert;

public class InputModel implements InputContact.M {

    @Override
    public Observable<String> submitContent(String url, HashMap<String, Object> params, String content) {
        PostRequest request = EasyHttp.post(url).baseUrl("https://app.example/");
        // A null params map is allowed; the request then carries only the content field.
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                request.params(entry.getKey(), entry.getValue());
            }
        }
        return request.params("content", content)
                .setParamConvert(new GkParamConvert())
                .execute(String.class);
    }
}
