/*
 * Shows a list of Label rows in item_channel_one, where each row has a name, a check mark and a
 * text color that all follow the label's selected flag. A divider line separates the rows and is
 * left off the last one.
 */
package org.melvotro.geekTime.project.lecture.channel.adapter;

import android.content.Context;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.lecture.channel.bean.Label;

public class ChannelOneTypeAdapter extends BaseAdapter<Label> {
    public ChannelOneTypeAdapter(Context context, List<Label> datas) {
        super(context, datas);
    }

    public ChannelOneTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, Label item, int position) {
        holder.setText(R.id.tv_content, item.getName());
        holder.setVisible(R.id.iv_selected, item.isSelected());
        // Selected labels use color_FA8919 and all others use color_4C4C4C.
        holder.setTextColor(R.id.tv_content,
                ResUtil.getResColor(holder.convertView.getContext(),
                        item.isSelected() ? R.color.color_FA8919 : R.color.color_4C4C4C));
        // With 5 items, position 4 hides vLine and positions 0 to 3 show it. The count check keeps
        // an empty list from matching position -1.
        if (getItemCount() > 0 && position == getItemCount() - 1) {
            holder.setVisible(R.id.vLine, false);
        } else {
            holder.setVisible(R.id.vLine, true);
        }
    }

    @Override
    public int geLayoutId(int position) {
        return R.layout.item_channel_one;
    }
}
