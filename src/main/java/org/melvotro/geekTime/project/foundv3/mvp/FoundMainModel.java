/*
 * Builds the found page's two POST requests against one base URL with GkParamConvert. One fetches
 * the explore page, optionally through the cache. The other fetches the sign-in status and parses
 * it straight into FoundSignInEntity.
 */
package org.melvotro.geekTime.project.foundv3.mvp;

import com.core.cache.model.CacheResult;
import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundSignInEntity;

/**
 * 发现页
 *
 */
public class FoundMainModel implements FoundMainContract.M {

    @Override
    public Observable<CacheResult<String>> requestFoundData() {
        PostRequest postRequest = EasyHttp.post("serv/v3/explore/all")
                .baseUrl("https://api.learning.example/")
                .params("page", "explore_v2")
                .setParamConvert(new GkParamConvert());
        // Caching is switched on per path. When it is off, the request still returns a
        // CacheResult, but no cache mode or key is set.
        if (AppFunction.isCanCache("serv/v3/explore/all")) {
            // The key is the path plus the fixed page parameter, md5-hashed, so every call maps to
            // one cached entry.
            String cacheKey = "serv/v3/explore/all" + "?page=explore_v2";
            postRequest.cacheMode(CacheMode.CACHENEXTREMOTEDISTINCT)
                    .cacheKey(StrOperationUtil.md5(cacheKey));
        }
        return postRequest.syncRequest(true)
                .executeCacheStatus(String.class);
    }

    @Override
    public Observable<FoundSignInEntity> requestSignInStatus() {
        return EasyHttp.post(FoundMainContract.SIGNIN_STATUS).baseUrl("https://api.learning.example/")
                .setParamConvert(new GkParamConvert())
                .execute(FoundSignInEntity.class);
    }
}
