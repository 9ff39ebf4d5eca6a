/*
 * Starts the related-products request and forwards each successful result to the view unchanged.
 * It shows progress through the view only when asked, and it has no caching and no hasOpenCache
 * override.
 */
package org.melvotro.geekTime.project.common.mvp.product;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;

public class ProductRelatePresenter extends ProductRelateContact.P {
    @Override
    public void getProductRelate(long sku,boolean isShowLoading) {
        mRxManage.add(mModel.getProductRelate(sku)
                .subscribeWith(new AppProgressSubScriber<ProductListResult>(mContext, mView,
                        ProductRelateContact.URL_PRODUCT_RELATE,isShowLoading?(IBasePwProgressDialog)mView:null) {
                    @Override
                    public void onResultSuccess(ProductListResult info) {
                        // There is no null check, so the view gets whatever the subscriber
                        // delivers on success.
                        ProductRelatePresenter.this.mView.getProductRelateSuccess(info);
                    }
                }));
    }
}
