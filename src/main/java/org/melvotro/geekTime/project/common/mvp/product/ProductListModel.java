/*
 * Sends the product-list query as a POST with every filter as a parameter, and returns an
 * observable carrying cache status. When caching is requested, it builds a cache key from all
 * those filters plus the current user id, so cached lists are kept apart per query and per user.
 * Such requests use the CACHENEXTREMOTEDISTINCT mode.
 */
package org.melvotro.geekTime.project.common.mvp.product;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.cache.model.CacheResult;
import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;

public class ProductListModel implements ProductListContact.M {

    @Override
    public Observable<CacheResult<ProductListResult>> getProductList(
            boolean desc, int label_id, String orderby, long prev,
            int size, int topic_id,
            String type, boolean with_articles,boolean isCache) {
        PostRequest postRequest = EasyHttp.post(ProductListContact.URL_PRODUCT_LIST)
                .baseUrl("https://app.example/")
                .setParamConvert(new GkParamConvert())
                .params("desc",desc)
                .params("label_id",label_id)
                .params("orderby",orderby)
                .params("prev",prev)
                .params("size",size)
                .params("topic_id",topic_id)
                .params("type",type)
                .params("with_articles",with_articles)
                ;
        // The tag is built only for cached requests. It lists every query field, so requests that
        // differ in any filter get different keys, for example size 20 and size 10. Appending the
        // user id keeps one user's cached list apart from another's.
        if(isCache){
            String cacheTag = ProductListContact.URL_PRODUCT_LIST
                    + "?desc=" + desc
                    + "&label_id=" + label_id
                    + "&orderby=" + orderby
                    + "&prev=" + prev
                    + "&size=" + size
                    + "&topic_id=" + topic_id
                    + "&type=" + type
                    + "&width_articles=" + with_articles
                    + "&uid=" + BaseFunction.getUserId(BaseApplication.getContext());

            // Hashing the long query tag with MD5 gives a fixed-length cache key.
            postRequest.cacheMode(CacheMode.CACHENEXTREMOTEDISTINCT)
                    .cacheKey(StrOperationUtil.md5(cacheTag));
        }
        return postRequest.executeCacheStatus(ProductListResult.class);
    }
}
