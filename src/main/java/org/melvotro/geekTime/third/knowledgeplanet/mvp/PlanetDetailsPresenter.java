/*
 * Starts the token request and hands a successful result to the view.
 */
package org.melvotro.geekTime.third.knowledgeplanet.mvp;

import org.melvotro.geekTime.bean.third.PlanetAccessTokenResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class PlanetDetailsPresenter extends PlanetDetailsContact.Presenter {
	@Override
	public void getPlanetAccessToken() {
		// The subscription is kept in mRxManage under this request's tag; mView is cast to
		// IBasePwProgressDialog, so any view used here must implement it, and it serves as the
		// progress dialog.
		mRxManage.add(mModel.getPlanetAccessToken().subscribeWith(new AppProgressSubScriber<PlanetAccessTokenResult>(mContext, mView, PlanetDetailsContact.PLANET_ACCESSTOKEN_TAG, (IBasePwProgressDialog) mView) {
			@Override
			public void onResultSuccess(PlanetAccessTokenResult data) {
				PlanetDetailsPresenter.this.mView.getPlanetAccessTokenSuccess(data);
			}
		}));
	}
}
