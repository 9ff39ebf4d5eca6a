/*
 * Declares the contract for the account bill list: one request whose model method returns an
 * Observable of the list result, a presenter method that also chooses whether a loading dialog is
 * shown, and a view callback that receives the result.
 */
package org.melvotro.geekTime.fuction.account.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.function.account.AccountDetailListResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface AccountDetailContact {
    String ACCOUNT_DETAIL_URL = "serv/v3/balance/bills";
    String ACCOUNT_DETAIL_TAG = "tag_"+ACCOUNT_DETAIL_URL;

    interface V extends BaseLoadingView {
        void getAccountDetailListSuccess(AccountDetailListResult result);
    }

    interface M extends BaseModel {
        Observable<AccountDetailListResult> getAccountDetailList(int size, long prev);
    }

    abstract class P extends BasePresenter<M, V> {

        public abstract void getAccountDetailList(int size, long prev, boolean isShowLoading);
    }


}
