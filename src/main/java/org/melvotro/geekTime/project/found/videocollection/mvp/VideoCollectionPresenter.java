/*
 * Connects a video-collection request to the view. It decides whether caching applies, subscribes
 * to the model's Observable with an AppProgressSubScriber, and forwards a successful result to the
 * view.
 */
package org.melvotro.geekTime.project.found.videocollection.mvp;

import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.common.block.beans.B18_VideoCollectionBlockBean;

public class VideoCollectionPresenter extends VideoCollectionContact.P {

    @Override
    public void getVideoListResult(int blockId, String oder, long beforeCreateTime, boolean isOpenCache, boolean isShowLoading) {
        // Caching applies only when the app-wide switch allows this path, the caller asks for it,
        // and prev is 0. Any later page, such as prev 42, is requested without a cache key.
        boolean openCache = AppFunction.isCanCache(VideoCollectionContact.VIDEO_LIST) && isOpenCache && beforeCreateTime == 0;
        mRxManage.add(mModel.getVideoListResult(blockId, oder, beforeCreateTime,openCache)
                .subscribeWith(new AppProgressSubScriber<B18_VideoCollectionBlockBean>(mContext, mView, VideoCollectionContact.VIDEO_LIST,isShowLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(B18_VideoCollectionBlockBean result) {
                        VideoCollectionPresenter.this.mView.getVideoListSuccess(result);
                    }

                    @Override
                    public boolean hasOpenCache() {
                        return openCache;
                    }
                }));
    }
}
