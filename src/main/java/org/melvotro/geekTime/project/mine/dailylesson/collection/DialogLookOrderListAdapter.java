/*
 * Binds DailyLookOrderBean items to rows from one layout, each showing a label and an icon; the
 * first row is a fixed create entry and every later row shows its item's name.
 */
package org.melvotro.geekTime.project.mine.dailylesson.collection;

import android.content.Context;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyLookOrderBean;

public class DialogLookOrderListAdapter extends BaseAdapter<DailyLookOrderBean> {

    public DialogLookOrderListAdapter(Context context, List<DailyLookOrderBean> datas) {
        super(context, datas);
    }

    public DialogLookOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_dialog_look_order;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, DailyLookOrderBean itemData, int position) {
        // Position 0 never reads itemData, so the list needs a placeholder at index 0; a real
        // entry placed there would not show its name.
        if (position == 0) {
            holder.setText(R.id.tv_des, "新建看单");
            holder.setImageResource(R.id.iv_des, R.mipmap.ic_look_order_add);
        } else {
            holder.setText(R.id.tv_des, itemData.getName());
            holder.setImageResource(R.id.iv_des, R.mipmap.ic_look_order);
        }
    }
}
