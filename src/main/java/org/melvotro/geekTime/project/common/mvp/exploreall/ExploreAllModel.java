/*
 * Sends the page as a POST parameter to the explore-all endpoint and returns an observable that
 * carries cache status. When caching is requested, it sets the CACHEANDREMOTEDISTINCT mode and a
 * cache key for that page.
 */
package org.melvotro.geekTime.project.common.mvp.exploreall;

import com.core.cache.model.CacheResult;
import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;

public class ExploreAllModel implements ExploreAllContact.M {

    @Override
    public Observable<CacheResult<String>> getExploreAll(String page,boolean isCache) {
        PostRequest postRequest = EasyHttp.post(ExploreAllContact.URL_EXPLORE_ALL)
                .baseUrl("https://app.example/")
                .setParamConvert(new GkParamConvert())
                .params("page",page);
        if(isCache){
            // The key is the MD5 of the page tag, so each page's cached data sits under its own
            // entry.
            String cacheTag = ExploreAllContact.getExploreAllTag(page);
            postRequest.cacheMode(CacheMode.CACHEANDREMOTEDISTINCT)
                    .cacheKey(StrOperationUtil.md5(cacheTag));
        }
        return postRequest.executeCacheStatus(String.class);
    }
}
