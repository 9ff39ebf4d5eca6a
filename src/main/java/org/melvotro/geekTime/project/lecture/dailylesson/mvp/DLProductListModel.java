/*
 * Sends the product-list POST with every paging and filter argument as a parameter and, when
 * asked, attaches a cache mode and key. The key is an MD5 of the path, all arguments and the
 * current user id, so each distinct query per user has its own entry.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.mvp;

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

public class DLProductListModel implements DLProductListContact.M {
    @Override
    public Observable<CacheResult<ProductListResult>> getProductList(boolean desc,
                                                                     int label_id,
                                                                     String orderby,
                                                                     long prev,
                                                                     int size,
                                                                     int topic_id,
                                                                     String type,
                                                                     boolean with_articles,
                                                                     boolean isCache) {
        // Parameters are set before the cache decision, so cached and uncached requests send the
        // same body.
        PostRequest postRequest = EasyHttp.post(DLProductListContact.URL_PRODUCT_LIST)
                        .baseUrl("https://api.service.example/")
                        .setParamConvert(new GkParamConvert())
                        .params("desc", desc)
                        .params("label_id", label_id)
                        .params("orderby", orderby)
                        .params("prev", prev)
                        .params("size", size)
                        .params("topic_id", topic_id)
                        .params("type", type)
                        .params("with_articles", with_articles);
        if (isCache) {
            // Example: desc=true, label_id=3, orderby="time", prev=0, size=20, topic_id=0,
            // type="d", with_articles=false gives
            // "serv/v3/product/list?desc=true&label_id=3&orderby=time&prev=0&size=20&topic_id=0&type=d&width_articles=false".
            // A null orderby or type becomes the text null.
            String key = "serv/v3/product/list" + "?desc=" + desc + "&label_id=" + label_id + "&orderby=" + orderby + "&prev=" + prev + "&size=" + size + "&topic_id=" + topic_id + "&type=" + type + "&width_articles=" + with_articles;
            // Adding the user id keeps one account's cached list from matching another account's
            // key.
            key = key + "&uid=" + BaseFunction.getUserId(BaseApplication.getContext());
            postRequest = postRequest.cacheMode(CacheMode.CACHENEXTREMOTEDISTINCT).cacheKey(StrOperationUtil.md5(key));
        }
        // executeCacheStatus yields the result inside CacheResult, whose isFromCache the presenter
        // forwards to the view.
        return postRequest.executeCacheStatus(ProductListResult.class);
    }
}
