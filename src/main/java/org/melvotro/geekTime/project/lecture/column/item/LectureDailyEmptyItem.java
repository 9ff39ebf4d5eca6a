/*
 * Binds a list item that shows an error description string in the no-network layout and registers
 * a click listener on its retry view.
 */
package org.melvotro.geekTime.project.lecture.column.item;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

public class LectureDailyEmptyItem  extends BaseLayoutItem<String> {
    @Override
    public void bindViewHolder(BaseViewHolder holder, String s, int position) {
        holder.addOnClickListener(R.id.tv_try);
        holder.setText(R.id.tv_error_des,s);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_no_net_wrap;
    }
}
