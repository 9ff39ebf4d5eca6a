/*
 * Implements the detail screen's model with EasyHttp POST requests, each using GkParamConvert to
 * encode its parameters. Three of the four calls target a fixed base URL and can be cached; when
 * isCache is set, the cache key is an MD5 of a string built from the path and parameters. The two
 * list calls share one path and differ only in sending looklist_id or topic_id.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay.mvp;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.cache.model.CacheResult;
import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.product.ProductInfoResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;

/**
 * Holds no state of its own; each call builds a fresh request.
 */
public class DailyLessonVideoDetailModel implements DailyLessonVideoDetailContract.M {
    @Override
    public Observable<CacheResult<ProductListResult>> getLookOrderProductList(boolean desc, int label_id, String orderby,
                                                                              long prev, int size, int order_id, String type,
                                                                              boolean withArticles, boolean isCache) {
        // order_id is sent as looklist_id and type as ptype.
        PostRequest postRequest = EasyHttp.post(DailyLessonVideoDetailContract.URL_PRODUCT_LIST)
                .baseUrl("https://courses.example/")
                .setParamConvert(new GkParamConvert())
                .params("desc", desc)
                .params("label_id", label_id)
                .params("orderby", orderby)
                .params("prev", prev)
                .params("size", size)
                .params("looklist_id", order_id)
                .params("ptype", type)
                .params("with_articles", withArticles);
        // 缓存键由请求参数和用户id组成
        if(isCache){
            // This string only feeds the cache key; its parameter names need not match those sent.
            // With the user id appended, two accounts on one device get separate cache entries for
            // the same list.
            String postRequestName = DailyLessonVideoDetailContract.URL_PRODUCT_LIST + "?desc=" + desc + "&label_id=" + label_id
                    + "&orderby=" + orderby + "&prev=" + prev + "&size=" + size
                    + "&looklist_id=" + order_id + "&type=" + type + "&width_articles=" + withArticles
                    + "&uid=" + BaseFunction.getUserId(BaseApplication.getContext());
            // Without isCache no cache mode or key is set here.
            postRequest.cacheMode(CacheMode.CACHENEXTREMOTEDISTINCT).cacheKey(StrOperationUtil.md5(postRequestName));
        }
        return postRequest.executeCacheStatus(ProductListResult.class);
    }

    @Override
    public Observable<CacheResult<ProductInfoResult>> getProductInfo(long id, boolean isCache) {
        PostRequest postRequest = EasyHttp.post(DailyLessonVideoDetailContract.URL_PRODUCT_INFO)
                .baseUrl("https://courses.example/")
                .setParamConvert(new GkParamConvert())
                .params("id", id);
        if(isCache) {
            // Unlike the list keys, this key holds only the path and the id, with no user id.
            String postRequestName = DailyLessonVideoDetailContract.URL_PRODUCT_INFO + "?id=" + id;
            postRequest.cacheMode(CacheMode.CACHENEXTREMOTEDISTINCT).cacheKey(StrOperationUtil.md5(postRequestName));
        }
        return postRequest.executeCacheStatus(ProductInfoResult.class);
    }

    @Override
    public Observable<ProductListResult> getProductRelate(long id) {
        // No baseUrl is set, so the request uses EasyHttp's configured default; there is no cache
        // option and the plain result is returned.
        return EasyHttp.post(DailyLessonVideoDetailContract.URL_PRODUCT_RELATE)
                .setParamConvert(new GkParamConvert())
                .params("id", id)
                .execute(ProductListResult.class);
    }

    @Override
    public Observable<CacheResult<ProductListResult>> getTopicProductList(boolean desc, int label_id, String orderby, long prev,
                                                                                 int size, int order_id, String type, boolean withArticles,
                                                                                 boolean isCache) {
        // Same as getLookOrderProductList except that order_id is sent as topic_id.
        PostRequest postRequest = EasyHttp.post(DailyLessonVideoDetailContract.URL_PRODUCT_LIST)
                .baseUrl("https://courses.example/")
                .setParamConvert(new GkParamConvert())
                .params("desc", desc)
                .params("label_id", label_id)
                .params("orderby", orderby)
                .params("prev", prev)
                .params("size", size)
                .params("topic_id", order_id)
                .params("ptype", type)
                .params("with_articles", withArticles);
        // 缓存键由请求参数和用户id组成
        if(isCache){
            // Differs from the look-order key only in topic_id, so a look list and a topic with
            // the same id do not share cache entries.
            String postRequestName = DailyLessonVideoDetailContract.URL_PRODUCT_LIST + "?desc=" + desc + "&label_id=" + label_id + "&orderby=" + orderby
                    + "&prev=" + prev + "&size=" + size + "&topic_id=" + order_id + "&type=" + type + "&width_articles="
                    + withArticles + "&uid=" + BaseFunction.getUserId(BaseApplication.getContext());
            postRequest.cacheMode(CacheMode.CACHENEXTREMOTEDISTINCT).cacheKey(StrOperationUtil.md5(postRequestName));
        }
        return postRequest.executeCacheStatus(ProductListResult.class);
    }
}
