/*
 * Builds the two POST requests of the news list contract and returns them as observables of the
 * parsed result. Both use the same base address and parameter converter. When the caller asks for
 * caching, the request reads both the cache and the network, keyed by an md5 of the path and its
 * parameters.
 */
package org.melvotro.geekTime.project.found.newslist.mvp;

import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.function.down.PlayListResult;
import org.melvotro.geekTime.bean.project.found.ColumnResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class NewsListModel implements NewsListContact.M {
    @Override
    public Observable<ColumnResult> getColumInfo(boolean isCache, String id) {
        PostRequest request = EasyHttp.post(NewsListContact.GET_COLUMN_URL)
                .baseUrl("https://service.example/")
                .setParamConvert(new GkParamConvert())
                .params("cid", id);
        if (isCache) {
            // The key joins the path and the id before hashing, so each column id gets its own
            // cache entry.
            String cacheKey = NewsListContact.GET_COLUMN_URL + "?cid" + id;
            request.cacheMode(CacheMode.CACHEANDREMOTE)
                    .cacheKey(StrOperationUtil.md5(cacheKey));
        }
        return request.execute(ColumnResult.class);
    }

    @Override
    public Observable<PlayListResult> getNewsList(boolean isCache, String cid, String order, int size, String prev) {
        PostRequest request = EasyHttp.post(NewsListContact.GET_NEWS_LIST_URL)
                .baseUrl("https://service.example/")
                .setParamConvert(new GkParamConvert())
                .params("cid", cid)
                .params("order", order)
                .params("size", size)
                .params("prev", prev);
        if (isCache) {
            // Every parameter goes into the key, so cid 42 with prev 0 and cid 42 with prev 100
            // are cached apart. Only the caller decides whether caching happens at all.
            String cacheKey = NewsListContact.GET_NEWS_LIST_URL
                    + "?cid=" + cid
                    + "&order=" + order
                    + "&size=" + size
                    + "&prev=" + prev;

            request.cacheMode(CacheMode.CACHEANDREMOTE)
                    .cacheKey(StrOperationUtil.md5(cacheKey));
        }
        return request.execute(PlayListResult.class);
    }
}
