/*
 * Renders each column in the list with item_columnlist. Shared column fields are bound by
 * ColumnItemApplier, then this adapter sets the info line and the learner count.
 */
package org.melvotro.geekTime.project.found.columnlist.adapter;

import android.content.Context;

import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.common.adapter.ColumnItemApplier;
import org.melvotro.geekTime.project.found.columnlist.bean.ColumnDetailsResult;

public class ColumnListAdapter extends BaseAdapter<ColumnDetailsResult> {
    private int type;

    public ColumnListAdapter(Context context, int type, List<ColumnDetailsResult> list) {
        super(context, list);
        this.type = type;
    }

    public ColumnListAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_columnlist;
    }

    @Override
    public void bindViewHolder(final BaseViewHolder holder, ColumnDetailsResult info,
                                  int position) {
        // Runs first, so the two texts set below win if it also writes those views.
        ColumnItemApplier.bindViewHolder(holder, info, position);

        String column_unit = info.getColumn_unit();
        // An empty unit shows the subtitle alone; otherwise unit U and subtitle S give "U | S".
        if (StrOperationUtil.isEmpty(column_unit))
            holder.setText(R.id.tv_item_info, info.getColumn_subtitle());
        else {
            holder.setText(R.id.tv_item_info, column_unit + " | " + info.getColumn_subtitle());
        }
        // A sub_count of 0 still prints "0 人已学习".
        holder.setText(R.id.tv_column_count, info.getSub_count() + " 人已学习");
    }
}
