/*
 * Builds a POST request for an article detail and returns the result together with a from-cache
 * flag. When caching is requested, it also gives the request a cache mode and a key derived from
 * the arguments.
 */
package org.melvotro.geekTime.project.common.mvp.articlev1;

import com.core.cache.model.CacheResult;
import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;

public class ArticleV1Model implements ArticleV1Contact.M {
    @Override
    public Observable<CacheResult<ArticleDetailResult>> getArticleDetailById(int id, boolean reverse, boolean include_neighbors, boolean isCache) {
        PostRequest request =  EasyHttp.<ArticleDetailResult>post(ArticleV1Contact.URL_ARTICLE)
                .params("id", id)
                .params("reverse", reverse)
                .params("include_neighbors", include_neighbors);

        if (isCache) {
            // The key text encodes all three request arguments, so a different id, neighbor
            // setting or order gets its own cache entry. For id 42 with both flags false, it is
            // the path followed by "?id=42&include_neighbors=false&reverse=false", and that text
            // is then MD5-hashed.
            String sb = ArticleV1Contact.URL_ARTICLE + "?id=" + id + "&include_neighbors="
                    + include_neighbors + "&reverse=" + reverse;
            request.cacheMode(CacheMode.CACHENEXTREMOTEDISTINCT).cacheKey(StrOperationUtil.md5(sb));
        }

        return request.executeCacheStatus(ArticleDetailResult.class);
    }
}
