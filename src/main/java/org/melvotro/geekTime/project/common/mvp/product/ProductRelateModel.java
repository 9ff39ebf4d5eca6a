/*
 * Posts the sku as the "id" parameter to the related-products endpoint and returns the parsed
 * ProductListResult, with no cache mode.
 */
package org.melvotro.geekTime.project.common.mvp.product;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;

public class ProductRelateModel implements ProductRelateContact.M {
    @Override
    public Observable<ProductListResult> getProductRelate(long sku) {
        // No baseUrl is set here, so the request resolves against EasyHttp's configured default.
        return EasyHttp.post(ProductRelateContact.URL_PRODUCT_RELATE)
                .setParamConvert(new GkParamConvert())
                .params("id",sku)
                .execute(ProductListResult.class);
    }
}
