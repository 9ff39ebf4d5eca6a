/*
 * Shows each DailySearchHistoryBean as an item_daily_search_history row with its content in
 * tv_content, and every position uses this layout. Child clicks are registered on tv_content and
 * iv_delete so the activity's onItemChildClick can tell searching an entry from deleting it.
 */
package org.melvotro.geekTime.project.mine.dailylesson.search;

import android.content.Context;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailySearchHistoryBean;

public class DailySearchHistoryAdapter extends BaseAdapter<DailySearchHistoryBean> {

    @Override
    public void bindViewHolder(BaseViewHolder holder, DailySearchHistoryBean itemData, int position) {
        holder.setText(R.id.tv_content,itemData.getContent());
        holder.addOnClickListener(R.id.tv_content);
        holder.addOnClickListener(R.id.iv_delete);
    }

    @Override
    public int geLayoutId(int position) {
        return R.layout.item_daily_search_history;
    }

    public DailySearchHistoryAdapter(Context mContext) {
        super(mContext);
    }
}
