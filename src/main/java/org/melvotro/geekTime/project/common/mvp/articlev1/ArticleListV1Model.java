/*
 * Builds one POST request to the article-list path with six form parameters and returns the parsed
 * ArticleListResult as an observable that sends nothing until it is subscribed.
 */
package org.melvotro.geekTime.project.common.mvp.articlev1;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.common.video.bean.ArticleListResult;

public class ArticleListV1Model implements ArticleListV1Contact.M {
    @Override
    public Observable<ArticleListResult> getArticleList(long product_id, boolean simple, int size, String order, long prev, long prev_id) {
        // The wire names differ from the Java parameters: product_id is sent as "cid" and simple
        // as "sample", so renaming the parameters leaves the request unchanged. The request sets
        // its own base URL and parameter converter, and it is marked with syncRequest(true).
        return EasyHttp.<ArticleListResult>post(ArticleListV1Contact.URL_ARTICLE_LIST)
                .baseUrl("https://app.example/")
                .setParamConvert(new GkParamConvert())
                .syncRequest(true)
                .params("cid", product_id)
                .params("sample", simple)
                .params("size", size)
                .params("order", order)
                .params("prev", prev)
                .params("prev_id", prev_id)
                .execute(ArticleListResult.class);
    }
}
