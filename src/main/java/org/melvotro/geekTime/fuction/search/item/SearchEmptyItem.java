/*
 * Binds nothing and only supplies the layout for the empty search-result placeholder.
 */
package org.melvotro.geekTime.fuction.search.item;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.EmptyBean;

public class SearchEmptyItem extends BaseLayoutItem<EmptyBean> {
    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_search;
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, EmptyBean emptyBean, int i) {

    }
}
