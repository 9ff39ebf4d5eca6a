/*
 * Requests recommendations for a sku through the model and passes a successful result straight to
 * the view, with a progress subscriber that uses the contract's tag.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.RecommendResult;

public class RecommendVideoPresenter extends RecommendVideoContact.P {

	@Override
	public void getRecommendVideoList(long sku) {
		mRxManage.add(mModel.getRecommendVideoList(sku)
				.subscribeWith(
						new AppProgressSubScriber<RecommendResult>(mContext, mView, RecommendVideoContact.RECOMMEND_VIDEO_URL_TAG, (IBasePwProgressDialog) mView) {
							@Override
							public void onResultSuccess(RecommendResult dailyVideoInfos) {
								mView.getRecommendVideoListSuccess(dailyVideoInfos);
							}

							@Override
							public void onError(Throwable e) {
								// Only delegates, so errors are handled by the base subscriber.
								super.onError(e);
							}
						})
		);
	}
}
