/*
 * Loads product info through the model, unwraps the inner info and passes it with the cache flag
 * to the view. Caching needs both the endpoint's permission and the caller's request, and
 * hasOpenCache reports that same decision.
 */
package org.melvotro.geekTime.project.common.mvp.product;

import com.core.cache.model.CacheResult;

import org.melvotro.geekTime.bean.product.ProductInfoResult;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class ProductPresenter extends ProductContact.P {

    @Override
    public void getProductInfo(long id,boolean actionCache,boolean isShowLoading) {
        final boolean isCache = AppFunction.isCanCache(ProductContact.URL_PRODUCT_INFO)&&actionCache;
        mRxManage.add(mModel.getProductInfo(id,isCache)
                .subscribeWith(new AppProgressSubScriber<CacheResult<ProductInfoResult>>(mContext, mView,
                        ProductContact.URL_PRODUCT_INFO,isShowLoading?(IBasePwProgressDialog)mView:null) {
                    @Override
                    public void onResultSuccess(CacheResult<ProductInfoResult> result) {
                        // All three levels are checked, so a response without info never reaches
                        // the view.
                        if(result!=null&&result.data!=null&&result.data.getInfo()!=null){
                            ProductPresenter.this.mView.getProductInfoSuccess(result.data.getInfo(),result.isFromCache);
                        }
                    }
                    @Override
                    public boolean hasOpenCache() {
                        return isCache;
                    }
                }));
    }

}
