/*
 * Builds the list request from sort_order and page_size. When asked, it also attaches a cache mode
 * and a key so the HTTP library can work with a stored reply.
 */
package org.melvotro.geekTime.project.mine.dailylesson.lookorder.mvp;

import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderListResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class GetLookOrderListModel implements GetLookOrderListContact.M {


    @Override
    public Observable<DailyLookOrderListResult> getOrderList(long sort_order, int page_size, boolean isCache) {

        PostRequest request = EasyHttp.post(GetLookOrderListContact.GET_ORDER_LIST_URL)
                .baseUrl("https://api.example/")
                .params("sort_order", sort_order)
                .params("page_size",page_size)
                .setParamConvert(new GkParamConvert());
        if (isCache) {
            // The key joins the path and both parameters: sort_order 0 and page_size 20 give
            // serv/v2/look_list/GetLookList?sort_order=0?page_size=20, which is then hashed with
            // md5. Each parameter pair therefore gets its own entry.
            String cacheKeyBig = GetLookOrderListContact.GET_ORDER_LIST_URL + "?sort_order=" + sort_order + "?page_size=" + page_size;
            request.cacheMode(CacheMode.CACHEANDREMOTEDISTINCT).cacheKey(StrOperationUtil.md5(cacheKeyBig));
        }
        return request.execute(DailyLookOrderListResult.class);
    }
}
