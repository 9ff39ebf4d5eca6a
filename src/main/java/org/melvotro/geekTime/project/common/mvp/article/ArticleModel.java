/*
 * Builds the POST request for one article's details. When caching is asked for, it adds a cache
 * mode and an MD5 key made from the path plus id and pid.
 */
package org.melvotro.geekTime.project.common.mvp.article;

import com.core.cache.model.CacheResult;
import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.article.ArticleInfoResult;

public class ArticleModel implements ArticleContact.M {

    @Override
    public Observable<CacheResult<ArticleInfoResult>> getArticleInfo(long pid, long id, boolean isCached) {
        // Unlike the list and chapter models, this request sets no base URL or parameter
        // converter.
        PostRequest postRequest = EasyHttp.post(ArticleContact.URL_ARTICLE_INFO)
                .params("id", id)
                .params("pid", pid);
        if (isCached) {
            // For id 7 and pid 3 the key source is serv/v3/article/info?id=7&pid=3.
            String cacheKeySource = ArticleContact.URL_ARTICLE_INFO + "?id=" + id + "&pid=" + pid;
            postRequest
                    .cacheMode(CacheMode.CACHENEXTREMOTEDISTINCT)
                    .cacheKey(StrOperationUtil.md5(cacheKeySource));
        }
        return postRequest.executeCacheStatus(ArticleInfoResult.class);
    }
}
