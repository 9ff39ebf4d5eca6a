/*
 * Sends the refund check as a POST to a fixed base URL and returns an Observable of the parsed
 * RefundResult for the presenter to subscribe to.
 */
package org.melvotro.geekTime.fuction.account.refund.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

public class RefundModel implements RefundContact.M {

	@Override
	public Observable<RefundResult> accountUserCharge() {
		return EasyHttp.post(RefundContact.REFUND_CHECK_URL)
				.baseUrl("https://account.service.example/")
				.execute(RefundResult.class);
	}
}
