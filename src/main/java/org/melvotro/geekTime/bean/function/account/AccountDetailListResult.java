/*
 * Names a ListResult whose elements are AccountDetailBean entries.
 */
package org.melvotro.geekTime.bean.function.account;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class AccountDetailListResult extends ListResult<AccountDetailBean> {
}
