/*
 * Asks the model for the tag tree and passes the result to the view's getTagsSuccess. The
 * subscription is registered in mRxManage.
 */
package org.melvotro.geekTime.project.mine.dailylesson.classify.mvp;

import java.util.List;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyClassifyTagBean;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class DailyClassifyPresenter extends DailyClassifyContact.P {

    @Override
    public void getTags(boolean actionCache) {
        // The cache is used only when the app allows caching for this path and the caller asked
        // for it.
        final boolean isCache = AppFunction.isCanCache(DailyClassifyContact.DAILY_GET_TAG_URL) && actionCache;
        mRxManage.add(mModel.getTags(isCache)
                .subscribeWith(new AppProgressSubScriber<List<DailyClassifyTagBean>>(mContext, mView, DailyClassifyContact.DAILY_GET_TAG_TAG, (IBasePwProgressDialog) mView) {
                    @Override
                    public boolean hasOpenCache() {
                        // Tells the subscriber whether this request reads from the cache.
                        return isCache;
                    }

                    @Override
                    public void onResultSuccess(List<DailyClassifyTagBean> dailyClassifyTagBeans) {
                        DailyClassifyPresenter.this.mView.getTagsSuccess(dailyClassifyTagBeans);
                    }
                })
        );
    }


}
