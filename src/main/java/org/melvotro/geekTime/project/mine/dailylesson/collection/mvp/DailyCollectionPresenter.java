/*
 * Loads a collection's detail, deciding whether caching applies and giving that one decision to
 * both the model and the subscriber.
 */
package org.melvotro.geekTime.project.mine.dailylesson.collection.mvp;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyCollectionInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

/**
 * 描述信息 : dialy专题详情页P
 */
public class DailyCollectionPresenter extends DailyCollectContact.P {

    @Override
    public void getDailyCollectionInfoById(int id, boolean actionCache) {
        // Caching is on only when AppFunction.isCanCache allows this URL and the caller also asked
        // for it.
        boolean isCache = AppFunction.isCanCache(DailyCollectContact.GET_DAILY_COLLECTION_INFO_BY_ID_URL) & actionCache;
        mRxManage.add(mModel.getDailyCollectionInfoById(id, isCache).subscribeWith(new AppProgressSubScriber<DailyCollectionInfo>(mContext, mView, DailyCollectContact.GET_DAILY_COLLECTION_INFO_BY_ID_TAG) {
            @Override
            public void onResultSuccess(DailyCollectionInfo dailyCollectionInfo) {
                mView.getDailyCollectionInfoByIdSuccess(dailyCollectionInfo);
            }

            @Override
            public boolean hasOpenCache() {
                return isCache;
            }
        }));
    }
}
