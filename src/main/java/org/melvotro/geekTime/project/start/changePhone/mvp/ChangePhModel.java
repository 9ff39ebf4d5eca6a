/*
 * Builds the network calls for the phone-change contract: each method posts form parameters to one
 * account host through EasyHttp, with GkParamConvert applied to the parameters, and returns the
 * reply as an Observable. Each call is independent and holds no state, so the order of calls is
 * left to the presenter. The three check requests share the fixed platform and appid values and
 * return the raw reply string; only changePhone parses its reply into a UserInfo.
 */
package org.melvotro.geekTime.project.start.changePhone.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class ChangePhModel implements ChangePhContact.M {

	@Override
	public Observable<UserInfo> changePhone(int country, String ph_number, String msg_code, String data) {
		// Unlike the checks, this request sends no platform or appid fields and asks EasyHttp for
		// a UserInfo instead of a string.
		return EasyHttp.post(ChangePhContact.URL_CHANGE_PHONE)
				.baseUrl("https://account.example/")
				.setParamConvert(new GkParamConvert())
				.params("country", country)
				.params("cellphone", ph_number)
				.params("code", msg_code)
				.params("data", data)
				.execute(UserInfo.class);
	}

	@Override
	public Observable<String> pwCheck(String pw, String data) {
		// Sends the password with the caller's data token, plus platform 2 and appid 1, the same
		// fixed pair used by the other two checks.
		return EasyHttp.post(ChangePhContact.URL_CHANGE_PHONE_PW_CHECK)
				.baseUrl("https://account.example/")
				.setParamConvert(new GkParamConvert())
				.params("password", pw)
				.params("data", data)
				.params("platform", 2)
				.params("appid", 1)
				.execute(String.class);
	}

	@Override
	public Observable<String> deleteCheck(String pw, String data) {
		// The value received as pw goes out under the code key, the same key phCheck uses for its
		// SMS code.
		return EasyHttp.post(ChangePhContact.URL_ACCOUNT_DELETE_CHECK)
				.baseUrl("https://account.example/")
				.setParamConvert(new GkParamConvert())
				.params("code", pw)
				.params("data", data)
				.params("platform", 2)
				.params("appid", 1)
				.execute(String.class);
	}

	@Override
	public Observable<String> phCheck(String msg_code, String data) {
		// Same shape as pwCheck, but the value checked is the SMS code, sent under the code key.
		return EasyHttp.post(ChangePhContact.URL_CHANGE_PHONE_PH_CHECK)
				.baseUrl("https://account.example/")
				.setParamConvert(new GkParamConvert())
				.params("code", msg_code)
				.params("data", data)
				.params("platform", 2)
				.params("appid", 1)
				.execute(String.class);
	}
}
