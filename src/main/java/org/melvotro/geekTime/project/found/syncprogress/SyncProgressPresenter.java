/*
 * Runs the model's progress request and forwards a successful Boolean to the view; setMV must
 * supply mModel and mView before syncProgress is called.
 */
package org.melvotro.geekTime.project.found.syncprogress;

import com.core.http.subsciber.BaseSubscriber;

public class SyncProgressPresenter extends SyncProgressContact.P {

    @Override
    public void syncProgress(String article_id, long video_play_seconds,
                             String product_type, int product_id) {
        // The disposable from subscribeWith is kept in mRxManage with the presenter's other
        // requests rather than dropped.
        mRxManage.add(mModel.syncProgress(article_id, video_play_seconds, product_type, product_id)
                .subscribeWith(new BaseSubscriber<Boolean>(mContext, mView,
                        SyncProgressContact.SYNC_PROGRESS_TAG) {
                    @Override
                    public void onResultSuccess(Boolean result) {
                        SyncProgressPresenter.this.mView.syncProgressSuccess(result);
                    }
                }));
    }
}
