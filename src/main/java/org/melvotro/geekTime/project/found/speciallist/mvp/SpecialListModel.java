/*
 * Builds a POST request with block_id, order and the prev cursor, then returns its parsed result
 * as an Observable. When caching is requested, it switches to cache-then-remote mode under a key
 * derived from the path and all three parameters.
 */
package org.melvotro.geekTime.project.found.speciallist.mvp;

import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.common.block.beans.B4_ProjectBlockBean;

public class SpecialListModel implements SpecialListContact.M {

    @Override
    public Observable<B4_ProjectBlockBean> getSpecialListResult(int blockID, String order, long prev, boolean isRequestCache) {
        PostRequest request = EasyHttp.post(SpecialListContact.SPECIAL_LIST)
                .baseUrl("https://learning.example/")
                .params("block_id",blockID)
                .params("order",order)
                .params("prev",prev)
                .setParamConvert(new GkParamConvert());
        if(isRequestCache){
            // Every part is joined with "?". For example, block 3, "newest" and prev 0 give
            // "serv/v2/explore/list?block_id=3?order=newest?prev=0", which is then MD5-hashed.
            // Changing this format would leave earlier cache entries unreachable.
            String s = SpecialListContact.SPECIAL_LIST + "?"
                    + "block_id" +"="+ blockID+"?"
                    + "order" +"="+ order+"?"
                    + "prev" +"="+ prev;
            request.cacheMode(CacheMode.CACHEANDREMOTEDISTINCT);
            request.cacheKey(StrOperationUtil.md5(s));
        }
        return request.execute(B4_ProjectBlockBean.class);
    }
}
