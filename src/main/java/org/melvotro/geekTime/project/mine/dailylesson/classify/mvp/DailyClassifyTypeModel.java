/*
 * Builds a POST for one page of a tag's videos. The params are converted by GkParamConvert, and
 * the response is parsed into DailyVideoListResult. No schedulers are set here.
 */
package org.melvotro.geekTime.project.mine.dailylesson.classify.mvp;

import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoListResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class DailyClassifyTypeModel implements DailyClassifyContact.TYPE_M {
    @Override
    public Observable<DailyVideoListResult> getVideoListByTagId(int tid, int size, String sort, long sku, boolean isCache) {
        PostRequest request = EasyHttp.post(DailyClassifyContact.DAYLY_GET_VIDEO_LIST_BY_TAG_ID_URL).baseUrl("https://api.lessons.example/")
                .params("tid", tid).params("size", size).params("sort", sort).params("sku", sku).setParamConvert(new GkParamConvert());
        if (isCache) {
            // The key includes all four parameters, so each tag, size, sort and cursor combination
            // gets its own entry. For example,
            // "serv/v2/video/GetListByTid?tid=3?size=20?sort=asc?sku=0" is md5-hashed.
            String cacheKey = DailyClassifyContact.DAYLY_GET_VIDEO_LIST_BY_TAG_ID_URL + "?tid=" + tid + "?size=" + size + "?sort=" + sort + "?sku=" + sku;
            request.cacheMode(CacheMode.CACHEANDREMOTEDISTINCT).cacheKey(StrOperationUtil.md5(cacheKey));
        }
        return request.execute(DailyVideoListResult.class);
    }

}
