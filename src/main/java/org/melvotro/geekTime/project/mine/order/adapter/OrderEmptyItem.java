/*
 * Static list item that inflates R.layout.layout_empty_order_list when there are no orders; the
 * constructor gives it a new EmptyBean so it carries data, and binding does nothing.
 */
package org.melvotro.geekTime.project.mine.order.adapter;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.EmptyBean;

public class OrderEmptyItem extends BaseLayoutItem<EmptyBean> {

    public OrderEmptyItem(){
        setData(new EmptyBean());
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, EmptyBean itemData, int position) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_order_list;
    }
}
