/*
 * Loads one page of videos for a tag through the model and passes the result to the view's
 * getVideoListByTagIdSuccess. The subscription is registered in mRxManage.
 */
package org.melvotro.geekTime.project.mine.dailylesson.classify.mvp;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoListResult;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class DailyClassifyTypePresenter extends DailyClassifyContact.TYPE_P {

    @Override
    public void getVideoListByTagId(int tid, int page, String sort, long idx, boolean actionCache, boolean showLoading) {
        // The cache is used only for the first page. For example, idx=0 with actionCache true may
        // use it, while idx=5123 always goes to the network.
        final boolean isCache = AppFunction.isCanCache(DailyClassifyContact.DAYLY_GET_VIDEO_LIST_BY_TAG_ID_URL) && actionCache && idx == 0;
        mRxManage.add(mModel.getVideoListByTagId(tid, page, sort, idx, isCache)
                .subscribeWith(new AppProgressSubScriber<DailyVideoListResult>(mContext, mView, DailyClassifyContact.DAYLY_GET_VIDEO_LIST_BY_TAG_ID_TAG, showLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public boolean hasOpenCache() {
                        return isCache;
                    }

                    @Override
                    public void onResultSuccess(DailyVideoListResult t) {
                        DailyClassifyTypePresenter.this.mView.getVideoListByTagIdSuccess(t);
                    }
                })
        );
    }
}
