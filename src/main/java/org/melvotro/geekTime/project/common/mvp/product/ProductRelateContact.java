/*
 * Declares the related-products contract. The model fetches a product list for a sku without any
 * cache wrapper, and the view receives that list directly.
 */
package org.melvotro.geekTime.project.common.mvp.product;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;

public interface ProductRelateContact {

    String URL_PRODUCT_RELATE = "/serv/v3/product/relate";

    interface M extends BaseModel {
        /**
         * This returns the plain result type, not CacheResult, so callers get no cache-status
         * flag.
         */
        Observable<ProductListResult> getProductRelate(long sku);
    }
    interface V extends BaseLoadingView {
        void getProductRelateSuccess(ProductListResult info);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void getProductRelate(long sku,boolean isShowLoading);
    }
}
