/*
 * Starts one page request of the community list and passes each successful result to the view.
 */
package org.melvotro.geekTime.third.knowledgeplanet.mvp;

import org.melvotro.geekTime.bean.third.PlanetResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class PlanetPresenter extends PlanetContact.Presenter {
	@Override
	public void getPlanetList(int prev, int count, boolean isLoadingVisible) {
		// When isLoadingVisible is false no dialog is passed and the request runs without one;
		// otherwise the view itself is the dialog and must implement IBasePwProgressDialog.
		AppProgressSubScriber<PlanetResult> subscriber = new AppProgressSubScriber<PlanetResult>(mContext, mView, PlanetContact.PLANET_LIST_URL_TAG, isLoadingVisible ? (IBasePwProgressDialog) mView : null) {
			@Override
			public void onResultSuccess(PlanetResult data) {
				PlanetPresenter.this.mView.getPlanetListSuccess(data);
			}
		};
		// The subscription is added to mRxManage so it is tracked with the presenter's other
		// requests.
		mRxManage.add((mModel.getPlanetList(prev, count)).subscribeWith(subscriber));
	}
}
