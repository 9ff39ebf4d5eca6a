/*
 * Works like the collection presenter, but for column articles. It computes the cache flag,
 * subscribes to the model with AppProgressSubScriber under the articles path, and hands a
 * successful VideoListResult to the view.
 */
package org.melvotro.geekTime.project.found.videocollection.mvp;

import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.found.videocollection.bean.VideoListResult;

public class VideoListPresenter extends VideoListContact.P{

    @Override
    public void getVideoListResult(int cid, String oder, long beforeCreateTime, boolean isOpenCache, boolean isShowLoading) {
        // The cache is used only for the first page (prev 0), and only when both the app-wide
        // switch for this path and the caller allow it.
        boolean openCache = AppFunction.isCanCache(VideoListContact.GET_COLUMN_CLASS_LIST_URL) && isOpenCache && beforeCreateTime == 0;
        mRxManage.add(mModel.getVideoListResult(cid, oder, beforeCreateTime,openCache)
                .subscribeWith(new AppProgressSubScriber<VideoListResult>(mContext, mView, VideoListContact.GET_COLUMN_CLASS_LIST_URL,isShowLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(VideoListResult result) {
                        VideoListPresenter.this.mView.getVideoListSuccess(result);
                    }

                 @Override
                    public boolean hasOpenCache() {
                        return openCache;
                    }
                }));
    }
}
