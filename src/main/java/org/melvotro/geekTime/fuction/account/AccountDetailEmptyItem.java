/*
 * Empty-state row shown when the account entry list has no data; its layout is static, so binding
 * sets nothing.
 */
package org.melvotro.geekTime.fuction.account;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

public class AccountDetailEmptyItem extends BaseLayoutItem<String> {
    @Override
    public void bindViewHolder( BaseViewHolder holder, String data, int position ) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_account_detail_list;
    }
}
