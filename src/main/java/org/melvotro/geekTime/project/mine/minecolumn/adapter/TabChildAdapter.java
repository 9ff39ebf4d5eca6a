/*
 * Adapter for a list of tab labels: every row uses one layout, shows the bean's title, and sets
 * the title view's selected state from the bean's own flag. The highlighted tab therefore changes
 * by updating the beans and rebinding.
 */
package org.melvotro.geekTime.project.mine.minecolumn.adapter;

import android.content.Context;
import android.widget.TextView;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.mine.minecolumn.resultorbeans.TabChildBean;

public class TabChildAdapter extends BaseAdapter<TabChildBean> {

    private TextView mCurrentSelectedView;

    private int mSelectPosition = -1;

    public TabChildAdapter(Context context) {
        super(context);
    }

    public TabChildAdapter(Context context, List<TabChildBean> list) {
        super(context, list);
    }

    /**
     * Every view type gets the same row layout.
     */
    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_tab_child;
    }

    @Override
    public void bindViewHolder(final BaseViewHolder viewHolder, TabChildBean data, int position) {
        viewHolder.setText(R.id.tvTitle, data.getTitle());
        TextView mTvTitle=(TextView) viewHolder.getView(R.id.tvTitle);
        // Both branches are needed because rows are reused; without the reset, a recycled view
        // would keep an earlier selected state.
        if(data.isSelected()){
            mTvTitle.setSelected(true);
        }else{
            mTvTitle.setSelected(false);
        }

    }
}
