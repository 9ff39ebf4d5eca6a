/*
 * Lists past search entries, one text row each, and reports clicks back through the base adapter.
 * Each row shows the entry's content and registers two child views as clickable: the text and a
 * delete icon.
 */
package org.melvotro.geekTime.fuction.search.adapter;

import android.content.Context;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.search.SearchHistoryBean;

public class SearchHistoryAdapter extends BaseAdapter<SearchHistoryBean> {

    public SearchHistoryAdapter(Context context, List<SearchHistoryBean> list) {
        super(context, list);
    }

    public SearchHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int i) {
        // Every row uses this one layout, whatever its position.
        return R.layout.item_daily_search_history;
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, SearchHistoryBean searchHistoryBean, int i) {
        baseViewHolder.setText(R.id.tv_content,searchHistoryBean.getContent());
        // Both ids are registered for child clicks, and the click handler tells them apart by view
        // id: tv_content for the entry itself and iv_delete for its remove icon.
        baseViewHolder.addOnClickListener(R.id.tv_content);
        baseViewHolder.addOnClickListener(R.id.iv_delete);
    }
}
