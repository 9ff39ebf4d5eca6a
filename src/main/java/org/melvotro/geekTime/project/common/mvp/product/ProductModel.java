/*
 * Fetches product info for one id as a POST, returning an observable that carries cache status.
 * When caching is requested, it uses CACHENEXTREMOTEDISTINCT with an MD5 key of endpoint plus id,
 * so each product has its own cache entry.
 */
package org.melvotro.geekTime.project.common.mvp.product;

import com.core.cache.model.CacheResult;
import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.product.ProductInfoResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class ProductModel implements ProductContact.M {

    @Override
    public Observable<CacheResult<ProductInfoResult>> getProductInfo(long id,boolean isCache) {
        PostRequest postRequest = EasyHttp.post(ProductContact.URL_PRODUCT_INFO)
                .baseUrl("https://app.example/")
                .setParamConvert(new GkParamConvert())
                .params("id",id);
        if(isCache){
            // For id 42 the tag is "serv/v3/product/info?id=42". No user id is included, unlike
            // the list key, so this entry does not depend on who is logged in.
            String cacheTag = ProductContact.URL_PRODUCT_INFO+"?id=" + id;
            postRequest.cacheMode(CacheMode.CACHENEXTREMOTEDISTINCT)
                    .cacheKey(StrOperationUtil.md5(cacheTag));
        }
        return postRequest.executeCacheStatus(ProductInfoResult.class);
    }
}
