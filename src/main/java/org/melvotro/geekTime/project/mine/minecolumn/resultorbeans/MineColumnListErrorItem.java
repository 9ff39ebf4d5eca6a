/*
 * Renders the failure row of the column list from a fixed layout.
 */
package org.melvotro.geekTime.project.mine.minecolumn.resultorbeans;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

/**
 * <pre>
 *     desc   : 最爱的专栏列表失败的item
 * </pre>
 */
public class MineColumnListErrorItem extends BaseLayoutItem<String> {
    /**
     * Nothing is bound: the error layout shows the same content whatever the entry or position.
     */
    @Override
    public void bindViewHolder(BaseViewHolder helper, String entity, int position) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_error_list;
    }
}
