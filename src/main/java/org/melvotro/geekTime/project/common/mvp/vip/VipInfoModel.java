/*
 * Network model that posts the requested types as a "types" JSON array to the VIP info path on a
 * fixed base URL. Parameters go through GkParamConvert and the response is parsed into an
 * Observable of VipInfoResult.
 */
package org.melvotro.geekTime.project.common.mvp.vip;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.qcon.result.VipInfoResult;
import org.json.JSONArray;

public class VipInfoModel implements VipInfoContact.M {
	@Override
	public Observable<VipInfoResult> getVipInfo(JSONArray types) {
		return EasyHttp.post(VipInfoContact.URL_VIP_INFO)
			.baseUrl("https://service.example/")
			.params("types", types)
			.setParamConvert(new GkParamConvert())
			.execute(VipInfoResult.class);
	}
}
