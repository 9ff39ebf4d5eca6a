/*
 * Builds the list request as a POST to the list path, sending the cursor as "prev" and the page
 * size as "size" through GkParamConvert, and returns an observable of the parsed PlanetResult.
 */
package org.melvotro.geekTime.third.knowledgeplanet.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.third.PlanetResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class PlanetModel implements PlanetContact.Model {
	@Override
	public Observable<PlanetResult> getPlanetList(int prev, int count) {
		return EasyHttp.post(PlanetContact.PLANET_LIST_URL)
				.baseUrl("https://api.example/")
				.params("prev", prev)
				.params("size", count)
				.setParamConvert(new GkParamConvert())
				.execute(PlanetResult.class);
	}
}
