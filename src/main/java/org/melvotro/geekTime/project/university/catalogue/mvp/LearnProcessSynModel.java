/*
 * Builds the HTTP posts behind the learning-progress contract with EasyHttp and returns each
 * pending request as an Observable typed to the expected response. Every request uses the same
 * base URL and encodes its parameters with GkParamConvert.
 */
package org.melvotro.geekTime.project.university.catalogue.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.university.bean.classList.articleProgress.ArticleRateSyncInfo;
import org.json.JSONArray;

public class LearnProcessSynModel implements LearnProcessSynContact.M {


    /**
     * The course id goes out under "sku" here, while both progress requests send it under "pid".
     */
    @Override
    public Observable<String> certificateVerify(long productId) {
        return EasyHttp.post(LearnProcessSynContact.CERTIFICATE_VERIFY_URL)
                .baseUrl("https://api.service.example/")
                .setParamConvert(new GkParamConvert())
                .params("sku", productId)
                .execute(String.class);
    }

    /**
     * Sends the whole id array as "aids" and always asks for the course-level rate as well,
     * through "with_product_rate".
     */
    @Override
    public Observable<ArticleRateSyncInfo> getArticleLearnProgress(long productId, JSONArray articleIds) {
        return EasyHttp.post(LearnProcessSynContact.GET_ARTICLE_LEARN_RATE_URL)
                .baseUrl("https://api.service.example/")
                .setParamConvert(new GkParamConvert())
                .syncRequest(true)
                .params("pid", productId)
                .params("aids", articleIds)
                .params("with_product_rate", true)
                .execute(ArticleRateSyncInfo.class);
    }

    /**
     * Wraps the single id in a one-element array so the server gets the same "aids" shape as from
     * the array overload; for example, id 42 is sent as [42].
     */
    @Override
    public Observable<ArticleRateSyncInfo> getArticleLearnProgress(long productId, int articleId) {
        JSONArray articleIds = new JSONArray();
        articleIds.put(articleId);
        return EasyHttp.post(LearnProcessSynContact.GET_ARTICLE_LEARN_RATE_URL)
                .baseUrl("https://api.service.example/")
                .setParamConvert(new GkParamConvert())
                .syncRequest(true)
                .params("pid", productId)
                .params("aids", articleIds)
                .params("with_product_rate", true)
                .execute(ArticleRateSyncInfo.class);
    }
}
