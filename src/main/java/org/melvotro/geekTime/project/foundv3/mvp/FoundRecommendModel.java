/*
 * Builds the recommend feed's three POST requests against one base URL with GkParamConvert. The
 * first sends a dislike with an id and a type. The second fetches the explore page with an
 * active_day value and optional caching. The third fetches a recommend block list and returns it
 * as a raw string.
 */
package org.melvotro.geekTime.project.foundv3.mvp;

import com.core.cache.model.CacheResult;
import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.net.GkParamConvert;

/**
 * 发现页 --推荐
 *
 */
public class FoundRecommendModel implements FoundRecommendContract.M {

    @Override
    public Observable<BooleanResult> dislikeRecommend(int id, int type) {
        return EasyHttp.post(FoundRecommendContract.RECOMMEND_DISLIKE)
                .baseUrl("https://api.learning.example/")
                .params("id", id)
                .params("type", type)
                .setParamConvert(new GkParamConvert())
                .execute(BooleanResult.class);
    }

    @Override
    public Observable<CacheResult<String>> requestFoundData(int active_day) {
        PostRequest postRequest = EasyHttp.post(FoundRecommendContract.FOUND_LIST)
                .baseUrl("https://api.learning.example/")
                .params("page", "explore_v2")
                .params("active_day", active_day)
                .setParamConvert(new GkParamConvert());
        // The cache key leaves out active_day, so requests with different active_day values share
        // one entry. It is also the same key FoundMainModel builds for this path.
        if (AppFunction.isCanCache(FoundRecommendContract.FOUND_LIST)) {
            String cacheKey = FoundRecommendContract.FOUND_LIST + "?page=explore_v2";
            postRequest.cacheMode(CacheMode.CACHENEXTREMOTEDISTINCT)
                    .cacheKey(StrOperationUtil.md5(cacheKey));
        }
        return postRequest.syncRequest(true)
                .executeCacheStatus(String.class);
    }

    @Override
    public Observable<String> requestRecommendData(int size,String hint,int recommendSwitch) {
        // Page and block names are fixed, so this request always targets the recommend_1 block;
        // only size, hint and recommend_switch vary.
        return EasyHttp.post(FoundRecommendContract.RECOMMEND_LIST)
                .baseUrl("https://api.learning.example/")
                .params("page_name", "explore_v2")
                .params("block_name", "recommend_1")
                .params("size", size)
                .params("hint", hint)
                .params("recommend_switch", recommendSwitch)
                .setParamConvert(new GkParamConvert())
                .syncRequest(true)
                .execute(String.class);
    }
}
