/*
 * Requests one page of the product list through the model and passes the list and its cache flag
 * to the view. Caching needs three things: the endpoint must allow it, the caller must ask for it,
 * and prev must be 0. The resulting flag is also returned from hasOpenCache.
 */
package org.melvotro.geekTime.project.common.mvp.product;

import com.core.cache.model.CacheResult;

import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;

public class ProductListPresenter extends ProductListContact.P {

    @Override
    public void getProductList(
            boolean desc, int label_id, String orderby, long prev,
            int size, int topic_id, String type, boolean
            with_articles,boolean actionCache, boolean isShowLoading) {
        // only the first page is cached
        final boolean isCache = AppFunction.isCanCache(ProductListContact.URL_PRODUCT_LIST)
                &&(actionCache)&&(prev==0);
        // The subscriber's tag is the plain endpoint path, so it is the same for every page and
        // filter.
        mRxManage.add(mModel.getProductList(
                desc, label_id, orderby, prev,
                size, topic_id, type, with_articles,isCache)
                .subscribeWith(new AppProgressSubScriber<CacheResult<ProductListResult>>(mContext, mView,
                        ProductListContact.URL_PRODUCT_LIST,isShowLoading?mView:null) {

                    @Override
                    public void onResultSuccess(CacheResult<ProductListResult> result) {
                        // A null result or null data is dropped, and in that case the view gets no
                        // success callback.
                        if(result!=null&&result.data!=null&&result.data!=null){
                            // isFromCache lets the view tell a cached first page from a network
                            // one.
                            ProductListPresenter.this.mView.getProductListSuccess(result.data,result.isFromCache);
                        }
                    }
                    @Override
                    public boolean hasOpenCache() {
                        return isCache;
                    }
                }));
    }

}
