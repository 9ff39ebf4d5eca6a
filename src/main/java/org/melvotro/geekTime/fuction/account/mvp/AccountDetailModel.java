/*
 * Builds the bill list request as a POST with size and prev as parameters, sets a new
 * GkParamConvert on it, and returns an Observable of the response parsed as
 * AccountDetailListResult.
 */
package org.melvotro.geekTime.fuction.account.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.function.account.AccountDetailListResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class AccountDetailModel implements AccountDetailContact.M {
    @Override
    public Observable<AccountDetailListResult> getAccountDetailList(int size, long prev) {
        return EasyHttp.post(AccountDetailContact.ACCOUNT_DETAIL_URL)
                .baseUrl("https://time.example/")
                .params("size", size)
                .params("prev", prev)
                .setParamConvert(new GkParamConvert())
                .execute(AccountDetailListResult.class);
    }
}
