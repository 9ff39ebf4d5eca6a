/*
 * Shows a list of CharSequence items, inflating every row from one layout resource and putting the
 * item text into that layout's content text view.
 */
package org.melvotro.geekTime.project.mine.dailylesson.search;

import android.content.Context;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

public class DailySearchIndexAdapter extends BaseAdapter<CharSequence> {

	public DailySearchIndexAdapter(Context context) {
		super(context);
	}

	@Override
	public int geLayoutId(int position) {
		return R.layout.item_daily_search_index;
	}

	@Override
	public void bindViewHolder(BaseViewHolder holder, CharSequence itemData, int position) {
		holder.setText(R.id.tv_content, itemData);
	}

}
