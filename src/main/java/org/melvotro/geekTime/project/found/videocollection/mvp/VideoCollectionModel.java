/*
 * Builds and sends the POST request for a video-collection block, and returns an Observable that
 * parses the response into B18_VideoCollectionBlockBean.
 */
package org.melvotro.geekTime.project.found.videocollection.mvp;

import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.common.block.beans.B18_VideoCollectionBlockBean;

public class VideoCollectionModel implements VideoCollectionContact.M {
    @Override
    public Observable<B18_VideoCollectionBlockBean> getVideoListResult(int blockId, String oder, long beforeCreateTime, boolean isOpenCache) {

        PostRequest postRequest = EasyHttp.post(VideoCollectionContact.VIDEO_LIST)
                .baseUrl("https://api.example/")
                .params("block_id", blockId)
                .params("order", oder)
                .params("prev" , beforeCreateTime)
                .setParamConvert(new GkParamConvert());

        if (isOpenCache) {
            // The key joins the path and parameters with '?' separators. For example, block 5,
            // order "new" and prev 0 give serv/v2/explore/list?block_id=5?order=new?prev=0. Its
            // md5 names the cache entry, so each distinct parameter set gets its own entry.
            String key = VideoCollectionContact.VIDEO_LIST + "?block_id=" + blockId + "?order=" + oder + "?prev=" + beforeCreateTime;
            postRequest.cacheMode(CacheMode.CACHEANDREMOTEDISTINCT).cacheKey(StrOperationUtil.md5(key));
        }
        return postRequest.execute(B18_VideoCollectionBlockBean.class);
    }
}
