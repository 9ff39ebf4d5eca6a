/*
 * Shows Label rows in item_channel_second. Each row's title text is the label name, and the
 * label's selected flag becomes the view's selected state.
 */
package org.melvotro.geekTime.project.lecture.channel.adapter;

import android.content.Context;
import android.widget.TextView;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.lecture.channel.bean.Label;

public class ChannelSecondTypeAdapter extends BaseAdapter<Label> {
    public ChannelSecondTypeAdapter(Context context, List<Label> datas) {
        super(context, datas);
    }

    public ChannelSecondTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, Label item, int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        tvTitle.setText(item.getName());
        // Android state lists key on the selected state, so the look of the title can follow the
        // label without any color code here.
        tvTitle.setSelected(item.isSelected());
    }

    @Override
    public int geLayoutId(int position) {
        return R.layout.item_channel_second;
    }

}
