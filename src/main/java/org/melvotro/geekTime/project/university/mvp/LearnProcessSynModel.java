/*
 * Builds the POST requests behind the progress-sync contract with EasyHttp, converting parameters
 * through GkParamConvert. It returns Observables that the presenter subscribes to and schedules.
 * Both progress overloads send the same pid, aids and with_product_rate fields, so the server sees
 * one request shape.
 */
package org.melvotro.geekTime.project.university.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.university.bean.classList.articleProgress.ArticleRateSyncInfo;
import org.json.JSONArray;

public class LearnProcessSynModel implements LearnProcessSynContact.M {

    @Override
    public Observable<ArticleRateSyncInfo> getArticleLearnProgress(long pid, JSONArray aids) {
        // The batch list is passed through unchanged.
        return EasyHttp.post(LearnProcessSynContact.GET_ARTICLE_LEARN_RATE_URL)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .syncRequest(true)
                .params("pid", pid)
                .params("aids", aids)
                .params("with_product_rate", true)
                .execute(ArticleRateSyncInfo.class);
    }

    @Override
    public Observable<ArticleRateSyncInfo> getArticleLearnProgress(long pid, int aid) {
        // The single id is wrapped into a one-element array so the request body matches the batch
        // overload. For example, aid 7 is sent as aids [7].
        JSONArray ids = new JSONArray();
        ids.put(aid);
        return EasyHttp.post(LearnProcessSynContact.GET_ARTICLE_LEARN_RATE_URL)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .syncRequest(true)
                .params("pid", pid)
                .params("aids", ids)
                .params("with_product_rate", true)
                .execute(ArticleRateSyncInfo.class);
    }

    @Override
    public Observable<String> certificateVerify(long sku) {
        // Certificate verification returns the raw response body as a String. Unlike the progress
        // calls, it does not set syncRequest.
        return EasyHttp.post(LearnProcessSynContact.CERTIFICATE_VERIFY_URL)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .params("sku", sku)
                .execute(String.class);
    }
}
