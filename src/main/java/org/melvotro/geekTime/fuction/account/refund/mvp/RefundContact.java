/*
 * Declares the contract for the refund check request: a model that posts to the charge endpoint, a
 * view that receives the parsed result, and a presenter that connects the two.
 */
package org.melvotro.geekTime.fuction.account.refund.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface RefundContact {

	/**
	 * This is a relative path. The model adds its own base URL, and the presenter reuses the same
	 * string as the request tag for its subscriber.
	 */
	String REFUND_CHECK_URL = "account/user/charge";

	interface M extends BaseModel {

		Observable<RefundResult> accountUserCharge();
	}

	interface V extends BaseLoadingView {

		void accountUserChargeSuccess(RefundResult result);
	}

	abstract class P extends BasePresenter<M, V> {

		/**
		 * When isProgress is true, the implementation shows a progress dialog through the view.
		 */
		public abstract void accountUserCharge(boolean isProgress);
	}

}
