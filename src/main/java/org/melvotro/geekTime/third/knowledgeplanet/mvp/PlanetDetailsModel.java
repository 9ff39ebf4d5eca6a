/*
 * Builds the token request as a POST with no parameters to the login path on a fixed base URL,
 * returning an observable whose reply is parsed into a PlanetAccessTokenResult.
 */
package org.melvotro.geekTime.third.knowledgeplanet.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.third.PlanetAccessTokenResult;

public class PlanetDetailsModel implements PlanetDetailsContact.Model {
	@Override
	public Observable<PlanetAccessTokenResult> getPlanetAccessToken() {
		return EasyHttp.post(PlanetDetailsContact.PLANET_ACCESSTOKEN_URL)
				.baseUrl("https://api.example/")
				.execute(PlanetAccessTokenResult.class);
	}
}
