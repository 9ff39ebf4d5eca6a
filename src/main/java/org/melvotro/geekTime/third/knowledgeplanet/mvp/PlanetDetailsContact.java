/*
 * Declares the contract for the token used by the details screen: the model returns an observable
 * result for the login request, the presenter starts that request, and the view is handed the
 * token result on success.
 */
package org.melvotro.geekTime.third.knowledgeplanet.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.third.PlanetAccessTokenResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

/**
 * @描述：知识星球详情
 */
public interface PlanetDetailsContact {
	/**
	 * Both fields are compile-time constants, so the forward reference resolves and the tag is
	 * "tag_" followed by the login path.
	 */
	String PLANET_ACCESSTOKEN_TAG = "tag_" + PlanetDetailsContact.PLANET_ACCESSTOKEN_URL;
	String PLANET_ACCESSTOKEN_URL = "serv/v2/login_zsxq/login";

	interface Model extends BaseModel{
		Observable<PlanetAccessTokenResult> getPlanetAccessToken();
	}

	interface View extends BaseLoadingView {
		//知识星球accessToken
		void getPlanetAccessTokenSuccess(PlanetAccessTokenResult result);
	}

	abstract class Presenter extends BasePresenter<Model, View> {
		//知识星球accessToken
		public abstract void getPlanetAccessToken();
	}
}
