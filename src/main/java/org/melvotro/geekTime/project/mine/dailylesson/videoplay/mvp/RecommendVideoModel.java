/*
 * Posts the sku to the recommend endpoint on a fixed base URL, converts the parameters with
 * GkParamConvert and parses the response into RecommendResult.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.RecommendResult;

public class RecommendVideoModel implements RecommendVideoContact.M {

	@Override
	public Observable<RecommendResult> getRecommendVideoList(long sku) {
		return EasyHttp.post(RecommendVideoContact.RECOMMEND_VIDEO_URL)
				.baseUrl("https://app.example/")
				.params("sku", sku)
				.setParamConvert(new GkParamConvert())
				.execute(RecommendResult.class);
	}
}
