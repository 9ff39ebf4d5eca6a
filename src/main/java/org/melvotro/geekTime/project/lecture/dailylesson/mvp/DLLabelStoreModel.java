/*
 * Builds the two label requests as POSTs through EasyHttp. Each uses the same base URL and
 * GkParamConvert, and returns an Observable that parses the response into its result class.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.lecture.dailylesson.result.DLLabelCheckResult;
import org.melvotro.geekTime.project.lecture.dailylesson.result.DLLabelStoreResult;
import org.json.JSONArray;

public class DLLabelStoreModel implements DLLabelStoreContact.M {

    @Override
    public Observable<DLLabelCheckResult> requestLabelCheck() {
        // Adds no parameters of its own; the endpoint path alone selects what is checked.
        return
                EasyHttp.post(DLLabelStoreContact.URL_LABEL_CHECK)
                        .baseUrl("https://api.service.example/")
                        .setParamConvert(new GkParamConvert())
                        .execute(DLLabelCheckResult.class);
    }

    @Override
    public Observable<DLLabelStoreResult> setLabelStore(JSONArray ids) {
        // ptype is fixed to "d" for every save; ids goes as the JSONArray handed in.
        return EasyHttp.post(DLLabelStoreContact.URL_LABEL_STORE)
                .baseUrl("https://api.service.example/")
                .params("ptype","d")
                .params("ids",ids)
                .setParamConvert(new GkParamConvert())
                .execute(DLLabelStoreResult.class);
    }
}
