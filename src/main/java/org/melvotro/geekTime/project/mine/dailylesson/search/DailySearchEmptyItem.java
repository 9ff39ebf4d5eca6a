/*
 * Empty-state item for the search result list. It writes its String data into tv_empty_title of
 * layout_empty_daily_search_result.
 */
package org.melvotro.geekTime.project.mine.dailylesson.search;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

public class DailySearchEmptyItem extends BaseLayoutItem<String> {
    @Override
    public void bindViewHolder(BaseViewHolder holder, String itemData, int position) {
        holder.setText(R.id.tv_empty_title,itemData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_daily_search_result;
    }
}
