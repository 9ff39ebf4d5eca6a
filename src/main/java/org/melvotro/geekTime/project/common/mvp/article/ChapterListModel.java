/*
 * Builds the POST request for a column's chapter list, setting an explicit base URL and
 * GkParamConvert. When caching is asked for, it adds a cache mode and key.
 */
package org.melvotro.geekTime.project.common.mvp.article;

import com.core.cache.model.CacheResult;
import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.article.ChapterListResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class ChapterListModel implements ChapterListContact.M {

    @Override
    public Observable<CacheResult<ChapterListResult>> getChapterList(long pid, boolean isCache) {
        PostRequest postRequest = EasyHttp.post(ChapterListContact.URL_CHAPTER_LIST)
                .baseUrl("https://app.example/")
                .setParamConvert(new GkParamConvert())
                .params("pid", pid);
        if (isCache) {
            // The key depends on pid alone, so every request for one column shares a cache entry;
            // pid 12 gives serv/v3/article/chapters?pid=12 before hashing.
            String cacheKeySource = ChapterListContact.URL_CHAPTER_LIST + "?pid=" + pid;
            postRequest
                    .cacheMode(CacheMode.CACHENEXTREMOTEDISTINCT)
                    .cacheKey(StrOperationUtil.md5(cacheKeySource));
        }
        return postRequest.executeCacheStatus(ChapterListResult.class);
    }
}
