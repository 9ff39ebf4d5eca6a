/*
 * Builds one POST request per contract method with EasyHttp. Each request uses the same base URL
 * and the relative path from ShakeContact, packs its parameters through GkParamConvert, and maps
 * the response body to the given result class.
 */
package org.melvotro.geekTime.project.found.shake.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.found.shake.ShakeResult;
import org.melvotro.geekTime.project.found.shake.UploadPosterResult;

public class ShakeModel implements ShakeContact.M {

	@Override
	public Observable<UploadPosterResult> getExistResult(String md5) {
		return EasyHttp.post(ShakeContact.POSTEREXIST_URL)
			.baseUrl("https://api.example/")
			.params("md5", md5)
			//打包参数
			.setParamConvert(new GkParamConvert())
			.execute(UploadPosterResult.class);
	}

	@Override
	public Observable<ShakeResult> getResult() {
		return EasyHttp.post(ShakeContact.SHAKE_URL)
			.baseUrl("https://api.example/")
			//打包参数
			.setParamConvert(new GkParamConvert())
			.execute(ShakeResult.class);
	}

	@Override
	public Observable<UploadPosterResult> getUploadResult(String image) {
		return EasyHttp.post(ShakeContact.CREATPOSTER_URL)
			.baseUrl("https://api.example/")
			.params("file", image)
			//打包参数
			.setParamConvert(new GkParamConvert())
			.execute(UploadPosterResult.class);
	}
}
