/*
 * Builds the POST request for a column's article list and returns its observable. When caching is
 * asked for, it also sets a cache mode and a key derived from every sent parameter.
 */
package org.melvotro.geekTime.project.common.mvp.article;

import com.core.cache.model.CacheResult;
import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.article.ArticleInfoListResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.json.JSONArray;

public class ArticleListModel implements ArticleListContact.M {

    @Override
    public Observable<CacheResult<ArticleInfoListResult>> getArticleList(long pid, List<Integer> chapter_ids,
                                                                         boolean desc, long prev, int size,
                                                                         boolean isCache) {
        // Chapter ids are sent as a JSON array; when the list has no ids, an empty array is still
        // sent and appears as [] in the key.
        JSONArray array = new JSONArray();
        if (!CollectionUtil.isEmpty(chapter_ids)) {
            for (Integer id : chapter_ids) {
                array.put(id);
            }
        }
        PostRequest postRequest = EasyHttp.post(ArticleListContact.URL_ARTICLE_LIST)
                .baseUrl("https://app.example/")
                .setParamConvert(new GkParamConvert())
                .params("pid", pid)
                .params("chapter_ids", array)
                .params("desc", desc)
                .params("prev", prev)
                .params("size", size);
        if (isCache) {
            // The key source lists every parameter in a fixed order, so only identical requests
            // share an entry. For pid 12, ids [3,5], desc true, prev 0 and size 20 it reads
            // serv/v3/article/list?pid=12&chapter_ids=[3,5]&desc=true&prev=0&size=20, and its MD5
            // is the key.
            String cacheKeySource = ArticleListContact.URL_ARTICLE_LIST + "?pid=" + pid + "&chapter_ids=" + array.toString()
                    + "&desc=" + desc + "&prev=" + prev + "&size=" + size;
            postRequest
                    .cacheMode(CacheMode.CACHENEXTREMOTEDISTINCT)
                    .cacheKey(StrOperationUtil.md5(cacheKeySource));
        }
        // Without isCache, no cache mode or key is set on the request.
        return postRequest.executeCacheStatus(ArticleInfoListResult.class);
    }
}
