/*
 * Builds the article detail request as a POST to the contract path with one "id" parameter. It is
 * encoded through GkParamConvert, and the response is parsed into ArticleDetailResult for the
 * presenter to subscribe to.
 */
package org.melvotro.geekTime.project.found.article.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class ArticleDetailModel implements ArticleDetailContact.M {
    @Override
    public Observable<ArticleDetailResult> getArticleDetailById(String id) {
        return EasyHttp.post(ArticleDetailContact.GET_ARTICLE_DETAIL_BY_ID_URL)
                .baseUrl("https://service-host.example/")
                .params("id", id)
                .setParamConvert(new GkParamConvert())
                .execute(ArticleDetailResult.class);
    }
}
