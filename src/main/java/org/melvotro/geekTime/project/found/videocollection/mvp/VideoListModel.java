/*
 * Sends the POST request for a column's articles with cid, order and prev, and returns an
 * Observable parsed into VideoListResult.
 */
package org.melvotro.geekTime.project.found.videocollection.mvp;

import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.found.videocollection.bean.VideoListResult;

public class VideoListModel implements VideoListContact.M {
    @Override
    public Observable<VideoListResult> getVideoListResult(int cid, String oder, long beforeCreateTime,boolean isOpenCache) {

        PostRequest postRequest = EasyHttp.post(VideoListContact.GET_COLUMN_CLASS_LIST_URL)
                .baseUrl("https://api.example/")
                .params("cid", cid)
                .params("order", oder)
                .params("prev", beforeCreateTime)
                .setParamConvert(new GkParamConvert());

        if (isOpenCache) {
            // The cache key uses the collection list path as its prefix, with cid in place of
            // block_id. For example, cid 7, order "new" and prev 0 give
            // serv/v2/explore/list?cid=7?order=new?prev=0 before md5 hashing.
            String key = VideoCollectionContact.VIDEO_LIST + "?cid=" + cid + "?order=" + oder + "?prev=" + beforeCreateTime;
            postRequest.cacheMode(CacheMode.CACHEANDREMOTEDISTINCT).cacheKey(StrOperationUtil.md5(key));
        }
        return postRequest.execute(VideoListResult.class);
    }
}
