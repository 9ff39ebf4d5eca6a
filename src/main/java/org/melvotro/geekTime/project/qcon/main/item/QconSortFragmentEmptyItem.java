/*
 * Placeholder row for the empty state of the QCon sort page; it inflates a fixed empty layout.
 */
package org.melvotro.geekTime.project.qcon.main.item;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

/**
 * @desc qcon排序页面，空item
 */
public class QconSortFragmentEmptyItem extends BaseLayoutItem {
    /**
     * Nothing is bound: the layout is static and the data argument is ignored.
     */
    @Override
    public void bindViewHolder(BaseViewHolder holder, Object data, int position) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_qcon_sort_fragment;
    }
}
