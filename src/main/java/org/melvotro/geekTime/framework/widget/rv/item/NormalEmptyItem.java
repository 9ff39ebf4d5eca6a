/*
 * List item for the empty state: it inflates the empty layout and writes the bound EmptyBean's
 * title into the title text view.
 */
package org.melvotro.geekTime.framework.widget.rv.item;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.EmptyBean;

/**
 * desc   : 空状态
 */
public class NormalEmptyItem extends BaseLayoutItem<EmptyBean> {

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, EmptyBean itemData, int position) {
        holder.setText(R.id.tv_empty_title, itemData.getTitle());
    }

    public NormalEmptyItem() {
        // A fresh EmptyBean is set as the data, so a caller can add this item without building
        // one.
        setData(new EmptyBean());
    }

}
