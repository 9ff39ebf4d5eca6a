/*
 * Loads the product list for a main list and a sub list with the same request logic and different
 * view callbacks. Each method decides whether caching is on and passes that flag both to the model
 * and to the subscriber through hasOpenCache. It then adds the subscription to mRxManage. A
 * success with a non-null CacheResult and non-null data reaches the view along with its
 * isFromCache flag.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.mvp;

import com.core.cache.model.CacheResult;

import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;

public class DLProductListPresenter extends DLProductListContact.P {

    @Override
    public void getProductListForMain(boolean desc,
                                      int label_id,
                                      String orderby,
                                      long prev,
                                      int size,
                                      int topic_id,
                                      String type,
                                      boolean with_articles,
                                      boolean actionCache,
                                      boolean isDialogLoading) {
        final boolean isCache;
        // Example: with the URL allowed, actionCache true and prev 0, isCache is true. The same
        // call with prev 120 gives false, so later pages are requested without a cache key.
        if (AppFunction.isCanCache(DLProductListContact.URL_PRODUCT_LIST) && actionCache && prev == 0) {
            isCache = true;
        } else {
            isCache = false;
        }
        mRxManage.add(mModel.getProductList(desc, label_id, orderby, prev, size, topic_id, type, with_articles, isCache)
                .subscribeWith(new AppProgressSubScriber<CacheResult<ProductListResult>>(this.mContext, this.mView, DLProductListContact.URL_PRODUCT_LIST, isDialogLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(CacheResult<ProductListResult> productListResultCacheResult) {
                        if (productListResultCacheResult != null) {
                            ProductListResult result = productListResultCacheResult.data;
                            if (result != null && result != null) {
                                mView.getProductMainListSuccess(result, productListResultCacheResult.isFromCache);
                            }
                        }
                    }

                    @Override
                    public boolean hasOpenCache() {
                        return isCache;
                    }
                }));
    }

    @Override
    public void getProductListForSub(boolean desc, int label_id, String orderby, long prev, int size, int topic_id, String type, boolean with_articles, boolean actionCache, boolean isDialogLoading) {
        final boolean isCache;
        // Same rule as the main list: only requests with prev 0 and both flags set use the cache.
        if (AppFunction.isCanCache(DLProductListContact.URL_PRODUCT_LIST) && actionCache && prev == 0) {
            isCache = true;
        } else {
            isCache = false;
        }
        mRxManage.add(mModel.getProductList(desc, label_id, orderby, prev, size, topic_id, type, with_articles, isCache)
                .subscribeWith(new AppProgressSubScriber<CacheResult<ProductListResult>>(this.mContext, this.mView, DLProductListContact.URL_PRODUCT_LIST, isDialogLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(CacheResult<ProductListResult> productListResultCacheResult) {
                        if (productListResultCacheResult != null) {
                            ProductListResult result = productListResultCacheResult.data;
                            if (result != null && result != null) {
                                // The request's label_id is handed back as class_id; the anonymous
                                // class can read it because the unchanged parameter is effectively
                                // final.
                                mView.getProductSubListSuccess(result, productListResultCacheResult.isFromCache, label_id);
                            }
                        }
                    }

                    @Override
                    public boolean hasOpenCache() {
                        return isCache;
                    }
                }));
    }
}
