/*
 * Builds the POST request for one page of play history, sending prev and size as parameters, and
 * returns it as an Observable of DailyVideoListResult.
 */
package org.melvotro.geekTime.project.mine.dailylesson.history.mvp;

import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoListResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class DailyHistoryModel implements DailyHistoryContact.M {
    @Override
    public Observable<DailyVideoListResult> getHistoryList(long prev, int size, boolean isCache) {
        PostRequest postRequest = EasyHttp.post(DailyHistoryContact.GET_HISTORY_URL)
                .baseUrl("https://courses.example/")
                .params("prev", prev)
                .params("size", size)
                .setParamConvert(new GkParamConvert());
        // Without isCache, no cache mode or cache key is set on the request here.
        if (isCache) {
            // The key joins the path, prev and size; prev 0 and size 20 give
            // "serv/v2/login_my_dailylesson/latest?prev=0?size=20". The key is then MD5-hashed, so
            // each page and size combination gets its own cache entry.
            String cacheKey = DailyHistoryContact.GET_HISTORY_URL + "?prev=" + prev + "?size=" + size;
            postRequest.cacheMode(CacheMode.CACHEANDREMOTEDISTINCT).cacheKey(StrOperationUtil.md5(cacheKey));
        }
        return postRequest.execute(DailyVideoListResult.class);
    }
}
