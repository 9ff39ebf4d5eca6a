/*
 * Renders the empty state of the column list, choosing between two messages by the flag given at
 * construction.
 */
package org.melvotro.geekTime.project.mine.minecolumn.resultorbeans;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

/**
 * <pre>
 *     desc   : item 空数据的
 * </pre>
 */
public class MineColumnListEmptyItem extends BaseLayoutItem<String> {
    private boolean isExprie;

    @Override
    public void bindViewHolder(BaseViewHolder helper, String entity, int position) {
        // With the flag set only tvNodata shows; otherwise llNoMore shows and a click on
        // tvCheckExpired is registered with the view holder so it can be handled as a child click.
        if (isExprie) {
            helper.setVisible(R.id.llNoMore, false);
            helper.setVisible(R.id.tvNodata, true);
        } else {
            helper.setVisible(R.id.llNoMore, true);
            helper.setVisible(R.id.tvNodata, false);
            helper.addOnClickListener(R.id.tvCheckExpired);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_mine_column_list;
    }

    public MineColumnListEmptyItem(boolean isExprie) {
        this.isExprie = isExprie;
    }
}
