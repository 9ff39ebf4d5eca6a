/*
 * Builds the POST request for one collection's detail by id and, when asked, attaches a cache mode
 * and cache key before executing it into a DailyCollectionInfo Observable.
 */
package org.melvotro.geekTime.project.mine.dailylesson.collection.mvp;

import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyCollectionInfo;
import org.melvotro.geekTime.framework.net.GkParamConvert;

/**
 * 描述信息 : dialy专题详情页Model
 */
public class DailyCollectionModel implements DailyCollectContact.M {

    @Override
    public Observable<DailyCollectionInfo> getDailyCollectionInfoById(int id, boolean actionCache) {
        PostRequest postRequest = EasyHttp.post(DailyCollectContact.GET_DAILY_COLLECTION_INFO_BY_ID_URL)
                .baseUrl("https://service.example/")
                .params("id", id)
                .setParamConvert(new GkParamConvert());
        if (actionCache) {
            // The cache key is the MD5 of the URL path plus the id, so each id gets its own entry;
            // for id 7 the hashed text is serv/v2/video/GetCollectById?id=7.
            String key = DailyCollectContact.GET_DAILY_COLLECTION_INFO_BY_ID_URL + "?id=" + id;
            postRequest.cacheMode(CacheMode.CACHEANDREMOTEDISTINCT)
                    .cacheKey(StrOperationUtil.md5(key));
        }

        return postRequest
                .execute(DailyCollectionInfo.class);
    }
}
