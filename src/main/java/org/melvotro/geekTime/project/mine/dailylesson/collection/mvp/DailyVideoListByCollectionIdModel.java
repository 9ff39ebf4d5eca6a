/*
 * Builds the paged POST request for a collection's videos, with the page size fixed at 20 and a
 * set sort order, and adds caching on request before executing into a DailyVideoListResult
 * Observable.
 */
package org.melvotro.geekTime.project.mine.dailylesson.collection.mvp;

import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoListResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

/**
 * 描述信息 : Dally课程列表的model
 */
public class DailyVideoListByCollectionIdModel implements DailyVideoListByCollectionIdContact.M {

    @Override
    public Observable<DailyVideoListResult> getVideoListByCollectionId(int id, int page, boolean isCache) {
        PostRequest request = EasyHttp.post(DailyVideoListByCollectionIdContact.GET_VIDEO_LIST_BY_COLLECTION_ID_URL)
                .baseUrl("https://service.example/")
                .params("id", id)
                .params("size", 20)
                .params("sort", DailyVideoListByCollectionIdContact.ORDER)
                .params("page", page)
                .setParamConvert(new GkParamConvert());

        if (isCache) {
            // The key covers id, size, sort and page and is then MD5-hashed; for id 5 and page 0
            // the hashed text is serv/v2/video/GetListByType?id=5?size=20?sort=desc?page=0.
            String cacheKey = DailyVideoListByCollectionIdContact.GET_VIDEO_LIST_BY_COLLECTION_ID_URL + "?id=" + id
                    + "?size=20"
                    + "?sort=" + DailyVideoListByCollectionIdContact.ORDER
                    + "?page=" + page
                    ;
            request.cacheMode(CacheMode.CACHEANDREMOTEDISTINCT)
                    .cacheKey(StrOperationUtil.md5(cacheKey));
        }
        return request.execute(DailyVideoListResult.class);
    }
}
