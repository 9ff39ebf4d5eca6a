/*
 * Binds top-level category labels into rows whose text view follows each LabelBean's selected
 * flag, and adds a leading drawable only on the selected row. Selection state lives in the beans,
 * so callers change it there and rebind for the view to follow.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.classification.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;

public class HeaderLabelAdapter extends BaseAdapter<LabelBean> {
    public HeaderLabelAdapter(Context context, List<LabelBean> data) {
        super(context, data);
    }

    public HeaderLabelAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_calssifition_first_category_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, LabelBean itemData, int position) {
        holder.setText(R.id.tvCategory, itemData.getName());
        holder.setSelected(R.id.tvCategory, itemData.isSelected());
        TextView tvCategory = (TextView) holder.getView(R.id.tvCategory);
        // This reads back the state just copied from the bean, so the icon and the selected
        // styling always agree.
        if (tvCategory.isSelected()) {
            Drawable select = ResUtil.getResDrawable(mContext, R.mipmap.ic_channel_category);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size first.
            select.setBounds(0, 0, select.getMinimumWidth(), select.getMinimumHeight());
            tvCategory.setCompoundDrawables(select, null, null, null);
        } else {
            // Rows are recycled, so the icon must be cleared here; otherwise a row that was once
            // selected would keep it.
            tvCategory.setCompoundDrawables(null, null, null, null);
        }
    }
}
