/*
 * Starts payment for a column, or sends a signed-out user to login instead. A null result returns
 * without doing anything. When the user is not logged in, a param map goes to LoginJumpHelper and
 * no payment starts. The map holds the from key, plus first_promo set to "true" when the column is
 * a first-order promotion. Otherwise PayUtils pays with the application context.
 */
package org.melvotro.geekTime.project.autopay;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;

import java.util.HashMap;

import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTimeKtx.project.pay.PayUtils;

public class AutoPayHelper {
	public static void pay(ColumnIntroResult columnIntroResult, String fromKey) {
		if (columnIntroResult == null) {
			return;
		}
		if (!BaseFunction.isLogin(BaseApplication.getContext())) {
			HashMap<String, Object> params = new HashMap<>();
			params.put("from", fromKey);
			if (columnIntroResult.isFirstPromo()) {
				params.put("first_promo", "true");
			}
			LoginJumpHelper loginJumpHelper = new LoginJumpHelper(params);
			loginJumpHelper.openLogin();
			return;
		}
		PayUtils.INSTANCE.pay(BaseApplication.getContext(),columnIntroResult);
	}
}
