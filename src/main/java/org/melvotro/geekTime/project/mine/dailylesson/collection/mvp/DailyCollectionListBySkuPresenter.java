/*
 * Asks the model for a sku's collections and forwards a successful result to the view.
 */
package org.melvotro.geekTime.project.mine.dailylesson.collection.mvp;

import java.util.List;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyCollectionInfo;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

/**
 * 描述信息 : 单品专题详情，专题列表P
 */
public class DailyCollectionListBySkuPresenter extends DailyCollectionListBySkuContact.P {

    @Override
    public void getCollectionBySku(long sku) {
        // The subscription is added to mRxManage, and the subscriber receives the context, view
        // and request tag; only onResultSuccess is overridden here.
        mRxManage.add(mModel.getCollectionBySku(sku).subscribeWith(new AppProgressSubScriber<List<DailyCollectionInfo>>(mContext, mView, DailyCollectionListBySkuContact.GET_COLLECTION_LIST_BY_SKU_TAG) {
            @Override
            public void onResultSuccess(List<DailyCollectionInfo> dailyCollectionListResult) {
                mView.getCollectionBySkuSuccess(dailyCollectionListResult);
            }
        }));
    }
}
