/*
 * Groups the endpoint paths with the model, view and presenter contracts for a phone-number change
 * flow: the screen calls P, P forwards to M, which returns an Observable per endpoint, and results
 * come back through V. P is bound to both M and V through BasePresenter, so one presenter type
 * serves one model and one view.
 */
package org.melvotro.geekTime.project.start.changePhone.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface ChangePhContact {

	/**
	 * Paths are relative to the model's base URL; the presenter also hands the same constant to
	 * its subscriber as the request tag, so renaming one changes both.
	 */
	String URL_CHANGE_PHONE								= "account/cellphone/update";
	String URL_CHANGE_PHONE_PW_CHECK					= "account/cellphone/password";
	String URL_CHANGE_PHONE_PH_CHECK					= "account/cellphone/verifier";
	String URL_ACCOUNT_DELETE_CHECK						= "account/delete/check";

	interface M extends BaseModel {
		Observable<UserInfo> changePhone(int country, String ph_number, String msg_code, String data);
		Observable<String> pwCheck(String pw, String data);
		Observable<String> phCheck(String msg_code, String data);
		Observable<String> deleteCheck(String pw, String data);
	}

	interface V extends BaseLoadingView {
		void changePhoneSuc(UserInfo userInfo);
		/**
		 * One callback for all three checks: the reply carries no marker of which request produced
		 * it.
		 */
		void checkSuccess(String data);
    }

	abstract class P extends BasePresenter<M, V> {
		public abstract void changePhone(int country, String ph_number, String msg_code, String data);
		public abstract void pwCheck(String pw, String data);
		public abstract void phCheck(String msg_code, String data);
		public abstract void deleteCheck(String pw, String data);
    }

}
