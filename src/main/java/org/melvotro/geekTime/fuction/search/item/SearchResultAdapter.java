/*
 * Hosts the mixed search-result items and hides the divider below the last row. It lets each item
 * bind itself through the base class, and then sets the v_line divider on top of that binding.
 */
package org.melvotro.geekTime.fuction.search.item;

import android.content.Context;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;

public class SearchResultAdapter extends BaseLayoutItemAdapter {
    public SearchResultAdapter(Context context) {
        super(context);
    }

    public SearchResultAdapter(Context context, List<BaseLayoutItem> list) {
        super(context, list);
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, BaseLayoutItem baseLayoutItem, int i) {
        super.bindViewHolder(baseViewHolder, baseLayoutItem, i);
        // Every row sets the divider one way or the other, because recycled rows would otherwise
        // keep the old state. With 3 items, only position 2 hides v_line.
        if (getItemCount() > 0 && i == getItemCount() - 1) {
            baseViewHolder.setVisible(R.id.v_line, false);
        } else {
            baseViewHolder.setVisible(R.id.v_line, true);
        }
    }
}
