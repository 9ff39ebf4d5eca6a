/*
 * Starts the topic-list request through the model, keeps the subscription in mRxManage and passes
 * the unmodified result to the view on success. Errors go to AppProgressSubScriber's own onError,
 * which the override only forwards to.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.result.TopicListResult;

public class TopicListPresenter extends TopicListContact.P {

	@Override
	public void getTopicList(String ptype, int id, int sort, int prev, int size) {
		mRxManage.add(mModel.getTopicList(ptype, id, sort, prev, size)
				.subscribeWith(new AppProgressSubScriber<TopicListResult>(mContext, mView, TopicListContact.URL_PTOPIC_LIST) {
					@Override
					public void onResultSuccess(TopicListResult result) {
						mView.getTopicListSuccess(result);
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				}));
	}
}
